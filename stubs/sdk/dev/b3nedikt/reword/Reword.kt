// Stand-in for dev.b3nedikt.reword's Reword (not served by any registry here): sets the texts and
// hints of a view tree again from Restring's strings, using the string resource ids that
// RewordInterceptor noted when the views were inflated.
package dev.b3nedikt.reword

import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dev.b3nedikt.restring.Restring
import java.util.WeakHashMap

object Reword {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    /** Per inflated TextView: the string resource ids of android:text and android:hint (0 if none). */
    private val resourceIds = WeakHashMap<View, IntArray>()

    fun reword(view: View) {
        apply(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) reword(view.getChildAt(i))
        }
    }

    /** Notes the text and hint resource ids from the view's XML attributes and applies them. */
    internal fun remember(view: TextView, attrs: AttributeSet) {
        val text = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0)
        val hint = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
        if (text == 0 && hint == 0) return
        synchronized(resourceIds) { resourceIds[view] = intArrayOf(text, hint) }
        apply(view)
    }

    private fun apply(view: View) {
        val ids = synchronized(resourceIds) { resourceIds[view] } ?: return
        val textView = view as TextView
        if (ids[0] != 0) textView.text = Restring.textOf(textView.resources, ids[0])
        if (ids[1] != 0) textView.hint = Restring.textOf(textView.resources, ids[1])
    }
}
