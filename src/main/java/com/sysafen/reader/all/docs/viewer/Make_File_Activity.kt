/*
 * Lets the user write formatted text in a RichEditor and turns its HTML into a PDF that is saved,
 * printed or shared. onCreate creates the app folder and its Created Documents and Temp
 * subfolders, then wires the toolbar buttons, each of which sends an editor command and keeps a
 * 0/1 flag that sets its icon tint. The options menu and the back-press save path pass the editor
 * HTML either to dialog_name, which asks for a file name, or straight to make_html_file_from_text,
 * which wraps and patches the markup and hands it to createPdf. createPdf writes the file with
 * iText's XMLWorker and then, by the check code, prints it (0), finishes the activity (1) or
 * shares it (3). progressDialog is shown before this pipeline starts and is dismissed inside it.
 */
package com.sysafen.reader.all.docs.viewer

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.tool.xml.XMLWorkerHelper
import com.itextpdf.tool.xml.exceptions.RuntimeWorkerException
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.sysafen.reader.all.docs.viewer.allAdapters.Adapter_Print_PdfDocument
import jp.wasabeef.richeditor.RichEditor
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Implements ColorPickerDialogListener so the picker opened from img_color reports the chosen
 * colour back to onColorSelected.
 */
class Make_File_Activity : AppCompatActivity(), ColorPickerDialogListener {

