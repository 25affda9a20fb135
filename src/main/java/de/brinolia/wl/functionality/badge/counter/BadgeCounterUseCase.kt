package de.brinolia.wl.functionality.badge.counter

/** Gives the home screen access to the badge counts. */
class BadgeCounterUseCase(val repository: BadgeCounterRepository)
