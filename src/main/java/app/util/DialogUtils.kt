package app.util

typealias DialogUtils = app.dialog.DialogUtils
