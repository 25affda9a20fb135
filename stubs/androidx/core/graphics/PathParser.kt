// Stand-in for androidx.core's PathParser: SVG path data (a vector path's pathData, a path()
// easing) parsed into nodes, one per command, and drawn into an android.graphics.Path.
package androidx.core.graphics

import android.graphics.Path
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Unlike androidx.core's PathParser, this stub has no createPathFromPathData, canMorph,
 * deepCopyNodes or node interpolation, so the only way to a Path is createNodesFromPathData
 * followed by PathDataNode.nodesToPath.
 */
object PathParser {
    private const val COMMANDS = "MmLlHhVvCcSsQqTtAaZz"

    /** One node per command letter of [pathData], with the numbers that follow it; null for null. */
    @JvmStatic
    fun createNodesFromPathData(pathData: String?): Array<PathDataNode>? {
        if (pathData == null) return null
        val nodes = ArrayList<PathDataNode>()
        var start = nextCommand(pathData, 0)
        if (pathData.substring(0, start).isNotBlank()) throw IllegalArgumentException("Path data must start with a command: $pathData")
        while (start < pathData.length) {
            val end = nextCommand(pathData, start + 1)
            val type = pathData[start]
            nodes.add(PathDataNode(type, parseNumbers(pathData, start + 1, end, type == 'a' || type == 'A')))
            start = end
        }
        return nodes.toTypedArray()
    }

    private fun nextCommand(s: String, from: Int): Int {
        var i = from
        while (i < s.length && COMMANDS.indexOf(s[i]) < 0) i++
        return i
    }

    /** The numbers in s[from, to); in an arc the two flags may be written as single digits without separators. */
    private fun parseNumbers(s: String, from: Int, to: Int, arc: Boolean): FloatArray {
        val out = ArrayList<Float>()
        var p = from
        while (p < to) {
            val c = s[p]
            if (c == ',' || c.isWhitespace()) {
                p++
                continue
            }
            var q = p
            val slot = out.size % 7
            if (arc && (slot == 3 || slot == 4) && (c == '0' || c == '1')) {
                q++
            } else {
                if (s[q] == '+' || s[q] == '-') q++
                var dot = false
                var exp = false
                while (q < to) {
                    val ch = s[q]
                    when {
                        ch.isDigit() -> q++
                        ch == '.' && !dot && !exp -> { dot = true; q++ }
                        (ch == 'e' || ch == 'E') && !exp -> {
                            exp = true
                            q++
                            if (q < to && (s[q] == '+' || s[q] == '-')) q++
                        }
                        else -> break
                    }
                }
            }
            val number = s.substring(p, q).toFloatOrNull()
                ?: throw NumberFormatException("Bad number '${s.substring(p, maxOf(q, p + 1))}' in path data: $s")
            out.add(number)
            p = q
        }
        return out.toFloatArray()
    }

    /** A command ([type], lower case for relative coordinates) and its numbers. */
    class PathDataNode(@JvmField val type: Char, @JvmField val params: FloatArray) {
        companion object {
            /** Draws [nodes] into [path]. */
            @JvmStatic
            fun nodesToPath(nodes: Array<PathDataNode>?, path: Path) {
                val pen = Pen(path)
                var previous = 'm'
                for (node in nodes ?: return) {
                    pen.draw(previous, node.type, node.params)
                    previous = node.type
                }
            }
        }
    }

    /** The current point, the start of the subpath and the last control point while drawing. */
    private class Pen(val path: Path) {
        var x = 0f
        var y = 0f
        var startX = 0f
        var startY = 0f
        var ctrlX = 0f
        var ctrlY = 0f

        fun draw(previousType: Char, type: Char, p: FloatArray) {
            val lower = type.lowercaseChar()
            if (lower == 'z') {
                path.close()
                x = startX; y = startY; ctrlX = x; ctrlY = y
                path.moveTo(x, y)
                return
            }
            val size = when (lower) {
                'h', 'v' -> 1
                'm', 'l', 't' -> 2
                's', 'q' -> 4
                'c' -> 6
                else -> 7
            }
            var previous = previousType.lowercaseChar()
            var k = 0
            while (k + size <= p.size) {
                val bx = if (type.isLowerCase()) x else 0f
                val by = if (type.isLowerCase()) y else 0f
                when (lower) {
                    'm' -> {
                        val nx = p[k] + bx
                        val ny = p[k + 1] + by
                        if (k == 0) {
                            path.moveTo(nx, ny)
                            startX = nx; startY = ny
                        } else {
                            path.lineTo(nx, ny)
                        }
                        point(nx, ny)
                    }
                    'l' -> line(p[k] + bx, p[k + 1] + by)
                    'h' -> line(p[k] + bx, y)
                    'v' -> line(x, p[k] + by)
                    'c' -> cubic(p[k] + bx, p[k + 1] + by, p[k + 2] + bx, p[k + 3] + by, p[k + 4] + bx, p[k + 5] + by)
                    's' -> {
                        val smooth = previous == 'c' || previous == 's'
                        cubic(
                            if (smooth) 2 * x - ctrlX else x, if (smooth) 2 * y - ctrlY else y,
                            p[k] + bx, p[k + 1] + by, p[k + 2] + bx, p[k + 3] + by,
                        )
                    }
                    'q' -> quad(p[k] + bx, p[k + 1] + by, p[k + 2] + bx, p[k + 3] + by)
                    't' -> {
                        val smooth = previous == 'q' || previous == 't'
                        quad(if (smooth) 2 * x - ctrlX else x, if (smooth) 2 * y - ctrlY else y, p[k] + bx, p[k + 1] + by)
                    }
                    else -> {
                        arc(p[k], p[k + 1], p[k + 2], p[k + 3] != 0f, p[k + 4] != 0f, p[k + 5] + bx, p[k + 6] + by)
                        point(x, y)
                    }
                }
                previous = lower
                k += size
            }
        }

