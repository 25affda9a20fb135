package creation

/** The extra values a view model factory gets when it creates a view model. */
typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
