/*
 * Gathers unrelated top-level helpers: array copy and fill wrappers, a converter from flat
 * ParsedFormField rows to per-group linked FormField chains, navigation lookups that turn a back
 * stack entry into a destination spec, TextView metric helpers, a lenient %s formatter, an emoji
 * metadata locator for mapped fonts, and Bundle helpers that nest map state under "map_state".
 * Every composable here derives a bit pattern from its changed argument, may skip its body, and
 * ends by storing a restart object built from its own arguments. Route functions obtain a view
 * model through the ViewModelStoreOwner lookup and feed a screen function, and most screen
 * functions map that state to an error state for a scaffold.
 */
package app.ui.util

import advertisement.AdvertisementType
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.lazy.layout.F_2
import androidx.compose.material3.h6_2
import androidx.compose.material3.n4_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.o0_2
import androidx.compose.ui.graphics.L_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.platform.g1_2
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.font.A_2
import androidx.compose.ui.text.font.B_2
import androidx.compose.ui.text.font.E_2
import androidx.compose.ui.text.style.j
import androidx.core.view.allViews
import androidx.lifecycle.W_2
import androidx.lifecycle.c0_2
import androidx.navigation.N_2
import androidx.navigation.S_2
import androidx.navigation.m_2
import blocks.FiveArgRestart
import blocks.FourArgRestart
import blocks.PairBlock
import blocks.StateBlock
import blocks.ToggleRestart
import boxrestart.ModifierRestart
import buttons.PrimaryButton
import calendar.DayData
import callbacks.ValueCallback
import checkbox.CheckboxState
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.ui.apartmentsearcharea.appointments.composables.UploadSectionRestart
import de.brinolia.wl.ui.apartmentsearcharea.filter.TwoViewModelRestart
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableObjectDetailsViewModel
import de.brinolia.wl.ui.common.DropdownMenuBlock
import de.brinolia.wl.ui.common.DropdownRestart
import de.brinolia.wl.ui.common.IgnoreInput
import de.brinolia.wl.ui.common.OfferHeaderContent
import de.brinolia.wl.ui.common.defaultDropdownItemLabel
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.common.loading.refresh.RefreshState
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.TopBarBlock
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.components.SeekBarRestart
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.components.seekBarThumb
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import de.brinolia.wl.ui.contractarea.service.callback.CallbackNavIcon
import de.brinolia.wl.ui.contractarea.service.callback.CallbackViewModel
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonsUiState
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonsViewModel
import de.brinolia.wl.ui.contractarea.service.dummy.DummyAction
import de.brinolia.wl.ui.contractarea.service.termination.state.TerminationStateViewModel
import de.brinolia.wl.ui.contractarea.start.StartRestart
import de.brinolia.wl.ui.district.districtTypeLabel
import de.brinolia.wl.ui.district.state.DistrictContent
import de.brinolia.wl.ui.district.state.DistrictError
import de.brinolia.wl.ui.district.state.DistrictLoading
import de.brinolia.wl.ui.district.state.DistrictScreenState
import de.brinolia.wl.ui.district.state.DistrictViewModel
import de.brinolia.wl.ui.former.renter.app.hints.state.FormerRenterHintsState
import de.brinolia.wl.ui.former.renter.app.hints.state.FormerRenterHintsViewModel
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsContent
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsError
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsLoading
import de.brinolia.wl.ui.profile.state.ProfileViewModel
import de.brinolia.wl.ui.room.climate.ClimateRestart
import detailsroute.DetailsRouteRestart
import detailsstate.DetailsContent
import detailsstate.DetailsError
import detailsstate.DetailsLoading
import detailsstate.DetailsPending
import detailsstate.DetailsState
import districtrestart.TypeSectionRestart
import forms.CheckFormField
import forms.ChoiceFormField
import forms.ChoiceOption
import forms.ChoiceStyle
import forms.FormField
import forms.FormGroup
import forms.FormGroupKey
import forms.PlainFormField
import forms.TextInputFormField
import forms.TextInputStyle
import forms.UploadFormField
import forms.UploadType
import forms.YesNoFormField
import headers.InfoHeader
import hintsblocks.HintsBlock
import hintsrefs.HintsRestart
import inputs.DropdownTextField
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import n.a0_2
import parsedforms.ParsedFieldSubtype
import parsedforms.ParsedFieldType
import parsedforms.ParsedFormField
import profilerestart.ProfileRestart
import scaffold.ErrorScaffold
import scaffold.RefreshableScaffold
import scaffold.SimpleScaffold
import scaffold.rememberErrorUiState
import segments.SegmentedSelector
import selection.CheckboxRow
import slots.ActionSlot
import slots.QuadSlot
import slots.TripleSlot
import sorting.FieldOrder
import terminationrestart.TerminationRestart
import terminationui.TerminationStateScreen
import texts.StyledText
import theme.AppColors
import theme.AppTypography
import theme.LocalColors
import theme.LocalTypography
import theme.ProvideContentColor
import theme.appColors
import theme.appTypography
import topbars.NavIconSlot
import weekdays.WeekDaysBlock
import weekheader.WeekHeaderBlock

const val NO_FLAGS = 0

@JvmField
var cachedImageVector: g_2? = null

/**
 * Argument order differs from System.arraycopy: the destination offset comes before the
 * destination array. The length copied is endIndex - startIndex, so startIndex 2, endIndex 5 and
 * destinationOffset 0 copy source[2..4] into destination[0..2]. No checks are made here;
 * System.arraycopy throws IndexOutOfBoundsException for a negative length or a range outside
 * either array, and ArrayStoreException when an element does not fit the destination's component
 * type.
 */
