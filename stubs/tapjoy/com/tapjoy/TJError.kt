// Stands in for Tapjoy's TJError.
package com.tapjoy

class TJError(val code: Int, val message: String)
