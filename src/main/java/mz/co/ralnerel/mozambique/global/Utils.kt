/*
 * Collects Android UI and system helpers: permission checks, recoloring a selector drawable,
 * sizing and insetting dialogs with a grow animation, sliding ConstraintLayouts in and out,
 * foreground detection, swapping the inbox fragment, status bar height, and aligning a
 * dialing-code label beside a text field. The class holds no state beyond three status-bar height
 * constants. The inbox and status-bar methods reach the activity through GetContext.context, and
 * checkStatusTop and the dialog sizer throw when what they force-unwrap is null. Two extension
 * functions hide the soft keyboard, the Fragment one delegating to the Context one with the
 * fragment's view.
 */
package mz.co.ralnerel.mozambique.global

import android.app.ActivityManager
import android.app.Dialog
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout

import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.ui.views.inbox.InboxFragment

class Utils {
    /**
     * Status bar heights in dp for low, medium and high density; checkStatusTop multiplies them by
     * the display density to get pixels.
     */
    private val LOW_DPI_STATUS_BAR_HEIGHT = 19
    private val MEDIUM_DPI_STATUS_BAR_HEIGHT = 25
    private val HIGH_DPI_STATUS_BAR_HEIGHT = 38

    /**
     * True only when every listed permission is granted; with no permissions passed, all on the
     * empty array returns true.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Edits only the first child of the selector's shared constant state, so drawables sharing
     * that state change too; forStroke picks a 2-pixel stroke instead of the fill, and
     * Color.parseColor throws IllegalArgumentException on an unparseable color string.
     */
    fun changeSolidOrStroke(drawable: StateListDrawable, color: String, forStroke: Boolean) {
        val drawableContainerState =
            drawable.constantState as DrawableContainer.DrawableContainerState
        val selectedItem = drawableContainerState.children[0] as GradientDrawable
        if (forStroke) {
            selectedItem.setStroke(2, Color.parseColor(color))
        } else if (!forStroke) {
            selectedItem.setColor(Color.parseColor(color))
        }
    }

    /**
     * The !! on the decor view throws if the dialog or its window is null, so the null-safe calls
     * after it only run with a window present.
     */
    fun dialogSizeChanger(dialog: Dialog?, isTablet: Boolean) {
        dialog?.setCancelable(false)
        animateGrow(dialog?.window?.decorView!!.rootView)

        dialog?.window?.setGravity(Gravity.TOP)

        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)


