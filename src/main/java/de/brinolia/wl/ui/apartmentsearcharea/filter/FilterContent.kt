package de.brinolia.wl.ui.apartmentsearcharea.filter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.n0_2
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterCriteria
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.SearchMode
import domain.NumberRange
import filters.FilterSelection
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import chips.SelectedRange
import filterevent.FilterEvent
import filterevent.RangeConfirmed
import filterevent.RangeDialogDismissed
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText
import model.Feature
import model.FeatureId
import model.UsageType

/** The city typed into the filter's search field, sent when the keyboard's search key is pressed. */
data class CitySearched(val city: String)

/** A feature chip of the filter tapped: [selected] is the state it switches to. */
data class FilterFeatureToggled(val feature: FeatureId, val selected: Boolean)

/** A section of the filter screen tapped, to open its dialog: [section] is the section's variant. */
data class FilterSectionClicked(val section: Int)

@Suppress("UNCHECKED_CAST")
private fun send(onEvent: Function1<*, *>, event: Any?) {
    (onEvent as (Any?) -> Any?).invoke(event)
}

/** The keyboard's search action of the city field: hides the keyboard and searches the typed city. */
class CitySearchAction(
    private val keyboard: c1_2?,
    private val onEvent: Function1<*, *>,
    private val cityInput: n0_2,
    val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboard?.hide()
        send(onEvent, CitySearched((cityInput.value as String).trim()))
    }
}

/** Tapping a feature chip: selects it when [selected] is false, else deselects it. */
class FeatureToggle(private val onEvent: Function1<*, *>, private val feature: Feature, private val selected: Boolean) : () -> Unit {
    override fun invoke() = send(onEvent, FilterFeatureToggled(FeatureId(feature.id), !selected))
}

/** The small composables of the filter screen. */
object FilterComposables {
    /** The search icon in front of the city field. */
    @JvmField
    val cityIcon: Function2<Any?, Any?, Any?> = { _, _ -> Icon(painterResource(R.drawable.icon_search), null) }

    /** The label of the barrier-free switch. */
    @JvmField
    val switchLabel: Function2<Any?, Any?, Any?> = { _, _ -> Text(stringResource(R.string.apartment_search_filter_barrier_free_title)) }
}

/** The texts of the filter's chips. */
object FilterLabels {
    @JvmField
    val searchModeLabel: (Any?) -> String = { mode ->
        stringResource(if (mode == SearchMode.AREA) R.string.uiapt_filter_mode_area else R.string.uiapt_filter_mode_city)
    }

    @JvmField
    val usageTypeLabel: (Any?) -> String = { type ->
        stringResource(
            when (type as UsageType) {
                UsageType.LIVING -> R.string.uiapt_filter_usage_living
                UsageType.COMMERCIAL -> R.string.uiapt_filter_usage_commercial
                UsageType.PARKING -> R.string.uiapt_filter_usage_parking
                UsageType.NONE -> R.string.uiapt_filter_usage_none
            },
        )
    }
}

private fun rangeText(range: NumberRange?): String = when {
    range == null || (range.min == null && range.max == null) -> stringResource(R.string.uiapt_filter_any)
    else -> "${range.min ?: ""} – ${range.max ?: ""}"
}

/**
 * A section of the filter screen shown in an AnimatedVisibility, picked by [variant]: 3 the map
 * area, 0 the rent, 1 the rooms, 2 the selected features. Tapping one reports
 * [FilterSectionClicked] with its variant.
 */
class FilterSectionContent(private val criteria: FilterCriteria, private val onEvent: Function1<*, *>, val variant: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val (title, value) = when (variant) {
            3 -> R.string.apartment_search_filter_choose_area_button to stringResource(
                if (criteria.area.isNullOrEmpty()) R.string.uiapt_filter_area_unset else R.string.uiapt_filter_area_set,
            )
            0 -> R.string.uiapt_filter_rent to rangeText(criteria.rent)
            1 -> R.string.uiapt_filter_rooms to rangeText(criteria.rooms)
            else -> R.string.uiapt_filter_features to stringResource(R.string.uiapt_filter_features_count, criteria.features?.size ?: 0)
        }
        uiNode("Row", info = if (variant == 2) emptyMap() else mapOf("onClick" to { send(onEvent, FilterSectionClicked(variant)) })) {
            uiText(stringResource(title))
            uiText(value)
        }
        return Unit
    }
}

/**
 * The dialog of a filter range ([kind] as StateDispatcher 14 reads it): its lower and upper bound
 * as typed; OK hands them over (RangeConfirmed), Cancel closes it (RangeDialogDismissed).
 */
fun FilterRangeDialog(kind: FilterEvent.RangeKind, title: Int, range: Any?, onEvent: Function1<*, *>?) {
    val shown = range as? SelectedRange
    var min by remember { mutableStateOf(shown?.min?.toString().orEmpty()) }
    var max by remember { mutableStateOf(shown?.max?.toString().orEmpty()) }
    val events = onEvent ?: return
    uiNode("Dialog", info = mapOf("onDismissRequest" to { send(events, RangeDialogDismissed(kind)) })) {
        uiText(stringResource(title))
        uiField(min, stringResource(R.string.uiapt_filter_min), { text: String -> min = text })
        uiField(max, stringResource(R.string.uiapt_filter_max), { text: String -> max = text })
        uiButton(stringResource(R.string.general_ok), { send(events, RangeConfirmed(kind, FilterEvent.RangeInput(min, max))) })
        uiButton(stringResource(R.string.uiapt_cancel), { send(events, RangeDialogDismissed(kind)) })
    }
}

/**
 * The bottom sheet of a filter dropdown: [title] over the chosen values held in [selection] (a
 * [FilterSelection]); applying hands them to [onApply], the [dismissText] button calls [onDismiss].
 */
class FilterLambda(
    private val onDismiss: Function0<*>?,
    private val dismissText: String?,
    private val onApply: Function1<*, *>?,
    private val selection: n0_2,
    private val title: String?,
    private val index: n0_2,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val chosen = selection.value as FilterSelection
        uiText(title)
        uiText(chosen.primary)
        uiText(chosen.secondary)
        uiButton(stringResource(R.string.uiapt_filter_apply), {
            index.value = -1
            (onApply as ((Any?) -> Any?)?)?.invoke(selection.value)
        })
        uiButton(dismissText, { onDismiss?.invoke() })
        return Unit
    }
}

/** The list of a video's chapters: one row per entry of [groups], tapping it hands it to [onChapterClick]. */
class ChapterListContent(private val groups: List<*>?, private val state: Any?, private val onChapterClick: Function1<*, *>) :
    (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val chapters = groups ?: return
        scope.items(chapters.size, null, null, { _: Any?, index: Int, _: Any?, _: Any? ->
            val chapter = chapters[index]
            uiNode("Row", info = mapOf("onClick" to { (onChapterClick as (Any?) -> Any?).invoke(chapter) }, "selected" to (chapter == state))) {
                uiText(chapter.toString())
            }
        })
    }
}
