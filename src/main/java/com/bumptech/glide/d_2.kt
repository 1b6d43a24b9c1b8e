package com.bumptech.glide

import androidx.fragment.app.FragmentActivity
import app.settings.HowToUseFragment2

/** Opens the how-to-play tutorial. */
object d_2 {
    @JvmStatic
    fun L(activity: FragmentActivity?) {
        val manager = activity?.supportFragmentManager ?: return
        // A dialog shown after the state is saved would throw, so it is skipped then.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            HowToUseFragment2().show(manager, null)
        }
    }
}
