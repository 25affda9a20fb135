package de.brinolia.wl.ui.dependency.licenses.state

import licenses.LicenseInfo

/** The licences screen's content: the libraries the app uses. */
data class LicensesContent(val licenses: List<LicenseInfo>)
