package validation

/** Which password rules are met: length, upper and lower case, a digit. */
data class PasswordStrength(
    val isFirstRequirementMet: Boolean,
    val isSecondRequirementMet: Boolean,
    val isThirdRequirementMet: Boolean,
)

/** The result of checking a form's fields before submit. */
sealed interface SubmitFieldState

object FieldsValid : SubmitFieldState

/** The fields that failed the check. */
data class FieldErrors(val errors: Set<Any>) : SubmitFieldState
