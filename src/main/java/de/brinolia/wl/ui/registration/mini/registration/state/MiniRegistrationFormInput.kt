package de.brinolia.wl.ui.registration.mini.registration.state

import model.SearchCriteria

/**
 * Untrimmed form values as typed; a null salutation means none has been chosen yet.
 */
internal data class MiniRegistrationFormInput(
    val salutation: SearchCriteria? = null,
    val firstName: String = "",
    val lastName: String = "",
) {
    /** The chosen salutation, and the two name fields as the form shows them. */
    val selection: SearchCriteria? get() = salutation
    val firstValue: String get() = firstName
    val secondValue: String get() = lastName
}
