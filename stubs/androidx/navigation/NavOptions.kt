// Stand-in for androidx.navigation's NavOptions and its builders. Machine names: b0_2 = NavOptionsBuilder,
// o0_2 = PopUpToBuilder (a = inclusive).
package androidx.navigation

class PopUpToBuilder {
    @JvmField
    var a: Boolean = false

    var inclusive: Boolean
        get() = a
        set(value) {
            a = value
        }

    var saveState: Boolean = false
}

class NavOptions(
    val launchSingleTop: Boolean,
    val restoreState: Boolean,
    val popUpToRoute: String?,
    val popUpToId: Int,
    val popUpToInclusive: Boolean,
    val popUpToSaveState: Boolean,
)

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    var restoreState: Boolean = false

    private var popUpToRoute: String? = null
    private var popUpToId: Int = -1
    private var inclusive = false
    private var saveState = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        popUpToId = -1
        applyPopUpTo(popUpToBuilder)
    }

    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToId = id
        popUpToRoute = null
        applyPopUpTo(popUpToBuilder)
    }

    private fun applyPopUpTo(block: PopUpToBuilder.() -> Unit) {
        val b = PopUpToBuilder().apply(block)
        inclusive = b.inclusive
        saveState = b.saveState
    }

    /**
     * The built options carry no enter or exit animations, unlike the library's NavOptionsBuilder,
     * which also takes an anim block.
     */
    fun build() = NavOptions(launchSingleTop, restoreState, popUpToRoute, popUpToId, inclusive, saveState)
}

fun navOptions(block: NavOptionsBuilder.() -> Unit): NavOptions = NavOptionsBuilder().apply(block).build()

typealias b0_2 = NavOptionsBuilder
typealias o0_2 = PopUpToBuilder
