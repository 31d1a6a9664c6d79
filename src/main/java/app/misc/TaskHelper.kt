package app.misc

/** Runs [task] when executed. */
class TaskHelper(private val task: Runnable) {
    companion object {
        fun execute(helper: TaskHelper) = helper.task.run()
    }
}
