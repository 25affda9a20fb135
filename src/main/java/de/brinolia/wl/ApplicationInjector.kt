package de.brinolia.wl

/** What the application's component is: App checks its component against this at start. */
interface ApplicationInjector
