/*
 * A view-less activity that passes its launching intent to CustomDeepLinkDelegate for routing and
 * then finishes immediately.
 */
package me.pelbemex.ui.common

import android.app.Activity
import android.os.Bundle
import me.pelbemex.common.AppDeepLinkModuleLoader
import me.pelbemex.common.CustomDeepLinkDelegate

class DeepLinkActivity: Activity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CustomDeepLinkDelegate(AppDeepLinkModuleLoader()).dispatchFrom(this)
        finish()
    }
    
}
