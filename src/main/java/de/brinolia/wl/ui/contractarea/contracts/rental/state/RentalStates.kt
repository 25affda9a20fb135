package de.brinolia.wl.ui.contractarea.contracts.rental.state

import androidx.lifecycle.ViewModel
import navigationevent.Navigator

/** What the rental contract screen asks for: the contact screen or an additional agreement. */
sealed class RentalAction

object OpenContact : RentalAction()

data class OpenAdditionalAgreement(val agreementId: String) : RentalAction()

/** The rental contract screen's actions; they all navigate. */
class RentalState(val navigator: Navigator) : ViewModel()

/** The rental contract details; back is its only action here. */
class RentalContractViewModel(val navigator: Navigator) : ViewModel()
