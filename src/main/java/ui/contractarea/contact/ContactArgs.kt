package ui.contractarea.contact

/** Arguments of the contact screen: which service requests it offers. */
data class ContactArgs(val isRepairAvailable: Boolean, val isCertificateAvailable: Boolean)
