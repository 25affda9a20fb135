/*
 * Android ViewModel whose only member is the Navigator passed to it.
 */
package de.brinolia.wl.ui.profile.state

import androidx.lifecycle.ViewModel
import navigation.Navigator

class ProfileRouteViewModel(val navigator: Navigator) : ViewModel()
