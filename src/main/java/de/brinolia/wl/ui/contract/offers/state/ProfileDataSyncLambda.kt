package de.brinolia.wl.ui.contract.offers.state

/** The profile data loaders under the name the survey screen imports them by. */
typealias ProfileDataSyncLambda = de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
