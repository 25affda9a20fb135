package de.brinolia.wl.ui.contractarea.common.state

import forms.FormField
import java.util.Date

/** The [date] picked for the date field [field] of a form. */
data class DateFieldValue(val date: Date, val field: FormField)
