package labels

import de.brinolia.wl.functionality.income.entities.IncomeLevel

/** How the income form's dropdowns label their options. */
object OptionLabels {
    val occupation: (Any?) -> String? = { (it as IncomeLevel?)?.label }
    val income: (Any?) -> String? = { (it as IncomeLevel?)?.label }
}
