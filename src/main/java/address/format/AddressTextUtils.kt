/*
 * Joins a contact's non-null first and second lines with " - "; if one is missing, only the other
 * remains.
 */
package address.format

import contactinfo.ContactInfo
import java.util.Locale

val germanLocale: Locale = Locale.GERMANY

fun ContactInfo.formatSummary(): String =
    listOfNotNull(line1, line2).joinToString(separator = " - ")
