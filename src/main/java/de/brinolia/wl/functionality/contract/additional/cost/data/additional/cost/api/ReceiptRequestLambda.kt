/*
 * Sends a receipt request by reducing the selected AdditionalCostsSelection set to its keys for
 * the service call.
 */
package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

import domain.AdditionalCostsSelection

internal suspend fun postReceiptRequest(
    service: AdditionalCostService,
    contractId: String,
    invoiceId: String,
    receiptIds: Set<AdditionalCostsSelection>
) = service.postReceiptRequest(
    contractId = contractId,
    invoiceId = invoiceId,
    receiptIds = receiptIds.map { it.key })
