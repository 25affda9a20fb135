package de.brinolia.wl.functionality.shared.user.redirect.resolver

/** The resolver under the package the startup code imports it from. */
typealias RedirectResolver = de.brinolia.wl.functionality.shared.user.redirect.resolver.data.RedirectResolver
