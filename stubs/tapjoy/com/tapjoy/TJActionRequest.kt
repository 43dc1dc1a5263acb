// Stands in for Tapjoy's TJActionRequest (a purchase or reward request from shown content; none is ever made here).
package com.tapjoy

interface TJActionRequest
