/*
 * Translates a deposit payload into DepositDetails. The status and action enums are mapped one to
 * one, and every text field defaults to an empty string, so the UI never receives a null string.
 * Status and action stay null when the payload omits them.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api

import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiDeposit

import apimodel.ApiDepositAction
import apimodel.ApiDepositStatus
import domain.DepositAction
import domain.DepositDetails
import domain.DepositStatus

object DepositMapper {
    fun map(deposit: ApiDeposit): DepositDetails {
        val status =
            deposit.status?.let { statusFromWire ->
                when (statusFromWire) {
                    ApiDepositStatus.CREDIT -> DepositStatus.CREDIT
                    ApiDepositStatus.CONFIRMED -> DepositStatus.CONFIRMED
                    ApiDepositStatus.DEMAND -> DepositStatus.DEMAND
                }
            }
        val action =
            deposit.action?.let { actionFromWire ->
                when (actionFromWire) {
                    ApiDepositAction.NOTHING -> DepositAction.NOTHING
                    ApiDepositAction.MANUAL_TRANSFER -> DepositAction.MANUAL_TRANSFER
                    ApiDepositAction.PROVIDE_DATA -> DepositAction.PROVIDE_DATA
                }
            }
        // Amount, interest rate, balance and dates stay strings exactly as received; nothing here
        // parses them or checks their format.
        return DepositDetails(
            status = status,
            action = action,
            reference = deposit.reference.orEmpty(),
            remark = deposit.remark.orEmpty(),
            amount = deposit.amount.orEmpty(),
            paymentDate = deposit.paymentDate.orEmpty(),
            interestRate = deposit.interestRate.orEmpty(),
            balance = deposit.balance.orEmpty(),
            downloadLabel = deposit.downloadLabel.orEmpty(),
            downloadUrl = deposit.downloadUrl.orEmpty(),
            paymentText = deposit.paymentText.orEmpty(),
        )
    }
}
