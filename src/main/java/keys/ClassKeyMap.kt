package keys

/** The class names the view model factory may create (each mapped to TRUE); [kind] says whose set it is. */
class ClassKeyMap(val map: Map<*, *>, val kind: Int) {
    operator fun contains(className: String): Boolean = map[className] == true
}
