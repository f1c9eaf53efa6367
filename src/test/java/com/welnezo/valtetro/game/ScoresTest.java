/*
 * Robolectric test that plays four games through one GameFlow, opens the scores list, and checks
 * that the rows come highest score first, with gold, silver and bronze medals on the top three
 * rows and the success icon on the fourth. It then saves a higher score directly through
 * ScoreRepository while the list is on screen and checks the medal images by adapter position
 * again.
 */
package com.welnezo.valtetro.game;

import static com.welnezo.valtetro.game.GameFlow.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.db.AppComponent;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.di.ValteTroApplication;
import com.welnezo.valtetro.model.Score;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import scoredata.ScoreRepository;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {
    @Test
    public void listsScoresHighestFirstWithMedals() throws Exception {
        GameFlow flow = new GameFlow();
        String[] names = {"Ann", "Bob", "Cid", "Dan"};
        // Right answers per game; sorted highest first they give 3, 2, 1, 0, which is the row
        // order expected below.
        int[] right = {1, 3, 0, 2};
        for (int i = 0; i < 4; i++) {
            GameEndFragment end = flow.finish(names[i], right[i]);
            // The counter is copied into an effectively final local for the lambda; each game's
            // score must be saved before the next game starts, giving 1, 2, 3 and then 4 saved
            // scores.
            int saved = i + 1;
            waitFor(() -> end.scores.size() == saved);
            flow.view(R.id.menu_button).performClick();
        }
        flow.view(R.id.scores_button).performClick();
        RecyclerView list = (RecyclerView) flow.view(R.id.scores_recycler_view);
        waitFor(() -> list.getChildCount() == 4);
        String[] order = {"Bob", "Dan", "Ann", "Cid"};
        String[] scores = {"3", "2", "1", "0"};
        int[] images = {R.drawable.goldmedal, R.drawable.silvermedal, R.drawable.bronzemedal, R.drawable.success};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(order[i], text(row.findViewById(R.id.username)));
            assertEquals(scores[i], text(row.findViewById(R.id.score_text)));
            // Each date must have a two-digit day and month, a four-digit year, and two-digit
            // hours and minutes.
            assertTrue(text(row.findViewById(R.id.date)).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
            assertEquals(images[i], resId(((ImageView) row.findViewById(R.id.score_image)).getDrawable()));
        }
        // A new highest score saved while the list is shown moves every medal down a row.
        ScoreRepository repository = ((AppComponent) ((ValteTroApplication) flow.activity.getApplication()).generatedComponent()).scoreRepository.get();
        // runBlocking waits for the suspending save, so the new 5-point score is stored before the
        // adapter is polled.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.save(new Score("Eve", 5, "01/01/2026 10:00"), continuation));
        // The adapter count is polled rather than child views, and then 1 s of looper time passes
        // before any row is read.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        idle(1000);
        for (int i = 0; i < 4; i++) {
            // Rows are read by adapter position, because after the insert the RecyclerView's child
            // order need not match the adapter order; positions 0 to 3 must still carry gold,
            // silver, bronze and the success icon.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(images[i], resId(((ImageView) row.findViewById(R.id.score_image)).getDrawable()));
        }
    }
}
