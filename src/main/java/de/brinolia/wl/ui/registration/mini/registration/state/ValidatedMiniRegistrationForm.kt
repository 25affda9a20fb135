/*
 * Wraps raw form input with a trimmed copy and a validity flag computed from that copy.
 */
package de.brinolia.wl.ui.registration.mini.registration.state

internal data class ValidatedMiniRegistrationForm(
    val rawUserInput: MiniRegistrationFormInput,
) {

    val trimmedInput = rawUserInput.let {
        MiniRegistrationFormInput(
            salutation = it.salutation,
            firstName = it.firstName.trim(),
            lastName = it.lastName.trim(),
        )
    }

    /**
     * Whitespace-only names count as empty: a first name of "  " trims to "" and makes the form
     * invalid.
     */
    val isValid = with(receiver = trimmedInput) {
        salutation != null && firstName.isNotEmpty() && lastName.isNotEmpty()
    }

    val input: MiniRegistrationFormInput get() = rawUserInput
    val isSubmitEnabled: Boolean get() = isValid
}
