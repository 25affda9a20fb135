package de.brinolia.wl.ui

/** A badge on a bottom navigation entry: a number as text, or a plain dot. */
sealed class NavigationBadge

class TextBadge(val text: String) : NavigationBadge()

class DotBadge : NavigationBadge()

/** How a tab icon shows its badge: a count in a small circle, or a text (none when null). */
sealed class BadgeState

data class CountBadgeState(val count: Int) : BadgeState()

data class TextBadgeState(val text: String?) : BadgeState()
