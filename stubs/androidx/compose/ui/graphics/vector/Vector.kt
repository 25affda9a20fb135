// Stand-in for Jetpack Compose's UI vector graphics: an ImageVector built from a vector
// drawable's paths and groups, kept as data (nothing is drawn), and its painter.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/** One command of a path's data (e.g. "M" with its numbers). */
data class PathNode(val command: Char, val args: List<Float>)

val EmptyPath: List<PathNode> = emptyList()

/** Parses SVG path data ("M0,0 L10,10 Z") into its commands. */
fun addPathNodes(pathStr: String?): List<PathNode> {
    if (pathStr == null) return EmptyPath
    val nodes = ArrayList<PathNode>()
    val number = Regex("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?")
    var i = 0
    while (i < pathStr.length) {
        val ch = pathStr[i]
        if (ch.isLetter() && ch != 'e' && ch != 'E') {
            var j = i + 1
            while (j < pathStr.length && !(pathStr[j].isLetter() && pathStr[j] != 'e' && pathStr[j] != 'E')) j++
            nodes.add(PathNode(ch, number.findAll(pathStr.substring(i + 1, j)).map { it.value.toFloat() }.toList()))
            i = j
        } else {
            i++
        }
    }
    return nodes
}

sealed class VectorNode

class VectorPath(
    val name: String,
    val pathData: List<PathNode>,
    val pathFillType: PathFillType,
    val fill: Brush?,
    val fillAlpha: Float,
    val stroke: Brush?,
    val strokeAlpha: Float,
    val strokeLineWidth: Float,
    val strokeLineCap: StrokeCap,
    val strokeLineJoin: StrokeJoin,
    val strokeLineMiter: Float,
    val trimPathStart: Float,
    val trimPathEnd: Float,
    val trimPathOffset: Float,
) : VectorNode()

class VectorGroup(
    val name: String,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translationX: Float,
    val translationY: Float,
    val clipPathData: List<PathNode>,
) : VectorNode() {
    val children = ArrayList<VectorNode>()
}

class ImageVector(
    val name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: VectorGroup,
    val tintColor: Color,
    val tintBlendMode: BlendMode,
    val autoMirror: Boolean,
) {
    class Builder(
        private val name: String = "",
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        private val tintColor: Color = Color.Unspecified,
        private val tintBlendMode: BlendMode = BlendMode.SrcIn,
        private val autoMirror: Boolean = false,
    ) {
        private val root = VectorGroup("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, EmptyPath)
        private val stack = arrayListOf(root)

        fun addGroup(
            name: String = "",
            rotate: Float = 0f,
            pivotX: Float = 0f,
            pivotY: Float = 0f,
            scaleX: Float = 1f,
            scaleY: Float = 1f,
            translationX: Float = 0f,
            translationY: Float = 0f,
            clipPathData: List<PathNode> = EmptyPath,
        ): Builder {
            val g = VectorGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData)
            stack.last().children.add(g)
            stack.add(g)
            return this
        }

        fun clearGroup(): Builder {
            if (stack.size > 1) stack.removeAt(stack.size - 1)
            return this
        }

        fun addPath(
            pathData: List<PathNode>,
            pathFillType: PathFillType = PathFillType.NonZero,
            name: String = "",
            fill: Brush? = null,
            fillAlpha: Float = 1f,
            stroke: Brush? = null,
            strokeAlpha: Float = 1f,
            strokeLineWidth: Float = 0f,
            strokeLineCap: StrokeCap = StrokeCap.Butt,
            strokeLineJoin: StrokeJoin = StrokeJoin.Miter,
            strokeLineMiter: Float = 4f,
            trimPathStart: Float = 0f,
            trimPathEnd: Float = 1f,
            trimPathOffset: Float = 0f,
        ): Builder {
            stack.last().children.add(
                VectorPath(
                    name, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
                    strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset,
                )
            )
            return this
        }

        /**
         * Unlike Compose, whose build closes any open groups and then throws if called again, this
         * stub has no single-use check: every call returns a new ImageVector sharing the same root
         * group, so later adds still change earlier results.
         */
        fun build(): ImageVector = ImageVector(
            name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror,
        )
    }
}

/**
 * Draws nothing, unlike Compose's VectorPainter.
 */
class VectorPainter(val imageVector: ImageVector) : Painter() {
    override fun toString() = imageVector.name.ifEmpty { "Vector" }
}

fun rememberVectorPainter(image: ImageVector): VectorPainter {
    val c = androidx.compose.runtime.s_2.current()
    return androidx.compose.runtime.rememberKeyed(c, arrayOf(image)) { VectorPainter(image) }
}

/** ImageVector under its machine name. */
typealias g_2 = ImageVector
