package app.db;

import gameend.ui.GameEndInjector;
import gameui.GameInjector;
import generated.GeneratedComponent;
import scoresui.ScoresInjector;
import viewmodel.ViewModelFactories;

/**
 * Base for FragmentComponent, whose inject methods all have empty bodies.
 */
public abstract class FragmentComponentBase
    implements GameEndInjector, GameInjector, ScoresInjector, ViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