fun copyObjectsFrom(source: Array<Any>, destinationOffset: Int, destination: Array<Any>, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * With every default taken this copies all of source into the start of destination, which must be
 * at least as long; other ranges follow the same endIndex - startIndex length rule as
 * copyObjectsFrom.
 */
fun copyIntsFrom(source: IntArray, destination: IntArray, destinationOffset: Int = 0, startIndex: Int = 0, endIndex: Int = source.size) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * Always writes from destination index 0; for example startIndex 3 and endIndex 7 place
 * source[3..6] in destination[0..3].
 */
fun copyObjectsRange(source: Array<Any>, destination: Array<Any>, startIndex: Int = 0, endIndex: Int = source.size) {
    copyObjectsFrom(source, 0, destination, startIndex, endIndex)
}

/**
 * Byte variant of copyObjectsFrom with the same argument order, the same length rule and the same
 * exceptions from System.arraycopy.
 */
fun copyBytesFrom(source: ByteArray, destinationOffset: Int, destination: ByteArray, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * destination is declared nullable, but System.arraycopy throws NullPointerException for a null
 * array, so a real array is still required; the length is endIndex - startIndex as in the other
 * copy helpers.
 */
fun copyCharsFrom(source: CharArray, destination: CharArray?, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * checkToIndex runs first because Arrays.copyOfRange accepts an end past the array and pads the
 * result with zeros; here endIndex = size + 1 fails with the explicit message instead. A
 * startIndex greater than endIndex still reaches copyOfRange, which throws
 * IllegalArgumentException, and a negative startIndex throws ArrayIndexOutOfBoundsException.
 */
fun copyOfRangeBytes(source: ByteArray, startIndex: Int, endIndex: Int): ByteArray {
    checkToIndex(endIndex, source.size)
    return Arrays.copyOfRange(source, startIndex, endIndex)
}

/**
 * Same guard as copyOfRangeBytes; without it copyOfRange would pad an over-long range with nulls.
 * The result is a new array of length endIndex - startIndex, so later writes to it do not touch
 * source.
 */
fun copyOfRangeObjects(source: Array<Any>, startIndex: Int, endIndex: Int): Array<Any> {
    checkToIndex(endIndex, source.size)
    return Arrays.copyOfRange(source, startIndex, endIndex)
}

/**
 * toIndex is exclusive, so toIndex equal to size passes and only a larger value throws; negative
 * values and the relation to a start index are not checked here.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Works in two passes. The first buckets rows by groupId in first-seen order, because mutableMapOf
 * returns an insertion-ordered LinkedHashMap; bucket identity depends on FormGroupKey equality.
 * The second pass, per bucket, separates S_ITEM rows as options, sorts both parts, converts the
 * remaining rows into a singly linked FormField chain through convertFormField, and emits one
 * FormGroup holding the chain's head. An empty input gives an empty list.
 */
fun groupFormFieldsByKey(parsedForms: List<ParsedFormField>): ArrayList<FormGroup> {
    val groups = mutableMapOf<FormGroupKey, ArrayList<ParsedFormField>>()

    for (item in parsedForms) {
        val id = FormGroupKey(item.groupId)
        groups.getOrPut(id) { ArrayList() }.add(item)
    }

    val result = ArrayList<FormGroup>()

    for ((id, fields) in groups) {
        // S_ITEM rows never become chain entries themselves; they are only looked up as options by
        // choice fields of the same group, so an option whose parent sits in another group is
        // never attached.
        val (selectOptions, otherFields) = fields.partition { it.type == ParsedFieldType.S_ITEM }

        val groupSelectOptions = selectOptions.sortedWith(FieldOrder(20))
        // Chain order follows this sort, not the input order. For sorted items [A, B, C] the fold
        // over the reversed list converts C with next null, then B with next C, then A with next
        // B, leaving A as the root; if B converts to null the accumulator stays C, so A links
        // straight to C.
        val groupItems = otherFields.sortedWith(FieldOrder(21))

        // Fields are linked back to front; a field that cannot be converted is skipped.
        val rootNode = groupItems
            .asReversed()
            .fold<ParsedFormField, FormField?>(null) { currentNextNode, field ->
                convertFormField(field, groupSelectOptions, currentNextNode) ?: currentNextNode
            }

        // rootNode stays null when every non-option row in the group fails conversion or the group
        // holds only S_ITEM rows; such groups are left out of the result.
        if (rootNode != null) {
            // Only the head is stored; the rest of the group is reachable solely through each
            // field's next reference.
            result.add(FormGroup(id.value, rootNode))
        }
    }

    return result
}

/**
 * Converts one row, given the already converted following field as next, so each result points
 * forward into the chain. Returns null for a type ordinal with no branch, or when a required
 * subtype or limit is missing; the caller then skips the row and keeps next for the previous
 * field.
 */
private fun convertFormField(
    field: ParsedFormField,
    selectionItems: List<ParsedFormField>,
    next: FormField?
): FormField? {
    // Dispatch is on the enum's ordinal, not on named constants: 0 and 5 become plain fields, 1 a
    // choice, 3 a check, 4 a text input, 6 an upload and 7 a yes/no field, and any other ordinal
    // returns null. Reordering or inserting ParsedFieldType constants therefore changes which
    // class a row becomes.
    return when (field.type.ordinal) {
        0, 5 -> PlainFormField(
            field.groupId, field.id, field.parentId, field.position, field.description, field.required, field.label,
            next
        )

        1 -> {
            // Only RADIO and DROPDOWN subtypes yield a choice field; any other subtype, including
            // null, makes the whole row convert to null.
            val style = when (field.subtype) {
                ParsedFieldSubtype.RADIO -> ChoiceStyle.RADIO
                ParsedFieldSubtype.DROPDOWN -> ChoiceStyle.DROPDOWN
                else -> null
            } ?: return null
            // Options are this group's option rows whose parentId equals this field's id, sorted
            // with FieldOrder(22) and reduced to id and label; a choice field with no matching
            // rows still converts, with an empty option list.
            val options = selectionItems
                .filter { it.parentId == field.id }
                .sortedWith(FieldOrder(22))
                .map { ChoiceOption(it.id, it.label) }
            // The required flag is taken from field.required, as for the other field types.
            ChoiceFormField(
                field.groupId, field.id, field.parentId, field.position, field.description, field.required, field.label,
                next, style, options
            )
        }

        3 -> CheckFormField(
            field.groupId, field.id, field.parentId, field.position, field.description, field.required, field.label,
            next
        )

        4 -> {
            // A text input needs both a recognised subtype and a non-null limit; the early returns
            // mean a missing limit drops the row even when the subtype matched.
            val style = when (field.subtype) {
                ParsedFieldSubtype.SINGLE_LINE -> TextInputStyle.SINGLE_LINE
                ParsedFieldSubtype.MULTI_LINE -> TextInputStyle.MULTI_LINE
                ParsedFieldSubtype.BIG -> TextInputStyle.BIG
                else -> null
            } ?: return null
            val limit = field.limit ?: return null
            TextInputFormField(
                field.groupId, field.id, field.parentId, field.position, field.description, field.required,
                field.label, next, limit, style
            )
        }

        6 -> {
            // Upload rows follow the same rule as text input: a PHOTO, PDF or MIXED subtype plus a
            // non-null limit, otherwise null.
            val type = when (field.subtype) {
                ParsedFieldSubtype.PHOTO -> UploadType.PHOTO
                ParsedFieldSubtype.PDF -> UploadType.PDF
                ParsedFieldSubtype.MIXED -> UploadType.MIXED
                else -> null
            } ?: return null
            val limit = field.limit ?: return null
            UploadFormField(
                field.groupId, field.id, field.parentId, field.position, field.description, field.required,
                field.label, next, limit, type
            )
        }

        // Yes/no fields, like plain and check fields, have no subtype or limit requirement, so a
        // row of this ordinal always converts.
        7 -> YesNoFormField(
            field.groupId, field.id, field.parentId, field.position, field.description, field.required, field.label,
            next
        )

        else -> null
    }
}

/**
 * Lists the entries under path with f(path) and processes each one; path itself is never passed to
 * c here. A FileNotFoundException from that listing ends the call silently, so a path that is
 * already gone counts as done.
 */
@Throws(IOException::class)
fun deleteRecursively(fileSystem: xe.n_2, path: xe.z_2) {
    val children = try {
        fileSystem.f(path)
    } catch (_: FileNotFoundException) {
        return
    }

    // Failures are collected rather than thrown at once: an IOException for one child does not
    // stop the loop, and only the first one is rethrown after every child has been attempted;
    // later exceptions are dropped.
    var firstException: IOException? = null
    for (child in children as List<xe.z_2>) {
        try {
            val metadata = fileSystem.g(child)
            // When g(child) reports its c flag, the child's own entries are processed first
            // through recursion, and only then is c(child) called, so deeper entries are handled
            // before their parent entry. Recursion depth equals the nesting depth.
            if (metadata.c) {
                deleteRecursively(fileSystem, child)
            }
            fileSystem.c(child)
        } catch (e: IOException) {
            if (firstException == null) {
                firstException = e
            }
        }
    }
    if (firstException != null) {
        throw firstException
    }
}

/**
 * Returns the destination spec of this back stack entry, looked up in the navigation host whose
 * root graph contains the entry.
 */
fun m_2.destinationOfEntry(): com.ramcosta.composedestinations.spec.a_2 {
    // The root route is read from the last element that N_2.c(e) yields, cast to S_2; it selects
    // which registered hosts are candidates.
    val rootRoute = (N_2.c(e).last() as S_2).z
    // Candidates are the keys of the Y5.a_2.a map whose j().z equals that root route; several
    // hosts can share a root, which the when below resolves.
    val appropriateHosts = Y5.a_2.a.keys.filter { navController ->
        (navController as androidx.navigation.y_2).j().z == rootRoute
    }

    // With exactly one candidate its mapped value is used. With several, the first candidate whose
    // g(route) returns this same entry wins, falling back to the first candidate when none does;
    // an exception from g is caught by runCatching and counts as no match. With none,
    // matchedNavHost is null and the check below throws IllegalStateException with the message
    // shown.
    val matchedNavHost = when {
        appropriateHosts.size == 1 -> Y5.a_2.a[appropriateHosts.first()] as Y5.b_2?
        appropriateHosts.isNotEmpty() -> {
            val matchingHost = appropriateHosts.firstOrNull { navController ->
                val route = e.z
                // A null route skips the g lookup, so that candidate cannot match.
                route != null &&
                    runCatching { (navController as androidx.navigation.y_2).g(route) }.getOrNull() == this
            }
            (if (matchingHost != null) Y5.a_2.a[matchingHost] as Y5.b_2? else null)
                ?: Y5.a_2.a[appropriateHosts.first()] as Y5.b_2?
        }
        else -> null
    }

    check(matchedNavHost != null) {
        "Cannot call NavBackStackEntry.route() before DestinationsNavHost!"
    }

    val routes = matchedNavHost.a
    // e.z must be non-null here; a null route throws NullPointerException. A route missing from
    // the host's map leaves match null and triggers the parent-graph fallback.
    var match = routes[e.z!!] as com.ramcosta.composedestinations.spec.o_2?
    if (match == null) {
        // Fall back to the parent graph: search it for the route, else use its start destination.
        val parentGraph = e.e?.let { routes[it.z!!] as com.ramcosta.composedestinations.spec.l_2? }!!
        val route = e.z
        match = (if (route != null) findDestinationByRouteOrNull(parentGraph, route) else null)
            ?: resolveStartDestination(parentGraph)
    }

    // A direct hit in routes can be a graph rather than a destination; that case ends in
    // IllegalStateException from error, while the fallback path always yields a destination.
    return when (match) {
        is com.ramcosta.composedestinations.spec.a_2 -> match
        is com.ramcosta.composedestinations.spec.l_2 -> error(
            "Cannot call `destination()` for a NavBackStackEntry which corresponds to a nav graph, use `route()` instead!"
        )
    }
}

/**
 * Arrays.fill covers fromIndex inclusive to toIndex exclusive; fromIndex greater than toIndex
 * throws IllegalArgumentException and an index outside the array throws
 * ArrayIndexOutOfBoundsException. A null value clears the range.
 */
fun fillObjectsRange(target: Array<Any?>, value: androidx.credentials.b_2?, fromIndex: Int, toIndex: Int) {
    Arrays.fill(target, fromIndex, toIndex, value)
}

/**
 * Always starts at index 0; toIndex defaults to the full length, so fillIntsRange(a, 7, 3) sets
 * only a[0..2].
 */
fun fillIntsRange(target: IntArray, value: Int, toIndex: Int = target.size) {
    Arrays.fill(target, 0, toIndex, value)
}

/**
 * Writes the same fixed constant into every slot; an empty array is left untouched.
 */
fun fillLongsWithDefault(target: LongArray) {
    val to = target.size
    Arrays.fill(target, 0, to, -9187201950435737472L)
}

/**
 * Whole-array form of fillObjectsRange; passing null clears every slot.
 */
fun fillObjects(target: Array<Any?>, value: androidx.credentials.b_2?) {
    fillObjectsRange(
        target = target,
        value = value,
        fromIndex = 0,
        toIndex = target.size,
    )
}

/**
 * Searches depth first: the graph's own e() map is checked before any child, then each child graph
 * in c() order is searched completely before the next. A match deep inside an earlier child
 * therefore wins over one in a later child; null means no graph in the subtree maps the route.
 */
fun findDestinationByRouteOrNull(
    graph: com.ramcosta.composedestinations.spec.l_2,
    route: String,
): com.ramcosta.composedestinations.spec.a_2? {
    val staticFind = graph.e()[route] as com.ramcosta.composedestinations.spec.a_2?
    if (staticFind != null) {
        return staticFind
    }

    for (childGraph in graph.c() as List<com.ramcosta.composedestinations.spec.l_2>) {
        val match = findDestinationByRouteOrNull(childGraph, route)
        if (match != null) {
            return match
        }
    }
    return null
}

/**
 * Returns index unchanged for a null key or when b() is 0. index is read through c(index) only
 * when below b(), so an out-of-range index skips straight to the a(key) search. Example: if c(2)
 * equals key, 2 is returned without searching; otherwise a(key) is used, and a result of -1 falls
 * back to index.
 */
fun indexOfKeyOrDefault(index: Int, keys: F_2, key: Any?): Int {
    if (key == null) return index
    if (keys.b() == 0) return index
    // Try the given index first before searching for the key.
    val oldKey = if (index < keys.b()) keys.c(index) else null
    if (key == oldKey) {
        return index
    }
    val newIndex = keys.a(key)
    return if (newIndex != -1) newIndex else index
}

/**
 * Collects this graph's e() values first, then appends each child graph's collection in c() order,
 * recursively; nothing is de-duplicated, so an entry reachable in several graphs appears once per
 * occurrence. Each call returns a new ArrayList.
 */
fun com.ramcosta.composedestinations.spec.l_2.collectAllDestinations(): ArrayList<Any?> {
    val list = e().values.toMutableList<Any?>()

    c().forEach { childGraph ->
        list.addAll(
            (childGraph as com.ramcosta.composedestinations.spec.l_2).collectAllDestinations()
        )
    }

    return list.toCollection(ArrayList())
}

/**
 * Returns the pooling container listener holder kept in the view's tag, creating and storing it
 * on first access.
 */
fun View.getOrCreateViewTagState(): M0.b_2 {
    // The safe cast means a tag under this key holding another type is overwritten by a fresh
    // M0.b_2, and a missing tag is filled the same way; later calls return the stored instance as
    // long as the tag is not replaced.
    return getTag(R.id.view_compat_associated_listeners_key) as? M0.b_2 ?: M0.b_2().also {
        setTag(R.id.view_compat_associated_listeners_key, it)
    }
}

/**
 * Follows j() from graph to nested graph until a destination is reached; for graph G whose j() is
 * graph H whose j() is destination D, the result is D. Recursion depth equals the nesting of start
 * destinations.
 */
fun resolveStartDestination(route: com.ramcosta.composedestinations.spec.o_2): com.ramcosta.composedestinations.spec.a_2 {
    return when (route) {
        is com.ramcosta.composedestinations.spec.a_2 -> route
        is com.ramcosta.composedestinations.spec.l_2 -> resolveStartDestination(route.j())
    }
}

/**
 * On API 28 and later the whole result comes from H0.p_2.c(this). Older versions assemble it from
 * a copy of the view's paint, a direction heuristic chosen below, and the two H0.n_2 values, so
 * changes to the copy do not reach the view's own paint.
 */
fun a0_2.createTextLayoutParams(): A0.f_2 {
    if (Build.VERSION.SDK_INT >= 28) {
        return A0.f_2(H0.p_2.c(this))
    }

    val paint = TextPaint(this.paint)
    // Text shown through PasswordTransformationMethod always uses LTR, whatever the layout
    // direction or locale.
    val dirHeuristic: TextDirectionHeuristic = if (transformationMethod is PasswordTransformationMethod) {
        TextDirectionHeuristics.LTR
    } else if (Build.VERSION.SDK_INT >= 28 &&
        (inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
    ) {
        val defaultTextLocale = H0.o_2.a(textLocale)

        val locales = H0.p_2.b(defaultTextLocale)
        when (Character.getDirectionality(locales[0].codePointAt(0))) {
            Character.DIRECTIONALITY_RIGHT_TO_LEFT,
            Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
            -> {
                TextDirectionHeuristics.RTL
            }

            else -> {
                TextDirectionHeuristics.LTR
            }
        }
    } else {
        // Explicit textDirection values map one to one onto TextDirectionHeuristics; any other
        // value, such as inherit, falls to first-strong resolution keyed by layout direction, so
        // an RTL layout with inherited direction gets FIRSTSTRONG_RTL and an LTR one
        // FIRSTSTRONG_LTR.
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        when (textDirection) {
            View.TEXT_DIRECTION_ANY_RTL -> TextDirectionHeuristics.ANYRTL_LTR
            View.TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
            View.TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
            View.TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
            View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {
                TextDirectionHeuristics.FIRSTSTRONG_LTR
            }

            View.TEXT_DIRECTION_FIRST_STRONG_RTL -> {
                TextDirectionHeuristics.FIRSTSTRONG_RTL
            }

            else -> {
                if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
            }
        }
    }
    // The copied paint, not this.paint, goes into the result.
    return A0.f_2(paint, dirHeuristic, H0.n_2.a(this), H0.n_2.d(this))
}

private const val LENIENT_FORMAT_FAILURE_MESSAGE = "Exception during lenientFormat for "

/**
 * Substitutes arguments into literal %s placeholders only; no other format specifiers are
 * interpreted. Every argument is first turned into a string, so a throwing toString cannot abort
 * formatting. Example: lenientFormat("a=%s b=%s", 1) gives "a=1 b=%s", leaving the unmatched
 * placeholder, and lenientFormat("x %s", 1, 2, 3) gives "x 1 [2, 3]".
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    var argIndex = 0
    while (argIndex < values.size) {
        values[argIndex] = lenientToString(values[argIndex])
        argIndex++
    }

    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(template.length + 16 * values.size)
    var templateStart = 0
    var i = 0
    while (i < values.size) {
        // Searching resumes two characters past the previous placeholder and only ever scans the
        // template, so a "%s" inside an argument's text is copied as is and never substituted.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i++])
        templateStart = placeholderStart + 2
    }
    // The template tail after the last consumed placeholder is always appended, including any %s
    // left unmatched.
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i++])
        while (i < values.size) {
            builder.append(", ")
            builder.append(values[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}

/**
 * Only Exception is caught; an Error from toString propagates. In the catch block o cannot be
 * null, because toString on null does not throw, so the double bang holds. The fallback text uses
 * the class name and the identity hash in hex, for example "<Foo@1b6d3586 threw
 * java.lang.IllegalStateException>", and the failure is logged at WARNING level with the exception
 * attached.
 */
private fun lenientToString(o: Any?): String = try {
    o.toString()
} catch (e: Exception) {
    val objectToString = o!!.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))

    Logger.getLogger("com.google.common.base.Strings")
        .log(Level.WARNING, "$LENIENT_FORMAT_FAILURE_MESSAGE$objectToString", e)

    "<$objectToString threw ${e.javaClass.name}>"
}

/**
 * Locates the emoji metadata inside the font's 'meta' table and returns a reader positioned on it.
 */
@Throws(IOException::class)
fun MappedByteBuffer.readFontMetadata(): R0.b_2 {
    // duplicate gives an independent position and byte order over the same content, so the
    // receiver's position and order are not changed. Reading starts at the receiver's current
    // position.
    val original = this.duplicate()
    val buffer = original.apply { order(ByteOrder.BIG_ENDIAN) }

    // Skip the sfnt version, read the table count, then skip searchRange, entrySelector and rangeShift.
    buffer.position(buffer.position() + 4)
    // The table count is read as unsigned 16-bit, and more than 100 tables is rejected as
    // unreadable.
    val numTables = buffer.short.toUShort()
    if (numTables.toInt() > 100) {
        throw IOException("Cannot read metadata.")
    }
    buffer.position(buffer.position() + 6)
    var metaTableOffset = -1L
    // Each table record spans 16 bytes: tag, four skipped bytes, offset, four skipped bytes. The
    // offset is masked to read as unsigned 32-bit, and the first record with the matching tag ends
    // the scan.
    for (i in 0 until numTables.toInt()) {
        val tableTag = buffer.int
        buffer.position(buffer.position() + 4)
        val tableOffset = buffer.int.toLong() and 0xffffffffL
        buffer.position(buffer.position() + 4)
        // 'meta'
        if (1835365473 == tableTag) {
            metaTableOffset = tableOffset
            break
        }
    }
    if (metaTableOffset != -1L) {
        // Adding diff to the current position lands exactly on metaTableOffset, so the table
        // offset is treated as an absolute index into the buffer; the font data must start at
        // index 0 of the buffer for this to land on the table.
        val diff = (metaTableOffset - buffer.position()).toInt()
        buffer.position(buffer.position() + diff)
        // Twelve header bytes are skipped before the unsigned count of data maps.
        buffer.position(buffer.position() + 12)
        val numDataMaps = buffer.int.toLong() and 0xffffffffL
        // Each data map record is 12 bytes: tag, offset relative to the meta table, and a length
        // that is read only to advance past it.
        for (i in 0L until numDataMaps) {
            val dataTag = buffer.int
            val dataOffset = buffer.int.toLong() and 0xffffffffL
            buffer.int // data length
            // 'Emji' or 'emji'
            if (1164798569 == dataTag || 1701669481 == dataTag) {
                // The data map's offset is relative to the meta table, hence the sum.
                buffer.position((dataOffset + metaTableOffset).toInt())
                val reader = R0.b_2()
                // The remaining reads use little-endian order, unlike the table directory above.
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                // Worked through: if the int at the current position P is 16, startPosition is P +
                // 16; reader.b is startPosition minus the int stored there, and reader.c is the
                // short read at reader.b. These absolute gets leave the position at P, and the
                // reader keeps the duplicate buffer itself.
                val offset = buffer.getInt(buffer.position())
                val startPosition = buffer.position() + offset
                reader.d = buffer
                reader.a = startPosition
                reader.b = startPosition - buffer.getInt(startPosition)
                val size = reader.b.let { buffer.getShort(it).toInt() }
                reader.c = size
                return reader
            }
        }
    }
    // Reached when no table carries the meta tag or no data map in it carries either emoji tag.
    throw IOException("Cannot read metadata.")
}

/**
 * Constructs a new RefreshLoader on every call, starting in RefreshState.DISMISSED with
 * W_2.i(scope) and the L0_2.b flow value; onRefresh is stored, not invoked here.
 */
fun rememberRefreshState(
    scope: c0_2,
    onRefresh: () -> Any?
): RefreshLoader<Any?> = RefreshLoader(
    W_2.i(scope),
    kotlinx.coroutines.flow.L0_2.b,
    RefreshState.DISMISSED,
    onRefresh
)

/**
 * Resolves this text style against the defaults, replacing every unspecified property; the text
 * direction is resolved using [layoutDirection].
 */
fun D_2.resolveTextStyle(
    layoutDirection: X.l_2,
): D_2 {
    // Span properties are resolved one by one against fixed defaults; spanStyle.o is the only span
    // field passed through without a default.
    val spanStyle = a
    var foreground: androidx.compose.ui.text.style.p_2 = spanStyle.a
    val unspecifiedForeground = androidx.compose.ui.text.style.m_2.a
    // An unspecified foreground becomes a color foreground built from y_2.d, unless that color
    // equals r_2.h, in which case it stays the unspecified foreground.
    if (foreground == unspecifiedForeground) {
        val defaultColor = androidx.compose.ui.text.y_2.d
        foreground = if (defaultColor != androidx.compose.ui.graphics.r_2.h) {
            androidx.compose.ui.text.style.c_2(defaultColor)
        } else {
            unspecifiedForeground
        }
    }
    // The same va.c_2.F test decides whether font size, letter spacing and line height are
    // replaced by their defaults.
    val fontSize = if (va.c_2.F(spanStyle.b)) androidx.compose.ui.text.y_2.a else spanStyle.b
    val fontWeight = spanStyle.c ?: E_2.y
    // An absent font style becomes A_2(0) and an absent synthesis B_2(1).
    val fontStyle = A_2(spanStyle.d?.a ?: 0)
    val fontSynthesis = B_2(spanStyle.e?.a ?: 1)
    val fontFamily = spanStyle.f ?: androidx.compose.ui.text.font.r_2.c
    val fontFeatureSettings = spanStyle.g ?: ""
    val letterSpacing = if (va.c_2.F(spanStyle.h)) androidx.compose.ui.text.y_2.b else spanStyle.h
    val baselineShift = androidx.compose.ui.text.style.a_2(spanStyle.i?.a ?: 0.0f)
    val textGeometricTransform = spanStyle.j ?: androidx.compose.ui.text.style.q.c
    val localeList = spanStyle.k ?: W.c_2.a.N()
    // A background equal to r_2.h is replaced by y_2.c.
    val background = if (spanStyle.l == androidx.compose.ui.graphics.r_2.h) androidx.compose.ui.text.y_2.c else spanStyle.l
    val textDecoration = spanStyle.m ?: j.b
    val shadow = spanStyle.n ?: L_2.d
    val drawStyle = spanStyle.p ?: G.g_2.a
    val resolvedSpanStyle = androidx.compose.ui.text.x_2(
        foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
        spanStyle.o, drawStyle
    )

    val paragraphStyle = b
    // An alignment equal to Int.MIN_VALUE becomes 5; any other value is kept.
    val textAlign = if (androidx.compose.ui.text.style.i.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
    val textDirectionValue = paragraphStyle.b
    // Text direction depends on layoutDirection only for two stored values: 3 becomes 4 or 5 and
    // Int.MIN_VALUE becomes 1 or 2, for layout ordinals 0 and 1 respectively; every other value is
    // kept. For example stored 3 with ordinal 1 yields 5. A third layout ordinal would throw
    // NoWhenBranchMatchedException.
    val textDirection = if (androidx.compose.ui.text.style.k_2.a(textDirectionValue, 3)) {
        when (layoutDirection.ordinal) {
            0 -> 4
            1 -> 5
            else -> throw NoWhenBranchMatchedException()
        }
    } else if (androidx.compose.ui.text.style.k_2.a(textDirectionValue, Int.MIN_VALUE)) {
        when (layoutDirection.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    } else {
        textDirectionValue
    }
    val lineHeight = if (va.c_2.F(paragraphStyle.c)) androidx.compose.ui.text.t_2.a else paragraphStyle.c
    val textIndent = paragraphStyle.d ?: androidx.compose.ui.text.style.r_2.c
    // lineBreak 0 and hyphens Int.MIN_VALUE are replaced by defaults; paragraphStyle.e and
    // paragraphStyle.f pass through unchanged.
    val lineBreak = if (paragraphStyle.g == 0) androidx.compose.ui.text.style.e_2.b else paragraphStyle.g
    val hyphens = if (androidx.compose.ui.text.style.d_2.a(paragraphStyle.h, Int.MIN_VALUE)) 1 else paragraphStyle.h
    val textMotion = paragraphStyle.i_2 ?: androidx.compose.ui.text.style.s_2.c
    val resolvedParagraphStyle = androidx.compose.ui.text.s_2(
        textAlign, textDirection, lineHeight, textIndent, paragraphStyle.e, paragraphStyle.f, lineBreak,
        hyphens, textMotion
    )

    // c is carried over unchanged beside the two resolved styles.
    return D_2(resolvedSpanStyle, resolvedParagraphStyle, c)
}

/**
 * aa.a_2.v is applied to the argument first. API 28 and later delegate to H0.p_2.d; older versions
 * set top padding instead.
 */
fun TextView.setFirstBaselineToTop(firstBaselineToTopHeight: Int) {
    aa.a_2.v(firstBaselineToTopHeight)
    if (Build.VERSION.SDK_INT >= 28) {
        H0.p_2.d(this, firstBaselineToTopHeight)
    } else {
        // Sets the top padding so that the first baseline sits at the requested distance from the top.
        val ascent: Int
        val fontMetricsInt = paint.fontMetricsInt
        // With includeFontPadding the top metric is used, otherwise ascent; both are measured
        // upward from the baseline and so are negative or zero. paddingTop = height + ascent:
        // height 40 with ascent -30 gives 10.
        ascent = if (includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent

        var paddingTop = firstBaselineToTopHeight + ascent

        // Padding changes only when the requested height exceeds the ascent's magnitude; height 20
        // with ascent -30 would need -10 and leaves padding as it was. Left, right and bottom
        // padding are kept.
        if (firstBaselineToTopHeight > Math.abs(ascent)) {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }
}

fun TextView.setLastBaselineToBottom(lastBaselineToBottomHeight: Int) {
    // No API branch here: every version adjusts bottom padding. aa.a_2.v is applied first.
    aa.a_2.v(lastBaselineToBottomHeight)
    // Sets the bottom padding so that the last baseline sits at the requested distance from the bottom.
    val descent: Int
    val fontMetricsInt = paint.fontMetricsInt
    // Descent and bottom are measured downward from the baseline, so paddingBottom = height -
    // descent: height 20 with descent 8 gives 12; a height not larger than the descent leaves
    // padding unchanged.
    descent = if (includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent

    var paddingBottom = lastBaselineToBottomHeight - descent
    if (lastBaselineToBottomHeight > Math.abs(descent)) {
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}

fun TextView.setLineHeightPx(lineHeight: Int) {
    aa.a_2.v(lineHeight)
    // getFontMetricsInt(null) returns the font's recommended line spacing in pixels; only the
    // difference is added. Line spacing 24 with lineHeight 30 adds 6, lineHeight 20 adds -4, and
    // an equal value returns without calling setLineSpacing.
    val fontMetrics = paint.getFontMetricsInt(null)
    if (lineHeight == fontMetrics) {
        return
    }

    val addedLineSpacing = (lineHeight - fontMetrics).toFloat()
    // multiplies 1 to avoid add extra spacing between lines.
    setLineSpacing(addedLineSpacing, 1f)
}

/**
 * Derives the error for rememberErrorUiState and a refreshing flag from state, then hands both
 * with three content blocks to RefreshableScaffold. The composer must be an
 * androidx.compose.runtime.s_2, or the cast throws ClassCastException.
 */
fun RentableObjectDetailsScreen(
    state: DetailsState?,
    onNavIconClick: (() -> Unit)?,
    onRefresh: (() -> Unit)?,
    onTimeSlotSelect: ((Any?) -> Unit)?,
    onAppointmentSelect: (() -> Unit)?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(693016370)
    // For state alone, bit 8 of changed chooses between f(state) and h(state); when the state's
    // own bits in 6 are clear, the chosen call ORs in 4 when true or 2 when false. Every other
    // parameter uses h with the same true/false numbers shifted three bits per position: 32/16,
    // 256/128, 2048/1024, 16384/8192.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(state) else composerImpl.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onNavIconClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onRefresh)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onTimeSlotSelect)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onAppointmentSelect)) 16384 else 8192)
    }
    // The mask keeps bit 0 and the low bit of each parameter field, and 9362 requires bit 0 clear
    // with every low bit set. With changed 0 and every call false, dirty is 2|16|128|1024|8192 =
    // 9362, so D() decides whether Q() replaces the body; if h(onRefresh) was true, 256 replaces
    // 128, the masked value is 9234 and the body always runs.
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        // state must be DetailsLoading, DetailsError or DetailsContent; null or any other value
        // throws NoWhenBranchMatchedException here. Loading yields no error.
        val error: LoadingError? = when {
            state == DetailsLoading -> null
            state is DetailsError -> state.error
            state is DetailsContent -> state.error
            else -> throw NoWhenBranchMatchedException()
        }
        val errorState = rememberErrorUiState(error, composerImpl, 0)
        // isRefreshing comes from DetailsContent and is false for any DetailsPending; a state that
        // is neither throws, so the two when blocks together restrict which states render.
        val isRefreshing = when (state) {
            is DetailsContent -> state.isRefreshing
            is DetailsPending -> false
            else -> throw NoWhenBranchMatchedException()
        }
        // Each content block is wrapped by g_2.c under its own fixed integer key with the current
        // composer; the nav icon block gets only onNavIconClick, and onRefresh and
        // onTimeSlotSelect go to the third block together with state.
        RefreshableScaffold(
            null, 0L, errorState, isRefreshing,
            androidx.compose.runtime.internal.g_2.c(1526270101, NavIconSlot(onNavIconClick, 11), composerImpl),
            androidx.compose.runtime.internal.g_2.c(638232564, PairBlock(17, state, onAppointmentSelect), composerImpl),
            androidx.compose.runtime.internal.g_2.c(
                -249804973, TripleSlot(state, onRefresh, onTimeSlotSelect, 8), composerImpl
            ),
            composerImpl, 1794048, 3
        )
    }
    // Runs on both branches: when v() returns non-null, its d field receives a FiveArgRestart
    // holding the original arguments and the original changed value, not dirty.
    composerImpl.v()?.d =
        FiveArgRestart(state, onNavIconClick, onRefresh, onTimeSlotSelect, onAppointmentSelect, changed, 8)
}

/**
 * Wraps name in a new androidx.datastore.preferences.core.f_2; preferencesKeyOf below builds it
 * the same way.
 */
fun createPreferencesKey(name: String): androidx.datastore.preferences.core.f_2 {
    return androidx.datastore.preferences.core.f_2(name)
}

/**
 * Resolves a RentableObjectDetailsViewModel, reads its uiState through e_2.p, caches four bound
 * member references of the view model, and renders RentableObjectDetailsScreen with them and
 * changed 0.
 */
fun RentableObjectDetailsRoute(
    viewModel: RentableObjectDetailsViewModel?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(1767478720)
    var currentViewModel = viewModel
    // The view model parameter is never compared through the composer: if its bits in 6 are clear,
    // 2 is ORed in. With changed 0 the low two bits become 2 and D() decides on Q(); with changed
    // 1 they are 3 and the body always runs.
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        // When bit 0 of changed is set and B() is false, Q() is called and the viewModel argument
        // is kept; otherwise a view model is fetched and replaces the argument, even a non-null
        // one.
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            // The owner lookup throws IllegalStateException when none is available; creation
            // extras come from the owner when it is an androidx.lifecycle.j and from Y0.a_2.b
            // otherwise. Each X(...) here is matched by one of the two q(false) calls after
            // creation.
            val owner = Z0.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = T7.d_2.t(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else Y0.a_2.b
            val created = a.a_2.P(RentableObjectDetailsViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as RentableObjectDetailsViewModel
        }
        composerImpl.r()
        // On the branch that kept the argument, a null viewModel throws NullPointerException here.
        val detailsViewModel = currentViewModel!!
        // The value read now is what this pass renders; the cast requires uiState to hold a
        // DetailsState.
        val state = androidx.compose.runtime.e_2.p(detailsViewModel.uiState, composerImpl, 0).value as DetailsState
        composerImpl.W(635013707)
        // Each of the four callbacks follows the same caching rule: the bound reference is rebuilt
        // and stored with g0 only when h(detailsViewModel) is true or M() returned the n_2.a
        // sentinel; otherwise the value returned by M() is passed on unchanged.
        val navIconChanged = composerImpl.h(detailsViewModel)
        var onNavIconClick = composerImpl.M()
        val empty = androidx.compose.runtime.n_2.a
        if (navIconChanged || onNavIconClick == empty) {
            onNavIconClick = detailsViewModel::onNavIconClick
            composerImpl.g0(onNavIconClick)
        }
        composerImpl.q(false)
        composerImpl.W(635015206)
        val refreshChanged = composerImpl.h(detailsViewModel)
        var onRefresh = composerImpl.M()
        if (refreshChanged || onRefresh == empty) {
            onRefresh = detailsViewModel::onRefresh
            composerImpl.g0(onRefresh)
        }
        composerImpl.q(false)
        composerImpl.W(635017208)
        val timeSlotChanged = composerImpl.h(detailsViewModel)
        var onTimeSlotSelect = composerImpl.M()
        if (timeSlotChanged || onTimeSlotSelect == empty) {
            onTimeSlotSelect = detailsViewModel::onAppointmentSelectTimeSlot
            composerImpl.g0(onTimeSlotSelect)
        }
        composerImpl.q(false)
        composerImpl.W(635019440)
        val appointmentChanged = composerImpl.h(detailsViewModel)
        var onAppointmentSelect = composerImpl.M()
        if (appointmentChanged || onAppointmentSelect == empty) {
            onAppointmentSelect = detailsViewModel::onAppointmentSelect
            composerImpl.g0(onAppointmentSelect)
        }
        composerImpl.q(false)
        @Suppress("UNCHECKED_CAST")
        RentableObjectDetailsScreen(
            state,
            onNavIconClick as () -> Unit,
            onRefresh as () -> Unit,
            onTimeSlotSelect as (Any?) -> Unit,
            onAppointmentSelect as () -> Unit,
            composerImpl,
            0
        )
    }
    // The restart keeps currentViewModel, so a view model fetched in this pass, not the original
    // argument, is what the restart holds.
    composerImpl.v()?.d = DetailsRouteRestart(changed, 15, currentViewModel)
}

/**
 * Returns the a field of a H0.r_2 wrapper, and any other callback, including null, unchanged; it
 * is the counterpart of wrapSelectionActionModeCallback.
 */
fun unwrapSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    return if (callback is H0.r_2) callback.a else callback
}

/**
 * Resolves a CallbackReasonsViewModel and, when bit 2 of defaults is set, a CallbackViewModel as
 * well; otherwise the callbackViewModel argument is used as given. The reasons state and four
 * cached callbacks go to CallbackReasonsScreen, with navigateBack wired to its nav icon.
 */
fun CallbackReasonsRoute(
    reasonsViewModel: CallbackReasonsViewModel?,
    callbackViewModel: CallbackViewModel?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(442547597)
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    var currentCallbackViewModel = callbackViewModel
    if ((changed and 0x30) == 0) {
        // The callback view model's field is 32 only when its default bit in defaults is clear and
        // h returns true; a defaulted argument always contributes 16.
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.h(callbackViewModel)) 32 else 16)
    }
    var currentReasonsViewModel = reasonsViewModel
    // Mask 0x13 covers bit 0 and the low bits of the two parameter fields; 18 = 2 | 16 means both
    // fields took their lower numbers and bit 0 is clear.
    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = Z0.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = T7.d_2.t(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else Y0.a_2.b
            val created = a.a_2.P(CallbackReasonsViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentReasonsViewModel = created as CallbackReasonsViewModel
            // The reasons view model is fetched whenever this branch runs, the callback view model
            // only when bit 2 of defaults is set; the second lookup repeats the owner, factory and
            // extras steps independently.
            if ((defaults and 2) != 0) {
                composerImpl.X(1890788296)
                val callbackOwner = Z0.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val callbackFactory = T7.d_2.t(callbackOwner, composerImpl)
                composerImpl.X(1729797275)
                val callbackExtras = if (callbackOwner is androidx.lifecycle.j) {
                    callbackOwner.defaultViewModelCreationExtras
                } else {
                    Y0.a_2.b
                }
                val createdCallback =
                    a.a_2.P(CallbackViewModel::class.java, callbackOwner, callbackFactory, callbackExtras, composerImpl)
                composerImpl.q(false)
                composerImpl.q(false)
                currentCallbackViewModel = createdCallback as CallbackViewModel
            }
        }
        composerImpl.r()
        val viewModel = currentReasonsViewModel!!
        val uiState =
            androidx.compose.runtime.e_2.p(viewModel.uiState, composerImpl, 0).value as CallbackReasonsUiState
        composerImpl.W(-686053974)
        val searchChanged = composerImpl.h(viewModel)
        var onSearchUpdate = composerImpl.M()
        val empty = androidx.compose.runtime.n_2.a
        if (searchChanged || onSearchUpdate == empty) {
            onSearchUpdate = viewModel::updateSearchQuery
            composerImpl.g0(onSearchUpdate)
        }
        composerImpl.q(false)
        composerImpl.W(-686052219)
        val backChanged = composerImpl.h(viewModel)
        var onNavigateBack = composerImpl.M()
        if (backChanged || onNavigateBack == empty) {
            onNavigateBack = viewModel::navigateBack
            composerImpl.g0(onNavigateBack)
        }
        composerImpl.q(false)
        composerImpl.W(-686050563)
        // The reason-click lambda captures both view models, so it is rebuilt when either h call
        // is true; the non-short-circuit or evaluates both calls on every pass.
        val reasonChanged = composerImpl.h(currentCallbackViewModel) or composerImpl.h(viewModel)
        var onReasonClick = composerImpl.M()
        if (reasonChanged || onReasonClick == empty) {
            // With bit 2 of defaults clear, currentCallbackViewModel is the argument as passed,
            // and StateLambda captures it as is.
            onReasonClick = StateLambda(4, currentCallbackViewModel, viewModel)
            composerImpl.g0(onReasonClick)
        }
        composerImpl.q(false)
        composerImpl.W(-686046400)
        val refreshChanged = composerImpl.h(viewModel)
        var onRefresh = composerImpl.M()
        if (refreshChanged || onRefresh == empty) {
            onRefresh = viewModel::refresh
            composerImpl.g0(onRefresh)
        }
        composerImpl.q(false)
        @Suppress("UNCHECKED_CAST")
        CallbackReasonsScreen(
            uiState,
            onSearchUpdate as (String) -> Unit,
            onNavigateBack as () -> Unit,
            onReasonClick as (Any?) -> Unit,
            onRefresh as () -> Unit,
            composerImpl,
            0
        )
    }
    // The restart receives both possibly fetched view models plus the original changed and
    // defaults.
    composerImpl.v()?.d =
        TwoViewModelRestart(currentReasonsViewModel, currentCallbackViewModel, changed, defaults, 1)
}

/**
 * Wraps only on API 27 and below, only non-null callbacks, and never a callback that is already a
 * H0.r_2, so repeated calls do not nest wrappers; on newer APIs the callback is returned
 * untouched.
 */
fun wrapSelectionActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
    if (Build.VERSION.SDK_INT <= 27 && callback !is H0.r_2 && callback != null) {
        return H0.r_2(callback, view)
    }
    return callback
}

/**
 * Unlike the other screens here it derives no error or refreshing flag; it passes a nav icon block
 * and a QuadSlot holding uiState and the three remaining callbacks to SimpleScaffold.
 */
fun CallbackReasonsScreen(
    uiState: CallbackReasonsUiState,
    onSearchUpdate: (String) -> Unit,
    onNavIconClick: () -> Unit,
    onReasonClick: (Any?) -> Unit,
    onRefresh: () -> Unit,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(-720871375)
    // uiState is checked with f only, with no bit-8 switch to h as the other screens use for their
    // state.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(uiState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onSearchUpdate)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onNavIconClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onReasonClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onRefresh)) 16384 else 8192)
    }
    // Same skip rule as RentableObjectDetailsScreen: bit 0 clear and every one of the five fields
    // holding its lower number.
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        SimpleScaffold(
            null, 0L,
            androidx.compose.runtime.internal.g_2.c(-1177488938, CallbackNavIcon(onNavIconClick, 2), composerImpl),
            null,
            androidx.compose.runtime.internal.g_2.c(
                1122175636, QuadSlot(uiState, onRefresh, onSearchUpdate, onReasonClick, 19), composerImpl
            ),
            composerImpl, 24960, 11
        )
    }
    composerImpl.v()?.d =
        FiveArgRestart(uiState, onSearchUpdate, onNavIconClick, onReasonClick, onRefresh, changed, 18)
}

