/*
 * Abstract base for fragment-scope components. It combines Hilt's fragment component contract with
 * injectors for the game end, game and scores fragments, plus the fragment view model entry point.
 */
package app.db;

import gameend.ui.GameEndInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import game.GameFragmentInjector;
import scoresui.ScoresInjector;

public abstract class FragmentComponentBase
    implements FragmentComponent, GameEndInjector, GameFragmentInjector, ScoresInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
