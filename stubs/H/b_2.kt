// Stand-in for Compose's Painter under the machine name H.b_2 (what an info dialog's icon is).
package H

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
