package de.brinolia.wl.ui.common

/** Navigation options by [kind], the same pop rules as [ActionLambda] of that kind. */
class NavigationOptions(val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        if (builder != null) ActionLambda(kind).invoke(builder)
    }
}
