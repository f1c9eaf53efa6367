package gameend.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.n;
import androidx.lifecycle.f0_2;

import app.util.StateChecks;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import component.ComponentProvider;
import contextfix.ContextFixes;
import viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base class for GameEndFragment. It wraps the context for the component and injects the fragment
 * once.
 */
public abstract class HiltGameEndFragment extends n implements ComponentProvider {
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the unlocked read in generatedComponent sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public ContextWrapper contextWrapper;
    public boolean isSafeContext;

    public HiltGameEndFragment() {}

    public HiltGameEndFragment(int i) {
        super(i);
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            // The wrapper is built once. isSafeContext is recorded from the same base context at
            // that moment.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.l(), this);
            this.isSafeContext = ContextFixes.isSafeContext(super.l());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public f0_2.b_2 i() {
        return ViewModelFactories.forFragment(this, super.i());
    }

    @Override
    public Context l() {
        // Returns null only when there is no base context and it was not marked safe. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.l() == null && !this.isSafeContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater K(Bundle bundle) {
        // A new wrapper is made on each inflation from the base inflater's context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(super.K(bundle), this));
    }

    @Override
    public void E(Context context) {
        super.E(context);
        initializeContext();
        // Both attach paths call inject(), and the flag inside it keeps injection to a single run.
        inject();
    }

    @Override
    public void D(Activity activity) {
        this.M = true;
        ContextWrapper wrapper = this.contextWrapper;
        // Attaching again to a different activity fails this state check.
        StateChecks.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    public void inject() {
        // The flag is set before injecting, so a second attach does nothing.
        if (!this.injected) {
            this.injected = true;
            ((GameEndInjector) generatedComponent()).inject((GameEndFragment) this);
        }
    }
}
