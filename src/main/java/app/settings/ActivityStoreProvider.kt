/*
 * Returns the host activity's ViewModelStore when mode is 0 and its default creation extras
 * otherwise, looked up at invoke time.
 */
package app.settings

internal class ActivityStoreProvider(
    private val fragment: SuggestFragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
