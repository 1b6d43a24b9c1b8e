package com.example.appgame.view.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.ads3.AdController
import app.bootstrap.DetailsClickHandler
import com.example.appgame.data.local.MyDecks
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/* The details screen's helpers under the names it calls them by. */

object AdUtils {
    /** Ads are on: the ad config is loaded and the player is not VIP. */
    fun shouldShowAd(): Boolean = AdController.getInstance().getSettings().isAdsEnabled()
}

object AppConstants {
    /** The result the details screen finishes with. */
    const val DETAILFRAGMENT = Activity.RESULT_OK
}

object EventName {
    const val DRAWINGAI_CAMERA = "Deck_click_camera"
    const val DRAWINGAI_ADS_CAMERA = "inter_camera"
    const val BUTTON_PLAY_CLICKED = "Deck_click_start"
}

object RequestPermissionHelper {
    /** Runs [onGranted] when [permission] is held; otherwise asks for it and runs [onDenied]. */
    fun ensurePermission(
        activity: Activity,
        permission: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        showHandoverIfNoPermission: Boolean = true,
    ) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            if (showHandoverIfNoPermission) ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
            onDenied()
        }
    }
}

/** Turns the filming of the games on, then closes. */
class RealCameraActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdController.getInstance(this).getSettings().mmkv?.putBoolean("PERMISSION_CAMERA", true)
        finish()
    }
}

/** Plays the deck passed as MY_DECK_NEW: hands it to the countdown. */
class GuideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, CountDownGameActivity::class.java)
            .putExtra("MODEL_DETAIL_DECK", intent.getParcelableExtra<MyDecks>("MY_DECK_NEW")))
        finish()
    }
}

/** Edits the custom deck passed as MY_DECK_NEW: hands it to the deck editor. */
class EditDeckActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, CustomDeckFragment::class.java)
            .putExtra("MY_DECK_CUSTOM", intent.getParcelableExtra<MyDecks>("MY_DECK_NEW")))
        finish()
    }
}

/** Keeps the deck among the player's decks, then closes. */
class SelectDeckBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? DetailsDeckActivity)?.let { DetailsClickHandler(it, 1).invoke(null) }
        dismiss()
    }

    companion object {
        const val TAG = "SelectDeckBottomSheetFragment"

        fun newInstance(deck: MyDecks, isAIDeck: Boolean) = SelectDeckBottomSheetFragment().apply {
            arguments = bundleOf("deck" to deck, "isAIDeck" to isAIDeck)
        }
    }
}
