package de.brinolia.wl.ui.contractarea.service.overview

/** The small lambdas of [OverviewNavigationLambda] under the name the district list's key selector uses. */
typealias ServiceOverviewLambda = OverviewNavigationLambda
