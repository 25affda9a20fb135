package app.ui.entercode

import androidx.compose.runtime.Composable
import app.ui.screens2.AccessCodeScreen

/** The enter-code step: the access code form of the registration. */
@Composable
fun ApartmentSearchScreen() = AccessCodeScreen()
