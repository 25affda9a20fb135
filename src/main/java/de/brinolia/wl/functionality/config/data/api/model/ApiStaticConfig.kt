package de.brinolia.wl.functionality.config.data.api.model

import com.squareup.moshi.JsonClass

/**
 * The app's static configuration: the links the app opens, each in a light and a dark variant.
 * The parameter order is fixed by [ApiStaticConfigJsonAdapter], which calls the constructor
 * positionally and through its default-arguments form.
 */
@JsonClass(generateAdapter = true)
data class ApiStaticConfig(
    val termsAndConditionsURLLight: String,
    val termsAndConditionsURLDark: String,
    val privacyURLLight: String,
    val privacyURLDark: String,
    val imprintURLLight: String,
    val imprintURLDark: String,
    val energyFaqURLLight: String,
    val energyFaqURLDark: String,
    val energyTipsURLLight: String,
    val energyTipsURLDark: String,
    val faqURLLight: String,
    val faqURLDark: String,
    val contactFormURLLight: String? = null,
    val contactFormURLDark: String? = null,
    val externalSurveyThankYouSuffix: String,
    val externalUrlThankYou: String,
    val jobOffersUrlLight: String,
    val jobOffersUrlDark: String,
    val serviceTabRootPageURL: String? = null,
)
