package serializers

import navtypes.SerializableNavType

object ArgSerializers {
    /** The chosen call-back time slot, travelling as a serialized object. */
    val timeSlotType = SerializableNavType<Any>()
}
