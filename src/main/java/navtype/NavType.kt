package navtype

import androidx.lifecycle.SavedStateHandle

typealias RegistrationProcessTypeHolder = navtypes.RegistrationProcessTypeHolder

/** An enum argument as the destination's nav type put it into the handle. */
fun readEnumArgument(handle: SavedStateHandle, key: String): Any? = handle.get<Any?>(key)

/** An enum argument as route text: its constant's name. */
fun serializeEnumArgument(value: Enum<*>?): String = RegistrationProcessTypeHolder.serializeValue(value)
