package app.navigation.arguments

import androidx.navigation.h_2
import argtypes.CustomNavTypes
import navtypes.BundleArgReader

/** Configures one navigation argument of the app's destinations; [variant] picks which. */
class NavArgumentLambdas(private val variant: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        val builder = input as h_2
        when (variant) {
            // Required strings: the appointment selection's path segments, the thank-you location.
            18, 19, 20, 21, 22, 24 -> builder.b(BundleArgReader.stringType)
            23 -> builder.b(CustomNavTypes.dateType)
            // Optional: the rentable object and the force-update description may be null.
            25, 29 -> {
                builder.b(BundleArgReader.stringType)
                builder.a.a = true
            }
            26 -> builder.b(BundleArgReader.booleanType)
            27, 28 -> builder.b(CustomNavTypes.doubleType)
            else -> throw IllegalArgumentException("No navigation argument $variant")
        }
    }
}
