package de.brinolia.wl.functionality.shared.credential.manager

import android.content.Context
import android.view.autofill.AutofillManager

/**
 * Offers newly registered credentials to the device's password manager. The app keeps no copy:
 * committing the autofill session lets the user's autofill service ask whether to save the user
 * name and password just entered in the form.
 */
class CredentialManager(
    private val context: Context,
) {
    @Suppress("UNUSED_PARAMETER")
    fun saveCredentials(username: String, password: String) {
        val autofillManager = context.getSystemService(AutofillManager::class.java) ?: return
        if (autofillManager.isEnabled) {
            autofillManager.commit()
        }
    }
}
