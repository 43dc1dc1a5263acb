// Stands in for Tapjoy's TJPlacementListener.
package com.tapjoy

interface TJPlacementListener {
    fun onRequestSuccess(placement: TJPlacement)
    /**
     * Never called by stub placements, though Tapjoy's real placements call it when a request
     * fails.
     */
    fun onRequestFailure(placement: TJPlacement, error: TJError)
    fun onContentReady(placement: TJPlacement)
    fun onContentShow(placement: TJPlacement)
    fun onContentDismiss(placement: TJPlacement)
    fun onPurchaseRequest(placement: TJPlacement, request: TJActionRequest, productId: String)
    fun onRewardRequest(placement: TJPlacement, request: TJActionRequest, itemId: String, qty: Int)
    fun onClick(placement: TJPlacement)
}
