/*
 * Supplies the fragment's default ViewModel provider factory, read anew at each call.
 */
package app.bootstrap

import com.example.appgame.view.activity.CustomDeckFragment

class FragmentDefaultFactory(val fragment: CustomDeckFragment) : () -> Any {
    override fun invoke(): Any = fragment.defaultViewModelProviderFactory
}