    /**
     * Toggle flags for the toolbar buttons: 0 is off (white icon) and 1 is on (iconTintColor
     * icon). They only follow button clicks. Each click sends the same editor command in both
     * states, so the editor itself switches the style on or off.
     */
    private var bold: Int = 0
    private var italic: Int = 0
    private var underline: Int = 0
    private var bullets: Int = 0
    private var numbers: Int = 0
    private var checkbox: Int = 0
    /**
     * Set to 1 while the heading row ll_heading is visible. Only img_text_size changes it.
     */
    private var headingShown = 0
    /**
     * Always empty and used as the file name by the Print menu item, so a printed temp file is
     * named only by its timestamp, e.g. temp_path + "-<millis>.pdf".
     */
    private val title: String = ""
    lateinit var richEditor: RichEditor
    private var rl_tooltab: RelativeLayout? = null
    private var ll_heading: LinearLayout? = null
    lateinit var progressDialog: ProgressDialog
    private var img_redo: ImageView? = null
    private var img_undo: ImageView? = null
    private var img_checkbox: ImageView? = null
    private var img_bold: ImageView? = null
    private var img_h1: ImageView? = null
    private var img_h2: ImageView? = null
    private var img_h3: ImageView? = null
    private var img_h4: ImageView? = null
    private var img_h5: ImageView? = null
    private var img_h6: ImageView? = null
    private var img_text_size: ImageView? = null
    private var img_category_two: ImageView? = null
    private var img_category_one: ImageView? = null
    private var img_under_line: ImageView? = null
    private var img_italic: ImageView? = null
    private var img_option_menu: ImageView? = null
    private var img_color: ImageView? = null
    /**
     * Set in onAdLoaded and cleared in onAdShowedFullScreenContent or onAdFailedToLoad.
     */
    var intersAdmobe: InterstitialAd? = null
    private lateinit var prefs: My_Prefs
    /**
     * Folder for saved PDFs. It ends in a slash so a file name can be appended directly.
     */
    private lateinit var f_path: String
    /**
     * Passed to the colour picker as its dialog id. onColorSelected does not check it.
     */
    var DIALOG_ID = 1
    /**
     * Folder for print and share PDFs. Names there get a timestamp so repeated exports with the
     * same name do not collide.
     */
    private lateinit var temp_path: String
    lateinit var rl_main: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.make_file_activity)

        // Interstitial ads are requested only when getPremium returns 0.
        prefs = My_Prefs(this)
        if (prefs.getPremium() == 0) {
            load_Admob_Interstital()

        }
        // The app folder has to exist before its subfolders, because mkdir creates only the last
        // path segment and returns false when the parent is missing.
        if (!File(Environment.getExternalStorageDirectory().absolutePath + "/" + resources.getString(R.string.app_name)).exists()) File(Environment.getExternalStorageDirectory().absolutePath + "/" + resources
            .getString(
                R.string.app_name
            )
        ).mkdir()
        // With the app name "X" this is <external storage>/X/Created Documents/.
        f_path =
            Environment.getExternalStorageDirectory().absolutePath + "/" + resources.getString(R.string.app_name) + "/Created Documents/"
        if (!File(f_path).exists()) {
            File(f_path).mkdir()
        }
        temp_path =
            Environment.getExternalStorageDirectory().absolutePath + "/" + resources.getString(R.string.app_name) + "/Temp/"
        if (!File(temp_path).exists()) {
            File(temp_path).mkdir()
        }
        ll_heading = findViewById(R.id.ll_heading)
        rl_tooltab = findViewById(R.id.rl_tooltab)
        // The heading row starts hidden, which matches headingShown = 0.
        ll_heading!!.visibility = View.GONE
        img_undo = findViewById(R.id.img_undo)
        img_redo = findViewById(R.id.img_redo)
        img_undo!!.visibility = View.VISIBLE
        img_redo!!.visibility = View.VISIBLE
        img_option_menu = findViewById(R.id.img_option_menu)
        // richEditor is assigned further down, which works because this lambda runs only on click.
        // A null html is replaced with a single space so show_popup_dialog receives a non-null
        // String.
        img_option_menu!!.setOnClickListener {
            if (richEditor.html == null) {
                richEditor.html = " "
            }
            val cont = richEditor.html
            show_popup_dialog(cont)
        }
        // dialog_name and the Print menu item show this before creating a PDF. createPdf dismisses
        // it on each of its return paths.
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Processing")
        progressDialog.setMessage("Please wait while pdf generate")
        richEditor = findViewById(R.id.editor)
        rl_main = findViewById(R.id.framelayout)
        img_text_size = findViewById(R.id.img_text_size)
        img_h1 = findViewById(R.id.img_h1)
        img_h2 = findViewById(R.id.img_h2)
        img_h3 = findViewById(R.id.img_h3)
        img_h4 = findViewById(R.id.img_h4)
        img_h5 = findViewById(R.id.img_h5)
        img_h6 = findViewById(R.id.img_h6)
        img_under_line = findViewById(R.id.img_under_line)
        img_italic = findViewById(R.id.img_italic)
        img_bold = findViewById(R.id.img_bold)
        img_checkbox = findViewById(R.id.img_checkbox)
        img_category_one = findViewById(R.id.img_category_one)
        img_category_two = findViewById(R.id.img_category_two)
        img_color = findViewById(R.id.img_color)

        richEditor.setInputEnabled(true)
        rl_tooltab!!.visibility = View.VISIBLE

        // RichEditor is a WebView. This lets it load file: URLs, such as local images in the
        // content.
        richEditor.settings.allowFileAccess = true
        richEditor.setFontSize(12)
        richEditor.setTextColor(Color.BLACK)
        // Receives the editor's current HTML after each change.
        richEditor.setOnTextChangeListener { text ->
            // An empty trailing line ends the bullet list
            if (text.endsWith("<div><br></div>") && bullets == 1) {
                bullets = 0
                img_category_one!!.setColorFilter(
                    ContextCompat.getColor(this,R.color.white),
                    PorterDuff.Mode.SRC_IN
                )

            }
            // The first edit hides rl_main, and nothing in this class makes it visible again.
            rl_main.visibility = View.GONE
        }
        richEditor.setEditorFontSize(12)
        richEditor.setEditorFontColor(resources.getColor(R.color.black))
        richEditor.setTextColor(resources.getColor(R.color.black))
        richEditor.setPadding(10, 10, 15, 10)
        richEditor.setPlaceholder("Write here and save as a pdf...")
        richEditor.focusEditor()

        img_undo!!.setOnClickListener { richEditor.undo() }
        img_redo!!.setOnClickListener { richEditor.redo() }
        // Shows or hides the heading row. The h1 to h6 buttons below apply a level and hide the
        // row.
        img_text_size!!.setOnClickListener {
            if (headingShown == 0) {
                ll_heading!!.visibility = View.VISIBLE
                headingShown = 1
            } else {
                ll_heading!!.visibility = View.GONE
                headingShown = 0
            }
        }
        // Tapping rl_main focuses the editor and asks for the soft keyboard with the SHOW_IMPLICIT
        // flag.
        rl_main.setOnClickListener {
            richEditor.focusEditor()
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(richEditor, InputMethodManager.SHOW_IMPLICIT)
        }
        img_h1!!.setOnClickListener {
            richEditor.setHeading(1)
            ll_heading!!.visibility = View.GONE
        }
        img_h2!!.setOnClickListener {
            richEditor.setHeading(2)
            ll_heading!!.visibility = View.GONE
        }
        img_h3!!.setOnClickListener {
            richEditor.setHeading(3)
            ll_heading!!.visibility = View.GONE
        }
        img_h4!!.setOnClickListener {
            richEditor.setHeading(4)
            ll_heading!!.visibility = View.GONE
        }
        img_h5!!.setOnClickListener {
            richEditor.setHeading(5)
            ll_heading!!.visibility = View.GONE
        }
        img_h6!!.setOnClickListener {
            richEditor.setHeading(6)
            ll_heading!!.visibility = View.GONE
        }
        // Each formatting button follows one pattern: send the command, flip its flag and tint its
        // icon. Example: the first tap on underline tints it iconTintColor and sets underline to
        // 1. A second tap sends setUnderline again, tints it white and sets the flag back to 0.
        img_under_line!!.setOnClickListener {
            if (underline == 0) {
                img_under_line!!.setColorFilter(
                    ContextCompat.getColor(this,R.color.iconTintColor),
                    PorterDuff.Mode.SRC_IN
                )
                richEditor.setUnderline()
                underline = 1
            } else {
                img_under_line!!.setColorFilter(
                    ContextCompat.getColor(this,
                    R.color.white
                ), PorterDuff.Mode.SRC_IN)
                richEditor.setUnderline()
                underline = 0
            }
        }
        img_italic!!.setOnClickListener {
            if (italic == 0) {
                richEditor.setItalic()
                img_italic!!.setColorFilter(
                    ContextCompat.getColor(this,
                    R.color.iconTintColor
                ), PorterDuff.Mode.SRC_IN)
                italic = 1
            } else {
                richEditor.setItalic()
                img_italic!!.setColorFilter(ContextCompat.getColor(this,
                    R.color.white), PorterDuff.Mode.SRC_IN)
                italic = 0
            }
        }
        img_bold!!.setOnClickListener {
            if (bold == 0) {
                richEditor.setBold()
                img_bold!!.setColorFilter(ContextCompat.getColor(this,
                    R.color.iconTintColor), PorterDuff.Mode.SRC_IN)
                bold = 1
            } else {
                richEditor.setBold()
                bold = 0
                img_bold!!.setColorFilter(
                    ContextCompat.getColor(this,
                    R.color.white), PorterDuff.Mode.SRC_IN)
            }
        }
        // The same insertTodo call runs in both branches, so every tap inserts a checkbox. The
        // flag only changes the icon tint.
        img_checkbox!!.setOnClickListener {
            if (checkbox == 0) {
                img_checkbox!!.setColorFilter(ContextCompat.getColor(this,
                    R.color.iconTintColor), PorterDuff.Mode.SRC_IN)
                richEditor.insertTodo()
                checkbox = 1
            } else {
                img_checkbox!!.setColorFilter(ContextCompat.getColor(this,
                    R.color.white), PorterDuff.Mode.SRC_IN)
                richEditor.insertTodo()
                checkbox = 0
            }
        }
        // The text-change listener also resets bullets and the icon tint, so the two must be kept
        // in step.
        img_category_one!!.setOnClickListener {
            if (bullets == 0) {
                img_category_one!!.setColorFilter(ContextCompat.getColor(this,
                    R.color.iconTintColor), PorterDuff.Mode.SRC_IN)
                richEditor.setBullets()
                bullets = 1
            } else {
                img_category_one!!.setColorFilter(ContextCompat.getColor(this,
                    R.color.white), PorterDuff.Mode.SRC_IN)
                richEditor.setBullets()
                bullets = 0
            }
        }
        img_category_two!!.setOnClickListener {
            if (numbers == 0) {
                img_category_two!!.setColorFilter(ContextCompat.getColor(this,
                    R.color.iconTintColor), PorterDuff.Mode.SRC_IN)
                numbers = 1
                richEditor.setNumbers()
            } else {
                richEditor.setNumbers()
                img_category_two!!.setColorFilter(ContextCompat.getColor(this,
                    R.color.white), PorterDuff.Mode.SRC_IN)
                numbers = 0
            }
        }
        // A preset-only picker that starts at black. The result arrives in onColorSelected along
        // with DIALOG_ID.
        img_color!!.setOnClickListener {
            val setColorPicker = ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                .setAllowPresets(false)
                .setDialogId(DIALOG_ID)
                .setColor(Color.BLACK)
                .setShowAlphaSlider(true)


            setColorPicker.show(this)
        }

    }

    /**
     * Empty or null content closes the activity at once. Any other content, including the single
     * space set by Clear, opens dialog_discard.
     */
    override fun onBackPressed() {
        val cont = richEditor.html
        if (cont == null || cont.length == 0) {
            finish()

        } else {
            dialog_discard()
        }
    }

    /**
     * Applies the chosen colour to the editor text. dialogId is not checked because only one
     * picker is opened.
     */
    override fun onColorSelected(dialogId: Int, color: Int) {
        richEditor.setTextColor(color)
    }

    /**
     * Closing the picker without a choice changes nothing.
     */
    override fun onDialogDismissed(dialogId: Int) {

    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * check picks the destination. 0 (print) and 3 (share) go to temp_path with a timestamp, and 1
     * (save) goes to f_path under the plain name. Example: the name "notes" with check 1 gives
     * f_path + "notes.pdf". Callers pass only 0, 1 and 3.
     */
    private fun make_html_file_from_text(cont: String, fileName: String, check: Int) {
        var pdfUrl: String? = null
        if (check == 0) {
            pdfUrl = temp_path + fileName + '-' + System.currentTimeMillis() + ".pdf"
        } else if (check == 1) {
            pdfUrl = f_path + fileName + ".pdf"
        } else if (check == 3) {
            pdfUrl = temp_path + fileName + '-' + System.currentTimeMillis() + ".pdf"
        }
        // XMLWorker parses a whole document, so the editor fragment is wrapped in html and body
        // tags.
        var contentWrapper = "<html><body>$cont</body></html>"
        // XMLWorker needs well-formed XHTML, so void tags get closed (the Check button's
        // checkbox is an <input>)
        contentWrapper = contentWrapper.replace(Regex("<br>"), "<br/>")
        // The capture runs up to the last character before '>' when that character is not '/'. So
        // <input type="checkbox"> becomes <input type="checkbox"/>, and an already closed <input
        // .../> stays as it is.
        contentWrapper = contentWrapper.replace(Regex("(<input[^>]*[^/])>"), "$1/>")

        // Only this exact inline width string is rewritten to the larger value. Other widths pass
        // through unchanged.
        contentWrapper = contentWrapper.replace(Regex("width: 338.398px;"), "width: 676.398px;")

        // Appends /> right after the closing quote of a src ending in .png or .jpg, to close img
        // tags for the parser.
        contentWrapper = contentWrapper.replace(Regex(".png\""), ".png\"/>")
        contentWrapper = contentWrapper.replace(Regex(".jpg\""), ".jpg\"/>")
        createPdf(pdfUrl!!, contentWrapper, check)
    }

    /**
     * The file is written to the path given in file. On failure it dismisses progressDialog and
     * returns. The exception is an IOException during parsing, which still continues to the check
     * step.
     */
    fun createPdf(file: String, input_html: String, check: Int) {
        var writer: PdfWriter? = null
        val document = Document()
        // The HTML is encoded as UTF-8, which is Kotlin's default for toByteArray.
        val htmlStream = ByteArrayInputStream(input_html.toByteArray())
        try {
            // The writer must be bound to the document before document.open(). If this fails,
            // writer stays null: the error is shown and nothing is written.
            writer = PdfWriter.getInstance(document, FileOutputStream(file))
        } catch (e: DocumentException) {
            progressDialog.dismiss()
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            progressDialog.dismiss()
            e.printStackTrace()
        }
        if (writer == null) {
            Toast.makeText(this, "Some Error Occurred", Toast.LENGTH_SHORT).show()
            return
        }

        document.open()
        // An IOException here still falls through to close(), so a partial PDF may be left at the
        // path. Markup the parser rejects closes the file, removes it and shows the error.
        try {
            // parseXHtml lays the HTML elements into document through writer.
            XMLWorkerHelper.getInstance().parseXHtml(writer, document, htmlStream)
        } catch (e: IOException) {
            progressDialog.dismiss()
            e.printStackTrace()
        } catch (e: RuntimeWorkerException) {
            document.close()
            File(file).delete()
            progressDialog.dismiss()
            Toast.makeText(this, "Some Error Occurred", Toast.LENGTH_SHORT).show()
            return
        }
        // close() writes the rest of the PDF. It must run before printFile or share_pdf read the
        // file.
        document.close()
        try {
            htmlStream.close()
            progressDialog.dismiss()
        } catch (e: IOException) {
            e.printStackTrace()
            progressDialog.dismiss()
        }
        // 0 prints, 1 shows a success toast and closes the editor, and 3 opens the share chooser.
        // The trailing dismiss repeats the earlier one.
        when (check) {
            0 -> printFile(file)
            1 -> {
                Toast.makeText(this, "PDF Generated Successfully", Toast.LENGTH_SHORT).show()
                finish()
            }
            3 -> share_pdf(file)
        }
        progressDialog.dismiss()
    }

    /**
     * Builds Adapter_Print_PdfDocument from the file path and hands it to the system print dialog
     * under the job name "Document", with default print attributes.
     */
    private fun printFile(pdffilepath: String?) {
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        var printAdapter: PrintDocumentAdapter? = null
        try {
            printAdapter = Adapter_Print_PdfDocument(this, pdffilepath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        printManager.print("Document", printAdapter!!, PrintAttributes.Builder().build())
    }

    /**
     * Asks for a file name, then runs the PDF pipeline with check. For check 1, an existing file
     * of the same name in f_path blocks the save with a toast. That test runs before the
     * empty-name test, so an empty name with check 1 first checks f_path + ".pdf".
     */
    private fun dialog_name(cont: String, check: Int) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_make_file)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val edt_name = dialog.findViewById<EditText>(R.id.edt_name)
        val txt_create = dialog.findViewById<TextView>(R.id.txt_create)
        val txt_cancel = dialog.findViewById<TextView>(R.id.txt_cancel)
        txt_create!!.setOnClickListener {
            if (check == 1) {
                val filePath = f_path + edt_name!!.text + ".pdf"
                val file = File(filePath)
                if (file.exists()) {
                    Toast.makeText(this, "File name is already exist", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            val name = edt_name!!.text.toString()
            // Only an exactly empty name is rejected. A name of only spaces is accepted.
            if (name == "") {
                edt_name.error = "Please enter  name"
                return@setOnClickListener
            }
            // The PDF is built on the main thread inside this click. The name dialog closes once
            // the call returns, whether or not a file was written.
            try {
                progressDialog.show()
                make_html_file_from_text(cont, name, check)
            } catch (e: DocumentException) {
                Log.d("pdfCheck", e.message!!)
                progressDialog.dismiss()
                e.printStackTrace()
            } catch (e: IOException) {
                Log.d("pdfCheck", "IQ Ex   " + e.message)
                progressDialog.dismiss()
                e.printStackTrace()
            }
            dialog.dismiss()
        }
        txt_cancel!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun show_popup_dialog(cont: String) {


        // The menu is anchored to img_option_menu. cont is the HTML captured when the menu opened,
        // so every item works on that snapshot.
        val popup = PopupMenu(this, img_option_menu)
        popup.inflate(R.menu.menu_make_file)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Clear leaves a single space rather than an empty string. onBackPressed therefore
                // still sees content and shows the discard dialog.
                R.id.clear -> richEditor.html = " "
                R.id.make_pdf -> dialog_name(cont, 1)
                // Print skips the name dialog and uses the empty title. The temp file name is then
                // only the timestamp.
                R.id.print -> try {
                    progressDialog.show()
                    make_html_file_from_text(cont, title, 0)
                } catch (e: DocumentException) {
                    progressDialog.dismiss()
                    e.printStackTrace()
                } catch (e: IOException) {
                    progressDialog.dismiss()
                    e.printStackTrace()
                }
                R.id.share -> dialog_name(cont, 3)
            }
            // Returning false reports the click as not consumed. The action above has already run.
            false
        }
        popup.show()

    }

    /**
     * Requests one interstitial using the ad unit id from resources. The callbacks only store or
     * clear intersAdmobe.
     */
    private fun load_Admob_Interstital() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.interstitial_id_admob),
            adRequest,
            object : InterstitialAdLoadCallback() {


                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    intersAdmobe = interstitialAd
                    intersAdmobe!!.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        }

                        // An InterstitialAd can be shown only once, so the reference is dropped
                        // once it is displayed.
                        override fun onAdShowedFullScreenContent() {
                            intersAdmobe = null
                        }
                    })
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    intersAdmobe = null

                }
            })
    }

    /**
     * Exposes the file through a FileProvider whose authority is the package name plus
     * ".provider". getUriForFile throws if no provider with that authority and a matching path is
     * declared.
     */
    private fun share_pdf(filename: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "application/pdf"
        val uri = FileProvider.getUriForFile(this,
            packageName + ".provider",File(filename))

        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(
            Intent.createChooser(
                sendIntent,
                "Share with..."
            )
        )
    }

    /**
     * Discard closes the activity without saving. Save reads the current HTML and opens the name
     * dialog with check 1, and a successful save then finishes the activity.
     */
    private fun dialog_discard() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_discard)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val txt_discard = dialog.findViewById<TextView>(R.id.txt_discard)
        val txt_save = dialog.findViewById<TextView>(R.id.txt_save)
        txt_discard!!.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        txt_save!!.setOnClickListener {
            dialog.dismiss()
            val cont = richEditor.html
            dialog_name(cont,1)
        }
        dialog.show()
    }
}
