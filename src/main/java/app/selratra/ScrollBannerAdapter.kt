package app.selratra

import app.banner.BannerAdapter
import com.example.appgame.data.local.ScrollBannerModel

/**
 * The endless banner carousel. A default banner runs [onDefaultClick]; a category banner goes to
 * [onFreeClick] or [onPaidClick].
 */
class ScrollBannerAdapter(
    val onDefaultClick: (() -> Any?)?,
    val onSecondaryClick: (() -> Any?)?,
    val onFreeClick: (ScrollBannerModel) -> Unit,
    val onPaidClick: (ScrollBannerModel) -> Unit
) : BannerAdapter()
