// Stand-in for androidx.navigation's argument declarations: NavArgument, NavArgumentBuilder,
// NamedNavArgument, navArgument() and NavDeepLink. Machine names: e_2 = NamedNavArgument,
// h_2 = NavArgumentBuilder (b(type) sets the type, a(value) the default, a.a the nullable flag).
package androidx.navigation

import android.os.Bundle

class NavArgument(
    val type: NavType<Any?>,
    val isNullable: Boolean,
    val defaultValue: Any?,
    val isDefaultValuePresent: Boolean,
) {
    /** Puts the default value, if any, into [bundle] under [name]. */
    fun putDefaultValue(name: String, bundle: Bundle) {
        if (isDefaultValuePresent) type.put(bundle, name, defaultValue)
    }
}

class NavArgumentBuilder {
    /** The flags the builder keeps under their machine names: a = nullable. */
    class Flags {
        @JvmField
        var a: Boolean = false
    }

    @JvmField
    val a = Flags()

    private var typeSet: NavType<*>? = null
    private var default: Any? = null
    private var defaultPresent = false

    var type: NavType<*>
        get() = typeSet ?: NavType.StringType
        set(value) {
            typeSet = value
        }

    var nullable: Boolean
        get() = a.a
        set(value) {
            a.a = value
        }

    var defaultValue: Any?
        get() = default
        set(value) {
            default = value
            defaultPresent = true
        }

    /** type under its machine name. */
    fun b(type: NavType<*>) {
        this.type = type
    }

    /** defaultValue under its machine name. */
    fun a(value: Any?) {
        defaultValue = value
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): NavArgument {
        if (defaultPresent && default == null && !a.a) {
            throw IllegalArgumentException("Argument with type ${type.name} has null value but is not nullable.")
        }
        return NavArgument(type as NavType<Any?>, a.a, default, defaultPresent)
    }
}

class NamedNavArgument(val name: String, val argument: NavArgument) {
    operator fun component1(): String = name
    operator fun component2(): NavArgument = argument
}

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).build())

/** The same for a builder written as a class implementing the JVM Function1 interface. */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
@JvmName("navArgumentJvm")
fun navArgument(name: String, builder: kotlin.jvm.functions.Function1<NavArgumentBuilder, Unit>): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().also { builder.invoke(it) }.build())

/** A link pattern that opens a destination from outside; kept, not matched (no deep links are used). */
class NavDeepLink(val uriPattern: String?, val action: String? = null, val mimeType: String? = null)

typealias e_2 = NamedNavArgument
typealias h_2 = NavArgumentBuilder
