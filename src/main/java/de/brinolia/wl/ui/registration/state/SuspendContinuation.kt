package de.brinolia.wl.ui.registration.state
