/*
 * Bundles the config provider, auth repository, last-visited repository and redirect resolver that
 * the startup code reads from; it holds references only and does no work.
 */
package de.brinolia.wl.functionality.app.startup

import de.brinolia.wl.functionality.config.data.StaticConfigProvider
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import de.brinolia.wl.functionality.shared.user.redirect.resolver.RedirectResolver
import storage.LastVisitedRepository

class StartupDependencies(
    val staticConfigProvider: StaticConfigProvider,
    val userAuthRepository: UserAuthRepository,
    val lastVisitedRepository: LastVisitedRepository,
    val redirectResolver: RedirectResolver,
)