fun getMapStateParcelable(key: String, bundle: Bundle): Parcelable? {
    // The class loader of an anonymous object's class is the loader of this code; it is set on the
    // outer bundle and on the nested one so that custom Parcelable classes can be resolved when
    // read. s3.v_2.h is called with it first.
    val classLoader = object {}.javaClass.classLoader
    s3.v_2.h(classLoader)
    bundle.classLoader = classLoader
    // Returns null when there is no "map_state" bundle, and getParcelable returns null when that
    // bundle has no entry for key.
    val mapState = bundle.getBundle("map_state") ?: return null
    mapState.classLoader = classLoader
    return mapState.getParcelable(key)
}

/**
 * Renders CheckboxRow with state.checked and a label block built from state; the modifier and
 * callback pass straight through.
 */
fun CheckboxItem(
    modifier: androidx.compose.ui.r_2?,
    state: CheckboxState,
    onCheckedChange: (Boolean) -> Unit,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(-187926279)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onCheckedChange)) 256 else 128)
    }
    // The three-parameter form of the skip rule: 146 = 2 + 16 + 128, so bit 0 must be clear and
    // the modifier, state and onCheckedChange fields must all hold their lower numbers.
    if ((dirty and 0x93) == 146 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val alignment = androidx.compose.ui.b_2.i
        val label = androidx.compose.runtime.internal.g_2.c(2044334010, StateBlock(state, 1), composerImpl)
        // The forwarded changed value keeps the modifier field (dirty and 0xe) and the callback
        // field (dirty and 0x380) in place, since both sit at the same positions among
        // CheckboxRow's parameters; the checked value in between gets no bits, and 0x6c00 fills
        // the alignment and label fields.
        CheckboxRow(
            modifier, state.checked, onCheckedChange, alignment, label, composerImpl,
            (dirty and 0xe) or 0x6c00 or (dirty and 0x380), 0
        )
    }
    composerImpl.v()?.d = ToggleRestart(modifier, state, onCheckedChange, changed, 0)
}

