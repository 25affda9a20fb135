package profilemenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import buttons.PrimaryButton
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import menu.MenuParts

/** The entries of the profile menu, in the order they are shown. */
enum class ProfileMenuItem(val label: Int) {
    PROFILE(R.string.profile_menu_profile),
    CONTRACTS(R.string.profile_menu_contracts),
    SEARCH_PROFILE(R.string.profile_menu_search_profile),
    DOCUMENTS(R.string.profile_menu_documents),
    APPOINTMENTS(R.string.profile_menu_appointments),
    SETTINGS(R.string.profile_menu_settings),
    NOTIFICATIONS(R.string.profile_menu_notifications),
    HELP(R.string.profile_menu_help),
    FEEDBACK(R.string.profile_menu_feedback),
    IMPRINT(R.string.profile_menu_imprint),
    PRIVACY(R.string.profile_menu_privacy),
    LICENSES(R.string.profile_menu_licenses),
    LOGOUT(R.string.profile_menu_logout),
}

/**
 * The profile menu: the user's header (or, without a [name], the login hint with its image and
 * button), then one entry per shown flag. [onClick] gets the tapped [ProfileMenuItem], or null for
 * the login button; a signed-in user (a [name]) can always read the legal information
 * and log out. An [error] shows the error with a retry that calls [onRefresh].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileMenuContent(
    onClick: Any?,
    avatar: Any?,
    name: String?,
    email: String?,
    address: String?,
    contractNumber: String?,
    phone: String?,
    badge: String?,
    hint: String?,
    footer: String?,
    loginHint: AnnotatedString,
    loginImage: Any?,
    loginButtonText: String,
    showProfile: Boolean,
    showContracts: Boolean,
    showSearchProfile: Boolean,
    showDocuments: Boolean,
    showAppointments: Boolean,
    showSettings: Boolean,
    showNotifications: Boolean,
    showHelp: Boolean,
    showFeedback: Boolean,
    showImprint: Boolean,
    showPrivacy: Boolean,
    showLicenses: Boolean,
    showLogout: Boolean,
    versionText: String,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    error: ErrorReason?,
) {
    val click = onClick as? (Any?) -> Any?
    val shown = listOf(
        showProfile, showContracts, showSearchProfile, showDocuments, showAppointments, showSettings,
        showNotifications, showHelp, showFeedback, showImprint || name != null, showPrivacy, showLicenses,
        showLogout || name != null,
    )
    Column {
        if (error != null) {
            Text(stringResource(R.string.general_error_title))
            PrimaryButton(text = stringResource(R.string.general_retry), onClick = onRefresh)
        }
        if (name == null) {
            Text(loginHint.text)
            if (loginImage != null) Image(loginImage, null)
            PrimaryButton(text = loginButtonText, onClick = { click?.invoke(null) })
        } else {
            Text(name)
            listOfNotNull(email, address, contractNumber, phone, badge, hint).forEach { Text(it) }
        }
        ProfileMenuItem.values().forEachIndexed { index, item ->
            if (shown[index]) {
                MenuParts.MenuEntry(
                    stringResource(item.label), null, null, false, false, false, 0, { click?.invoke(item) },
                    s_2.current(), 0, 0,
                )
            }
        }
        footer?.let { Text(it) }
        if (versionText.isNotEmpty()) Text(versionText)
    }
}
