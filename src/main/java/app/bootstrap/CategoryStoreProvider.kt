package app.bootstrap

import com.example.appgame.view.activity.CategoryActivity

/**
 * #1: view model store provider.
 * #2: default creation extras provider.
 */
class CategoryStoreProvider(
    val activity: CategoryActivity,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
			// Kind 0 gives the view model store; any other kind gives the default creation extras.
			0  -> activity.viewModelStore
			else -> activity.defaultViewModelCreationExtras
		}
}
