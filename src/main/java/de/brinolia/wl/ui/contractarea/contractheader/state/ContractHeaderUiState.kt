package de.brinolia.wl.ui.contractarea.contractheader.state

/** The contract header as the lists that show it above their items know it. */
typealias ContractHeaderUiState = ContractHeaderState
