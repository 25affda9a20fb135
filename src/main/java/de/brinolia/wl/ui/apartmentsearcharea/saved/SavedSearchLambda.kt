/*
 * Packs several UI callbacks into one Function1, and an integer branch fixed at construction
 * chooses what invoke does. Each branch casts the four untyped slots (state, callback,
 * secondCallback, extra) to the types it needs and acts on the invoke parameter. Branches 0, 3, 4,
 * 5 and 7 add entries to a receiver from Compose's lazy package. Branch 1 attaches and configures
 * a PopupView, branches 2 and 8 handle form input, and branch 6 runs an action followed by a focus
 * step and a keyboard step. Branch 0 wires ItemContentTypeLambda and SavedSearchItemLambda to the
 * same searches list, so each list row reaches the favorite, delete and push callbacks stored
 * here.
 */
package de.brinolia.wl.ui.apartmentsearcharea.saved

import androidx.activity.compose.b_2
import androidx.compose.foundation.lazy.D_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.platform.B0_2
import androidx.compose.ui.platform.c1_2
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchesUiState
import de.brinolia.wl.ui.common.PopupView
import de.brinolia.wl.ui.district.DistrictComposables
import de.brinolia.wl.ui.district.DistrictContentTypeLambda
import de.brinolia.wl.ui.district.DistrictItemLambda
import de.brinolia.wl.ui.district.DistrictKeyLambda
import de.brinolia.wl.ui.district.state.DistrictLoadedState
import de.brinolia.wl.ui.district.state.DistrictUiState
import forms.FormField
import headers.SavedSearchHeaderLambda
import popup.PopupSettings
import renderers.ItemContentRenderer
import java.util.Date
import kotlin.Unit
import kotlin.text.Regex

class SavedSearchLambda : Function1<Any?, Any?> {

    /**
     * Selects the block that invoke runs. The typed constructors fix it to 5, 8 or 2, while the
     * generic constructor stores any int, and a value not listed in invoke falls to the last
     * block.
     */
    @JvmField
    val branch: Int
    /**
     * None of the four slots is checked when it is stored. If a slot holds the wrong type for its
     * branch, the cast inside invoke throws ClassCastException.
     */
    @JvmField
    val state: Any?
    @JvmField
    val callback: Any?
    @JvmField
    val secondCallback: Any?
    @JvmField
    val extra: Any?

    constructor(
        state: DistrictUiState,
        extra: de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderUiState?,
        callback: Function1<Any?, Any?>,
        secondCallback: Function1<Any?, Any?>,
    ) {
        // District list setup: state is the district state, and extra holds the contract header
        // shown first in branch 5.
        branch = 5
        this.state = state
        this.callback = callback
        this.secondCallback = secondCallback
        this.extra = extra
    }

    constructor(
        callback: Function1<Any?, Any?>,
        state: FormField,
        secondCallback: androidx.compose.ui.focus.g_2,
        extra: n0_2,
    ) {
        // invoke has no case for 8, so this instance always runs the fallback date block.
        branch = 8
        this.state = state
        this.callback = callback
        this.secondCallback = secondCallback
        this.extra = extra
    }

    constructor(
        state: Regex?,
        callback: Function1<Any?, Any?>,
        extra: Function2<Any?, Any?, Any?>,
        secondCallback: n0_2,
    ) {
        // The Function2 goes to extra and the value holder goes to secondCallback, which matches
        // the casts that branch 2 makes.
        branch = 2
        this.state = state
        this.callback = callback
        this.secondCallback = secondCallback
        this.extra = extra
    }

    constructor(
        state: Any?,
        callback: Any?,
        secondCallback: Any?,
        extra: Any?,
        branch: Int,
    ) {
        // Generic constructor, used for the branches that have no typed constructor (0, 1, 3, 4, 6
        // and 7).
        this.branch = branch
        this.state = state
        this.callback = callback
        this.secondCallback = secondCallback
        this.extra = extra
    }

