/*
 * Member injector that HiltGameFragment calls on its generated component.
 */
package game;

import com.welnezo.valtetro.ui.game.GameFragment;

public interface GameFragmentInjector {
    void inject(GameFragment gameFragment);
}
