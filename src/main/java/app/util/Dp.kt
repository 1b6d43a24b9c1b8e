package app.util

import util.dp as px

val Int.dp: Int get() = px
