package serialization

import json.JsonMapper

object ArgumentSerializer {
    /** An enum argument as route text: its constant's name. */
    fun serializeEnum(value: Enum<*>): String = value.name
}

/** The JSON mapper route arguments are written with. */
class ArgumentSerializers(val json: Any) {
    companion object {
        val shared = ArgumentSerializers(JsonMapper())
    }
}
