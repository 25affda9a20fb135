package catalog

import androidx.compose.runtime.Composable

/** The catalog answers screen with the view model of the current entry. */
@Composable
fun CatalogAnswersScreen() = app.ui.screens2.CatalogAnswersScreen()
