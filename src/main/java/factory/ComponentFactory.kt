/*
 * The when has only an else branch, so every kind yields a new ComponentHolder for app on each
 * invoke.
 */
package factory

import com.example.appgame.MyAppApplication
import main.ComponentHolder

/** Makes the application's component; [kind] selects which (20: the app component). */
class ComponentFactory(val app: MyAppApplication, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> ComponentHolder(app)
    }
}
