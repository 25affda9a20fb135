package injection

/** A scope that view model factories take their dependencies from. */
interface DependencyHost
