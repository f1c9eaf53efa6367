/*
 * Robolectric tests of the menu navigation in MainActivity. Play opens the pre-game screen, whose
 * two text views end in a bold part, and start opens the game with a Score built from the typed
 * name and 0 points. With InterstitialAd.testFill on, the scores button must still reach the
 * scores screen. start builds the activity and checks that it opens on the menu, click performs a
 * click and drains the main looper, and noFill resets the ad flag after each test.
 */
package com.welnezo.valtetro.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welnezo.valtetro.MainActivity;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.model.Score;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {
    private MainActivity activity;

    private NavController start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Draining the looper lets the nav host settle on its start destination before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = NavHostFragment.findNavController(
                activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        assertEquals(R.id.menuFragment, nav.getCurrentDestination().getId());
        return nav;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertBoldTail(int viewId, int first, int second) {
        Spanned text = (Spanned) ((TextView) activity.findViewById(viewId)).getText();
        // Only the first StyleSpan is checked: it must be bold and cover the space plus the second
        // string, so for strings "A" and "B" the text is "A B" and the bold range is " B".
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(activity.getString(first) + " " + activity.getString(second), text.toString());
        assertEquals(" " + activity.getString(second), text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
    }

    @After
    public void noFill() {
        InterstitialAd.testFill = false;
    }

    @Test
    public void playThenStartOpensGameWithTypedName() {
        NavController nav = start();
        click(R.id.play_button);
        assertEquals(R.id.preGameFragment, nav.getCurrentDestination().getId());
        assertBoldTail(R.id.start_title, R.string.time, R.string.per_question);
        // The description joins the total-question label with the car brand count in the same way,
        // with the count in bold.
        assertBoldTail(R.id.start_description, R.string.total_question, R.string.car_brand_count);

        ((EditText) activity.findViewById(R.id.user_name_edit_text)).setText("Ann");
        // The name is typed before start is clicked, because the game destination's argument is
        // built from it.
        click(R.id.start_button);
        assertEquals(R.id.gameFragment, nav.getCurrentDestination().getId());
        // The game destination must receive, under the argument key "score", a Score with the
        // typed name, 0 points and an empty date.
        assertEquals(new Score("Ann", 0, ""), nav.getCurrentBackStackEntry().getArguments().getParcelable("score"));
    }

    @Test
    public void scoresOpensAfterLoadedInterstitialCloses() {
        // With a loaded interstitial, the scores button must still reach the scores screen once
        // the looper has been drained after the click.
        InterstitialAd.testFill = true;
        NavController nav = start();
        click(R.id.scores_button);
        assertEquals(R.id.scoresFragment, nav.getCurrentDestination().getId());
    }
}
