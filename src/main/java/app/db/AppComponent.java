/*
 * Wires the Room database, its DAOs, the repositories and the view models into a tree of Hilt
 * components. The application component keeps one caching provider per app-wide object; each is a
 * SwitchingProvider whose id picks what it builds. Providers reach each other through the
 * component's fields, so both DAOs read the one cached database. Nested builders create the child
 * scopes in order: retained, then activity, then fragment and view model components, and each
 * child holds a link to its parents. View models are found by class-name keys: the activity
 * component supplies the key set and the view model component maps those keys to providers.
 */
package app.db;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.SingleCheck;

import com.welnezo.valtetro.MainActivity;
import com.welnezo.valtetro.di.ValteTroApplication;
import com.welnezo.valtetro.roomdb.database.ValteTroDatabase;
import com.welnezo.valtetro.ui.game.GameFragment;
import com.welnezo.valtetro.ui.game.GameViewModel;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import com.welnezo.valtetro.ui.gameend.GameEndViewModel;
import com.welnezo.valtetro.ui.scores.ScoresFragment;
import com.welnezo.valtetro.ui.scores.ScoresViewModel;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import store.DatabaseStore;
import app.quizdb.QuestionDao;
import app.quizdb.ScoreDao;
import gamedata.GameRepository;
import gamedata.GameRepositoryImpl;
import scoredata.ScoreRepository;
import scoredata.ScoreRepositoryImpl;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Root of the component tree. Its provider fields hold the app-wide objects, and every child
 * component reaches them through its component field.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * Supplies the application Context, both for the database builder and for the Application
     * lookup when view model factories are made.
     */
    public final ApplicationContextModule contextModule;
    public final AppComponent self = this;
    /**
     * Each of these providers is a SwitchingProvider wrapped in SingleCheck. The first get()
     * builds the object, and later calls return the cached value.
     */
    public Provider<ScoreDao> scoreDao;
    public Provider<ValteTroDatabase> database;
    public Provider<ScoreRepository> scoreRepository;
    public Provider<QuestionDao> questionDao;
    public Provider<GameRepository> gameRepository;

    /**
     * Provider ids are 0 for the score repository, 1 for the score DAO, 2 for the database, 3 for
     * the game repository and 4 for the question DAO. The assignment order is safe because
     * providers read each other's fields only inside get(), which runs after construction.
     */
    public AppComponent(ApplicationContextModule contextModule, AppComponentBuilder builder) {
        Provider provider = null;
        this.contextModule = contextModule;
        provider = new SwitchingProvider<ValteTroDatabase>(this, 2);
        // SingleCheck.provider returns a caching wrapper. The instanceof test avoids wrapping a
        // provider that already caches.
        this.database = !(provider instanceof SingleCheck) ? SingleCheck.provider(provider) : provider;
        provider = new SwitchingProvider<ScoreDao>(this, 1);
        this.scoreDao = !(provider instanceof SingleCheck) ? SingleCheck.provider(provider) : provider;
        provider = new SwitchingProvider<ScoreRepository>(this, 0);
        this.scoreRepository = !(provider instanceof SingleCheck) ? SingleCheck.provider(provider) : provider;
        provider = new SwitchingProvider<QuestionDao>(this, 4);
        this.questionDao = !(provider instanceof SingleCheck) ? SingleCheck.provider(provider) : provider;
        provider = new SwitchingProvider<GameRepository>(this, 3);
        this.gameRepository = !(provider instanceof SingleCheck) ? SingleCheck.provider(provider) : provider;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a fresh builder, and its build() makes a new retained component with
        // its own lifecycle provider.
        return new ActivityRetainedCBuilder(this, null);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public void injectApplication(ValteTroApplication application) {
    }

    /**
     * One provider class serves all five app-wide bindings. The id fixed at construction selects
     * which branch of get() runs.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public T get() {
            // Ids are tested in order from 0 to 4, and any other id throws an AssertionError
            // carrying the id. Example: id 3 passes the tests for 0, 1 and 2, fails the test for
            // 3, skips the inner block and builds a GameRepositoryImpl.
            int currentId = this.id;
            if (currentId != 0) {
                if (currentId != 1) {
                    if (currentId != 2) {
                        if (currentId != 3) {
                            if (currentId != 4) {
                                throw new AssertionError(this.id);
                            }
                            // Id 4 reads the database through the cached provider, so this DAO
                            // shares the Room instance with the score DAO.
                            ValteTroDatabase database = this.component.database.get();
                            QuestionDao questionDao = database.questionDao();
                            // A null DAO fails here with a NullPointerException carrying this
                            // message, instead of reaching the repositories.
                            Objects.requireNonNull(questionDao, "Cannot return null from a non-@Nullable @Provides method");
                            return (T) questionDao;
                        }
                        // Id 3 creates a new repository on each call to this branch. Callers that
                        // go through the gameRepository field get the cached value from the
                        // SingleCheck wrapper.
                        QuestionDao dao = this.component.questionDao.get();
                        return (T) new GameRepositoryImpl(dao);
                    }
                    // Id 2 builds the Room database on the application context, using a fixed
                    // database name and an AppDatabaseCallback registered before build().
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule);
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    RoomDatabase.Builder builder = Room.databaseBuilder(context, ValteTroDatabase.class, "valtetro-database");
                    AppDatabaseCallback callback = new AppDatabaseCallback(context);
                    builder.addCallback(callback);
                    // The assignment expression both stores the built database in the static
                    // DatabaseStore.database and returns it. The static field is therefore set
                    // only once the database is first requested through this provider.
                    return (T) (DatabaseStore.database = (ValteTroDatabase) builder.build());
                }
                // Id 1 takes the score DAO from the shared database and applies the same null
                // check as the question DAO.
                ValteTroDatabase database = this.component.database.get();
                ScoreDao scoreDao = database.scoreDao();
                Objects.requireNonNull(scoreDao, "Cannot return null from a non-@Nullable @Provides method");
                return (T) scoreDao;
            }
            // Id 0 wraps the cached score DAO. Both ScoresViewModel and GameEndViewModel receive
            // this repository.
            ScoreDao dao = this.component.scoreDao.get();
            return (T) new ScoreRepositoryImpl(dao);
        }
    }

    /**
     * Holds the fragment set through fragment() and hands it, with the parent components, to a new
     * FragmentComponent on build().
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public final AppComponent component;
        public final ActivityComponent activityComponent;
        public final ActivityRetainedComponent retainedComponent;
        public Fragment fragment;

        public FragmentComponentBuilder(AppComponent component, ActivityRetainedComponent retainedComponent, ActivityComponent activityComponent, AppComponentBuilder builder) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentComponent(component, retainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Holds the SavedStateHandle set through savedStateHandle() until build(). ActivityComponent
     * makes a new one of these for each factory request.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final AppComponent component;
        public final ActivityRetainedComponent retainedComponent;
        public SavedStateHandle savedStateHandle;

        public ViewModelCBuilder(AppComponent component, ActivityRetainedComponent retainedComponent, AppComponentBuilder builder) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponent(component, retainedComponent, savedStateHandle, null);
        }
    }

    /**
     * Each build() creates a new retained component bound to the same application component.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent component;

        public ActivityRetainedCBuilder(AppComponent component, AppComponentBuilder builder) {
            this.component = component;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(component, null);
        }
    }

    /**
     * Holds the activity set through activity() and, on build(), creates an ActivityComponent
     * linked to the given application and retained components.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public final AppComponent component;
        public final ActivityRetainedComponent retainedComponent;
        public Activity activity;

        public ActivityComponentBuilder(AppComponent component, ActivityRetainedComponent retainedComponent, AppComponentBuilder builder) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityComponent(component, retainedComponent, activity);
        }
    }

    /**
     * Activity-scope component. It keeps only links to the application and retained components,
     * which it passes on when creating view model and fragment children.
     */
    public static final class ActivityComponent extends ActivityComponentBase {
        public final ActivityComponent self = this;
        public final AppComponent component;
        public final ActivityRetainedComponent retainedComponent;

        public ActivityComponent(AppComponent component, ActivityRetainedComponent retainedComponent, Activity activity) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Contexts.getApplication derives the Application from the module's context, and a
            // null result fails at once.
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // Keys are fully qualified view model class names. They must match the keys that
            // ViewModelComponent.getHiltViewModelMap() registers, or a view model cannot be found.
            ArrayList keys = new ArrayList<>(3);
            keys.add("com.welnezo.valtetro.ui.gameend.GameEndViewModel");
            keys.add("com.welnezo.valtetro.ui.game.GameViewModel");
            keys.add("com.welnezo.valtetro.ui.scores.ScoresViewModel");
            // Picks the smallest set form for the count: empty, singleton, or an unmodifiable
            // HashSet. With the three keys added above, the HashSet branch always runs.
            Set keySet = keys.isEmpty() ? Collections.emptySet()
                    : keys.size() == 1 ? Collections.singleton(keys.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(keys));
            // A new view model builder is made per call. The Hilt factory uses the key set to tell
            // which view model classes this graph supplies, and uses the builder to create their
            // component.
            ViewModelCBuilder builder = new ViewModelCBuilder(this.component, this.retainedComponent, null);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, builder);
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes self, so fragment components built here forward factory lookups back to this
            // activity component.
            return new FragmentComponentBuilder(this.component, this.retainedComponent, this.self, null);
        }
    }

    /**
     * Keeps only its activity component and forwards view model factory requests upward.
     */
    public static final class FragmentComponent extends FragmentComponentBase {
        public final ActivityComponent activityComponent;

        public FragmentComponent(AppComponent component, ActivityRetainedComponent retainedComponent, ActivityComponent activityComponent, Fragment fragment) {
            this.activityComponent = activityComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments therefore see the same three view model keys as their activity.
            return this.activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(GameEndFragment fragment) {
        }

        @Override
        public void injectScoresFragment(ScoresFragment fragment) {
        }

        @Override
        public void inject(GameFragment fragment) {
        }
    }

    /**
     * Created once per build() of ViewModelCBuilder. Its three providers are made in the
     * constructor and reused by every getHiltViewModelMap() call on this instance.
     */
    public static final class ViewModelComponent extends ViewModelComponentBase {
        public final ViewModelComponent self = this;
        public final AppComponent component;
        public final ActivityRetainedComponent retainedComponent;
        public Provider<GameEndViewModel> gameEndViewModelProvider;
        public Provider<GameViewModel> gameViewModelProvider;
        public Provider<ScoresViewModel> scoresViewModelProvider;

        public ViewModelComponent(AppComponent component, ActivityRetainedComponent retainedComponent, SavedStateHandle savedState, AppComponentBuilder builder) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            // Ids 0, 1 and 2 select GameEndViewModel, GameViewModel and ScoresViewModel in
            // ViewModelProvider.get().
            this.gameEndViewModelProvider = new ViewModelProvider<>(component, retainedComponent, this, 0);
            this.gameViewModelProvider = new ViewModelProvider<>(component, retainedComponent, this, 1);
            this.scoresViewModelProvider = new ViewModelProvider<>(component, retainedComponent, this, 2);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The three map entries below must use the same names as the key set in
            // ActivityComponent.getHiltInternalFactoryFactory().
            MapBuilder builder = MapBuilder.newMapBuilder(3);
            Provider<GameEndViewModel> gameEnd = this.gameEndViewModelProvider;
            builder.put("com.welnezo.valtetro.ui.gameend.GameEndViewModel", gameEnd);
            Provider<GameViewModel> game = this.gameViewModelProvider;
            builder.put("com.welnezo.valtetro.ui.game.GameViewModel", game);
            Provider<ScoresViewModel> scores = this.scoresViewModelProvider;
            builder.put("com.welnezo.valtetro.ui.scores.ScoresViewModel", scores);
            // The Hilt factory looks up the requested class name in the returned map and calls
            // that provider's get().
            return builder.build();
        }

        /**
         * These providers are not wrapped in SingleCheck, so each get() builds a new view model.
         * The repository inside comes from the application component's cached provider.
         */
        public static final class ViewModelProvider<T> implements Provider<T> {
            public final AppComponent component;
            public final int id;

            public ViewModelProvider(AppComponent component, ActivityRetainedComponent retainedComponent, ViewModelComponent viewModelComponent, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public T get() {
                // Any id other than 0, 1 or 2 throws an AssertionError. Example: id 1 passes the
                // test for 0, fails the test for 1, and builds a GameViewModel with the game
                // repository.
                int currentId = this.id;
                if (currentId != 0) {
                    if (currentId != 1) {
                        if (currentId != 2) {
                            throw new AssertionError(this.id);
                        }
                        return (T) new ScoresViewModel(this.component.scoreRepository.get());
                    }
                    return (T) new GameViewModel(this.component.gameRepository.get());
                }
                // GameEndViewModel and ScoresViewModel read the same cached score repository.
                return (T) new GameEndViewModel(this.component.scoreRepository.get());
            }
        }
    }

    /**
     * Retained-scope component. It owns one cached ActivityRetainedLifecycle and creates activity
     * component builders that point back to it.
     */
    public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
        public final ActivityRetainedComponent self = this;
        public final AppComponent component;
        public Provider lifecycleProvider;

        public ActivityRetainedComponent(AppComponent component, AppComponentBuilder builder) {
            this.component = component;
            Provider provider = null;
            provider = new ActivityRetainedLifecycleProvider<ActivityRetainedLifecycle>(component, this, 0);
            // Wrapped in SingleCheck, so every caller of getActivityRetainedLifecycle() on this retained component gets the
            // same lifecycle object.
            this.lifecycleProvider = !(provider instanceof SingleCheck) ? SingleCheck.provider(provider) : provider;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast is needed because lifecycleProvider is a raw Provider.
            return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Passes self, so each activity component built here is tied to this retained
            // component and its lifecycle.
            return new ActivityComponentBuilder(this.component, this.self, null);
        }

        /**
         * Each get() returns a new lifecycle from the Hilt factory. The single shared instance
         * comes from the SingleCheck wrapper in the constructor.
         */
        public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
            public ActivityRetainedLifecycleProvider(AppComponent component, ActivityRetainedComponent retainedComponent, int id) {
            }

            @Override
            public T get() {
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }
}
