/*
 * Acts as a pass-through launcher that shows no content of its own. On creation it starts
 * MainActivity, copying the string extra "url" when present, and then finishes itself.
 */
package zalvenia.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import com.google.accompanist.pager.ExperimentalPagerApi
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("CustomSplashScreen")
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalPagerApi
@AndroidEntryPoint
class SplashActivity : AppCompatActivity() {

    private fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)

        val extras = getIntent().extras
        if (extras != null) {

            val value = extras.getString("url")
            value?.let { intent.putExtra("url", value) }

        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startMainActivity()
    }
}
