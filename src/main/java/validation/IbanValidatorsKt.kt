package validation

import java.math.BigInteger

fun isValidIban(iban: String): Boolean {
    // Only "DE" followed by twenty digits passes, and lowercase "de" fails.
    val matchResult = iban
        .trim()
        .let {
            "^(DE)([0-9]{2})([0-9]{18})$".toRegex().find(it)
} ?: return false

    val countryCode = matchResult.groupValues[1]
    val checkDigits = matchResult.groupValues[2]
    val accountNumber = matchResult.groupValues[3]
    // Country letters become their numeric values (A = 10) and move with the check digits to the end
    val ibanWithAccountCodeCheckZeros =
             accountNumber + countryCode.fold("") { acc, c -> acc + (c.code - 55) } + checkDigits


    // The rearranged number must leave remainder 1 modulo 97. For example, "DE" contributes "1314"
    // before the check digits.
    return ibanWithAccountCodeCheckZeros.toBigIntegerOrNull(10)?.mod(BigInteger.valueOf(97)) == BigInteger.ONE
}
