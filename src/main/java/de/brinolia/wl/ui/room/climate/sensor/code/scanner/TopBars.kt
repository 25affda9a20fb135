package de.brinolia.wl.ui.room.climate.sensor.code.scanner

/** The top bars of the scanner screens are the app's shared back-icon bars. */
typealias NavIconTopBar = topbars.NavIconTopBar
typealias NavIconButtonContent = topbars.NavIconSlot
typealias NavigationTopBarLambda = navlambdas.NavIconTopBarLambda
