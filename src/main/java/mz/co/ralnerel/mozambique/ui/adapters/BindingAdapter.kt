package mz.co.ralnerel.mozambique.ui.adapters

import android.text.InputFilter
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.global.GetContext

@BindingAdapter(
        value = ["setBalance", "showBalance"],
        requireAll = false)
fun setHtmlText(view: AppCompatTextView, text: String?, showBalance: Boolean? = true) {

    text?.let {
        // Pad to two decimals when fewer digits follow the dot, otherwise round down
        val balance = if (it.substringAfter(".").length < 2) "${it}0" else try {
            roundOffDecimal(it.toDouble())
        } catch (e: Exception) {
            // Text that is not a number is shown unchanged.
            it
        }

        try {
            if (showBalance != null) { // Filters are left untouched when null
                // A true value caps the view at 5 characters and false allows 100.
                val max = if (showBalance) 5 else 100
                view.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
            }
            view.text = view.context.getString(R.string.balance_format, view.context.getString(R.string.balance_code), balance)
        } catch (e: Exception) {
            Log.d("ExceptionMe", e.message.toString())
        }
    }
}

private fun roundOffDecimal(number: Double): String {
    // Dot decimals whatever the device locale, so toDouble below can read the result back.
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
    df.roundingMode = RoundingMode.FLOOR
    // Parsing back to Double drops trailing zeros, so 3.10 is returned as "3.1".
    return df.format(number).toDouble().toString()
}

@BindingAdapter("addViews")
fun addViews(view: LinearLayoutCompat, value: Int?) {
    try {
        // A null count adds no bars.
        view.addInactiveBonusBars(value ?: 0)
    } catch (e: Exception) {
    }
}

fun LinearLayoutCompat.addInactiveBonusBars(inactiveBonuses: Int = 0) {
    // Bars are added only while the view holds fewer children than the count, and only the
    // missing ones, on top of the children already there.
    if (childCount < inactiveBonuses) {
        for (i in childCount until inactiveBonuses) {
            try {
                // If there is no context, the inflate result is null.
                val inactiveDot = GetContext.context?.layoutInflater?.inflate(R.layout.synapse_inactive_dot, this, false)
                this.addView(inactiveDot)
            } catch (e: Exception) {
            }
        }
    }
}
