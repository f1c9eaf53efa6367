/*
 * Robolectric tests of the results screen. They play whole games through GameFlow, one after
 * another within a single MainActivity, and read the saved scores and the placement text.
 * annAfterBob finishes a first game, waits until its score is saved, returns to the menu, plays a
 * second game scoring 3, and waits for the expected placement text. The locale variants run that
 * same path under Turkish and Spanish resources. The last test checks that play again opens a new
 * game with the same name and zero points, and that menu leads back to the menu.
 */
package com.welnezo.valtetro.game;

import static com.welnezo.valtetro.game.GameFlow.*;
import static org.junit.Assert.*;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.model.Score;
import com.welnezo.valtetro.ui.MenuFragment;
import com.welnezo.valtetro.ui.game.GameFragment;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import game.GameFragmentArgs;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GameEndTest {
    private final GameFlow flow = new GameFlow();

    /** Bob scores first; Ann then finishes with 3 and is placed against him. */
    private GameEndFragment annAfterBob(int bobScore, String placement) throws Exception {
        GameEndFragment bob = flow.finish("Bob", bobScore);
        // The first score must be stored before the second game is played, or the placement could
        // be computed against an empty list.
        waitFor(() -> bob.scores.size() == 1);
        flow.view(R.id.menu_button).performClick();
        GameEndFragment ann = flow.finish("Ann", 3);
        // The placement text is polled until it equals the expected string, so a wrong placement
        // surfaces as waitFor's assertion failure.
        waitFor(() -> placement.equals(text(ann.requireView().findViewById(R.id.placement_text))));
        return ann;
    }

    @Test
    public void showsSavesAndPlacesTheScore() throws Exception {
        GameEndFragment ann = annAfterBob(5, "You are in 2nd place");
        assertEquals("3", text(ann.requireView().findViewById(R.id.game_point_text)));
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        // With the first game at 5 points, the second game's 3 sits at index 1, both by save order
        // and by points.
        Score saved = ann.scores.get(1);
        assertEquals("Ann", saved.getUsername());
        assertEquals(3, saved.getScore());
        // Only the day part is compared, with the saved date as the failure message, so any time
        // suffix does not matter.
        assertTrue(saved.getDate(), saved.getDate().startsWith(today));
    }

    @Test
    public void aHigherScoreAfterALowerOneTakesFirstPlace() throws Exception {
        // A first game worth 1 point puts the 3-point game ahead, which gives first place.
        annAfterBob(1, "You are in 1st place");
    }

    @Test
    @Config(qualifiers = "tr")
    public void placementInTurkish() throws Exception {
        annAfterBob(5, "En iyilerde 2. sıradasınız");
    }

    @Test
    @Config(qualifiers = "es")
    public void placementInSpanish() throws Exception {
        annAfterBob(5, "Estas en el 2 lugar");
    }

    @Test
    public void playAgainStartsAtZeroForTheSameNameAndMenuGoesBack() throws Exception {
        flow.finish("Ann", 2);
        flow.view(R.id.play_again_button).performClick();
        idle(50);
        GameFragment game = (GameFragment) flow.current();
        // Play again must pass a fresh Score with the same name and 0 points, not the finished
        // score of 2.
        assertEquals(new Score("Ann", 0, ""), GameFragmentArgs.fromBundle(game.requireArguments()).score);
        waitFor(() -> game.viewModel.currentItem.getValue() != null);
        // Sixteen seconds of looper time let the question timer run out, so the sheet with the end
        // button is open.
        idle(16000);
        sheet().findViewById(R.id.end_button).performClick();
        flow.view(R.id.menu_button).performClick();
        idle(50);
        assertTrue(flow.current() instanceof MenuFragment);
    }
}
