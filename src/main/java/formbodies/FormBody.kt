/*
 * One composable body class serves two screens, chosen by variant. Its private primary constructor
 * stores four untyped slots, first to fourth. The profile constructor fills the slots with change
 * handlers, and the saved-searches constructor fills them with its handlers. content wraps either
 * branch in a pull-to-refresh container bound to onRefresh. The composer and changed arguments are
 * never read.
 */
package formbodies

import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchesContentState
import de.brinolia.wl.ui.profile.state.ProfileDataState
import info.uiButton
import info.uiContent
import info.uiField
import info.uiNode
import info.uiText

/**
 * A screen's scrollable body under pull-to-refresh. [variant] 9: the profile contact form (mobile
 * and telephone number, contact hours); 10: the saved searches tab (its searches, or a login
 * button when logged out).
 */
class FormBody private constructor(
    val variant: Int,
    val state: Any?,
    val onRefresh: Function0<Unit>,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val modifier: r_2? = null,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * content tests only for 9, so any other variant passed here takes the saved-searches branch.
     */
    constructor(
        state: Any?, onRefresh: Function0<Unit>, onMobileNumberChange: Function1<String, Unit>,
        onTelephoneNumberChange: Function1<String, Unit>, onContactTimeFromChange: Function1<Int, Unit>,
        onContactTimeToChange: Function1<Int, Unit>, variant: Int,
    ) : this(variant, state, onRefresh, onMobileNumberChange, onTelephoneNumberChange, onContactTimeFromChange, onContactTimeToChange)

    /**
     * variant is fixed at 10: first holds errorRetryHandler, second forTabType, third
     * onLoginButtonClick, and fourth stays null.
     */
    constructor(
        state: Any?, modifier: r_2?, onRefresh: Function0<Unit>, errorRetryHandler: Any?, forTabType: Any?, onLoginButtonClick: Function0<Unit>,
    ) : this(10, state, onRefresh, errorRetryHandler, forTabType, onLoginButtonClick, null, modifier)

    /**
     * Both invoke forms compose the same content and ignore the composer, flags and padding.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = content()

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = content()

    @Suppress("UNCHECKED_CAST")
    private fun content() {
        uiNode("PullRefresh", modifier, mapOf("onRefresh" to onRefresh)) {
            if (variant == 9) {
                // A state of another type, or one without a validated form, leaves the refresh
                // container empty.
                val form = (state as? ProfileDataState)?.validatedForm ?: return@uiNode
                // One error text serves both phone fields.
                val phoneError = stringResource(R.string.profile_phone_invalid)
                uiField(form.mobileNumber.value, "Mobile", first, error = if (form.mobileNumber.isValid) null else phoneError)
                uiField(form.telephoneNumber.value, "Telephone", second, error = if (form.telephoneNumber.isValid) null else phoneError)
                // The casts hold because the profile constructor types third and fourth as (Int)
                // -> Unit.
                hourField(form.contactTimeFrom, "From", third as (Int) -> Unit)
                hourField(form.contactTimeTo, "To", fourth as (Int) -> Unit,
                    if (form.isContactTimeValid) null else stringResource(R.string.profile_contact_time_invalid))
            } else {
                val content = state as? SavedSearchesContentState
                // Without a SavedSearchesContentState, first is shown as content and a Login
                // button runs third.
                if (content == null) {
                    uiContent(first)
                    uiButton("Login", third)
                } else {
                    // Each search is shown as its toString text.
                    content.searches.forEach { uiText(it.toString()) }
                }
            }
        }
    }

    private fun hourField(hour: Int?, label: String, onChange: (Int) -> Unit, error: String? = null) {
        // The text is parsed as an hour: "7" calls onChange(7), while "24" or "ab" call nothing,
        // so out-of-range or non-numeric input never reaches the handler.
        uiField(hour?.toString(), label, { text: String -> text.toIntOrNull()?.takeIf { it in 0..23 }?.let(onChange) }, error = error)
    }
}
