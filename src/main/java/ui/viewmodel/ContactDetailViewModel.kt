/*
 * Looks up "title" and "description" with savedStateHandle.b and builds a ContactDetailState from
 * them. Construction throws RuntimeException when either value is null.
 */
package ui.viewmodel

import androidx.lifecycle.T_2
import androidx.lifecycle.c0_2

import contactdetaildestination.ContactDetailDestination
import contactdetailstate.ContactDetailState
import navigation.Navigator

class ContactDetailViewModel(val navigator: Navigator, savedStateHandle: T_2) :
    c0_2() {
    val state: ContactDetailState

    init {
        val destination = ContactDetailDestination
        // title is checked before description is read, so a handle lacking both reports only
        // title.
        val title = savedStateHandle.b("title") as String?
        if (title == null) {
            throw RuntimeException("'title' argument is mandatory, but was not present!")
        } else {
            val description = savedStateHandle.b("description") as String?
            if (description != null) {
                this.state = ContactDetailState(title!!, description!!)
            } else {
                throw RuntimeException("'description' argument is mandatory, but was not present!")
            }
        }
    }
}