/**
 * Copies up to five entries from source to target: three Parcelables kept inside the nested
 * "map_state" bundles, the "position" string and the wearable low-bit ambient flag. Each is copied
 * only when present in source, so absent entries leave target's existing values alone while
 * present ones overwrite them. The Parcelables go through getMapStateParcelable and
 * putMapStateParcelable and so get their class loader handling and nesting.
 */
fun copyMapState(source: Bundle, target: Bundle) {
    val mapOptions = getMapStateParcelable("MapOptions", source)
    if (mapOptions != null) {
        putMapStateParcelable(target, "MapOptions", mapOptions)
    }
    val panoramaOptions = getMapStateParcelable("StreetViewPanoramaOptions", source)
    if (panoramaOptions != null) {
        putMapStateParcelable(target, "StreetViewPanoramaOptions", panoramaOptions)
    }
    val camera = getMapStateParcelable("camera", source)
    if (camera != null) {
        putMapStateParcelable(target, "camera", camera)
    }
    if (source.containsKey("position")) {
        // containsKey is checked first so a key stored with a null value is still copied as null,
        // while a missing key is not written at all.
        target.putString("position", source.getString("position"))
    }
    if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
        target.putBoolean(
            "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
            source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
        )
    }
}

/**
 * Resolves a TerminationStateViewModel like the other routes but collects no state here: the view
 * model, which can be null on the branch that keeps the argument, goes straight to
 * TerminationStateScreen with two strings loaded through b_2.P.
 */
