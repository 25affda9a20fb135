package de.brinolia.wl.ui.former.renter.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import domain.FormerRenterInfo
import resignation.ChecklistItem
import resignation.RenterStatus

/** The former renter start screen: loading (True), failed (False), or its checklist (Default). */
sealed class FormerRenterState

object FormerRenterTrue : FormerRenterState()

data class FormerRenterFalse(val error: ErrorReason) : FormerRenterState()

/** The checklist with the former renter's info; [error] is set when the last refresh failed. */
data class FormerRenterDefault(
    val details: FormerRenterDetails,
    val isRefreshing: Boolean = false,
    val error: ErrorReason? = null,
) : FormerRenterState()

typealias FormerRenterContent = FormerRenterDefault

data class FormerRenterDetails(val info: FormerRenterInfo?, val entries: List<ChecklistItem>)

/** How far the resignation is: [completedCount] of [totalCount] steps done. */
data class ResignationProgress(val title: String, val completedCount: Int, val totalCount: Int, val status: RenterStatus)

/** An item of the former renter's overview list. */
interface RenterStateBase

data class RenterState(val resignation: ResignationProgress, val pages: List<FormerRenterInfo>) : RenterStateBase
