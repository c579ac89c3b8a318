/*
 * Gives each subclass activity a ViewPump delegate that wraps the normal AppCompat delegate and
 * runs the activity's context through Restring.
 */
package mz.co.ralnerel.mozambique.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dev.b3nedikt.restring.Restring

open class BaseActivity : AppCompatActivity() {

    private var appCompatDelegate: AppCompatDelegate? = null

    override fun getDelegate(): AppCompatDelegate {
        // Built on the first call and cached, so later calls return the same delegate and the base
        // delegate is wrapped only once.
        return appCompatDelegate ?: ViewPumpAppCompatDelegate(
            baseDelegate = super.getDelegate(),
            baseContext = this,
            wrapContext = Restring::wrapContext
        ).also {
            appCompatDelegate = it
        }
    }
}
