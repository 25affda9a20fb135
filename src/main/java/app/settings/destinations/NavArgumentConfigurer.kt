/*
 * Sets up one navigation argument on Navigation's NavArgumentBuilder. invoke always writes the
 * builder's type and, for some kinds, also nullable and defaultValue, so the kind number alone
 * picks the setup. A destination hands an instance to navArgument; in this package, kind 0 serves
 * isSettings and kind 1 serves isNavigatedFromSettings. The type a kind sets must match the type
 * object that the destination's decodeArguments uses to read the bundle.
 */
package app.settings.destinations

import androidx.navigation.NavArgumentBuilder
import kotlin.jvm.functions.Function1
import navtypes.StepNavTypes
import steps.StepDirection

/**
 * Configures a navigation argument's type, nullability and default value; [kind] selects the setup.
 */
class NavArgumentConfigurer(@JvmField val kind: Int) : Function1<NavArgumentBuilder, Unit> {
    /**
     * Kinds that set no defaultValue leave the argument required. A defaultValue, even false or an
     * empty string, lets a route omit it. Kinds 22, 27 and 28 use U5.a_2.m like kinds 0 and 1 but
     * add false as a default. Any kind not listed, negatives included, gets U5.a_2.p with an
     * empty-string default, as kinds 2, 23, 24 and 25 do.
     */
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            0 -> {
                val ntt = U5.a_2.m
                builder.type = ntt
            }
            1 -> {
                val ntt = U5.a_2.m
                builder.type = ntt
            }
            2 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
                builder.defaultValue = ""
            }
            3 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            4 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            5 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            6 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            7 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            8 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
                // Kinds 8 and 12 only mark the argument nullable. Kinds 18 and 26 also set null as
                // the default, which Navigation accepts only because nullable is true.
                builder.nullable = true
            }
            9 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            10 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            11 -> {
                val ntt = U5.a_2.n
                builder.type = ntt
                builder.nullable = true
            }
            12 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
                builder.nullable = true
            }
            13 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            14 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            15 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            16 -> {
                val ntt = U5.a_2.n
                builder.type = ntt
            }
            17 -> {
                val ntt = StepNavTypes.stepDirectionNavType
                builder.type = ntt
                // Kind 17 is the only kind that does not take its type from U5.a_2. It falls back
                // to StepDirection.NEXT when the route gives no value.
                builder.defaultValue = StepDirection.NEXT
            }
            18 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
                builder.nullable = true
                builder.defaultValue = null
            }
            19 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            20 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            21 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
            }
            22 -> {
                val ntt = U5.a_2.m
                builder.type = ntt
                builder.defaultValue = false
            }
            23 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
                builder.defaultValue = ""
            }
            24 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
                builder.defaultValue = ""
            }
            25 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
                builder.defaultValue = ""
            }
            26 -> {
                val ntt = U5.a_2.p
                builder.type = ntt
                builder.nullable = true
                builder.defaultValue = null
            }
            27 -> {
                val ntt = U5.a_2.m
                builder.type = ntt
                builder.defaultValue = false
            }
            28 -> {
                val ntt = U5.a_2.m
                builder.type = ntt
                builder.defaultValue = false
            }
            else -> {
                val ntt = U5.a_2.p
                builder.type = ntt
                builder.defaultValue = ""
            }
        }
    }
}
