/*
 * Injects a GameEndFragment; HiltGameEndFragment casts its generated component to this.
 */
package gameend.ui;

import com.welnezo.valtetro.ui.gameend.GameEndFragment;

public interface GameEndInjector {
    void inject(GameEndFragment gameEndFragment);
}
