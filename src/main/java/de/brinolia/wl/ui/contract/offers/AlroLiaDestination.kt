package de.brinolia.wl.ui.contract.offers

/** The contract offers screen as the navigation rules pop up to it. */
typealias AlroLiaDestination = app.alrolia.nav.AlroLiaScreenDestination
