// Stand-in for the ad SDK's callback: records that the ad completed.
package ads

class AdCallback {
    var completed = false

    fun onComplete() {
        completed = true
    }
}
