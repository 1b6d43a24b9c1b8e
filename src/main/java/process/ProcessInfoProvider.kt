/*
 * A single-instance enum. It wraps the system's process name, or the package name when the system
 * returns null.
 */
package process

import android.app.Application
import android.content.Context
import session.ProcessInfo

enum class ProcessInfoProvider {
    INSTANCE;

    /** This process, named by the system (the package name for the main process). */
    fun getProcessInfo(context: Context): Any =
        ProcessInfo(Application.getProcessName() ?: context.packageName)
}
