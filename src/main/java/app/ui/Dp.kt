package app.ui

import util.dp

fun Int.dpToPx(): Int = dp
