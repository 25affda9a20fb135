package popups

object PopUpToOptions {
    /** The usual popUpTo block: the destination popped to goes too. */
    val standard: (Any?) -> Unit = navoptions.NavigationOptions
}
