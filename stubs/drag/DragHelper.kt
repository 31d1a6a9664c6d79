// Stand-in for a view drag helper: its drag state (0 idle).
package drag

class DragHelper {
    var state = 0
        private set

    fun setDragState(state: Int) {
        this.state = state
    }
}
