package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model

import apimodel.InvoiceStatusApi

/** One additional cost invoice of a contract; the dates are the server's date texts. */
data class ApiContractAdditionalCostsInvoice(
    val id: String,
    val type: String,
    val startDate: String,
    val endDate: String,
    val status: InvoiceStatusApi,
    val disputeLink: String?,
    val disputeLinkText: String?,
)
