// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): vector path building:
// the nodes added, in order.
package androidx.compose.ui.graphics.vector

class PathNode(val command: Char, vararg val args: Float)

class PathBuilder {
    private val _nodes = mutableListOf<PathNode>()
    val nodes: List<PathNode> get() = _nodes

    private fun add(command: Char, vararg args: Float): PathBuilder {
        _nodes.add(PathNode(command, *args))
        return this
    }

    fun moveTo(x: Float, y: Float): PathBuilder = add('M', x, y)

    fun lineTo(x: Float, y: Float): PathBuilder = add('L', x, y)

    fun lineToRelative(dx: Float, dy: Float): PathBuilder = add('l', dx, dy)

    fun horizontalLineToRelative(dx: Float): PathBuilder = add('h', dx)

    fun verticalLineToRelative(dy: Float): PathBuilder = add('v', dy)

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder = add('s', dx1, dy1, dx2, dy2)

    fun close(): PathBuilder = add('Z')
}
