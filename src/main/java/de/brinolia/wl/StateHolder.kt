package de.brinolia.wl

/** The activity-level part of the graph that ScreenStateProvider builds over the app component. */
class StateHolder(val component: ServiceComponent)
