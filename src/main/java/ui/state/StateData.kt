package ui.state

/** Data a step hands to its screen; steps without data wrap null. */
interface StateData
