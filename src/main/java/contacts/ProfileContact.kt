package contacts

import domain.FormerRenterAddress
import phases.FormPhase
import java.util.Date

/**
 * The addresses of the profile contact form as loaded: [b] which address applies, [c] the current
 * address, [d] the future address and [e] the date from which the future address applies.
 */
data class ProfileContact(
    val b: FormPhase?,
    val c: FormerRenterAddress?,
    val d: FormerRenterAddress?,
    val e: Date?,
)
