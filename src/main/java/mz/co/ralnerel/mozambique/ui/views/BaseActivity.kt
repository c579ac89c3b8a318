package mz.co.ralnerel.mozambique.ui.views

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

/**
 * Extension of AppCompatActivity that wraps the context with Restring through ViewPump
 * The ViewPump delegate is created lazily the first time the delegate is requested
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Cached so every call after the first returns the same ViewPump wrapper instead of building a
     * new one.
     */
    private var appCompatDelegate: AppCompatDelegate? = null

    override fun getDelegate(): AppCompatDelegate {
        if (appCompatDelegate == null) {
            // Wraps AppCompat's own delegate so each context it creates passes through
            // Restring.wrapContext.
            appCompatDelegate = ViewPumpAppCompatDelegate(
                super.getDelegate(),
                this,
                WrapContext { base: Context ->
                    Restring.wrapContext(base)
                })
        }
        return appCompatDelegate!!
    }
}
