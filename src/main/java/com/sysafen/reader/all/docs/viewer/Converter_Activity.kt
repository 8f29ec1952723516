/*
 * Lets the user pick one document with the system picker, copies it into a temp folder on external
 * storage, and converts that copy to a PDF with Aspose Words. onCreate loads a banner and an
 * interstitial unless the premium preference is 1, then opens the select-file dialog from the add
 * button. The dialog's pick button launches mFileResult. Its callback copies the content through
 * getFilePathForN, stores the copy's path in filepathcon and writes its name into txt_fileName.
 * The convert action then reads filepathcon. A pick result must come after dialog_selectFile,
 * because the callback writes txt_fileName, which only that method assigns.
 */
package com.sysafen.reader.all.docs.viewer

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sysafen.reader.all.docs.viewer.databinding.ActivityConverterBinding
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.min

class Converter_Activity : AppCompatActivity() {
    /**
     * Set by load_Interstital's load callback, and set back to null once the ad shows full screen
     * or fails to load.
     */
    private var intersAdmobe: InterstitialAd? = null
    lateinit var binding: ActivityConverterBinding
    lateinit var dialog : Dialog
    lateinit var txt_fileName: TextView
    /**
     * Path of the copied file. Only a successful pick sets it; reading it earlier throws, and the
     * convert handler catches that.
     */
    lateinit var filepathcon: String
    lateinit var myPrefs: My_Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConverterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myPrefs = My_Prefs(this)

        if (myPrefs.premium != 1) {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            // The banner's visibility follows its load result: visible once loaded, removed from
            // the layout on failure.
            binding.adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    binding.adView.visibility = View.VISIBLE
                    super.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    binding.adView.visibility = View.GONE
                }
            }
            load_Interstital()
        }
        binding.btnAddNew.setOnClickListener { dialog_selectFile() }
    }

    /**
     * Each tap builds a new dialog and reassigns dialog and txt_fileName, so the pick callback and
     * the convert click act on the most recent dialog.
     */
    private fun dialog_selectFile() {
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_select_file)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val btn_fileName = dialog.findViewById<Button>(R.id.btn_select_file)
        txt_fileName = dialog.findViewById(R.id.txt_fileName)
        val txt_convert = dialog.findViewById<TextView>(R.id.txt_convert)
        val txt_cancel = dialog.findViewById<TextView>(R.id.txt_cancel)

        btn_fileName.setOnClickListener {
            selectFile()
        }

        txt_convert.setOnClickListener{
            // The output path is constant, so each conversion overwrites the previous test.pdf in
            // the temp folder.
            val pdfFile = Environment.getExternalStorageDirectory().absolutePath + "/temp/test.pdf"
            try {
                // Read inside the try: with no file picked yet filepathcon is unset and the error
                // toast shows. Format 40 is PDF; the input is closed once the document is read.
                FileInputStream(filepathcon).use { com.aspose.words.Document(it) }.save(pdfFile, 40)
                Toast.makeText(this, "PDF Generated Successfully", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(this, "Some Error Occurred", Toast.LENGTH_SHORT).show()
            }
            // Runs after both success and failure, so the dialog closes either way.
            dialog.dismiss()
        }

        txt_cancel.setOnClickListener{
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun selectFile() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/*", "text/*"))
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        mFileResult.launch(Intent.createChooser(intent, "Select Files"))
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as registerForActivityResult requires.
     */
    var mFileResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            // A cancelled pick, or one that could not be copied, leaves filepathcon and the
            // file-name label as they were.
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            if (data != null && data.data != null) {
                val filepath = getFilePathForN(data.data) ?: return@registerForActivityResult
                filepathcon = filepath
                txt_fileName.visibility = View.VISIBLE
                val file = File(filepath)
                txt_fileName.text = file.name
            }
        }

    /**
     * Queries the provider for the picked URI's display name. When the name is null and a path
     * column exists past index 0, it returns that raw path without copying. Otherwise it copies
     * the content into tempFolderDirectory under the name and returns the copy's path. It returns
     * null when the cursor is null or empty, when the target leaves the folder, or when the copy
     * throws. A file of the same name is overwritten.
     */
    fun getFilePathForN(uri: Uri?): String? {
        val returnCursor = contentResolver.query(
            uri!!, null, null, null, null)
        if (returnCursor != null) {
            val pathIndex = returnCursor.getColumnIndex(MediaStore.Audio.Media.DATA)
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            if (returnCursor.count > 0) {
                val fileName = returnCursor.getString(nameIndex)
                if (fileName == null && pathIndex > 0) {
                    return returnCursor.getString(pathIndex).also { returnCursor.close() }
                }
                val baseFolder = tempFolderDirectory
                // File(fileName).name keeps only the last segment, so "docs/report.docx" becomes
                // <temp>/report.docx.
                val file = File(baseFolder, File(fileName).name)
                val path = file.path
                returnCursor.close()
                try {
                    // Rejects names whose last segment still escapes the folder. For example,
                    // File("..").name is "..", and File(base, "..") canonicalizes to base's
                    // parent, so the parent check fails and null is returned.
                    if (file.canonicalFile.parentFile != baseFolder.canonicalFile) {
                        return null
                    }
                    // Both streams are closed by use, also when the copy fails.
                    contentResolver.openInputStream(uri)!!.use { inputStream ->
                        FileOutputStream(file).use { outputStream ->
                            // available() may report 0, which would make read() return 0 forever
                            val bufferSize = min(inputStream.available(), 1048576)
                            // A 3 MB available() gives a 1048576-byte buffer, and 0 falls back to
                            // 8192; any buffer size works because the loop runs until read()
                            // returns -1.
                            val buffers = ByteArray(if (bufferSize > 0) bufferSize else 8192)
                            var read = 0
                            while (inputStream.read(buffers).also { read = it } != -1) {
                                outputStream.write(buffers, 0, read)
                            }
                        }
                    }
                    return path
                } catch (e: Exception) {
                    return null
                }
            }
            returnCursor.close()
        }
        return null
    }

    /**
     * Each access creates <external storage>/temp if it is missing; mkdir makes only this last
     * level, and its result is ignored.
     */
    val tempFolderDirectory: File
        get() {
            val file = File(
                Environment.getExternalStorageDirectory().absolutePath + "/temp")
            if (!file.exists()) {
                file.mkdir()
            }
            return file
        }

    /**
     * Loads an interstitial into intersAdmobe. The full-screen callback clears intersAdmobe when
     * the ad shows, so each loaded ad can be shown only once.
     */
    private fun load_Interstital() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, getString(R.string.interstitial_id_admob), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    intersAdmobe = interstitialAd
                    intersAdmobe!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            intersAdmobe = null
                        }

                        override fun onAdDismissedFullScreenContent() {

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                        }
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    intersAdmobe = null
                }
            })
    }
}
