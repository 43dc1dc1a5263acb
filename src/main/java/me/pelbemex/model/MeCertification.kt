/*
 * Certification data that carries a phone number, which may be null.
 */
package me.pelbemex.model

data class MeCertification(val phoneNumber: String?)
