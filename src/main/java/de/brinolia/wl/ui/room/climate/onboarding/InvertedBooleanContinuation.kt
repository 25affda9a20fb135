package de.brinolia.wl.ui.room.climate.onboarding

/** Predicate that matches once the scroll flag has become false. */
internal fun scrollStoppedPredicate(): suspend (Boolean) -> Boolean = { !it }
