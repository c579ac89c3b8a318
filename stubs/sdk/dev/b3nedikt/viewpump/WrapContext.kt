// Stand-in for dev.b3nedikt.viewpump.WrapContext (the served viewpump 4.0.7 has none): the
// context-wrapping function that ViewPumpAppCompatDelegate takes, built from a lambda.
package dev.b3nedikt.viewpump

import android.content.Context

class WrapContext(private val wrap: (Context) -> Context) : (Context) -> Context {
    override fun invoke(base: Context): Context = wrap(base)
}
