/*
 * Builds the page lists of the onboarding and offboarding flows from string resources, resolved
 * with the given Context when each function is called. Each page pairs a title with a text
 * resource and leaves the image and skipping at PageItem's defaults.
 */
package de.brinolia.wl.ui.offboarding.onboarding.common

import android.content.Context
import de.brinolia.wl.R
import de.brinolia.wl.ui.onboarding.state.OnboardingConfig
import offboardingconfig.OffboardingConfig

/** The pages of the on- and offboarding flows, made of the app's own texts. */
object PageConfigs {

    /**
     * Both strings are resolved right away, so pages hold plain text in the context's current
     * locale.
     */
    private fun Context.page(title: Int, text: Int) = PageItem(getString(title), getString(text))

    /**
     * The tenant area gets three pages and the apartment search gets two.
     */
    fun onboarding(context: Context): OnboardingConfig = with(context) {
        OnboardingConfig(
            tenantAreaPages = listOf(
                page(R.string.scaffold_title_kind_22, R.string.conclusion_status_header),
                page(R.string.scaffold_title_index_10, R.string.contact_area_intro),
                page(R.string.profile_header_title, R.string.profile_header_subtitle),
            ),
            apartmentSearchPages = listOf(
                page(R.string.apartment_search_info_dialog_title, R.string.apartment_search_info_dialog_message),
                page(R.string.profile_setup_title, R.string.profile_setup_subtitle),
            ),
        )
    }

    fun offboarding(context: Context): OffboardingConfig = with(context) {
        val pages = listOf(
            page(R.string.scaffold_title_kind_24, R.string.termination_state_text),
            page(R.string.scaffold_title_kind_15, R.string.former_renter_resignation_in_progress_text),
        )
        // All three offboarding flows share the same two-page list.
        OffboardingConfig(formerRenterPages = pages, renterPages = pages, parkingPages = pages)
    }
}
