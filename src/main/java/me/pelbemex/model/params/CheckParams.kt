package me.pelbemex.model.params

/**
 * Body of sign/check: what to check (e.g. "nickname", "signup_by_email") and its values.
 */
open class CheckParams(val type: String, val params: Map<String, String>)