fun TerminationStateRoute(
    viewModel: TerminationStateViewModel?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(-1733209550)
    var currentViewModel = viewModel
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = Z0.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = T7.d_2.t(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else Y0.a_2.b
            val created = a.a_2.P(TerminationStateViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as TerminationStateViewModel
        }
        composerImpl.r()
        TerminationStateScreen(
            currentViewModel,
            android.support.v4.media.session.b_2.P(2131886411, composerImpl),
            android.support.v4.media.session.b_2.P(2131886410, composerImpl),
            composerImpl,
            0
        )
    }
    composerImpl.v()?.d = TerminationRestart(changed, 6, currentViewModel)
}

/**
 * Reuses the bundle's existing "map_state" bundle, keeping its other entries, or starts a new one,
 * then stores it back; the final putBundle is what attaches a newly created bundle, and for an
 * existing one it stores the same object again.
 */
fun putMapStateParcelable(bundle: Bundle, key: String, value: Parcelable) {
    val classLoader = object {}.javaClass.classLoader
    s3.v_2.h(classLoader)
    bundle.classLoader = classLoader
    val mapState = bundle.getBundle("map_state") ?: Bundle()
    mapState.classLoader = classLoader
    mapState.putParcelable(key, value)
    bundle.putBundle("map_state", mapState)
}