        // Insets are in pixels: tablets get a 200-pixel left inset instead of 20, and the top
        // inset comes from Data.dialogTopSpacing, falling back to 20 when it is null.
        if (isTablet) {
            dialog?.window?.setBackgroundDrawable(
                InsetDrawable(
                    ColorDrawable(Color.TRANSPARENT), 200, Data.dialogTopSpacing ?: 20, 20, 20
                )
            )
        } else if (!isTablet) {
            dialog?.window?.setBackgroundDrawable(
                InsetDrawable(
                    ColorDrawable(Color.TRANSPARENT), 20, Data.dialogTopSpacing ?: 20, 20, 20
                )
            )
        }
    }

    /**
     * Scales the view from half size to full on both axes together over 200 ms.
     */
    private fun animateGrow(view: View) {
        val animationSet = AnimatorSet()
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f)
        animationSet.playTogether(scaleX, scaleY)
        animationSet.duration = 200
        animationSet.start()
    }

    /**
     * Width is set only when layout params exist; reassigning them requests a new layout so the
     * width takes effect.
     */
    fun stretchColumns(itemContainer: View, setWidth: Int) {
        val params: ViewGroup.LayoutParams? = itemContainer.layoutParams

        if (params != null) {
            params.width = setWidth
        }

        itemContainer.layoutParams = params
    }

    /**
     * Acts only on a hidden view, which slides up from its own height to rest, with fillAfter
     * keeping the final position; a view never laid out has height 0 and appears without sliding.
     */
    fun animateShow(view: ConstraintLayout) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            val animate = TranslateAnimation(0F, 0F, view.height.toFloat(), 0F)
            animate.duration = 300
            animate.fillAfter = true
            view.startAnimation(animate)
        }

    }

    /**
     * Acts only on a visible view, setting it GONE and starting a downward translation by its
     * height.
     */
    fun animateHide(view: ConstraintLayout) {
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
            val animate = TranslateAnimation(0F, 0F, 0F, view.height.toFloat())
            animate.duration = 300
            view.startAnimation(animate)
        }
    }

    /**
     * Starts as background and flips to false only if a process at IMPORTANCE_FOREGROUND lists
     * this package; a null or empty process list leaves it true.
     */
    fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        if (runningProcesses != null && runningProcesses.isNotEmpty()) {
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        }

        return isInBackground
    }

    /**
     * Replaces whatever sits in navInboxFragment with a new InboxFragment tagged by its simple
     * class name; commitAllowingStateLoss lets this run after state is saved, though the change
     * can be lost on restore, and nothing happens when GetContext.context is null.
     */
    fun loadInbox() {
        val transaction = GetContext.context?.supportFragmentManager?.beginTransaction()
        transaction?.replace(
            R.id.navInboxFragment,
            InboxFragment(),
            InboxFragment::class.java.simpleName
        )
        transaction?.commitAllowingStateLoss()
    }

    /**
     * Commits only when a fragment is found in navInboxFragment, removing it.
     */
    fun hideInbox() {
        val transaction = GetContext.context?.supportFragmentManager?.beginTransaction()

        transaction?.let {
            val inbox = GetContext.context?.supportFragmentManager!!.findFragmentById(R.id.navInboxFragment)
            inbox?.let { fragment -> it.remove(fragment).commitAllowingStateLoss() }
        }
    }

    /**
     * Get the status bar height according to the device's DPI
     *
     * @return int representing status bar height
     */
    fun checkStatusTop(): Int {
        // Exactly low, medium or high densityDpi picks its matching height; any other value, such
        // as 480 dpi, falls back to 25 dp, giving 75 pixels at density 3.0; a null context makes
        // the WindowManager cast throw.
        val metrics = DisplayMetrics()
        val windowManager: WindowManager =
            GetContext.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return when (metrics.densityDpi) {
            // The product is truncated to Int after multiplying: at 1.5 density, 38 * 1.5 = 57.
            DisplayMetrics.DENSITY_LOW -> (LOW_DPI_STATUS_BAR_HEIGHT * GetContext.context?.resources?.displayMetrics?.density!!).toInt()
            DisplayMetrics.DENSITY_MEDIUM -> (MEDIUM_DPI_STATUS_BAR_HEIGHT * GetContext.context?.resources?.displayMetrics?.density!!).toInt()
            DisplayMetrics.DENSITY_HIGH -> (HIGH_DPI_STATUS_BAR_HEIGHT * GetContext.context?.resources?.displayMetrics?.density!!).toInt()

            else -> (MEDIUM_DPI_STATUS_BAR_HEIGHT * GetContext.context?.resources?.displayMetrics?.density!!).toInt()
        }
    }

    /**
     * After layout, the hint height is the TextInputLayout height minus the edit text height; for
     * 120 and 80 the label gets a 43-pixel top margin and, with an 80-pixel edit text, a 75-pixel
     * height.
     */
    fun setDialingCode(editableInput: TextInputLayout, editableText: AppCompatEditText, dialingCode: AppCompatTextView) {
        editableText.doOnLayout {
            val hintHeight = editableInput.measuredHeight - editableText.measuredHeight

            val lp = dialingCode.layoutParams

            val lmp = dialingCode.layoutParams as ViewGroup.MarginLayoutParams

            lmp.topMargin = hintHeight + 3
            lp.height = it.height - 5

            dialingCode.layoutParams = lp
            dialingCode.layoutParams = lmp
        }
    }
}

/**
 * Does nothing when the fragment has no view or no activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Hides the soft keyboard of the window the view is attached to, passing no extra hide flags.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
