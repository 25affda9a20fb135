/*
 * Converts API invoices into domain Invoice objects. It copies the id and dispute link fields,
 * maps the type through toType, parses the start and end dates with DateFormatter and translates
 * the API status into a domain status object.
 */
package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiContractAdditionalCostsInvoice
import apimodel.InvoiceStatusApi
import domain.Invoice
import domain.StatusFinalAnimation
import domain.StatusReady
import domain.StatusStep1
import domain.StatusStep2
import domain.StatusStep3
import domain.StatusStep4
import mapping.toType
import dates.DateFormatter

/**
 * Mapper from a list of [ApiContractAdditionalCostsInvoice] elements to [Invoice] elements.
 */
internal fun List<ApiContractAdditionalCostsInvoice>.toInvoiceList(): List<Invoice> = map { invoice ->
    Invoice(
        id = invoice.id,
        type = invoice.type.toType(),
        startDate = DateFormatter.parse(invoice.startDate),
        endDate = DateFormatter.parse(invoice.endDate),
        invoiceStatus = when (invoice.status) {
            // This when is used as an expression with no else branch, so the compiler requires
            // these six branches to cover every InvoiceStatusApi value. Any new status needs its
            // own branch here.
            InvoiceStatusApi.STEP_1 -> StatusStep1
            InvoiceStatusApi.STEP_2 -> StatusStep2
            InvoiceStatusApi.STEP_3 -> StatusStep3
            InvoiceStatusApi.STEP_4 -> StatusStep4
            InvoiceStatusApi.FINAL_ANIMATION -> StatusFinalAnimation
            InvoiceStatusApi.READY -> StatusReady
        },
        disputeLink = invoice.disputeLink,
        disputeLinkText = invoice.disputeLinkText
    )
}
