/*
 * Launch screen that applies the saved language, waits three seconds and then routes. It goes to
 * MainActivity when storage access is already granted, to Language_Activity when CheckPrivacy is
 * still "0", and otherwise to a dialog asking for access. No result callback is used: onResume
 * rechecks access whenever the user returns. There, checkper marks that a request is under way and
 * the CheckPrivacy value decides whether the dialog appears.
 */
package com.sysafen.reader.all.docs.viewer

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.sysafen.reader.all.docs.viewer.utils.Constant
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs

import java.util.Locale

@Suppress("DEPRECATION")
class Splash_Activity : AppCompatActivity() {

    /**
     * Request code passed to both request paths.
     */
    private val REQ_FILE_ACCESS: Int = 666
    private lateinit var prefe: My_Prefs
    /**
     * True from the tap on Allow until onResume has handled the return from the request.
     */
    private var checkper = false
    /**
     * Holds the delayed routing so that onDestroy can cancel it.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        prefe = My_Prefs(this)

        changelang()
        handler.postDelayed({
            if (checkPermission()) {
                val i = Intent(this, MainActivity::class.java)
                startActivity(i)
                finish()
            } else {
                // "0" is the value when nothing is stored; Language_Activity then opens with extra
                // check = 1, and the splash stays underneath because finish is not called.
                if (prefe.getString(Constant.CheckPrivacy, "0") == "0") {
                    val i = Intent(this, Language_Activity::class.java)
                    i.putExtra("check", 1)
                    startActivity(i)
                } else {
                    dialog_permission()
                }
            }
        }, 3000)
    }

    fun requestPermission() {
        // On Android 11 and later this access is granted only from a settings page, so the user is
        // sent first to this app's own entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                val uri = Uri.parse("package:" + packageName)
                intent.data = uri
                startActivityForResult(intent, REQ_FILE_ACCESS)
            } catch (exception: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, REQ_FILE_ACCESS)
            }
        } else {
            // Below Android 11 the legacy read and write permissions are requested at runtime.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    WRITE_EXTERNAL_STORAGE,
                    READ_EXTERNAL_STORAGE
                ), REQ_FILE_ACCESS
            )
        }
    }

    fun checkPermission(): Boolean {
        // Mirrors requestPermission: all-files access on Android 11 and later, and both legacy
        // permissions below it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val status_wr_external =
                ContextCompat.checkSelfPermission(applicationContext, WRITE_EXTERNAL_STORAGE)
            val status_rd_external =
                ContextCompat.checkSelfPermission(applicationContext, READ_EXTERNAL_STORAGE)
            status_wr_external == PackageManager.PERMISSION_GRANTED && status_rd_external == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onResume() {
        super.onResume()
        // "1" means privacy was accepted but the dialog has not yet been shown for it. Rewriting
        // it to "3" lets this branch run once, and "3" still fails the "0" test in the delayed
        // routing.
        if (prefe.getString(Constant.CheckPrivacy, "0") == "1" && !checkPermission()) {
            prefe.setString(Constant.CheckPrivacy, "3")
            dialog_permission()
        } else {
            // A return counts only after Allow was tapped; granted access then moves on to
            // MainActivity.
            if (checkPermission() && checkper) {
                val i = Intent(this, MainActivity::class.java)
                startActivity(i)
                finish()
            } else if (checkper) {
                // Back without access (settings left or the request denied): ask again.
                checkper = false
                dialog_permission()
            }
        }
    }

    override fun onDestroy() {
        // A splash left before its 3 s opens nothing.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Cancelable, so Back dismisses it without choosing and leaves checkper unchanged.
     */
    private fun dialog_permission() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_permission)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val txt_allow = dialog.findViewById<TextView>(R.id.txt_allow)
        val txt_no = dialog.findViewById<TextView>(R.id.txt_no)
        txt_allow.setOnClickListener {
            // Set before leaving so that onResume treats the next return as the result of a
            // request.
            checkper = true
            dialog.dismiss()
            requestPermission()
        }
        txt_no.setOnClickListener {
            dialog.dismiss()
            // Refusing closes every activity in the task.
            finishAffinity()
        }
        dialog.show()
    }

    fun changelang() {
        // Defaults to "en" when nothing is stored. The locale becomes the process default and is
        // pushed into the base context's resources, so strings loaded afterwards use it.
        val languageToLoad = prefe.getString(Constant.LANG, "en")
        val locale = Locale(languageToLoad)
        Locale.setDefault(locale)
        val config = Configuration()

        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }
}