/**
 * Maps screenState to an error for rememberErrorUiState and passes it to ErrorScaffold with a top
 * bar block and a content QuadSlot; no refreshing flag is derived. QuadSlot takes onRefresh, then
 * the type callback, then the category callback, an order different from this function's
 * parameters.
 */
fun DistrictScreen(
    screenState: DistrictScreenState,
    onAdvertisementCategoryItemClick: (Any?) -> Unit,
    onAdvertisementTypeSelected: (Any?) -> Unit,
    onRefresh: () -> Unit,
    onNavIconClick: () -> Unit,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(-2114060968)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(screenState) else composerImpl.h(screenState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onAdvertisementCategoryItemClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onAdvertisementTypeSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onRefresh)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onNavIconClick)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        // Only DistrictLoading, DistrictError and DistrictContent are accepted; loading yields no
        // error and any other state throws NoWhenBranchMatchedException.
        val error: LoadingError? = when (screenState) {
            is DistrictLoading -> null
            is DistrictError -> screenState.error
            is DistrictContent -> screenState.error
            else -> throw NoWhenBranchMatchedException()
        }
        ErrorScaffold(
            null, 0L, rememberErrorUiState(error, composerImpl, 0),
            androidx.compose.runtime.internal.g_2.c(1691648212, TopBarBlock(16, screenState, onNavIconClick), composerImpl),
            null,
            androidx.compose.runtime.internal.g_2.c(
                1723285334,
                QuadSlot(screenState, onRefresh, onAdvertisementTypeSelected, onAdvertisementCategoryItemClick, 25),
                composerImpl
            ),
            composerImpl, 199680, 19
        )
    }
    composerImpl.v()?.d = FiveArgRestart(
        screenState, onAdvertisementCategoryItemClick, onAdvertisementTypeSelected, onRefresh, onNavIconClick,
        changed, 20
    )
}

/**
 * Resolves a DistrictViewModel, collects its uiState and caches four bound references under the
 * same rule as RentableObjectDetailsRoute, then passes them to DistrictScreen in that screen's
 * parameter order rather than the order they were cached in.
 */
fun DistrictRoute(
    viewModel: DistrictViewModel?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(806864491)
    var currentViewModel = viewModel
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = Z0.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = T7.d_2.t(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else Y0.a_2.b
            val created = a.a_2.P(DistrictViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as DistrictViewModel
        }
        composerImpl.r()
        val districtViewModel = currentViewModel!!
        val state =
            androidx.compose.runtime.e_2.p(districtViewModel.uiState, composerImpl, 0).value as DistrictScreenState
        composerImpl.W(274796577)
        val refreshChanged = composerImpl.h(districtViewModel)
        var onRefresh = composerImpl.M()
        val empty = androidx.compose.runtime.n_2.a
        if (refreshChanged || onRefresh == empty) {
            onRefresh = districtViewModel::onRefresh
            composerImpl.g0(onRefresh)
        }
        composerImpl.q(false)
        composerImpl.W(274798680)
        val categoryChanged = composerImpl.h(districtViewModel)
        var onCategoryClick = composerImpl.M()
        if (categoryChanged || onCategoryClick == empty) {
            onCategoryClick = districtViewModel::onAdvertisementCategoryItemClick
            composerImpl.g0(onCategoryClick)
        }
        composerImpl.q(false)
        composerImpl.W(274801331)
        val typeChanged = composerImpl.h(districtViewModel)
        var onTypeSelected = composerImpl.M()
        if (typeChanged || onTypeSelected == empty) {
            onTypeSelected = districtViewModel::onAdvertisementTypeSelected
            composerImpl.g0(onTypeSelected)
        }
        composerImpl.q(false)
        composerImpl.W(274803398)
        val navIconChanged = composerImpl.h(districtViewModel)
        var onNavIconClick = composerImpl.M()
        if (navIconChanged || onNavIconClick == empty) {
            onNavIconClick = districtViewModel::onNavIconClick
            composerImpl.g0(onNavIconClick)
        }
        composerImpl.q(false)
        @Suppress("UNCHECKED_CAST")
        DistrictScreen(
            state,
            onCategoryClick as (Any?) -> Unit,
            onTypeSelected as (Any?) -> Unit,
            onRefresh as () -> Unit,
            onNavIconClick as () -> Unit,
            composerImpl,
            0
        )
    }
    composerImpl.v()?.d = StartRestart(changed, 3, currentViewModel)
}

/**
 * Emits one layout node using the measure policy from t_2.c(b_2.a, false) and the given modifier,
 * with nothing placed inside it.
 */
fun BoxContainer(
    modifier: androidx.compose.ui.r_2?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(688816350)
    if (((if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed) and 3) == 2 &&
        composerImpl.D()
    ) {
        composerImpl.Q()
    } else {
        composerImpl.X(733328855)
        val measurePolicy = androidx.compose.foundation.layout.t_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
        composerImpl.X(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val content = androidx.compose.ui.layout.u_2.m(modifier)
        composerImpl.a0()
        // When O is true the node is created through l(nodeFactory), otherwise j0() is called; in
        // both cases the measure policy and local map are then applied through e_2.E.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        // c_2.t is called only when O is true or M() differs from the compound key hash read
        // before the node step.
        if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
            androidx.compose.animation.c_2.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, content, c1_2(composerImpl), composerImpl, 2058660585)
        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
    }
    composerImpl.v()?.d = ModifierRestart(modifier, changed, 19)
}

/**
 * Wraps WeekDaysBlock in b_2.a; WeekDaysBlock takes days, onDayClick and selectedDay in that
 * order, which differs from this function's parameter order.
 */
fun WeekDaysGrid(
    days: ArrayList<*>?,
    selectedDay: DayData?,
    onDayClick: ((Any?) -> Unit)?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(-1822311859)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(days)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(selectedDay)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onDayClick)) 256 else 128)
    }
    // Same three-field skip rule as CheckboxItem, with all three parameters compared through h.
    if ((dirty and 0x93) == 146 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        androidx.compose.foundation.layout.b_2.a(
            null, null, false,
            androidx.compose.runtime.internal.g_2.c(
                -1857118813, WeekDaysBlock(days, onDayClick, selectedDay, 10), composerImpl
            ),
            composerImpl, 3072, 7
        )
    }
    composerImpl.v()?.d = ClimateRestart(days, selectedDay, onDayClick, changed, 2)
}

/**
 * Provides the neutral main color from LocalColors as content color to a WeekHeaderBlock built
 * from the days, the selection, the click callback and content.
 */
fun WeekDaySelector(
    modifier: androidx.compose.ui.r_2?,
    days: ArrayList<*>?,
    selectedDayData: DayData,
    onWeekDayClick: (Any?) -> Unit,
    content: androidx.compose.runtime.internal.f_2?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(697142614)
    // The modifier field is set to 6 directly without a composer comparison, so modifier never
    // blocks the skip check below.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(days)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(selectedDayData)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onWeekDayClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 16384 else 8192)
    }
    val appliedModifier: androidx.compose.ui.r_2?
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
        appliedModifier = modifier
    } else {
        // The header is built with o_2.c, and appliedModifier records that value for the restart.
        val defaultModifier = androidx.compose.ui.o_2.c
        val neutralColors = (composerImpl.k(LocalColors) as AppColors).neutral
        val header = androidx.compose.runtime.internal.g_2.c(
            420702455,
            WeekHeaderBlock(defaultModifier, days, selectedDayData, onWeekDayClick, content, 14),
            composerImpl
        )
        ProvideContentColor(neutralColors.main, null, header, composerImpl, 384)
        appliedModifier = defaultModifier
    }
    composerImpl.v()?.d =
        FiveArgRestart(appliedModifier, days, selectedDayData, onWeekDayClick, content, changed, 24)
}

/**
 * Derives error and refreshing flags from screenState and hands them with three blocks to
 * RefreshableScaffold: an ActionSlot with the nav callback, and two HintsBlock instances that
 * differ by their last argument, 0 with onConfirmClick and 1 with onRefresh.
 */
fun FormerRenterHintsScreen(
    screenState: FormerRenterHintsState,
    onConfirmClick: () -> Unit,
    onRefresh: () -> Unit,
    onNavIconClick: () -> Unit,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(-466327107)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(screenState) else composerImpl.h(screenState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onConfirmClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onRefresh)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onNavIconClick)) 2048 else 1024)
    }
    // With four parameters the mask is 0x493 and the target 1170 = 2 | 16 | 128 | 1024.
    if ((dirty and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0f)
        // isLoading is computed once and used by both derivations: HintsLoading gives no error and
        // no refreshing, HintsError gives its error and no refreshing, HintsContent gives both of
        // its values, and any other state throws.
        val isLoading = screenState is HintsLoading
        val error: LoadingError? = if (isLoading) {
            null
        } else if (screenState is HintsError) {
            screenState.error
        } else if (screenState is HintsContent) {
            screenState.error
        } else {
            throw NoWhenBranchMatchedException()
        }
        val errorState = rememberErrorUiState(error, composerImpl, 0)
        val isRefreshing = if (isLoading || screenState is HintsError) {
            false
        } else if (screenState is HintsContent) {
            screenState.isRefreshing
        } else {
            throw NoWhenBranchMatchedException()
        }
        RefreshableScaffold(
            modifier, 0L, errorState, isRefreshing,
            androidx.compose.runtime.internal.g_2.c(-2099540614, ActionSlot(onNavIconClick, 7), composerImpl),
            androidx.compose.runtime.internal.g_2.c(-844758597, HintsBlock(screenState, onConfirmClick, 0), composerImpl),
            androidx.compose.runtime.internal.g_2.c(410023420, HintsBlock(screenState, onRefresh, 1), composerImpl),
            composerImpl, 1794054, 2
        )
    }
    composerImpl.v()?.d = FourArgRestart(screenState, onConfirmClick, onRefresh, onNavIconClick, changed, 3)
}

/**
 * Same flow as DistrictRoute with three cached callbacks: onConfirmClick, onRefresh and
 * onNavIconClick of FormerRenterHintsViewModel.
 */
