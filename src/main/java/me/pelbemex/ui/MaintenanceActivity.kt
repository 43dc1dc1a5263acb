/*
 * Shows a full-screen maintenance notice with the text passed in the intent extra, and closes
 * itself once it is no longer visible.
 */
package me.pelbemex.ui

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import me.pelbemex.R
import me.pelbemex.global.R as GlobalR

class MaintenanceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(GlobalR.layout.activity_maintenance)

        val message = this.intent.extras?.getString("EXTRA_MAINTENANCE_TEXT") ?: "TEST"

        findViewById<TextView>(R.id.tvText).text = message
    }

    override fun onStop() {
        super.onStop()

        // Finishing in onStop means that leaving this screen also removes it from the back stack.
        finish()
    }
}
