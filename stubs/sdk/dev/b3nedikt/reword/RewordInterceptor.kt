// Stand-in for dev.b3nedikt.reword's RewordInterceptor (not served by any registry here): a ViewPump
// interceptor (the served viewpump 4.0.7 API) that gives each inflated TextView its text and hint
// from Restring's strings and lets Reword.reword set them again later.
package dev.b3nedikt.reword

import android.widget.TextView
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view as? TextView ?: return result
        val attrs = result.attrs ?: return result
        Reword.remember(view, attrs)
        return result
    }
}
