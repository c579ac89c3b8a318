/*
 * When the process starts, sets up Restring, makes it take its locale from AppLocale, then
 * installs the Reword interceptor into ViewPump.
 */
package mz.co.ralnerel.mozambique.ui

import androidx.multidex.MultiDexApplication
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.viewpump.ViewPump

class Application : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        initLocales()
        initViewPump()
    }

    private fun initLocales() {
        Restring.init(this)
        Restring.setLocaleProvider(AppLocaleLocaleProvider)
    }

    private fun initViewPump() {
        ViewPump.init(RewordInterceptor)
    }
}
