// Stands in for Tapjoy's TJConnectListener.
package com.tapjoy

interface TJConnectListener {
    fun onConnectSuccess()
    fun onConnectFailure()
}
