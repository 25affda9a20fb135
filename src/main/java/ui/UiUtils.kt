package ui

import android.content.Context
import android.content.SharedPreferences
import domain.Trend

object UiUtils {
    /** The app's default shared preferences file ("<package>_preferences"). */
    @JvmStatic
    fun getAppPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** A trend as the server names it ("POSITIVE", "up"...); anything unknown is neutral. */
    @JvmStatic
    fun toRatingType(value: String): Trend = when (value.trim().uppercase()) {
        "POSITIVE", "UP", "RISING", "INCREASING" -> Trend.POSITIVE
        "NEGATIVE", "DOWN", "FALLING", "DECREASING" -> Trend.NEGATIVE
        else -> Trend.NEUTRAL
    }
}
