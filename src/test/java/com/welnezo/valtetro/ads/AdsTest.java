/*
 * Robolectric tests that drive MainActivity with the static testFill flags of InterstitialAd and
 * RewardedAd switched on. They check that each navigating click leaves the screen unchanged until
 * the looper runs, and that the continue button on the time-up dialog closes it and refills the
 * timer after a short delay. The fields activity, host and nav are set by the second test and
 * shared by the helpers clickThroughAd and timeUp, so those helpers only work after that setup.
 * noFill clears both flags after every test, so the next test starts with them false.
 */
package com.welnezo.valtetro.ads;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ads.client.u2_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welnezo.valtetro.MainActivity;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.di.ValteTroApplication;
import com.welnezo.valtetro.ui.game.GameFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity activity;
    private Fragment host;
    private NavController nav;

    @After
    public void noFill() {
        InterstitialAd.testFill = false;
        RewardedAd.testFill = false;
    }

    /**
     * Advances the main looper clock by ms milliseconds and runs every task posted for that
     * window; the ad callbacks and navigation these tests wait for run through it.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** With an ad loaded the click shows it, and the screen changes only when it is dismissed. */
    private void clickThroughAd(int id, int to) {
        int from = nav.getCurrentDestination().getId();
        activity.findViewById(id).performClick();
        // After 50 ms of looper time the destination must have become the target id.
        assertEquals(from, nav.getCurrentDestination().getId());
        idle(50);
        assertEquals(to, nav.getCurrentDestination().getId());
    }

    private Dialog timeUp() throws InterruptedException {
        idle(50);
        // The game fragment is the primary navigation fragment of the nav host's child manager.
        GameFragment game = (GameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Real 10 ms sleeps let work on other threads progress, and looper idling delivers it, for
        // at most 500 rounds (about 5 s of real time) until currentItem holds a question.
        for (int i = 0; i < 500 && game.viewModel.currentItem.getValue() == null; i++) {
            Thread.sleep(10);
            idle(10);
        }
        // Sixteen seconds of looper time is longer than the time shown right after a refill (14 s
        // or more), so the time-up dialog should be open; getLatestDialog returns it, or null if
        // none was shown.
        idle(16000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theAppStartsTheAdsSdkOnceAndALaterStartReturnsEarly() {
        u2_2 ads = u2_2.b();
        // Both flags c and d of the instance from u2_2.b() must be set once the application has
        // started.
        assertTrue(ads.c && ads.d);
        // Clearing f and running the application's onCreate a second time checks that the repeated
        // run leaves f null.
        ads.f = null;
        ((ValteTroApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertNull(ads.f);
    }

    @Test
    public void handedOutAdsShowBeforeEachScreenChangeAndTheRewardResumesTheGame() throws Exception {
        // Both flags go on before the activity is built, and every clickThroughAd below depends on
        // them.
        InterstitialAd.testFill = true;
        RewardedAd.testFill = true;
        activity = Robolectric.setupActivity(MainActivity.class);
        // Fifty milliseconds let startup work posted to the main looper finish before the nav host
        // is looked up.
        idle(50);
        host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = NavHostFragment.findNavController(host);
        clickThroughAd(R.id.play_button, R.id.preGameFragment);
        ((EditText) activity.findViewById(R.id.user_name_edit_text)).setText("Ann");
        clickThroughAd(R.id.start_button, R.id.gameFragment);

        Dialog sheet = timeUp();
        // Pressing continue does not close the dialog at once; it is still showing until the
        // looper runs, and afterwards the time text must read at least 14 seconds.
        sheet.findViewById(R.id.continue_button).performClick();
        assertTrue(sheet.isShowing());
        idle(50);
        assertFalse(sheet.isShowing());
        assertTrue(Integer.parseInt(((TextView) activity.findViewById(R.id.time_text)).getText().toString()) >= 14);

        // The end button leads to the results screen; from there both play again and menu are
        // expected to hold navigation back until the looper runs.
        timeUp().findViewById(R.id.end_button).performClick();
        idle(50);
        clickThroughAd(R.id.play_again_button, R.id.gameFragment);
        timeUp().findViewById(R.id.end_button).performClick();
        idle(50);
        clickThroughAd(R.id.menu_button, R.id.menuFragment);
    }
}
