/*
 * Base fragment that wires Hilt injection into GameEndFragment. On attach it builds a context
 * wrapper once from the base context, creates the component manager lazily under a lock, and
 * injects the fragment a single time by casting the generated component to GameEndInjector.
 * getContext and the layout inflater hand out wrapped contexts, and the default view-model factory
 * is routed through Hilt's fragment factory.
 */
package gameend.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welnezo.valtetro.ui.gameend.GameEndFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltGameEndFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Guards inject() so that the two onAttach overloads, which both call it, inject only once.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked null check in generatedComponent() sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public HiltGameEndFragment() {}

    public HiltGameEndFragment(int layoutId) {
        super(layoutId);
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            // The wrapper is built once. disableGetContextFix is recorded from the same base context at
            // that moment.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // When super.getContext() is null, as before attach, null is returned unless
        // disableGetContextFix is set, rather than building a wrapper from no context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the base inflater through createContextWrapper on each call instead of reusing
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper built on an earlier attach must belong to this same activity, otherwise
        // checkState fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call skips a second inject.
            this.injected = true;
            ((GameEndInjector) generatedComponent()).inject((GameEndFragment) this);
        }
    }
}
