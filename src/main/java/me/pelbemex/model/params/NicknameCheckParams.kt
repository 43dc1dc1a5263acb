/*
 * Passes "nickname" and a one-entry map keyed "nickname" to CheckParams.
 */
package me.pelbemex.model.params

class NicknameCheckParams(val nickname: String)
    : CheckParams("nickname", mapOf("nickname" to nickname))
