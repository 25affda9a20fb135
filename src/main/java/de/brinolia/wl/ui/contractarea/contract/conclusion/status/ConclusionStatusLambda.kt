package de.brinolia.wl.ui.contractarea.contract.conclusion.status

/** The small lambdas of [StatusLambdaDispatcher] under the name the lists' key selectors use. */
typealias ConclusionStatusLambda = StatusLambdaDispatcher
