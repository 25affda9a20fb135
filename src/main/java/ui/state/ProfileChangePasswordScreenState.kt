package ui.state

/** Holds the validated form data the offer step starts with; null until one is set. */
object ProfileChangePasswordScreenState {
    @JvmField
    var validatedForm: StateData? = null
}
