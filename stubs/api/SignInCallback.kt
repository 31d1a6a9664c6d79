// Stand-in for the sign-in SDK's callback: records the failed outcome.
package api

import availability.ConnectionOutcome

class SignInCallback {
    var failure: ConnectionOutcome? = null

    fun onSignInFailed(outcome: ConnectionOutcome) {
        failure = outcome
    }
}
