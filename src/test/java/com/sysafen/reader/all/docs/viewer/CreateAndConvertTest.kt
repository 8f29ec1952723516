/*
 * Robolectric tests for making and converting documents. They cover the Created Documents list,
 * the rich-text editor with its formatting and PDF output, sharing and printing, the pro-features
 * entry screen, and the converter with its file picker. Each test calls AppRun.boot first, then
 * drives the real activities through clicks, popup menus and dialogs. Outcomes are checked on disk
 * under external storage, in toasts and in the intents sent. Output PDFs are read back with
 * PDFBox, so assertions see the rendered text and not just that a file exists.
 */
package com.sysafen.reader.all.docs.viewer

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jaredrummler.android.colorpicker.ColorPanelView
import com.sysafen.reader.all.docs.viewer.allAdapters.Adapter_Print_PdfDocument
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreateAndConvertTest {
    private val app get() = AppRun.app
    private val ext get() = Environment.getExternalStorageDirectory()
    /**
     * The app folder sits under external storage, named by the app_name string. Created Documents
     * and Temp live inside it, while the converter writes to a plain temp folder at the storage
     * root.
     */
    private val appDir get() = File(ext, app.getString(R.string.app_name))
    private val created get() = File(appDir, "Created Documents")

    private fun pdfText(file: File) = Loader.loadPDF(file).use { PDFTextStripper().getText(it) }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun click(on: Activity, id: Int) = on.findViewById<View>(id).performClick()
    private fun tap(on: Dialog, id: Int) = on.findViewById<View>(id).performClick()

    private fun rows(list: RecyclerView): List<String> {
        // RecyclerView lays out no rows until it is measured and laid out, so the list gets a
        // fixed 1080 by 4000 pixel box before its texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return AppRun.texts(list)
    }

    /** Created Documents -> +; the editor page reported loaded (as a WebView does), the user's text set. */
    private fun editor(html: String?): Make_File_Activity {
        val list = AppRun.start(Intent(app, Create_Doc_Activity::class.java))
        click(list, R.id.btn_add_new)
        val editor = AppRun.next(list) as Make_File_Activity
        val web = shadowOf(editor.richEditor)
        // Robolectric's WebView never loads a page, so the page-finished callback is fired by
        // hand. idle(1) then runs whatever the editor posts within a second, and only after that
        // is the HTML set.
        web.webViewClient.onPageFinished(editor.richEditor, web.lastLoadedUrl)
        AppRun.idle(1)
        if (html != null) editor.richEditor.html = html
        return editor
    }

    private fun menu(editor: Activity, item: Int) {
        click(editor, R.id.img_option_menu)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the menu item, as a tap on that entry
        // would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    private fun name(dialog: Dialog, text: String): Dialog {
        dialog.findViewById<EditText>(R.id.edt_name).setText(text)
        tap(dialog, R.id.txt_create)
        // The same dialog is returned so a test can try another name on it.
        return dialog
    }

    /** + -> select-file dialog -> the system picker, answered with [uri]. */
    private fun pick(converter: Activity, uri: Uri): Dialog {
        click(converter, R.id.btn_add_new)
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog, R.id.btn_select_file)
        // The app wraps ACTION_OPEN_DOCUMENT in a chooser. The result below goes straight back to
        // the converter, as if the user had picked uri.
        val chooser = shadowOf(converter).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT,
            chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        shadowOf(converter).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(uri))
        return dialog
    }

    @Test
    fun createdDocuments_madeAndListed_refreshedOnResume_plusOpensEditor() {
        AppRun.boot()
        val main = AppRun.start(Intent(app, MainActivity::class.java))
        click(main, R.id.cardmake_pdf)
        AppRun.idle()
        // The list is kept as a controller so it can be paused and resumed below.
        val control = AppRun.controller(shadowOf(main).nextStartedActivity)
        val list = control.get()
        // Opening the list creates the Created Documents folder.
        assertTrue(created.isDirectory)
        for (n in listOf("a.pdf", "b.docx", "c.txt")) File(created, n).writeText("x")
        // Files written after start appear only after the pause-resume cycle. The checks below
        // show that .pdf and .docx are listed and .txt is not.
        control.pause().resume()
        val shown = rows(list.findViewById(R.id.recyclerView))
        assertTrue(shown.containsAll(listOf("a.pdf", "b.docx")))
        assertFalse(shown.contains("c.txt"))
        click(list, R.id.btn_add_new)
        assertTrue(AppRun.next(list) is Make_File_Activity)
    }

    @Test
    fun makePdf_savesNamedPdfInCreatedDocuments_andFinishes() {
        AppRun.boot()
        val editor = editor("<p>Hello <b>world</b></p>")
        menu(editor, R.id.make_pdf)
        name(ShadowDialog.getLatestDialog(), "note")
        assertEquals("PDF Generated Successfully", toast())
        // The bold run merges with the rest of the line, so the text reads as one phrase.
        assertTrue(pdfText(File(created, "note.pdf")).contains("Hello world"))
        assertTrue(editor.isFinishing)
    }

    @Test
    fun makePdf_formattingButtonsAndColourPickerCallTheEditor() {
        AppRun.boot()
        val editor = editor(null)
        val js = { shadowOf(editor.richEditor).lastEvaluatedJavascript }
        click(editor, R.id.img_bold)
        // Each button evaluates one RE JavaScript call, and a toggled button is tinted with
        // iconTintColor.
        assertEquals("javascript:RE.setBold();", js())
        assertEquals(PorterDuffColorFilter(editor.getColor(R.color.iconTintColor), PorterDuff.Mode.SRC_IN),
            editor.findViewById<ImageView>(R.id.img_bold).colorFilter)
        click(editor, R.id.img_text_size)
        // The size button reveals the heading buttons, h2 among them.
        click(editor, R.id.img_h2)
        assertEquals("javascript:RE.setHeading('2');", js())
        click(editor, R.id.img_color)
        AppRun.idle()
        val picker = editor.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val dialog = picker.dialog as AlertDialog
        fun panels(v: View): List<ColorPanelView> = if (v is ColorPanelView) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { panels(v.getChildAt(it)) } else emptyList()
        // The picker's swatch is found by its ARGB value 0xFFF44336 and confirmed. The editor then
        // receives the same colour as a # hex string without alpha.
        panels(dialog.window!!.decorView).first { it.color == 0xFFF44336.toInt() }.performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        assertEquals("javascript:RE.setTextColor('#F44336');", js())
    }

    @Test
    fun makePdf_shareAndPrintWritePdfsInTemp() {
        AppRun.boot()
        val editor = editor("<p>Shared text</p>")
        val temp = File(appDir, "Temp")
        menu(editor, R.id.share)
        name(ShadowDialog.getLatestDialog(), "out")
        // Share writes exactly one PDF into Temp, named with the typed name and a dash.
        val shared = temp.listFiles()!!.single()
        assertTrue(shared.name.startsWith("out-") && pdfText(shared).contains("Shared text"))
        // The chooser wraps the send intent, whose stream is the provider URI of that Temp file.
        val send = shadowOf(editor).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.provider", shared),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        menu(editor, R.id.print)
        // Print writes a second PDF next to the shared one.
        val printed = temp.listFiles()!!.single { it != shared }
        assertTrue(pdfText(printed).contains("Shared text"))
        // No print service under Robolectric: PrintManager.print logs this and returns. The adapter the app
        // hands it is run here as the spooler would: it must pass the PDF on unchanged, all pages.
        assertTrue(ShadowLog.getLogsForTag("PrintManager").any { it.msg.contains("print not available") })
        val spooled = File(ext, "spooled.pdf")
        var pages: Array<PageRange>? = null
        ParcelFileDescriptor.open(spooled, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_WRITE_ONLY).use {
            Adapter_Print_PdfDocument(editor, printed.path).onWrite(arrayOf(PageRange.ALL_PAGES), it, CancellationSignal(),
                object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(written: Array<PageRange>) { pages = written }
                })
        }
        // The adapter must produce a byte-for-byte copy and report ALL_PAGES.
        assertArrayEquals(printed.readBytes(), spooled.readBytes())
        assertArrayEquals(arrayOf(PageRange.ALL_PAGES), pages)
    }

    @Test
    fun makePdf_clearAndBack() {
        AppRun.boot()
        val editor = editor("<p>Draft</p>")
        // With content present, back asks to save or discard. Save leads to the name dialog, which
        // is recognised by its name field.
        editor.onBackPressed()
        tap(ShadowDialog.getLatestDialog(), R.id.txt_save)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.edt_name))
        menu(editor, R.id.clear)
        // Clear leaves a single space as the editor's HTML.
        assertEquals(" ", editor.richEditor.html)
        editor.onBackPressed()
        tap(ShadowDialog.getLatestDialog(), R.id.txt_discard)
        assertTrue(editor.isFinishing)
        val empty = editor(null)
        // An editor that was never given text finishes on back, with no dialog.
        empty.onBackPressed()
        assertTrue(empty.isFinishing)
    }

    @Test
    fun proFeatures_buttonsOpenCreatedDocumentsAndConverter() {
        AppRun.boot()
        val pro = AppRun.start(Intent(app, Pro_Features_Activity::class.java))
        click(pro, R.id.btn_make_doc)
        assertTrue(AppRun.next(pro) is Create_Doc_Activity)
        click(pro, R.id.btn_convert_doc)
        assertTrue(AppRun.next(pro) is Converter_Activity)
    }

    @Test
    fun converter_copiesPickedDocxToTemp_andConvertsItToPdf() {
        AppRun.boot()
        val docx = File(ext, "Docs/report.docx").apply { parentFile!!.mkdirs() }
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("Quarterly numbers")
            docx.outputStream().use { doc.write(it) }
        }
        val converter = AppRun.start(Intent(app, Converter_Activity::class.java))
        // The docx is offered through the app's own FileProvider, as a document provider would
        // offer it.
        val dialog = pick(converter, FileProvider.getUriForFile(app, "${app.packageName}.provider", docx))
        assertEquals("report.docx", dialog.findViewById<TextView>(R.id.txt_fileName).text.toString())
        // Picking copies the document byte for byte into temp under its own display name.
        assertArrayEquals(docx.readBytes(), File(ext, "temp/report.docx").readBytes())
        tap(dialog, R.id.txt_convert)
        assertEquals("PDF Generated Successfully", toast())
        // The PDF comes out as temp/test.pdf, not under the input's name.
        assertTrue(pdfText(File(ext, "temp/test.pdf")).contains("Quarterly numbers"))
        // A successful conversion closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun makePdf_refusesEmptyExistingAndUnwritableNames_andUnreadableMarkup() {
        AppRun.boot()
        val editor = editor("<p>New</p>")
        File(created, "taken.pdf").writeText("old")
        menu(editor, R.id.make_pdf)
        val dialog = name(ShadowDialog.getLatestDialog(), "")
        // The message has two spaces and is matched exactly.
        assertEquals("Please enter  name", dialog.findViewById<EditText>(R.id.edt_name).error)
        name(dialog, "taken")
        assertEquals("File name is already exist", toast())
        // The existing file keeps its content and nothing else is written; the dialog stays open
        // for another name.
        assertEquals(listOf("taken.pdf"), created.list()!!.toList())
        assertEquals("old", File(created, "taken.pdf").readText())
        assertTrue(dialog.isShowing && !editor.isFinishing)
        // A name with a slash points into a subfolder that was never made. That ends in the
        // general error and keeps the editor open.
        name(dialog, "2024/notes")
        assertEquals("Some Error Occurred", toast())
        assertFalse(editor.isFinishing)

        // Markup with <hr> fails to convert, and no file is written.
        editor.richEditor.html = "<p>Rule</p><hr>"
        menu(editor, R.id.make_pdf)
        name(ShadowDialog.getLatestDialog(), "ruled")
        assertEquals("Some Error Occurred", toast())
        assertEquals(listOf("taken.pdf"), created.list()!!.toList())
        // The Check button's checkbox, as the editor gives it back, saves.
        editor.richEditor.html = "<p>List</p><input type=\"checkbox\" name=\"t\" value=\"t\"> &nbsp;Milk"
        menu(editor, R.id.make_pdf)
        name(ShadowDialog.getLatestDialog(), "todo")
        assertTrue(pdfText(File(created, "todo.pdf")).contains("Milk") && editor.isFinishing)
    }

    /** A document provider naming its document "..". */
    class DotDot : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("..")) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, "doc").apply { writeText("payload") },
                ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "application/octet-stream"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun converter_refusesNameLeavingTemp_andUnconvertibleGivesError() {
        AppRun.boot()
        Robolectric.buildContentProvider(DotDot::class.java).create("some.test.authority")
        val uri = Uri.parse("content://some.test.authority/doc")
        val converter = AppRun.start(Intent(app, Converter_Activity::class.java)) as Converter_Activity
        val root = ext.parentFile!!
        // Snapshot of everything under storage, to show that the pick writes nothing but the temp
        // folder itself.
        val before = root.walk().toSet()
        // A display name of ".." would resolve outside temp, so the path helper gives null.
        assertNull(converter.getFilePathForN(uri))
        val dialog = pick(converter, uri)
        assertEquals(setOf(File(ext, "temp")), root.walk().toSet() - before)
        // With no usable name, the file name line is hidden.
        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.txt_fileName).visibility)
        tap(dialog, R.id.txt_convert)
        assertEquals("Some Error Occurred", toast())
        val fresh = AppRun.start(Intent(app, Converter_Activity::class.java))
        click(fresh, R.id.btn_add_new)
        // Convert with nothing picked also ends in the general error.
        tap(ShadowDialog.getLatestDialog(), R.id.txt_convert)
        assertEquals("Some Error Occurred", toast())
    }
}
