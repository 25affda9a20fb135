/*
 * Converts the static configuration object to and from JSON for the Moshi library, field by field.
 * Reading walks the object once, stores each recognised value in a local variable, and fails at
 * once on an explicit null for a required field. Afterwards it either calls the plain constructor
 * or, when any of the three nullable fields was absent, a reflective constructor that receives a
 * bitmask of absent fields. Writing emits all nineteen JSON names in a fixed order. The only
 * shared state is the cached reflective constructor, filled on first use.
 */
package de.brinolia.wl.functionality.config.data.api.model

import G2.FieldOptions
import b6.JsonUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Maps nineteen string properties to JSON names that mostly match the property names. The
 * exceptions are energyTips (JSON energySavingTips), externalUrlThankYou (JSON
 * externalUrlDankeseite) and jobOffersUrl (JSON jobOffersURL).
 */
class ApiStaticConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiStaticConfig>() {
    /**
     * The position of each name in this list is the branch number used in fromJson, so reordering
     * or inserting names here requires renumbering those branches and the mask bits to match.
     */
    private val options: FieldOptions = FieldOptions.of("termsAndConditionsURLLight",
            "termsAndConditionsURLDark", "privacyURLLight", "privacyURLDark", "imprintURLLight",
            "imprintURLDark", "energyFaqURLLight", "energyFaqURLDark", "energySavingTipsURLLight",
            "energySavingTipsURLDark", "faqURLLight", "faqURLDark", "contactFormURLLight",
            "contactFormURLDark", "externalSurveyThankYouSuffix", "externalUrlDankeseite",
            "jobOffersURLLight", "jobOffersURLDark", "serviceTabRootPageURL")

    /**
     * Serves the sixteen required fields; every call site turns a null result into an error
     * itself, so this field's declared non-null type is not what enforces the rule.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "termsAndConditionsURLLight")

    /**
     * Built from the same String type as stringAdapter, but typed nullable so that a JSON null for
     * one of the three optional fields is kept as a value rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contactFormURLLight")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race on the
     * first lookup, each finds an equivalent constructor and either one may end up stored.
     */
    @Volatile
    private var constructorRef: Constructor<ApiStaticConfig>? = null

