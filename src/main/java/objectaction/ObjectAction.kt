package objectaction

/** What the details screen does with a rentable object, by the object's [id]. */
sealed interface ObjectAction {
    val id: String
}

data class OpenObjectAction(override val id: String) : ObjectAction
data class SaveObjectAction(override val id: String) : ObjectAction
data class UnsaveObjectAction(override val id: String) : ObjectAction
