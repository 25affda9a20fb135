/*
 * Converts the bank account payload from the wire into the domain model in a single pass. Missing
 * strings become empty, and the status is narrowed to CREDIT, DEMAND or NONE. The payment method
 * stays null when absent, so callers can tell "not chosen" apart from a real method.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api

import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiBankAccountInfo

import apimodel.ApiBankAccountStatus
import apimodel.ApiPaymentMethod
import domain.BankAccountHolder
import domain.BankAccountInfo
import domain.BankAccountType
import domain.PaymentMethod

object BankAccountInfoMapper {
    fun map(info: ApiBankAccountInfo): BankAccountInfo =
        BankAccountInfo(
            holder =
                BankAccountHolder(
                    name = info.name.orEmpty(),
                    statusModel =
                        // Unknown or missing status falls back to NONE
                        when (info.status) {
                            ApiBankAccountStatus.CREDIT -> BankAccountType.CREDIT
                            ApiBankAccountStatus.DEMAND -> BankAccountType.DEMAND
                            else -> BankAccountType.NONE
                        },
                    iban = info.iban.orEmpty(),
                    bankName = info.bankName.orEmpty(),
                ),
            paymentType =
                info.paymentMethod?.let {
                    // This when has no else branch, so adding a constant to ApiPaymentMethod stops
                    // compilation here until it is mapped. A null method skips the let block and
                    // yields a null paymentType.
                    when (it) {
                        ApiPaymentMethod.SEPA_LIGHT -> PaymentMethod.SEPA_LIGHT
                        ApiPaymentMethod.BANK_ACCOUNT -> PaymentMethod.BANK_ACCOUNT
                    }
                },
            hint = info.hint.orEmpty(),
            paymentKindDescription = info.paymentKindDescription.orEmpty(),
        )
}
