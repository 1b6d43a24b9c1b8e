package app.review

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Xử lý sự kiện khi người dùng nhấn vào một View bên trong dialog.
 *
 * Khi được kích hoạt, lớp này sẽ đóng (dismiss) dialog hiện tại.
 *
 * @param dialog Dialog sẽ bị đóng khi sự kiện được kích hoạt.
 * @param type Mã loại sự kiện; mọi loại đều đóng dialog.
 */
class DialogDismissListener(
    @JvmField val dialog: AlertDialog,
    @JvmField val type: Int
) : (View) -> Unit {

    /**
     * Callback khi người dùng nhấn vào một View.
     *
     * @param view View đã được nhấn vào.
     */
    override fun invoke(view: View) {
        when (type) {
            0 -> dialog.dismiss() // Đóng dialog khi người dùng nhấn.
            else -> dialog.dismiss()
        }
    }
}
