package countries

import java.util.Locale

/** A country by its two-letter ISO 3166 code; [name] is its name in the device language. */
data class Country(val code: String) {
    val name: String
        get() = Locale("", code).displayCountry
}

/** The names of all countries, in the device language, sorted. */
fun getCountryList(): ArrayList<String> {
    val names = Locale.getISOCountries().map { Locale("", it).displayCountry }.sorted()
    return ArrayList(names)
}
