/*
 * Runs a one-time component lookup for each screen when its context becomes available. Each screen
 * base registers an instance with its own index; HeadsUpActivityBase passes 0. onContextAvailable
 * picks the screen type by that index and casts the target to it. If the screen's injected flag is
 * still false, it sets the flag and fetches the screen's component, cast to that screen's injector
 * type. Because the flag is set before the lookup, a later callback on the same object returns
 * without doing anything.
 */
package app.headsup.di;

import app.ads.ui.BaseActivity;
import app.bootstrap.CategoryActivityBase;
import app.bootstrap.CategoryActivityInjector;
import app.bootstrap.CountDownGameActivityBase;
import app.bootstrap.CountDownGameActivityInjector;
import app.bootstrap.CustomDeckFragmentBase;
import app.bootstrap.CustomDeckFragmentInjector;
import app.bootstrap.DetailsDeckActivityBase;
import app.bootstrap.DetailsDeckActivityInjector;
import app.bootstrap.HomeActivityBase;
import app.bootstrap.HomeActivityInjector;
import app.bootstrap.OnboardingActivityBase;
import app.bootstrap.OnboardingActivityInjector;
import app.bootstrap.PlayVideoActivityBase;
import app.bootstrap.PlayVideoActivityInjector;
import app.bootstrap.ResultActivityBase;
import app.bootstrap.ResultActivityInjector;
import app.bootstrap.SearchActivityBase;
import app.bootstrap.SearchActivityInjector;
import app.bootstrap.StartViewActivityBase;
import app.bootstrap.StartViewActivityInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.example.appgame.headsup.HeadsUpActivity;
import com.example.appgame.view.activity.CategoryActivity;
import com.example.appgame.view.activity.CountDownGameActivity;
import com.example.appgame.view.activity.CustomDeckFragment;
import com.example.appgame.view.activity.DetailsDeckActivity;
import com.example.appgame.view.activity.HomeActivity;
import com.example.appgame.view.activity.OnboardingActivity;
import com.example.appgame.view.activity.PlayVideoActivity;
import com.example.appgame.view.activity.ResultActivity;
import com.example.appgame.view.activity.SearchActivity;
import com.example.appgame.view.activity.StartViewActivity;

/**
 * Holds no state beyond its two fields, so one instance serves exactly one screen object.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the screen type: 0 HeadsUp, 1 Category, 2 CountDownGame, 3 CustomDeckFragment, 4
     * DetailsDeck, 5 Home, 6 Onboarding, 7 PlayVideo, 8 Result, 9 Search. Any other value,
     * including negatives, falls through to StartView.
     */
    public final int index;
    /**
     * The screen being set up. It must be an instance of the class that matches index, otherwise
     * the cast in onContextAvailable throws ClassCastException.
     */
    public final BaseActivity target;

    /**
     * Only stores its arguments. All the work waits until onContextAvailable is called.
     */
    public ActivityInjector(BaseActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The context argument is not read; everything comes from target. Every branch returns right
     * after its own check, so at most one case runs per call.
     */
    @Override
    public final void onContextAvailable(Context context) {
        switch (index) {
            case 0:
                {
                    // Viewed through HeadsUpActivityBase to reach its injected flag and
                    // generatedComponent. generatedComponent builds the component manager on its
                    // first call, under a lock.
                    HeadsUpActivityBase activity = (HeadsUpActivity) target;
                    if (!activity.injected) {
                        // The flag is set before the lookup. The fetched component is then cast to
                        // the injector type and getClass is called on it, so a component of the
                        // wrong type throws ClassCastException and a null one throws
                        // NullPointerException.
                        activity.injected = true;
                        ((HeadsUpActivityInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
            case 1:
                {
                    // Index 1 follows the same flag-then-lookup steps as index 0, for
                    // CategoryActivity and CategoryActivityInjector.
                    CategoryActivityBase activity = (CategoryActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((CategoryActivityInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
            case 2:
                {
                    // Index 2 does the same for CountDownGameActivity.
                    CountDownGameActivityBase activity = (CountDownGameActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((CountDownGameActivityInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
            case 3:
                {
                    // Index 3 casts the BaseActivity target to CustomDeckFragment. It then follows
                    // the same once-only lookup through CustomDeckFragmentInjector.
                    CustomDeckFragmentBase activity = (CustomDeckFragment) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((CustomDeckFragmentInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
            case 4:
                {
                    // Index 4 does the same for DetailsDeckActivity.
                    DetailsDeckActivityBase activity = (DetailsDeckActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((DetailsDeckActivityInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
            case 5:
                {
                    // Index 5 does the same for HomeActivity.
                    HomeActivityBase activity = (HomeActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((HomeActivityInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
            case 6:
                {
                    // Index 6 does the same for OnboardingActivity.
                    OnboardingActivityBase activity = (OnboardingActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((OnboardingActivityInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
            case 7:
                {
                    // Index 7 does the same for PlayVideoActivity.
                    PlayVideoActivityBase activity = (PlayVideoActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((PlayVideoActivityInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
            case 8:
                {
                    // Index 8 does the same for ResultActivity.
                    ResultActivityBase activity = (ResultActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((ResultActivityInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
            case 9:
                {
                    // Index 9 does the same for SearchActivity.
                    SearchActivityBase activity = (SearchActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((SearchActivityInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
            // Covers index 10 and every out-of-range value. A wrong index therefore fails with
            // ClassCastException unless the target really is a StartViewActivity.
            default:
                {
                    StartViewActivityBase activity = (StartViewActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((StartViewActivityInjector) activity.generatedComponent()).getClass();
                        return;
                    }
                    return;
                }
        }
    }
}
