package stateactions

/** A click handler running [action]; [variant] (5 to 9) tells the contact rows apart. */
class ActionLambda(private val action: () -> Unit, private val variant: Int) : () -> Unit {
    override fun invoke() = action()
}
