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

    lateinit var binding: ScreenBinding


    val items = ArrayList<Any?>()


    companion object {
        @JvmField
        val defaultMode = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view: View = layoutInflater.inflate(2131558434, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = 2131361978
        // Lookups run in a fixed order and stop at the first missing view; id is updated before
        // each one so the error names that view.
        if (ViewBindings.findChildViewById<ImageView>(view, 2131361978) != null) {
            id = 2131361995
            val button = ViewBindings.findChildViewById<Button>(view, 2131361995)
            if (button != null) {
                id = 2131362718
                val textView = ViewBindings.findChildViewById<TextView>(view, 2131362718)
                if (textView != null) {
                    // Reached only when all three views were found.
                    binding = ScreenBinding(view as ConstraintLayout, button, 0, textView)
                    textView.setOnClickListener(MainClickListener(this, 0))
                    (binding.actionButton as Button).setOnClickListener(MainClickListener(this, 1))
                    setContentView(binding.rootLayout as ConstraintLayout)
                    return
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the ID of that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }
}
