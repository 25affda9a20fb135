/*
 * Nav types that move screen arguments between routes, bundles and a view model's
 * SavedStateHandle. AppNavType adds reader aliases and a handle reader on top of
 * DestinationsNavType. WrappedNavType delegates to a built-in type. EnumNavType stores an enum by
 * its constant name in routes and as a Serializable in bundles. SerializableNavType carries any
 * Serializable as Base64 text.
 */
package navtypes

import U5.DestinationsNavType
import U5.a_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import energy.EnergyType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Base64
import requestcatalog.RequestCatalogType
import servicetabs.ServiceConfirmationDialog
import servicetabs.ServiceTab
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedTab
import steps.StepDirection

/** A nav type with the readers the destinations and view models call. */
abstract class AppNavType<T> : DestinationsNavType<T>() {
    /**
     * Same as get(bundle, key) with the arguments swapped; read and readFromBundle below are
     * further aliases.
     */
    fun get(key: String, bundle: Bundle): T? = get(bundle, key)
    fun read(key: String, bundle: Bundle): T? = get(bundle, key)
    fun readFromBundle(key: String, bundle: Bundle): T? = get(bundle, key)

    /** The argument from a view model's handle, parsing it if it is still route text. */
    @Suppress("UNCHECKED_CAST")
    fun get(handle: SavedStateHandle, key: String): T? =
        when (val value = handle.get<Any?>(key)) {
            is String -> parseValue(value)
            else -> value as T?
        }
}

/** One of the built-in nav types, with the readers above. */
class WrappedNavType<T>(private val base: DestinationsNavType<T>) : AppNavType<T>() {
    /**
     * Every member forwards to base, so this type behaves exactly like the built-in type it wraps.
     */
    override val name get() = base.name
    override fun put(bundle: Bundle, key: String, value: T) = base.put(bundle, key, value)
    override fun get(bundle: Bundle, key: String): T? = base.get(bundle, key)
    override fun parseValue(value: String): T = base.parseValue(value)
    override fun serializeValue(value: T): String? = base.serializeValue(value)
}

/** An enum argument, travelling in routes by its constant's name. */
open class EnumNavType<E : Enum<E>>(private val type: Class<E>) : AppNavType<E?>() {
    override val name get() = type.simpleName
    override fun put(bundle: Bundle, key: String, value: E?) = bundle.putSerializable(key, value)
    /**
     * A missing key gives null, because cast(null) returns null. A Serializable of another class
     * makes type.cast throw ClassCastException.
     */
    override fun get(bundle: Bundle, key: String): E? = type.cast(@Suppress("DEPRECATION") bundle.getSerializable(key))
    /**
     * Any text other than the encoded null must be an exact constant name, or Enum.valueOf throws
     * IllegalArgumentException. For OffboardingParamType, "RENTER" parses to RENTER, while
     * "renter" throws.
     */
    override fun parseValue(value: String): E? = if (isNull(value)) null else java.lang.Enum.valueOf(type, value)
    /**
     * A null value becomes ENCODED_NULL, which lets parseValue turn it back into null.
     */
    override fun serializeValue(value: E?): String = value?.name ?: ENCODED_NULL
}

/** A Serializable argument, travelling in routes as URL-safe Base64 of its serialized form. */
class SerializableNavType<T> : AppNavType<T?>() {
    inner class Serializer {
        fun toRouteString(value: T?): String = serializeValue(value)
    }

    val serializer = Serializer()

    override val name get() = "serializable"
    override fun put(bundle: Bundle, key: String, value: T?) = bundle.putSerializable(key, value as Serializable?)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun get(bundle: Bundle, key: String): T? = bundle.getSerializable(key) as T?

    @Suppress("UNCHECKED_CAST")
    override fun parseValue(value: String): T? {
        if (isNull(value)) return null
        // Reverses serializeValue: it decodes the URL-safe Base64, then deserializes the object.
        // The result is cast unchecked to T, so a wrong type only shows up where the value is
        // used.
        return ObjectInputStream(ByteArrayInputStream(Base64.getUrlDecoder().decode(value))).use { it.readObject() as T }
    }

    override fun serializeValue(value: T?): String {
        if (value == null) return ENCODED_NULL
        val bytes = ByteArrayOutputStream()
        // use closes the stream, which flushes every object byte before toByteArray reads them.
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        // The URL-safe alphabet uses - and _ in place of + and /, so the text can sit in a route.
        return Base64.getUrlEncoder().encodeToString(bytes.toByteArray())
    }
}

/**
 * Wraps a_2.p and a_2.m so their values gain the reader aliases; stringArg and booleanArg return
 * these same instances.
 */
object BundleArgReader {
    @JvmField
    val stringType = WrappedNavType(a_2.p)

    @JvmField
    val booleanType = WrappedNavType(a_2.m)

    val stringArg get() = stringType
    val booleanArg get() = booleanType
}

object EnergyContractKindNavType : EnumNavType<EnergyType>(EnergyType::class.java)

val energyTypeNavType = EnergyContractKindNavType

object RequestCatalogTypeNavType : EnumNavType<RequestCatalogType>(RequestCatalogType::class.java)

val requestCatalogTypeNavType = RequestCatalogTypeNavType

val serviceTabNavType = EnumNavType(ServiceTab::class.java)

val confirmationDialogType = SerializableNavType<ServiceConfirmationDialog>()

object SavedNavTypes {
    val selectedTabNavType = EnumNavType(SavedTab::class.java)
}

object StepNavTypes {
    val stepDirectionNavType = EnumNavType(StepDirection::class.java)
}

/**
 * The registration process argument. The destinations declare its nav type, so the handle holds
 * the parsed process; routes carry the constant's name.
 */
object RegistrationProcessTypeHolder {
    /**
     * Returns whatever the handle holds, cast unchecked, with no parsing, since the declared nav
     * type has already parsed the route text. A missing key gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> safeGet(handle: SavedStateHandle, key: String): T? = handle.get<Any?>(key) as T?

    fun getArgument(handle: SavedStateHandle, key: String): Any? = handle.get<Any?>(key)

    /**
     * A null process becomes ENCODED_NULL; any other process becomes its constant's name.
     */
    fun serializeValue(process: Enum<*>?): String = process?.name ?: DestinationsNavType.ENCODED_NULL

    fun serializeArgument(process: Enum<*>?): String = serializeValue(process)
}

typealias RegistrationProcessNavType = RegistrationProcessTypeHolder
