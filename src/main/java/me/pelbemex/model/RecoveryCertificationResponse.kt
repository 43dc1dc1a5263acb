/*
 * Wraps the list of users returned for recovery certification.
 */
package me.pelbemex.model

data class RecoveryCertificationResponse(val users: List<RecoveryCertificationUser>)
