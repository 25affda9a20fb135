/*
 * Bridges compiled callers to info.InfoScreen, casting the untyped callbacks to () -> Unit.
 */
package infoscreen

object InfoScreens {
    @JvmStatic
    fun InfoScreen(
        title: String?, description: String?, buttonText: String?, secondaryButtonText: String?, icon: Any?,
        onButtonClick: Function<Unit>, onSecondaryClick: Function<Unit>, backgroundColor: Long, composer: Any?, changed: Int, defaults: Int,
    ) = info.InfoScreen(
        title, description, buttonText, secondaryButtonText, icon,
        @Suppress("UNCHECKED_CAST") (onButtonClick as () -> Unit), @Suppress("UNCHECKED_CAST") (onSecondaryClick as () -> Unit),
        backgroundColor,
    )
}
