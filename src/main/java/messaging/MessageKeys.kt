package messaging

/** Keys of the one-off messages a screen posts to itself. */
object MessageKeys {
    const val PARTNER_SAVED = "partner_saved"
}
