package derived

import de.brinolia.wl.ui.profile.state.ProfileSettingsContent

/**
 * A value derived from the profile settings [model]: the text of its entry at [index] (0 the
 * account owner, 1 the IBAN), null while the entries are not loaded.
 */
class ProfileFieldLambda(private val model: Any?, private val index: Int) : () -> String? {
    override fun invoke(): String? = (model as? ProfileSettingsContent)?.entries?.getOrNull(index)?.toString()
}
