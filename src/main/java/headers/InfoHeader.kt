package headers

/** The info screen that heads a section (title, text, action); the same layout as [info.InfoScreen]. */
fun InfoHeader(
    title: String?, subtitle: String?, actionText: String?, secondaryText: String?, icon: Any?,
    onActionClick: () -> Unit, onSecondaryClick: () -> Unit, backgroundColor: Long, composer: Any?, changed: Int, defaults: Int,
) = info.InfoScreen(title, subtitle, actionText, secondaryText, icon, onActionClick, onSecondaryClick, backgroundColor)
