package mainscreen;

import com.welnezo.valtetro.MainActivity;

/**
 * BaseActivity casts its activity component to this type to inject MainActivity.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
