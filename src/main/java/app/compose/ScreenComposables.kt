package app.compose

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object ScreenComposables {
    /** An amount in euros as the app shows it, e.g. "1.234,50 €". */
    @JvmStatic
    fun formatCurrency(amount: Double): String =
        NumberFormat.getCurrencyInstance(Locale.GERMANY).apply { currency = Currency.getInstance("EUR") }.format(amount)
}
