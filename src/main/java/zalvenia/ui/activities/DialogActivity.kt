/*
 * Shows a small dialog-style screen with two buttons and closes when the user taps outside it. OK
 * just closes the screen, while Settings closes it and opens this app's system details page.
 */
package zalvenia.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import androidx.activity.ComponentActivity
import myPack.pack.R

class DialogActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_activity)
        setFinishOnTouchOutside(true)
        findViewById<Button>(R.id.btnOk)!!.setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnSettings)!!.setOnClickListener {
            finish()
            // finish() only marks the activity to close, so startActivity still launches the
            // settings page from it.
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                val uri = Uri.fromParts("package", packageName, null)
                it.data = uri
                startActivity(it)
            }
        }
    }
}
