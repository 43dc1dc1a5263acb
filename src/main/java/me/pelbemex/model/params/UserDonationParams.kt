/*
 * Groups an Int balloon value with message and source strings, all non-null and read-only.
 */
package me.pelbemex.model.params

data class UserDonationParams(
  val balloon: Int,
  val message: String,
  val source: String
)
