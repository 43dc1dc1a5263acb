/*
 * Plain holder for one user entry; only its picture may be null.
 */
package me.pelbemex.model

class RecoveryCertificationUser(val id: Int, val nickname: String, val picture: AttachmentMetadata?, val followerCount: Int,
                                val customToken: String)
