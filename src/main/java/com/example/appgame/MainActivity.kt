/*
 * Inflates the main layout, checks that three child views exist, wraps the root, button and text
 * view in a ScreenBinding, attaches click listeners and shows the layout. The lookups run as a
 * chain that stops at the first view not found, and id then holds that view's ID so the exception
 * can name it.
 */
package com.example.appgame

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import binding.ScreenBinding
import main.MainClickListener

class MainActivity : AppCompatActivity() {

    /**
     * Assigned only in onCreate once all views are found, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenBinding


    val items = ArrayList<Any?>()


    companion object {
        @JvmField
        val defaultMode = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view: View = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.btnBack
        // btnBack is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.btnBack) != null) {
            id = R.id.btnTry
            val button = ViewBindings.findChildViewById<Button>(view, R.id.btnTry)
            if (button != null) {
                id = R.id.textView
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
                if (textView != null) {
                    // The cast requires the layout root to be a ConstraintLayout, or it throws
                    // ClassCastException.
                    binding = ScreenBinding(view as ConstraintLayout, button, 0, textView)
                    // Both listeners get this activity and differ only by the integer, 0 here and
                    // 1 for the action button.
                    textView.setOnClickListener(MainClickListener(this, 0))
                    binding.actionButton.setOnClickListener(MainClickListener(this, 1))
                    setContentView(binding.rootLayout)
                    return
                }
            }
        }
        // For example, if btnTry is missing, id still holds R.id.btnTry and its full resource name
        // goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }
}
