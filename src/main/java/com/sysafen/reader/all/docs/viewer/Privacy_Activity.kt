/*
 * Asks the user to accept the privacy terms. Accepting stores "1" under Constant.CheckPrivacy and
 * closes the screen, declining closes every activity in the task, and the text link opens the
 * privacy page in a browser.
 */
package com.sysafen.reader.all.docs.viewer

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.sysafen.reader.all.docs.viewer.databinding.ActivityPrivacyBinding
import com.sysafen.reader.all.docs.viewer.utils.Constant
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs

class Privacy_Activity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyBinding
    private lateinit var prefe: My_Prefs

    /**
     * Empty override, so Back neither closes this screen nor skips the choice.
     */
    override fun onBackPressed() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefe = My_Prefs(this)

        binding.btnDecline.setOnClickListener { finishAffinity() }

        binding.btnAccept.setOnClickListener {
            // Splash_Activity.onResume reads this "1" to decide whether to show its file access
            // dialog.
            prefe.setString(Constant.CheckPrivacy, "1")
            finish()
        }

        binding.txtPrivacy.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacyLink)))
            startActivity(browserIntent)
        }
    }
}
