package app.headsup.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ads.ui.BaseActivity;
import com.example.appgame.headsup.HeadsUpActivity;

public abstract class HeadsUpActivityBase<VB extends ViewBinding> extends BaseActivity<VB> implements ComponentManager {
    /**
     * Double-checked locking: the volatile field plus this lock ensure only one component manager
     * is ever created, even when generatedComponent() is called from several threads.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public HeadsUpActivityBase() {
        // Index 0 selects the HeadsUp branch of ActivityInjector. The cast means construction
        // throws unless this instance is a HeadsUpActivity.
        addOnContextAvailableListener(new ActivityInjector((HeadsUpActivity) this, 0));
    }

    /** Reads the game's intent data; runs before setupUi. */
    public void getData() {
    }

    @Override
    public void onInitData() {
        getData();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
