/*
 * Robolectric tests of the launch screen. With a Wi-Fi network, the splash has started its two
 * image animations once it is created, then opens MainActivity at the 3000 ms mark and finishes
 * itself. With no active network, it shows an alert dialog whose negative button closes it without
 * starting anything or finishing the splash. Each test sets the shadow ConnectivityManager state
 * before launch() builds the activity, so the state is in place when the activity is created.
 */
package com.welnezo.valtetro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;

import com.welnezo.valtetro.MainActivity;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Builds SplashActivity from the package's launcher intent and runs only onCreate, so a test
     * can inspect the created state before driving start and resume itself.
     */
    private ActivityController<SplashActivity> launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).create();
    }

    @Test
    public void onlineOpensMenuAfterThreeSeconds() {
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        ActivityController<SplashActivity> controller = launch();
        SplashActivity splash = controller.get();
        long created = SystemClock.uptimeMillis();
        assertNotNull(splash.findViewById(R.id.splash_image_view).getAnimation());
        assertNotNull(splash.findViewById(R.id.splash_rha_image_view).getAnimation());
        controller.start().resume().visible();
        // Advances the main looper to 2990 ms after creation; measuring from the clock reading
        // taken right after create subtracts the time spent in start and resume, and nothing may
        // have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2990 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The extra 10 ms reaches exactly 3000 ms, so together with the previous check this pins
        // the delay to the window between 2990 and 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsOnlyTheDialog() {
        // Clearing the active network info makes the device look offline to the splash.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch().start().resume().visible().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Five seconds is past the 3-second delay of the online path, so a start timer scheduled
        // despite the dialog would have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
