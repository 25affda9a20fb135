package de.brinolia.wl.navigation.extensions

import com.ramcosta.composedestinations.spec.o_2

/** The route pattern of a destination or nav graph spec (its a()). */
internal val o_2.route: String get() = a()
