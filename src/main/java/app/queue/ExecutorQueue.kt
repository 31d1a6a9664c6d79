package app.queue

interface ExecutorQueue {
    fun enqueue(task: Runnable)
}
