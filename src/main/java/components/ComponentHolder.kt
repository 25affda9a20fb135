package components

/** Something that holds the app's dependency component, e.g. the Application. */
interface ComponentHolder {
    fun component(): Any
}

/** Marks an object that owns a dependency component and hands out what is built from it. */
interface ComponentOwner
