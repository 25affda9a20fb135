/*
 * Holds only the navigator for the profile menu screen.
 */
package de.brinolia.wl.ui.profile.state

import androidx.lifecycle.ViewModel
import navigation.Navigator

class ProfileMenuViewModel(
    val navigator: Navigator,
) : ViewModel()
