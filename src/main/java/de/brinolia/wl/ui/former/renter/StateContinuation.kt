package de.brinolia.wl.ui.former.renter
