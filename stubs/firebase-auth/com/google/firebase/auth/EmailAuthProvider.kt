// Stands in for Firebase Auth's EmailAuthProvider and AuthCredential (firebase-auth is not served).
package com.google.firebase.auth

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String) = AuthCredential(email, password)
}

class AuthCredential internal constructor(internal val email: String, internal val password: String)
