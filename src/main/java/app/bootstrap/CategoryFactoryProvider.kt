/*
 * Supplies CategoryActivity's default ViewModel factory, reading it from the activity on every
 * call rather than caching it.
 */
package app.bootstrap

import androidx.lifecycle.ViewModelProvider
import com.example.appgame.view.activity.CategoryActivity

/**
 * default factory provider (ViewModel wiring).
 */
class CategoryFactoryProvider(
    val activity: CategoryActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
