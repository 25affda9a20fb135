package de.brinolia.wl.ui

/** Marks what the app component hands out to screens for building their view models. */
interface ScreenEntryPoint
