package pricing

import java.text.NumberFormat
import java.util.Locale
import model.Apartment

object Prices {
    /** The rent as a German number (e.g. 1.250,5), or null when the apartment has none. */
    fun format(apartment: Apartment): String? = apartment.rent?.let {
        NumberFormat.getNumberInstance(Locale.GERMANY).apply { maximumFractionDigits = 2 }.format(it)
    }
}
