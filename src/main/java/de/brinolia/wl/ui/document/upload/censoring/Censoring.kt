package de.brinolia.wl.ui.document.upload.censoring

import geometry.PackedPoint
import java.io.File

/** Whether the finger just went down on the page or moves over it. */
enum class DragState { DOWN, MOVE }

/** How censored areas are drawn: a black stroke of [strokeWidth]. */
data class CensoringStyle(val color: Long, val strokeWidth: Float)

object CensoringDefaults {
    val style = CensoringStyle(0xFF000000, 24f)
}

/** The pixel size of a shown page, packed as width and height. */
data class ImageSize(val packedValue: Long)

/** A page of the upload. */
data class CensoringItem(val file: File)

/**
 * The censoring of the upload's pages: the strokes drawn on page [Int] ([censoredImages]), the
 * size each page is shown in ([imageSizes]) and the pages ([items]).
 */
data class CensoringState(
    val items: List<CensoringItem>,
    val censoredImages: Map<Int, List<List<PackedPoint>>> = emptyMap(),
    val imageSizes: Map<Int, ImageSize> = emptyMap(),
)

/** The strokes drawn on the page at [path], for a page shown in [size] (packed). */
data class CensoredImage(val size: Long, val strokes: List<List<PackedPoint>>, val path: String)

/** What saving the censoring hands on: the style and every censored page by index. */
data class CensoringResult(val style: CensoringStyle, val images: Map<Int, CensoredImage>)

typealias CensoringConfirmationPayload = CensoringResult
