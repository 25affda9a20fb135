package registry

/** Holds a [component] of the dependency graph for a later lookup. */
class ComponentHolder(val component: Any?)
