/*
 * Robolectric test that starts the app the way the launcher does, from the package's launch
 * intent, and follows the started activity into MainActivity. It then navigates to the game,
 * game-end and scores screens and checks that each screen's generated component chains back to the
 * AppComponent the application holds. The activity component holds the AppComponent, and each
 * fragment component holds the activity component. The database the component provides is compared
 * with DatabaseStore.database and with the database held by both DAO implementations. A Wi-Fi
 * network is reported before launch, and the looper is advanced before the next started activity
 * is read.
 */
package com.welnezo.valtetro.di;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import store.DatabaseStore;
import app.db.AppComponent;
import app.quizdb.QuestionDaoImpl;
import app.quizdb.ScoreDaoImpl;
import com.welnezo.valtetro.MainActivity;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.model.Score;
import com.welnezo.valtetro.ui.game.GameFragment;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import com.welnezo.valtetro.ui.scores.ScoresFragment;
import com.welnezo.valtetro.ui.scores.ScoresViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class HiltWiringTest {
    /**
     * Runs the main-looper tasks due within the next ms milliseconds.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void launcherPathInjectsEveryScreenFromOneAppComponent() throws Exception {
        ValteTroApplication app = (ValteTroApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();
        // The active network is given Wi-Fi transport before the first activity is built, so any
        // connectivity check made at start-up sees a Wi-Fi network.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
        // The first activity is found from the launch intent rather than named, so the test
        // follows whichever activity the manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Four seconds of looper time pass before the intent started by the first activity is read
        // and used to build MainActivity.
        idle(4000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertTrue(main.injected);
        AppComponent.ActivityComponent activityComponent = (AppComponent.ActivityComponent) main.generatedComponent();
        // assertSame rather than equals: the activity component must hold the very AppComponent
        // instance the application returned.
        assertSame(component, activityComponent.component);

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Bundle args = new Bundle();
        // The same bundle, with a parcelable score under the key "score", is passed to all three
        // destinations.
        args.putParcelable("score", new Score("Ann", 2, ""));
        for (int destination : new int[] {R.id.gameFragment, R.id.gameEndFragment, R.id.scoresFragment}) {
            host.getNavController().navigate(destination, args);
            idle(50);
            assertEquals(destination, host.getNavController().getCurrentDestination().getId());
            Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // Each destination fragment must implement GeneratedComponentManager, its component
            // must point to this same activity component, and its default view model factory must
            // be HiltViewModelFactory.
            Object fragmentComponent = ((GeneratedComponentManager<?>) fragment).generatedComponent();
            assertSame(activityComponent, ((AppComponent.FragmentComponent) fragmentComponent).activityComponent);
            assertTrue(fragment.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
            // The final else branch casts to ScoresFragment, so a new destination added to the
            // array needs its own branch or the cast fails.
            if (fragment instanceof GameFragment) {
                assertTrue(((GameFragment) fragment).injected);
                assertNotNull(((GameFragment) fragment).viewModel);
            } else if (fragment instanceof GameEndFragment) {
                assertTrue(((GameEndFragment) fragment).injected);
                // The game-end view model must hold the same ScoreRepository instance that a get
                // from the component returns, so both share one repository object.
                assertSame(component.scoreRepository.get(), ((GameEndFragment) fragment).viewModel.getRepository());
            } else {
                assertTrue(((ScoresFragment) fragment).injected);
                assertNotNull(new ViewModelProvider(fragment).get(ScoresViewModel.class).getScores());
            }
        }
        assertSame(component, app.generatedComponent());
        // The database from the component must be the object stored in DatabaseStore.database, and
        // both DAO implementations must hold that same object, so questions and scores go through
        // one database.
        assertSame(DatabaseStore.database, component.database.get());
        assertSame(component.database.get(), ((QuestionDaoImpl) component.questionDao.get()).database);
        assertSame(component.database.get(), ((ScoreDaoImpl) component.scoreDao.get()).database);
    }
}
