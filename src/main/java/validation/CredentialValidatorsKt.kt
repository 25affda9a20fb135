/*
 * Validates credentials: the email is trimmed, then must match emailPattern in full, and password
 * strength comes back as three separate criteria flags.
 */
package validation

import java.util.regex.Pattern

fun isValidEmail(email: String): Boolean {
    return emailPattern.matcher(email.trim()).matches()
}

fun checkPasswordStrength(password: String): PasswordStrength {
    val hasLength = password.length >= 8
    val hasLowerCase = password.any { it.isLowerCase() }
    val hasUpperCase = password.any { it.isUpperCase() }
    val hasDigit = password.any { it.isDigit() }

    // Upper and lower case form one criterion, so "abcdefg1" passes length and digit but fails it.
    return PasswordStrength(hasLength, hasUpperCase && hasLowerCase, hasDigit)
}

val emailPattern: Pattern = Pattern.compile(
    "[a-zA-Z0-9+._%\\-]{1,256}" +
            "@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
)
