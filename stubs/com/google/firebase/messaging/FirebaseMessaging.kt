// Stand-in for Firebase Messaging: a() returns the token it holds.
package com.google.firebase.messaging

class FirebaseMessaging(var token: String? = null) {
    fun a(): String = token ?: throw IllegalStateException("No token")

    companion object {
        const val l = "FirebaseMessaging"
    }
}
