/*
 * Test helper that builds one MainActivity per instance and drives it by clicking views of the
 * current navigation screen. The instance methods start from the menu. play goes through the play
 * and start buttons and waits for the first question. finish plays, answers a given number of
 * questions right, lets the timer expire and presses end on the dialog, returning the results
 * fragment. The static helpers advance the main looper, poll conditions, tap options, and read
 * text and drawable resource ids; the game tests import them statically.
 */
package com.welnezo.valtetro.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.welnezo.valtetro.MainActivity;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.game.GameFragment;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app from its menu as a player would. */
final class GameFlow {
    /**
     * The activity is built once per GameFlow, so a test that creates one flow plays all of its
     * games in the same activity.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    Fragment current() {
        // The current screen is the primary navigation fragment of the nav host's child manager,
        // which changes with each navigation.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    View view(int id) {
        // Idling first lets a pending navigation finish, so the lookup uses the screen the last
        // click led to.
        idle(50);
        return current().requireView().findViewById(id);
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms real sleep plus 10 ms of looper time, so that work on
        // other threads and on the main thread can both progress.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        // A condition still false after the last round fails here rather than letting the caller
        // go on.
        assertTrue(done.getAsBoolean());
    }

    GameFragment play(String name) throws InterruptedException {
        view(R.id.play_button).performClick();
        ((EditText) view(R.id.user_name_edit_text)).setText(name);
        view(R.id.start_button).performClick();
        idle(50);
        GameFragment game = (GameFragment) current();
        waitFor(() -> game.viewModel.currentItem.getValue() != null);
        idle(50);
        return game;
    }

    static int rightOption(GameFragment game) {
        // Options are numbered from 1: if the answer is the third entry of the options list,
        // indexOf gives 2 and the method returns 3; an answer missing from the list gives 0.
        return game.viewModel.options.getValue().indexOf(game.viewModel.currentItem.getValue().answer) + 1;
    }

    static void tap(GameFragment game, int option) {
        game.getOptionLayout(option).performClick();
        // Twenty milliseconds let the tap's handling run on the main looper before the caller
        // inspects the screen.
        idle(20);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static Dialog sheet() {
        return ShadowDialog.getLatestDialog();
    }

    /** Plays a game answering {@code right} questions, lets the time run out and ends it. */
    GameEndFragment finish(String name, int right) throws InterruptedException {
        GameFragment game = play(name);
        for (int i = 0; i < right; i++) {
            tap(game, rightOption(game));
            // After each right answer, 300 ms let the next question appear before the next tap.
            idle(300);
        }
        // Sixteen seconds of looper time run out the question timer, so the time-up sheet is
        // showing when its end button is clicked.
        idle(16000);
        sheet().findViewById(R.id.end_button).performClick();
        idle(50);
        return (GameEndFragment) current();
    }
}
