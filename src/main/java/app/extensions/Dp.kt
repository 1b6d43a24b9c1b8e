package app.extensions

import util.dp as px

fun Int.dp(): Int = px
