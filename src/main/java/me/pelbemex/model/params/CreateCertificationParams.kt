/*
 * Holds one transactionId, and data-class equality compares only that id.
 */
package me.pelbemex.model.params

data class CreateCertificationParams(val transactionId: String)
