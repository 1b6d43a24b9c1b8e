/*
 * Returns the fragment's ViewModelStore for kind 0 and its default creation extras for any other
 * kind, read at each call.
 */
package app.bootstrap

import com.example.appgame.view.activity.CustomDeckFragment

class FragmentStoreProvider(val fragment: CustomDeckFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.viewModelStore
        else -> fragment.defaultViewModelCreationExtras
    }
}