fun FormerRenterHintsRoute(
    viewModel: FormerRenterHintsViewModel?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(1316832898)
    var currentViewModel = viewModel
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = Z0.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = T7.d_2.t(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else Y0.a_2.b
            val created = a.a_2.P(FormerRenterHintsViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as FormerRenterHintsViewModel
        }
        composerImpl.r()
        val hintsViewModel = currentViewModel!!
        val state =
            androidx.compose.runtime.e_2.p(hintsViewModel.uiState, composerImpl, 0).value as FormerRenterHintsState
        composerImpl.W(1906123165)
        val confirmChanged = composerImpl.h(hintsViewModel)
        var onConfirmClick = composerImpl.M()
        val empty = androidx.compose.runtime.n_2.a
        if (confirmChanged || onConfirmClick == empty) {
            onConfirmClick = hintsViewModel::onConfirmClick
            composerImpl.g0(onConfirmClick)
        }
        composerImpl.q(false)
        composerImpl.W(1906125304)
        val refreshChanged = composerImpl.h(hintsViewModel)
        var onRefresh = composerImpl.M()
        if (refreshChanged || onRefresh == empty) {
            onRefresh = hintsViewModel::onRefresh
            composerImpl.g0(onRefresh)
        }
        composerImpl.q(false)
        composerImpl.W(1906127453)
        val navIconChanged = composerImpl.h(hintsViewModel)
        var onNavIconClick = composerImpl.M()
        if (navIconChanged || onNavIconClick == empty) {
            onNavIconClick = hintsViewModel::onNavIconClick
            composerImpl.g0(onNavIconClick)
        }
        composerImpl.q(false)
        @Suppress("UNCHECKED_CAST")
        FormerRenterHintsScreen(
            state,
            onConfirmClick as () -> Unit,
            onRefresh as () -> Unit,
            onNavIconClick as () -> Unit,
            composerImpl,
            0
        )
    }
    composerImpl.v()?.d = HintsRestart(changed, 6, currentViewModel)
}

/**
 * Lays out a column with the text, a PrimaryButton for onUploadButtonClicked, and a block showing
 * OfferHeaderContent for onSecondaryClick whose visibility is driven by isSecondaryVisible through
 * L_2.d. Here changed and composer come first in the parameter list, and the restart receives the
 * arguments in yet another order.
 */
fun UploadSection(
    changed: Int,
    composer: androidx.compose.runtime.o_2,
    modifier: androidx.compose.ui.r_2?,
    text: String,
    onUploadButtonClicked: () -> Unit,
    onSecondaryClick: (() -> Unit)?,
    isSecondaryVisible: Boolean,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(632788982)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onUploadButtonClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // isSecondaryVisible is a Boolean and goes through g instead of h.
        dirty = dirty or (if (composerImpl.g(isSecondaryVisible)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onSecondaryClick)) 2048 else 1024)
    }
    // The modifier field is set to 0x6000 directly, so the modifier is never compared.
    dirty = dirty or 0x6000
    val appliedModifier: androidx.compose.ui.r_2?
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
        appliedModifier = modifier
    } else {
        val defaultModifier = androidx.compose.ui.o_2.c
        composerImpl.X(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.E_2.a(
            androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.l, composerImpl
        )
        composerImpl.X(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val content = androidx.compose.ui.layout.u_2.m(defaultModifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
            androidx.compose.animation.c_2.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, content, c1_2(composerImpl), composerImpl, 2058660585)
        val columnScope = G_2.a
        val textColors = (composerImpl.k(LocalColors) as AppColors).text
        val bodyStyle = (composerImpl.k(LocalTypography) as AppTypography).body
        // dirty and 0xe forwards text's field unchanged, since text is StyledText's first
        // parameter too.
        StyledText(text, textColors.secondary, bodyStyle, null, null, null, composerImpl, dirty and 0xe, 56)
        val buttonText = android.support.v4.media.session.b_2.P(2131887436, composerImpl)
        // ((dirty shl 6) and 0x1c00) moves onUploadButtonClicked's field from the second position
        // to the fourth, where PrimaryButton takes its click callback: 32 becomes 2048 and 16
        // becomes 1024, keeping the same true/false meaning.
        PrimaryButton(
            androidx.compose.foundation.layout.b_2.s(J0_2.e(defaultModifier, 1.0f), 0.0f, 24f, 0.0f, 0.0f, 13),
            buttonText, false, onUploadButtonClicked, composerImpl, ((dirty shl 6) and 0x1c00) or 6, 4
        )
        val secondaryContent = androidx.compose.runtime.internal.g_2.c(
            794856552, OfferHeaderContent(onSecondaryClick, 27), composerImpl
        )
        appliedModifier = defaultModifier
        // ((dirty shr 3) and 0x70) moves isSecondaryVisible's field from the third position to the
        // second, matching its place after columnScope among L_2.d's arguments.
        androidx.compose.animation.L_2.d(
            columnScope, isSecondaryVisible, null, null, null, null, secondaryContent, composerImpl,
            ((dirty shr 3) and 0x70) or 0x180006, 30
        )
        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
    }
    composerImpl.v()?.d = UploadSectionRestart(
        text, onUploadButtonClicked, isSecondaryVisible, onSecondaryClick, appliedModifier, changed
    )
}

/**
 * Shows a slider for position within 0..duration and, beneath it, a row with the elapsed time and
 * the preformatted duration. Slider changes reach onSeekbarPositionChange through a cached
 * ValueCallback; position and duration are compared with e because they are Long.
 */
fun AudioSeekBar(
    position: Long,
    duration: Long,
    formattedDuration: String,
    modifier: androidx.compose.ui.r_2?,
    onSeekbarPositionChange: (Float) -> Unit,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(-809113634)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.e(position)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.e(duration)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(formattedDuration)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onSeekbarPositionChange)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.X(-483455358)
        val columnPolicy = androidx.compose.foundation.layout.E_2.a(
            androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.l, composerImpl
        )
        composerImpl.X(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val columnContent = androidx.compose.ui.layout.u_2.m(modifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.e_2.E(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.e_2.E(composerImpl, columnLocals, setLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.M() != columnKeyHash) {
            androidx.compose.animation.c_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
        // The slider takes position and duration as floats in the same unit; a duration of 0 gives
        // the range 0..0.
        val sliderValue = position.toFloat()
        val valueRange = Vd.a_2(0.0f, duration.toFloat())
        val activeTrackColors = appColors(composerImpl).neutral
        val thumbColors = appColors(composerImpl).neutral
        val activeTickAccent = appColors(composerImpl).accent
        val inactiveTickAccent = appColors(composerImpl).accent
        val inactiveTrackColors = appColors(composerImpl).neutral
        val sliderColors = r3_2.f(
            activeTrackColors.main, thumbColors.main, inactiveTrackColors.main, activeTickAccent.main,
            inactiveTickAccent.main, composerImpl
        )
        val baseModifier = androidx.compose.ui.o_2.c
        val sliderModifier =
            androidx.compose.foundation.layout.b_2.p(J0_2.g(J0_2.e(baseModifier, 1.0f), 6f), 16f, 12f)
        composerImpl.W(798825274)
        // The wrapper is rebuilt only when the callback's field is exactly 16384 or M() gave the
        // sentinel; a caller-supplied 24576 in that field does not trigger a rebuild.
        val callbackChanged = (0xe000 and dirty) == 16384
        var onValueChange = composerImpl.M()
        if (callbackChanged || onValueChange == androidx.compose.runtime.n_2.a) {
            onValueChange = ValueCallback(21, onSeekbarPositionChange)
            composerImpl.g0(onValueChange)
        }
        composerImpl.q(false)
        n4_2.e(
            sliderValue, onValueChange as Function1<*, *>, sliderModifier, false, null, sliderColors, null, 0,
            seekBarThumb, null, valueRange, composerImpl, 100663680, 0, 728
        )
        val rowBaseModifier = J0_2.e(baseModifier, 1.0f)
        val horizontalPadding = 24f
        val rowModifier = androidx.compose.foundation.layout.b_2.r(
            rowBaseModifier, horizontalPadding, 18f, horizontalPadding, horizontalPadding
        )
        val arrangement = androidx.compose.foundation.layout.l_2.g
        composerImpl.X(693286680)
        val rowPolicy = androidx.compose.foundation.layout.H0_2.a(arrangement, androidx.compose.ui.b_2.i, composerImpl)
        composerImpl.X(-1323940314)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        // The row's node step reuses the nodeFactory and setter values read for the column.
        val rowContent = androidx.compose.ui.layout.u_2.m(rowModifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.e_2.E(composerImpl, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.e_2.E(composerImpl, rowLocals, setLocalMap)
        if (composerImpl.O || composerImpl.M() != rowKeyHash) {
            androidx.compose.animation.c_2.t(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, rowContent, c1_2(composerImpl), composerImpl, 2058660585)
        // position is treated as milliseconds: 125000 gives 125 seconds, shown as "2:05 " with a
        // trailing space. Minutes are not wrapped into hours, so 3725000 shows "62:05 ", and
        // Locale.GERMANY fixes the digits used.
        val totalSeconds = position / 1000
        val secondsPerMinute = 60L
        val minutes = totalSeconds / secondsPerMinute
        val seconds = totalSeconds % secondsPerMinute
        val elapsed = String.format(Locale.GERMANY, "%d:%02d ", minutes, seconds)
        val elapsedStyle = appTypography(composerImpl).caption
        h6_2.b(
            elapsed, null, appColors(composerImpl).neutral.main, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, elapsedStyle, composerImpl, 0, 0, 65530
        )
        val durationStyle = appTypography(composerImpl).caption
        // (dirty shr 6) and 0xe moves formattedDuration's field from the third position to the
        // first, the text parameter of h6_2.b.
        h6_2.b(
            formattedDuration, null, appColors(composerImpl).neutral.main, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, durationStyle, composerImpl, (dirty shr 6) and 0xe, 0, 65530
        )
        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
    }
    composerImpl.v()?.d =
        SeekBarRestart(position, duration, formattedDuration, modifier, onSeekbarPositionChange, changed)
}

/**
 * Resolves a ProfileViewModel and renders InfoHeader with three strings and a painter loaded by
 * resource id, wiring the header's main action to onProfileClick.
 */
fun ProfileHeader(
    viewModel: ProfileViewModel?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(1512250791)
    var currentViewModel = viewModel
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = Z0.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = T7.d_2.t(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else Y0.a_2.b
            val created = a.a_2.P(ProfileViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as ProfileViewModel
        }
        composerImpl.r()
        val title = android.support.v4.media.session.b_2.P(2131887090, composerImpl)
        val subtitle = android.support.v4.media.session.b_2.P(2131887089, composerImpl)
        val actionText = android.support.v4.media.session.b_2.P(2131887088, composerImpl)
        val painter = a.a_2.J(2131231128, composerImpl)
        composerImpl.W(-1376441824)
        val profileViewModel = currentViewModel!!
        val profileChanged = composerImpl.h(profileViewModel)
        var onProfileClick = composerImpl.M()
        val empty = androidx.compose.runtime.n_2.a
        if (profileChanged || onProfileClick == empty) {
            onProfileClick = profileViewModel::onProfileClick
            composerImpl.g0(onProfileClick)
        }
        composerImpl.q(false)
        composerImpl.W(-1376440183)
        // The secondary action DummyAction(22) depends on nothing, so it is created once when M()
        // returns the sentinel and reused on every later pass.
        var onSecondaryAction = composerImpl.M()
        if (onSecondaryAction == empty) {
            onSecondaryAction = DummyAction(22)
            composerImpl.g0(onSecondaryAction)
        }
        composerImpl.q(false)
        @Suppress("UNCHECKED_CAST")
        InfoHeader(
            title, subtitle, actionText, null, painter, onProfileClick as () -> Unit,
            onSecondaryAction as () -> Unit, 0L, composerImpl, 1575936, 128
        )
    }
    composerImpl.v()?.d = ProfileRestart(currentViewModel, changed, 1)
}

/**
 * Shows a SegmentedSelector over every AdvertisementType in declaration order with content.type
 * selected, then b_2.d with a J0_2.g(…, 32f) modifier and a title string chosen by that type.
 */
fun AdvertisementTypeSection(
    content: DistrictContent?,
    onTypeSelected: ((Any?) -> Unit)?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(1673670266)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onTypeSelected)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.X(-483455358)
        val baseModifier = androidx.compose.ui.o_2.c
        val measurePolicy = androidx.compose.foundation.layout.E_2.a(
            androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.l, composerImpl
        )
        composerImpl.X(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val columnContent = androidx.compose.ui.layout.u_2.m(baseModifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
            androidx.compose.animation.c_2.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        columnContent.c(c1_2(composerImpl), composerImpl, 0)
        composerImpl.X(2058660585)
        val types = AdvertisementType.values().toList()
        val selectorModifier = J0_2.g(baseModifier, 40f)
        // content is declared nullable, but the double bang makes a null content throw
        // NullPointerException.
        val selectedType = content!!.type
        composerImpl.W(-56749935)
        // The selection wrapper is rebuilt when onTypeSelected's field is exactly 32 or M() gave
        // the sentinel.
        val callbackChanged = (dirty and 0x70) == 32
        var onSelect = composerImpl.M()
        if (callbackChanged || onSelect == androidx.compose.runtime.n_2.a) {
            onSelect = ValueCallback(26, onTypeSelected)
            composerImpl.g0(onSelect)
        }
        composerImpl.q(false)
        SegmentedSelector(
            selectorModifier, types, selectedType, onSelect as Function1<*, *>, districtTypeLabel, composerImpl, 6, 0
        )
        androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.g(baseModifier, 32f))
        // The title resource depends on the type's ordinal: 0 and 1 are handled and any further
        // constant throws NoWhenBranchMatchedException, so adding an AdvertisementType needs a new
        // branch here.
        val textRes = when (content.type.ordinal) {
            0 -> 2131886472
            1 -> 2131886475
            else -> throw NoWhenBranchMatchedException()
        }
        val text = android.support.v4.media.session.b_2.P(textRes, composerImpl)
        val titleStyle = (composerImpl.k(LocalTypography) as AppTypography).title
        val textColor = (composerImpl.k(LocalColors) as AppColors).text.primary
        h6_2.b(
            text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composerImpl, 0, 0, 65530
        )
        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
    }
    composerImpl.v()?.d = TypeSectionRestart(content, changed, 22, onTypeSelected)
}

/**
 * Displays the label of selectedItem in a DropdownTextField and passes items and onItemSelected to
 * a DropdownMenuBlock. Bits of defaults select default values: 1 for modifier, 0x10 for
 * isExpandable (true), 0x20 for isEnabled (true) and 0x80 for itemLabel
 * (defaultDropdownItemLabel); the other parameters have no default.
 */
fun DropdownField(
    modifier: androidx.compose.ui.r_2?,
    label: String?,
    items: List<*>,
    selectedItem: Any?,
    isExpandable: Boolean,
    isEnabled: Boolean,
    onItemSelected: (Any?) -> Unit,
    itemLabel: Function3<Any?, Any?, Any?, Any?>?,
    composer: androidx.compose.runtime.o_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.s_2
    composerImpl.Y(-815419230)
    val defaultModifier = defaults and 1
    var dirty = if (defaultModifier != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(items)) 256 else 128)
    }
    // selectedItem alone uses bit 0x1000 of changed to choose between f and h, like the state
    // parameters of the screens.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x1000) == 0) composerImpl.f(selectedItem) else composerImpl.h(selectedItem)) 2048 else 1024)
    }
    val defaultExpandable = defaults and 0x10
    if (defaultExpandable != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(isExpandable)) 16384 else 8192)
    }
    val defaultEnabled = defaults and 0x20
    if (defaultEnabled != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(isEnabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onItemSelected)) 1048576 else 524288)
    }
    var labelOf = itemLabel
    if ((0xc00000 and changed) == 0) {
        // itemLabel's field is 8388608 only when it is not defaulted and h returns true.
        dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.h(itemLabel)) 8388608 else 4194304)
    }
    var expandable = isExpandable
    var enabled = isEnabled
    val appliedModifier: androidx.compose.ui.r_2?
    if ((0x492493 and dirty) == 4793490 && composerImpl.D()) {
        composerImpl.Q()
        appliedModifier = modifier
    } else {
        composerImpl.S()
        val baseModifier = androidx.compose.ui.o_2.c
        // On the Q() branch the arguments are kept as passed, even when a default bit is set, so
        // expandable, enabled and labelOf keep the caller's values; only itemLabel's field is
        // cleared.
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
            if ((defaults and 0x80) != 0) {
                // 0xfe3fffff clears bits 22 to 24, itemLabel's field, whenever the default label
                // bit is set.
                dirty = dirty and 0xfe3fffff.toInt()
            }
            appliedModifier = modifier
        } else {
            appliedModifier = if (defaultModifier != 0) baseModifier else modifier
            if (defaultExpandable != 0) {
                expandable = true
            }
            if (defaultEnabled != 0) {
                enabled = true
            }
            if ((defaults and 0x80) != 0) {
                @Suppress("UNCHECKED_CAST")
                labelOf = defaultDropdownItemLabel as Function3<Any?, Any?, Any?, Any?>
                dirty = dirty and 0xfe3fffff.toInt()
            }
        }
        composerImpl.r()
        composerImpl.W(1428018469)
        // The expanded flag is created once with e_2.z(false, o0_2.e) and reused; expandable is
        // instead passed through e_2.C on every pass.
        var expandedState = composerImpl.M()
        val empty = androidx.compose.runtime.n_2.a
        if (expandedState == empty) {
            expandedState = androidx.compose.runtime.e_2.z(false, o0_2.e)
            composerImpl.g0(expandedState)
        }
        val expanded = expandedState as n0_2
        composerImpl.q(false)
        val expandableState = androidx.compose.runtime.e_2.C(expandable, composerImpl)
        // With a selectedItem, labelOf must be non-null or the double bang throws. Its changed
        // argument is ((dirty shr 9) and 8), the selectedItem bit 0x1000 moved to 8, ORed with
        // ((dirty shr 18) and 0x70), itemLabel's field moved to the second position. A null
        // selection shows an empty string.
        val selectedText = if (selectedItem == null) {
            null
        } else {
            labelOf!!.invoke(selectedItem, composerImpl, ((dirty shr 9) and 8) or ((dirty shr 18) and 0x70)) as String?
        }
        val shownText = selectedText ?: ""
        val fieldModifier = J0_2.e(baseModifier, 1.0f)
        composerImpl.W(1428024709)
        var onValueChange = composerImpl.M()
        if (onValueChange == empty) {
            // The text field's change callback is a single IgnoreInput(9) created once.
            onValueChange = IgnoreInput(9)
            composerImpl.g0(onValueChange)
        }
        composerImpl.q(false)
        // The modifier argument reaches DropdownMenuBlock, while the field itself uses
        // J0_2.e(o_2.c, 1.0f). In the first changed value (dirty and 0x70) keeps label's field in
        // place; in the second, (dirty shr 6) and 0x1c00 moves isEnabled's field from bits 16-18
        // to bits 10-12, the slot of the fourteenth argument, enabled.
        DropdownTextField(
            shownText, label, onValueChange as Function1<*, *>, fieldModifier,
            androidx.compose.runtime.internal.g_2.c(-1921196299, PairBlock(22, expanded, expandableState), composerImpl),
            null,
            androidx.compose.runtime.internal.g_2.c(
                -627582584,
                DropdownMenuBlock(expandableState, appliedModifier, expanded, items, onItemSelected, labelOf, dirty),
                composerImpl
            ),
            false, true, false, 0, false, null, enabled, null, null, null, null, null, null, composerImpl,
            (dirty and 0x70) or 0x6186d80, (dirty shr 6) and 0x1c00, 1040032
        )
    }
    // The restart stores the resolved modifier, flags and label function, together with the
    // original changed and defaults.
    composerImpl.v()?.d = DropdownRestart(
        appliedModifier, label, items, selectedItem, expandable, enabled, onItemSelected, labelOf, changed, defaults
    )
}

