package app.bootstrap

import com.example.appgame.data.local.MyDecks

/** A home list's answer to a tapped deck. */
typealias HomeCallback = (MyDecks) -> Unit
