package style

/** The look a component takes from the theme; only its name is kept, as nothing is drawn. */
open class ComponentStyle(val name: String = "default")