    override fun invoke(param: Any?): Any? {
        // Every branch returns Unit except branch 1.
        when (branch) {
            0 -> {
                // The same searches list feeds the item count, ItemContentTypeLambda and
                // SavedSearchItemLambda, so row indices address one list. The key argument is
                // passed as null.
                val listState = (state as SavedSearchesUiState).searches
                (param as androidx.compose.foundation.lazy.i).O(
                    listState.size,
                    null,
                    ItemContentTypeLambda(listState),
                    androidx.compose.runtime.internal.f_2(
                        -632812321,
                        SavedSearchItemLambda(
                            listState,
                            callback as Function1<Any?, Any?>,
                            secondCallback as Function1<Any?, Any?>,
                            extra as Function2<Any?, Any?, Any?>,
                        ),
                        true
                    )
                )
                return Unit
            }
            1 -> {
                // The view is added to its own windowManager with its own layoutParams before
                // updateParameters receives the callback, the String title slot and the
                // PopupSettings.
                val dialog = state as PopupView
                dialog.windowManager.addView(
                    dialog,
                    dialog.layoutParams
                )
                dialog.updateParameters(
                    callback as Function0<Any?>,
                    secondCallback as String,
                    extra as PopupSettings,
                )
                // param is not used here. The result is b_2 built from the dialog and 13.
                return b_2(dialog, 13)
            }
            2 -> {
                val searchText = param as String
                val fieldRegex = state as Regex?
                if (fieldRegex != null) {
                    // The regex result is negated and written into the holder in secondCallback,
                    // then read back and passed to extra together with the text. With a null
                    // regex, only callback runs.
                    val allowedInput = !fieldRegex.b(searchText)
                    val fieldError = secondCallback as n0_2
                    fieldError.value = allowedInput
                    val currentError = fieldError.value as Boolean
                    (extra as Function2<Any?, Any?, Any?>).invoke(currentError, searchText)
                }
                (callback as Function1<Any?, Any?>).invoke(searchText)
                return Unit
            }
            3 -> {
                val listState = state as de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsUiState
                // Precondition: state must be an AdditionalCostsLoadedState, or this cast throws
                // ClassCastException. The header item, which uses callback, is added only when
                // costs is non-empty.
                if ((listState as de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsLoadedState).costs.isNotEmpty()) {
                    D_2.b(
                        param as D_2,
                        androidx.compose.runtime.internal.f_2(
                            -142076313,
                            SavedSearchHeaderLambda(
                                9,
                                listState,
                                callback as Function1<Any?, Any?>,
                            ),
                            true
                        )
                    )
                }
                // The cost rows are added even when costs is empty, and O then receives a count of
                // zero. Keys come from AdditionalCostsKeyLambda over ConclusionStatusLambda(6),
                // and the rows receive secondCallback and extra.
                with(listState as de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsLoadedState) {
                    (param as androidx.compose.foundation.lazy.i).O(
                        costs.size,
                        de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsKeyLambda(
                            de.brinolia.wl.ui.contractarea.contract.conclusion.status.ConclusionStatusLambda(
                                6
                            ), costs
                        ),
                        de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsContentTypeLambda(costs),
                        androidx.compose.runtime.internal.f_2(
                            -632812321,
                            de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsItemLambda(
                                costs,
                                listState,
                                secondCallback as Function1<Any?, Any?>,
                                extra as Function2<Any?, Any?, Any?>,
                            ),
                            true
                        )
                    )
                }
                return Unit
            }
            4 -> {
                val consumption = state as de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionUiState
                // Three cards are added in a fixed order, with indices 0, 1 and 2, paired with
                // callback, secondCallback and extra respectively. All three slots must hold a
                // Function0.
                D_2.b(
                    param as D_2,
                    androidx.compose.runtime.internal.f_2(
                        -1494542035,
                        de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionCardLambda(
                            consumption,
                            callback as Function0<Any?>,
                            0,
                        ),
                        true
                    )
                )
                D_2.b(
                    param,
                    androidx.compose.runtime.internal.f_2(
                        -112373482,
                        de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionCardLambda(
                            consumption,
                            secondCallback as Function0<Any?>,
                            1,
                        ),
                        true
                    )
                )
                D_2.b(
                    param,
                    androidx.compose.runtime.internal.f_2(
                        -1404442891,
                        de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionCardLambda(
                            consumption,
                            extra as Function0<Any?>,
                            2,
                        ),
                        true
                    )
                )
                return Unit
            }
            5 -> {
                val interactionOverlay = param as D_2
                // The contract header from extra is added first, before any district items.
                D_2.b(
                    interactionOverlay,
                    androidx.compose.runtime.internal.f_2(
                        -84595252,
                        ItemContentRenderer(extra as de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderUiState, 15),
                        true
                    )
                )
                // Precondition: state must be a DistrictLoadedState, even though the constructor
                // accepts any DistrictUiState. A non-empty list adds listHeader and then one row
                // per item; an empty list adds only emptyContent.
                val internalState = state as DistrictLoadedState
                if (internalState.items.isNotEmpty()) {
                    D_2.b(interactionOverlay, DistrictComposables.listHeader)
                    (interactionOverlay as androidx.compose.foundation.lazy.i).O(
                        internalState.items.size,
                        DistrictKeyLambda(
                            de.brinolia.wl.ui.contractarea.service.overview.ServiceOverviewLambda(16),
                            internalState.items
                        ),
                        DistrictContentTypeLambda(internalState.items),
                        androidx.compose.runtime.internal.f_2(
                            -632812321,
                            DistrictItemLambda(
                                internalState.items,
                                callback as Function1<Any?, Any?>,
                                secondCallback as Function1<Any?, Any?>,
                            ),
                            true
                        )
                    )
                } else {
                    D_2.b(interactionOverlay, DistrictComposables.emptyContent)
                }
                return Unit
            }
            6 -> {
                (state as Function0<Any?>).invoke()
                // Order: the action in state runs first, then g_2.a on callback, then the keyboard
                // step, whose result goes into the holder in secondCallback. param is ignored.
                androidx.compose.ui.focus.g_2.a(callback as androidx.compose.ui.focus.g_2)
                // Unit when a keyboard controller was present and hidden, otherwise null.
                val keyboardResult = (extra as c1_2?)?.let {
                    (it as B0_2).a()
                    Unit
                }
                (secondCallback as n0_2).value = keyboardResult
                return Unit
            }
            7 -> {
                // Adds a single item built by SepaChangeLambda. It receives the slots in the order
                // callback, extra, secondCallback, so the argument order differs from the field
                // order.
                val listState = param as D_2
                val managerAccountData = state as de.brinolia.wl.ui.profile.state.ProfileUiState
                D_2.b(
                    listState,
                    androidx.compose.runtime.internal.f_2(
                        -1855576823,
                        de.brinolia.wl.ui.contract.sepa.change.SepaChangeLambda(
                            3, managerAccountData, callback as Function1<Any?, Any?>,
                            extra as Function1<Any?, Any?>, secondCallback as Function1<Any?, Any?>,
                        ), true
                    )
                )
                return Unit
            }
            else -> {
                (callback as Function1<Any?, Any?>).invoke(
                    de.brinolia.wl.ui.contractarea.common.state.DateFieldValue(
                        param as Date,
                        state as FormField
                    )
                )
                (extra as n0_2).value = false
                // This fallback is reached for branch 8 and for any other unlisted value. By this
                // point it has already wrapped the picked Date and the FormField in state into a
                // DateFieldValue for callback and has set extra's holder to false. g_2.a on
                // secondCallback runs last.
                androidx.compose.ui.focus.g_2.a(secondCallback as androidx.compose.ui.focus.g_2)
                return Unit
            }
        }
    }
}
