package app.search

/** The salutation picked in the mini registration form (the same type as model.SearchCriteria). */
typealias SearchCriteria = app.codes.Salutation
