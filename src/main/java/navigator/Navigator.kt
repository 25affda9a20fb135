package navigator

/** The app's one navigator, under the name these callers import. */
typealias Navigator = navigationevent.Navigator