    /**
     * Parses one JSON object; required fields may arrive in any order and repeated names overwrite
     * earlier values, but the required check only happens after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): ApiStaticConfig {
        var termsAndConditionsURLLight: String? = null
        var termsAndConditionsURLDark: String? = null
        var privacyURLLight: String? = null
        var privacyURLDark: String? = null
        var imprintURLLight: String? = null
        var imprintURLDark: String? = null
        var energyFaqURLLight: String? = null
        var energyFaqURLDark: String? = null
        var energyTipsURLLight: String? = null
        var energyTipsURLDark: String? = null
        var faqURLLight: String? = null
        var faqURLDark: String? = null
        var contactFormURLLight: String? = null
        var contactFormURLDark: String? = null
        var externalSurveyThankYouSuffix: String? = null
        var externalUrlThankYou: String? = null
        var jobOffersUrlLight: String? = null
        var jobOffersUrlDark: String? = null
        var serviceTabRootPageURL: String? = null
        // Every bit starts set; reading an optional field clears its bit, which is the field's
        // parameter position: 12, 13 or 18.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the name's index in options or -1, so each numbered branch below
            // corresponds to one JSON name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped, otherwise the next
                    // hasNext/selectName would land on the value instead of a name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, while the field is
                    // being read; a field that is simply absent only fails later, in
                    // missingProperty.
                    termsAndConditionsURLLight = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("termsAndConditionsURLLight",
                            "termsAndConditionsURLLight", reader)
                }
                1 -> {
                    termsAndConditionsURLDark = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("termsAndConditionsURLDark",
                            "termsAndConditionsURLDark", reader)
                }
                2 -> {
                    privacyURLLight = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("privacyURLLight", "privacyURLLight", reader)
                }
                3 -> {
                    privacyURLDark = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("privacyURLDark", "privacyURLDark", reader)
                }
                4 -> {
                    imprintURLLight = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("imprintURLLight", "imprintURLLight", reader)
                }
                5 -> {
                    imprintURLDark = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("imprintURLDark", "imprintURLDark", reader)
                }
                6 -> {
                    energyFaqURLLight = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("energyFaqURLLight", "energyFaqURLLight", reader)
                }
                7 -> {
                    energyFaqURLDark = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("energyFaqURLDark", "energyFaqURLDark", reader)
                }
                // The error names the property energySavingTipsURLLight although the local
                // variable is energyTipsURLLight, so messages match the JSON name.
                8 -> {
                    energyTipsURLLight = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("energySavingTipsURLLight",
                            "energySavingTipsURLLight", reader)
                }
                9 -> {
                    energyTipsURLDark = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("energySavingTipsURLDark",
                            "energySavingTipsURLDark", reader)
                }
                10 -> {
                    faqURLLight = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("faqURLLight", "faqURLLight", reader)
                }
                11 -> {
                    faqURLDark = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("faqURLDark", "faqURLDark", reader)
                }
                // The bit is cleared whenever the name appears, even with a null value, so
                // {"contactFormURLLight": null} yields null rather than the constructor default.
                12 -> {
                    contactFormURLLight = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    contactFormURLDark = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }
                14 -> {
                    externalSurveyThankYouSuffix = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("externalSurveyThankYouSuffix",
                            "externalSurveyThankYouSuffix", reader)
                }
                // Here the property and JSON names differ, and unexpectedNull receives the
                // property name first and the JSON name second.
                15 -> {
                    externalUrlThankYou = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("externalUrlThankYou", "externalUrlDankeseite",
                            reader)
                }
                16 -> {
                    jobOffersUrlLight = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("jobOffersUrlLight", "jobOffersURLLight", reader)
                }
                17 -> {
                    jobOffersUrlDark = stringAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("jobOffersUrlDark", "jobOffersURLDark", reader)
                }
                // Index 18 clears bit 18 (0x00040000), keeping the rule that mask bits equal
                // constructor parameter positions.
                18 -> {
                    serviceTabRootPageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00040000.inv()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // parsed it.
        reader.endObject()
        // All optional properties were present, so no defaults are needed.
        if (mask == 0xfffbcfff.toInt()) {
            // The required checks run in argument order, so with several fields missing the first
            // one in this list is the one reported.
            return ApiStaticConfig(
                termsAndConditionsURLLight = termsAndConditionsURLLight ?: throw
                        JsonUtil.missingProperty("termsAndConditionsURLLight",
                        "termsAndConditionsURLLight", reader),
                termsAndConditionsURLDark = termsAndConditionsURLDark ?: throw
                        JsonUtil.missingProperty("termsAndConditionsURLDark",
                        "termsAndConditionsURLDark", reader),
                privacyURLLight = privacyURLLight ?: throw
                        JsonUtil.missingProperty("privacyURLLight", "privacyURLLight", reader),
                privacyURLDark = privacyURLDark ?: throw
                        JsonUtil.missingProperty("privacyURLDark", "privacyURLDark", reader),
                imprintURLLight = imprintURLLight ?: throw
                        JsonUtil.missingProperty("imprintURLLight", "imprintURLLight", reader),
                imprintURLDark = imprintURLDark ?: throw
                        JsonUtil.missingProperty("imprintURLDark", "imprintURLDark", reader),
                energyFaqURLLight = energyFaqURLLight ?: throw
                        JsonUtil.missingProperty("energyFaqURLLight", "energyFaqURLLight", reader),
                energyFaqURLDark = energyFaqURLDark ?: throw
                        JsonUtil.missingProperty("energyFaqURLDark", "energyFaqURLDark", reader),
                energyTipsURLLight = energyTipsURLLight ?: throw
                        JsonUtil.missingProperty("energySavingTipsURLLight",
                        "energySavingTipsURLLight", reader),
                energyTipsURLDark = energyTipsURLDark ?: throw
                        JsonUtil.missingProperty("energySavingTipsURLDark", "energySavingTipsURLDark",
                        reader),
                faqURLLight = faqURLLight ?: throw JsonUtil.missingProperty("faqURLLight", "faqURLLight",
                        reader),
                faqURLDark = faqURLDark ?: throw JsonUtil.missingProperty("faqURLDark", "faqURLDark",
                        reader),
                contactFormURLLight = contactFormURLLight,
                contactFormURLDark = contactFormURLDark,
                externalSurveyThankYouSuffix = externalSurveyThankYouSuffix ?: throw
                        JsonUtil.missingProperty("externalSurveyThankYouSuffix",
                        "externalSurveyThankYouSuffix", reader),
                externalUrlThankYou = externalUrlThankYou ?: throw
                        JsonUtil.missingProperty("externalUrlThankYou", "externalUrlDankeseite",
                        reader),
                jobOffersUrlLight = jobOffersUrlLight ?: throw
                        JsonUtil.missingProperty("jobOffersUrlLight", "jobOffersURLLight", reader),
                jobOffersUrlDark = jobOffersUrlDark ?: throw
                        JsonUtil.missingProperty("jobOffersUrlDark", "jobOffersURLDark", reader),
                serviceTabRootPageURL = serviceTabRootPageURL
            )
        }
        // The lookup uses nineteen Strings, an int mask and the marker type, matching the Kotlin
        // defaults constructor: parameters whose mask bit is still set get their declared
        // defaults. This applies to the three optional ones here.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ApiStaticConfig> = this.constructorRef ?:
                ApiStaticConfig::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType!!, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caching the constructor means the reflective search runs only until the
                    // first successful store, not on every parse with a missing optional field.
                    this.constructorRef = it
                }
        // Required fields are checked with the same messages as the direct path; the optional ones
        // pass as null when absent, and the mask tells the constructor to replace them. The final
        // null fills the marker parameter.
        return localConstructor.newInstance(
            termsAndConditionsURLLight ?: throw JsonUtil.missingProperty("termsAndConditionsURLLight",
            "termsAndConditionsURLLight", reader),
            termsAndConditionsURLDark ?: throw JsonUtil.missingProperty("termsAndConditionsURLDark",
            "termsAndConditionsURLDark", reader),
            privacyURLLight ?: throw JsonUtil.missingProperty("privacyURLLight", "privacyURLLight",
            reader),
            privacyURLDark ?: throw JsonUtil.missingProperty("privacyURLDark", "privacyURLDark",
            reader),
            imprintURLLight ?: throw JsonUtil.missingProperty("imprintURLLight", "imprintURLLight",
            reader),
            imprintURLDark ?: throw JsonUtil.missingProperty("imprintURLDark", "imprintURLDark",
            reader),
            energyFaqURLLight ?: throw JsonUtil.missingProperty("energyFaqURLLight",
            "energyFaqURLLight", reader),
            energyFaqURLDark ?: throw JsonUtil.missingProperty("energyFaqURLDark",
            "energyFaqURLDark", reader),
            energyTipsURLLight ?: throw JsonUtil.missingProperty("energySavingTipsURLLight",
            "energySavingTipsURLLight", reader),
            energyTipsURLDark ?: throw JsonUtil.missingProperty("energySavingTipsURLDark",
            "energySavingTipsURLDark", reader),
            faqURLLight ?: throw JsonUtil.missingProperty("faqURLLight", "faqURLLight", reader),
            faqURLDark ?: throw JsonUtil.missingProperty("faqURLDark", "faqURLDark", reader),
            contactFormURLLight,
            contactFormURLDark,
            externalSurveyThankYouSuffix ?: throw
                    JsonUtil.missingProperty("externalSurveyThankYouSuffix",
            "externalSurveyThankYouSuffix", reader),
            externalUrlThankYou ?: throw JsonUtil.missingProperty("externalUrlThankYou",
            "externalUrlDankeseite", reader),
            jobOffersUrlLight ?: throw JsonUtil.missingProperty("jobOffersUrlLight",
            "jobOffersURLLight", reader),
            jobOffersUrlDark ?: throw JsonUtil.missingProperty("jobOffersUrlDark",
            "jobOffersURLDark", reader),
            serviceTabRootPageURL,
            mask,
            null
        )
    }

    /**
     * Rejects a null value outright; callers that need JSON null must wrap this adapter with
     * nullSafe as the message states.
     */
    override fun toJson(writer: JsonWriter, value_: ApiStaticConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every name is written for every value, including the three nullable fields, and the
        // output uses the JSON names, so fromJson can read back what is written here.
        writer.beginObject()
        writer.name("termsAndConditionsURLLight")
        stringAdapter.toJson(writer, value_.termsAndConditionsURLLight)
        writer.name("termsAndConditionsURLDark")
        stringAdapter.toJson(writer, value_.termsAndConditionsURLDark)
        writer.name("privacyURLLight")
        stringAdapter.toJson(writer, value_.privacyURLLight)
        writer.name("privacyURLDark")
        stringAdapter.toJson(writer, value_.privacyURLDark)
        writer.name("imprintURLLight")
        stringAdapter.toJson(writer, value_.imprintURLLight)
        writer.name("imprintURLDark")
        stringAdapter.toJson(writer, value_.imprintURLDark)
        writer.name("energyFaqURLLight")
        stringAdapter.toJson(writer, value_.energyFaqURLLight)
        writer.name("energyFaqURLDark")
        stringAdapter.toJson(writer, value_.energyFaqURLDark)
        writer.name("energySavingTipsURLLight")
        stringAdapter.toJson(writer, value_.energyTipsURLLight)
        writer.name("energySavingTipsURLDark")
        stringAdapter.toJson(writer, value_.energyTipsURLDark)
        writer.name("faqURLLight")
        stringAdapter.toJson(writer, value_.faqURLLight)
        writer.name("faqURLDark")
        stringAdapter.toJson(writer, value_.faqURLDark)
        writer.name("contactFormURLLight")
        nullableStringAdapter.toJson(writer, value_.contactFormURLLight)
        writer.name("contactFormURLDark")
        nullableStringAdapter.toJson(writer, value_.contactFormURLDark)
        writer.name("externalSurveyThankYouSuffix")
        stringAdapter.toJson(writer, value_.externalSurveyThankYouSuffix)
        // The property externalUrlThankYou is written under the JSON name externalUrlDankeseite,
        // matching index 15 in options.
        writer.name("externalUrlDankeseite")
        stringAdapter.toJson(writer, value_.externalUrlThankYou)
        writer.name("jobOffersURLLight")
        stringAdapter.toJson(writer, value_.jobOffersUrlLight)
        writer.name("jobOffersURLDark")
        stringAdapter.toJson(writer, value_.jobOffersUrlDark)
        writer.name("serviceTabRootPageURL")
        nullableStringAdapter.toJson(writer, value_.serviceTabRootPageURL)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 15 for "ApiStaticConfig" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiStaticConfig").append(')')
    }
}
