package obtelio

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

import xmlutils.hasAttribute

/** Helper class to gather changing configuration. */
internal data class AndroidObteLio(val xmlParser: XmlResourceParser, var config: Int = 0) {

    /**
     * Reads a float value named by `name`
     *
     * @param typedArray the set of attributes at the current `<tag>` location
     * @param name the name of the attribute in the set
     * @param resId the index of the attribute in the set
     * @param defaultValue the default value for this float property
     * @return the float value for the name property or the defaultValue if not found
     */
    fun readFloat(typedArray: TypedArray, name: String, resId: Int, defaultValue: Float): Float {
        var value = defaultValue
        // The typed array is read only when the tag declares the attribute, so otherwise
        // defaultValue is returned unchanged.
        if (xmlParser.hasAttribute(name)) {
            value = typedArray.getFloat(resId, defaultValue)
        }
        // Changing configurations are merged even when the attribute is absent.
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    fun addChangingConfigurations(value: Int) {
        // A bitwise OR accumulates the flags, so config only ever gains bits.
        config = config or value
    }
}
