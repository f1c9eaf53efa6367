/*
 * Robolectric tests of the game screen, played through GameFlow. They cover the first question and
 * its four options, the option background after a right answer and the move to the next question,
 * and lives lost to wrong answers up to the out-of-lives sheet, with the refill from continue.
 * They also cover the time-up sheet leading to results and a full run of all 76 questions. The
 * private helpers read the heart icons, the seconds shown and an option's label from the
 * GameFragment's own views.
 */
package com.welnezo.valtetro.game;

import static com.welnezo.valtetro.game.GameFlow.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.game.GameFragment;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quiz.model.Question;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    private final GameFlow flow = new GameFlow();

    private static void assertHearts(GameFragment game, int full) {
        // Three hearts are expected; the first full ones use the filled icon and the rest the
        // border icon, so with full at 2, hearts 0 and 1 are filled and heart 2 is empty.
        LinearLayout hearts = game.healthImages;
        assertEquals(3, hearts.getChildCount());
        for (int i = 0; i < 3; i++) {
            int expected = i < full ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24;
            assertEquals(expected, resId(((ImageView) hearts.getChildAt(i)).getDrawable()));
        }
    }

    private static int seconds(GameFragment game) {
        return Integer.parseInt(text(game.requireView().findViewById(R.id.time_text)));
    }

    private static String option(GameFragment game, int n) {
        // Child 1 of an option layout holds its label text.
        return text(game.getOptionLayout(n).getChildAt(1));
    }

    @Test
    public void firstQuestionThenRightAnswerBringsTheNext() throws Exception {
        GameFragment game = flow.play("Ann");
        Question first = game.viewModel.currentItem.getValue();
        HashSet<String> shown = new HashSet<>();
        for (int n = 1; n <= 4; n++) shown.add(option(game, n));
        // Compared as a set, the four labels must be exactly the answer and the three wrong
        // choices, in any order.
        assertEquals(new HashSet<>(List.of(first.answer, first.firstChoice, first.secondChoice, first.thirdChoice)), shown);
        assertTrue(seconds(game) >= 14);
        // Child 1 of the progress bar layout holds the count text, which reads 0 of 76 before any
        // answer.
        assertEquals("0/76", text(((ViewGroup) game.requireView().findViewById(R.id.progress_bar_layout)).getChildAt(1)));
        assertHearts(game, 3);

        int right = rightOption(game);
        tap(game, right);
        // Right after the tap, the chosen option has the correct background and the count reads
        // 1/76; after 300 ms a different question is shown and the background is back to the plain
        // option.
        assertEquals(R.drawable.question_correct, resId(game.getOptionLayout(right).getBackground()));
        assertEquals("1/76", text(((ViewGroup) game.requireView().findViewById(R.id.progress_bar_layout)).getChildAt(1)));
        idle(300);
        assertNotSame(first, game.viewModel.currentItem.getValue());
        assertEquals(R.drawable.question_option, resId(game.getOptionLayout(right).getBackground()));
    }

    @Test
    public void wrongAnswersEmptyHeartsUntilTheSheetAndContinueRefills() throws Exception {
        GameFragment game = flow.play("Ann");
        // rightOption % 4 + 1 picks the next option and wraps 4 to 1, so right 2 gives 3 and right
        // 4 gives 1.
        int wrong = rightOption(game) % 4 + 1;
        tap(game, wrong);
        assertEquals(R.drawable.question_wrong, resId(game.getOptionLayout(wrong).getBackground()));
        assertHearts(game, 2);
        // The second wrong tap comes with no looper time passed, and no sheet may be open yet;
        // after 5 s a third wrong tap must leave no full hearts and open the out-of-lives sheet.
        tap(game, wrong);
        assertNull(sheet());
        idle(5000);
        tap(game, wrong);
        assertHearts(game, 0);
        assertTrue(sheet().isShowing());
        assertEquals(game.getString(R.string.out_of_lives), text(sheet().findViewById(R.id.bottom_sheet_text)));

        // After another 5 s the timer must show 10 or less, so the check below can show that
        // continue resets it to 14 or more.
        idle(5000);
        assertTrue(seconds(game) <= 10);
        sheet().findViewById(R.id.continue_button).performClick();
        idle(50);
        assertFalse(sheet().isShowing());
        assertHearts(game, 3);
        assertTrue(seconds(game) >= 14);
        // Continuing keeps the same GameFragment on screen rather than navigating away.
        assertSame(game, flow.current());
    }

    @Test
    public void timeUpOpensItsSheetAndEndOpensResults() throws Exception {
        GameFragment game = flow.play("Ann");
        tap(game, rightOption(game));
        idle(300);
        // The 300 ms let the next question appear, then 16 s let its timer expire with one right
        // answer counted, which the results screen must carry as score 1.
        idle(16000);
        assertEquals(game.getString(R.string.time_is_up), text(sheet().findViewById(R.id.bottom_sheet_text)));
        sheet().findViewById(R.id.end_button).performClick();
        idle(50);
        GameEndFragment end = (GameEndFragment) flow.current();
        assertEquals("Ann", end.score.getUsername());
        assertEquals(1, end.score.getScore());
    }

    @Test
    public void answeringTheLastQuestionOpensResults() throws Exception {
        GameFragment game = flow.play("Bob");
        // Answering all 76 questions right, with 300 ms after each, must reach the results screen
        // with 76 points without any sheet being clicked.
        for (int i = 0; i < 76; i++) {
            tap(game, rightOption(game));
            idle(300);
        }
        GameEndFragment end = (GameEndFragment) flow.current();
        assertEquals("Bob", end.score.getUsername());
        assertEquals(76, end.score.getScore());
    }
}
