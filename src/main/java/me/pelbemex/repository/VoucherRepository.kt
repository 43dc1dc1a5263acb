/*
 * Declares a repository that keeps a PelbemexService and has no members.
 */
package me.pelbemex.repository

import me.pelbemex.api.PelbemexService

class VoucherRepository(private val apiService: PelbemexService)
