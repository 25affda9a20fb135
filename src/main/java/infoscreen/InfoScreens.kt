package infoscreen

object InfoScreens {
    @JvmStatic
    fun InfoScreen(
        title: String?, description: String?, buttonText: String?, secondaryButtonText: String?, icon: Any?,
        onButtonClick: () -> Unit, onSecondaryClick: () -> Unit, backgroundColor: Long, composer: Any?, changed: Int, defaults: Int,
    ) = info.InfoScreen(title, description, buttonText, secondaryButtonText, icon, onButtonClick, onSecondaryClick, backgroundColor)
}
