package app.contact.overview

import androidx.lifecycle.ViewModel
import navigationevent.Navigator

/** The contact overview: goes back or on to ordering a call back (see StateActionThunk). */
class ContactOverviewViewModel(val navigator: Navigator) : ViewModel()