        private fun point(nx: Float, ny: Float) {
            x = nx; y = ny; ctrlX = nx; ctrlY = ny
        }

        private fun line(nx: Float, ny: Float) {
            path.lineTo(nx, ny)
            point(nx, ny)
        }

        private fun cubic(x1: Float, y1: Float, x2: Float, y2: Float, nx: Float, ny: Float) {
            path.cubicTo(x1, y1, x2, y2, nx, ny)
            x = nx; y = ny; ctrlX = x2; ctrlY = y2
        }

        private fun quad(x1: Float, y1: Float, nx: Float, ny: Float) {
            path.quadTo(x1, y1, nx, ny)
            x = nx; y = ny; ctrlX = x1; ctrlY = y1
        }

        /** An elliptical arc to (x1, y1) as cubic curves of at most a quarter turn each (SVG's endpoint form). */
        private fun arc(rxIn: Float, ryIn: Float, angle: Float, largeArc: Boolean, sweep: Boolean, x1: Float, y1: Float) {
            val x0 = x.toDouble()
            val y0 = y.toDouble()
            if (x0 == x1.toDouble() && y0 == y1.toDouble()) return
            var rx = abs(rxIn.toDouble())
            var ry = abs(ryIn.toDouble())
            if (rx == 0.0 || ry == 0.0) {
                path.lineTo(x1, y1)
                x = x1; y = y1
                return
            }
            val phi = Math.toRadians(angle.toDouble())
            val cosPhi = cos(phi)
            val sinPhi = sin(phi)
            val dx = (x0 - x1) / 2
            val dy = (y0 - y1) / 2
            val xp = cosPhi * dx + sinPhi * dy
            val yp = -sinPhi * dx + cosPhi * dy
            val scale = xp * xp / (rx * rx) + yp * yp / (ry * ry)
            if (scale > 1) {
                rx *= sqrt(scale)
                ry *= sqrt(scale)
            }
            val num = rx * rx * ry * ry - rx * rx * yp * yp - ry * ry * xp * xp
            val den = rx * rx * yp * yp + ry * ry * xp * xp
            val coef = sqrt(maxOf(0.0, num / den)) * (if (largeArc == sweep) -1 else 1)
            val cxp = coef * rx * yp / ry
            val cyp = -coef * ry * xp / rx
            val cx = cosPhi * cxp - sinPhi * cyp + (x0 + x1) / 2
            val cy = sinPhi * cxp + cosPhi * cyp + (y0 + y1) / 2
            val start = atan2((yp - cyp) / ry, (xp - cxp) / rx)
            var sweepAngle = atan2((-yp - cyp) / ry, (-xp - cxp) / rx) - start
            if (sweep && sweepAngle < 0) sweepAngle += 2 * PI
            if (!sweep && sweepAngle > 0) sweepAngle -= 2 * PI
            val segments = maxOf(1, ceil(abs(sweepAngle) / (PI / 2) - 1e-9).toInt())
            val delta = sweepAngle / segments
            val t = 4.0 / 3.0 * tan(delta / 4)
            var a1 = start
            for (i in 1..segments) {
                val a2 = a1 + delta
                val (p1x, p1y) = ellipse(cx, cy, rx, ry, cosPhi, sinPhi, a1)
                val (d1x, d1y) = tangent(rx, ry, cosPhi, sinPhi, a1)
                val (p2x, p2y) = if (i == segments) x1.toDouble() to y1.toDouble() else ellipse(cx, cy, rx, ry, cosPhi, sinPhi, a2)
                val (d2x, d2y) = tangent(rx, ry, cosPhi, sinPhi, a2)
                path.cubicTo(
                    (p1x + t * d1x).toFloat(), (p1y + t * d1y).toFloat(),
                    (p2x - t * d2x).toFloat(), (p2y - t * d2y).toFloat(),
                    p2x.toFloat(), p2y.toFloat(),
                )
                a1 = a2
            }
            x = x1; y = y1
        }

        private fun ellipse(cx: Double, cy: Double, rx: Double, ry: Double, cosPhi: Double, sinPhi: Double, a: Double) =
            (cx + rx * cos(a) * cosPhi - ry * sin(a) * sinPhi) to (cy + rx * cos(a) * sinPhi + ry * sin(a) * cosPhi)

        private fun tangent(rx: Double, ry: Double, cosPhi: Double, sinPhi: Double, a: Double) =
            (-rx * sin(a) * cosPhi - ry * cos(a) * sinPhi) to (-rx * sin(a) * sinPhi + ry * cos(a) * cosPhi)
    }
}
