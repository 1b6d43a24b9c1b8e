/*
 * Supplies the host activity's default ViewModel factory for this fragment, looked up only when
 * invoked.
 */
package app.settings

import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(
    private val fragment: SuggestFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
