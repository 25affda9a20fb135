/*
 * Loads a service-request catalogue into a state flow and sends completed forms for the selected
 * rental contract. invoke fetches the catalogue tree for an enum catalogue type and converts it to
 * RequestItemEntry nodes, where only leaves carry a form. Rows turns a leaf's ApiCatalogField list
 * into form items that carry their field. send later reads those items back, turns them into path
 * ids and answers, and posts them under the current contract's id.
 */
package de.brinolia.wl.functionality.service

import android.util.Base64
import catalog.Constraints
import catalog.NoResult
import catalog.OrderNumberValue
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.service.data.ApiAnswer
import de.brinolia.wl.functionality.service.data.ApiCatalogField
import de.brinolia.wl.functionality.service.data.ApiCatalogNode
import de.brinolia.wl.functionality.service.data.ApiServiceRequest
import de.brinolia.wl.functionality.service.data.ApiRequestResult
import de.brinolia.wl.functionality.service.data.ServiceRequestApi
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import form.BasicItem
import form.ConclusionItem
import form.ItemBase
import form.ItemWithCount
import form.PairedItem
import form.ReferencedItem
import form.RequestItemEntry
import form.SelectedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import requestcatalog.RequestCatalogType

/**
 * The service requests of the selected contract: loads the catalogue a request form opens with
 * ([catalog], its root node) and sends the finished form.
 */
class NavigateAction(
    private val api: ServiceRequestApi,
    private val contracts: RentalContractsRepository,
) {
    /**
     * Only invoke writes this; it stays null until the first load result is assigned.
     */
    private val root = MutableStateFlow<LoadingState<RequestItemEntry.Node>?>(null)

    /**
     * Read-only view, so collectors cannot change the catalogue state.
     */
    val catalog: StateFlow<LoadingState<RequestItemEntry.Node>?> = root.asStateFlow()

    /**
     * catalogType must be an enum constant; its name is the catalogue key sent to the API.
     */
    suspend operator fun invoke(catalogType: Any?) {
        // Each call replaces the previous state, so the latest requested catalogue wins.
        root.value = NetworkFlows.load({ it: ApiCatalogNode -> it.toNode() }) { api.getCatalog((catalogType as Enum<*>).name) }
    }

    /** Sends the form [items] of [catalogType]; success carries the order number of a visit to arrange, if any. */
    fun send(catalogType: RequestCatalogType, items: List<*>): Flow<LoadingState<*>> = flow {
        // Takes a single snapshot of the contract flow; any state other than LoadingSuccess counts
        // as no contract.
        val contract = (contracts.contracts.first() as? LoadingSuccess)?.value
        // Without a contract, no request is built and the flow ends after one error.
        if (contract == null) {
            emit(LoadingError(ErrorReason("No contract selected")))
            return@flow
        }
        // path keeps the SelectedItem ids in list order; answers come only from ItemBase items
        // whose isDirty is true, so untouched inputs send nothing.
        val request = ApiServiceRequest(
            catalogType = catalogType.name,
            path = items.filterIsInstance<SelectedItem>().map { it.selected.id },
            answers = items.filterIsInstance<ItemBase>().filter { it.isDirty }.map { it.toAnswer() },
        )
        // A null result becomes NoResult; otherwise the order number is wrapped in
        // OrderNumberValue.
        emit(NetworkFlows.load({ it: ApiRequestResult? -> it?.let { result -> OrderNumberValue(result.orderNumber) } ?: NoResult }) {
            api.sendRequest(contract.id, request)
        })
    }

    /**
     * Items made by Rows.toItem get their ApiCatalogField as first constructor argument, which
     * this cast relies on.
     */
    private fun ItemBase.toAnswer(): ApiAnswer {
        val id = (field as ApiCatalogField).id
        // The first matching branch wins; files are sent as Base64 without line breaks, and
        // checkboxes as "true" or "false".
        return when (this) {
            is ReferencedItem -> ApiAnswer(id, files = files.map { Base64.encodeToString(it, Base64.NO_WRAP) })
            is PairedItem -> ApiAnswer(id, text)
            is BasicItem -> ApiAnswer(id, selection)
            is ItemWithCount -> ApiAnswer(id, isChecked.toString())
            else -> ApiAnswer(id, toString())
        }
    }

    /**
     * Recursive; only a node whose children are null or empty gets details, with fields.orEmpty()
     * as its form, and inner nodes get null.
     */
    private fun ApiCatalogNode.toNode(): RequestItemEntry.Node = RequestItemEntry.Node(
        id = id,
        title = title,
        children = children.orEmpty().map { it.toNode() },
        details = if (children.isNullOrEmpty()) RequestItemEntry.Details(description, RequestItemEntry.Form(fields.orEmpty())) else null,
    )

    /** Builds a leaf's inputs from its catalogue fields (the form mapper of the request view model). */
    class Rows : com.google.android.gms.internal.location.FormItemSource {
        // Input that is not a List gives an empty list, and entries other than ApiCatalogField are
        // dropped.
        override fun rows(field: Any?, current: List<*>): List<*> {
            val fields = (field as? List<*>)?.filterIsInstance<ApiCatalogField>() ?: return emptyList<Any>()
            // ConclusionItem is always last; an empty field list yields just the ConclusionItem.
            return fields.map { it.toItem() } + ConclusionItem(emptyList<String>())
        }

        /** The catalogue's fields have no dependents. */
        override fun dependent(field: Any?, current: List<*>): Any? = null

        // A FILE field without constraints defaults to "IMAGE"; an unknown or null type becomes a
        // PairedItem with the field's maxLength.
        private fun ApiCatalogField.toItem(): ItemBase = when (type) {
            "CHOICE" -> BasicItem(this, label, required, false, options.orEmpty())
            "CHECKBOX" -> ItemWithCount(this, label, required, false)
            "FILE" -> ReferencedItem(this, label, required, false, ReferencedItem.Entry(id, Constraints.valueOf(constraints ?: "IMAGE")))
            else -> PairedItem(this, label, required, false, maxLength = maxLength)
        }
    }
}