/**
 * The spread passes a copy of values, so the returned fixed-size list is backed by that copy:
 * later writes to values are not seen, set works on the list, and add or remove throw
 * UnsupportedOperationException.
 */
fun asList(values: Array<Any?>): List<Any?> {
    return Arrays.asList(*values)
}

/**
 * If g() is already true the result is produced without suspending: a non-null e() is thrown, a
 * set d flag on the task, which must be a U3.x_2, throws CancellationException, and otherwise f()
 * is returned. Otherwise the coroutine suspends on a kotlinx.coroutines.k_2 built around the
 * intercepted continuation.
 */
suspend fun awaitTask(task: U3.l_2, cancellationSource: U3.b_2?): Any? {
    if (task.g()) {
        val exception = task.e()
        if (exception != null) {
            throw exception
        }
        if ((task as U3.x_2).d) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.f()
    }
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = kotlinx.coroutines.k_2(1, continuation.intercepted())
        cancellable.q()
        // task.b registers ge.b_2(cancellable) with ge.a_2.c; with a cancellationSource, s(...)
        // also registers a pointer.G_2 built from it, and whatever p() returns is the block's
        // result, either the suspension marker or an immediate value.
        task.b(ge.a_2.c, ge.b_2(cancellable))
        if (cancellationSource != null) {
            cancellable.s(androidx.compose.ui.input.pointer.G_2(cancellationSource, 6))
        }
        cancellable.p()
    }
}

/**
 * Same construction as createPreferencesKey.
 */
fun preferencesKeyOf(name: String): androidx.datastore.preferences.core.f_2 {
    return androidx.datastore.preferences.core.f_2(name)
}

/**
 * Notifies the pooling container listeners of this view and all its descendants, last added first.
 */
fun View.releasePoolingContainer() {
    for (child in allViews) {
        // allViews walks the view itself and all its descendants; using getOrCreateViewTagState
        // stores an empty holder on every view that lacked one. Each listener is cast to g1_2, so
        // another type in the list throws ClassCastException.
        val listeners = child.getOrCreateViewTagState().a
        for (i in listeners.lastIndex downTo 0) {
            (listeners[i] as g1_2).a.c()
        }
    }
}

/**
 * Returns normally for any non-null value and throws NullPointerException with a fixed message for
 * null.
 */
fun checkNotNullFromProvides(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
