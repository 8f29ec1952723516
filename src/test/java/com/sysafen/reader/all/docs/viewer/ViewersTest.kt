/*
 * Writes sample files into external storage, opens each one through a MainActivity card, the
 * document list and a row tap, and checks what the viewer it reaches shows. The viewers cover text
 * with search marks, HTML and its source, PDF pages and toggles, RTF without markup, and Office,
 * CSV and PDF text in a web view. The open helper chains the steps, with each AppRun.next
 * following the activity just started, and lays the list out by hand so its rows exist. Work that
 * finishes later is waited on with AppRun.settle and a condition, not a fixed delay. Share buttons
 * are checked through the EXTRA_STREAM uri in the chooser.
 */
package com.sysafen.reader.all.docs.viewer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.alldocumentreader.RTF_File_Viewer
import com.lansabex.alldocumentreader.activity.All_Document_Reader_Activity
import com.lansabex.alldocumentreader.activity.HTML_Reader_Activity
import com.lansabex.alldocumentreader.activity.TXT_Viewer_Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * A row opened in the document list (MainActivity card -> Doc_List_Activity -> row click,
 * the interstitial stand-in shown and dismissed first) starts the viewer Adapter_Main.readFile picks.
 */
@RunWith(RobolectricTestRunner::class)
class ViewersTest {
    /**
     * Set again in every setUp, so each test starts from its own MainActivity.
     */
    private lateinit var main: Activity

    @Before
    fun setUp() {
        AppRun.boot()
        main = AppRun.start(Intent(AppRun.app, MainActivity::class.java))
    }

    /**
     * Files go in the root of external storage, and the tests rely on the list screens finding
     * them there.
     */
    private fun file(name: String) = File(Environment.getExternalStorageDirectory(), name)

    /** Taps [card] on MainActivity (or [from]), then the list row named [name]; the viewer it starts. */
    private fun open(card: Int, name: String, from: Activity = main): Activity {
        from.findViewById<View>(card).performClick()
        AppRun.idle()
        val list = AppRun.next(from)!!
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter may be set after the list starts, so the test waits for it before any row
        // can exist.
        AppRun.settle { rv.adapter != null }
        // RecyclerView makes its rows only during layout, so a fixed 2000 by 2000 measure and
        // layout are done by hand; first then throws NoSuchElementException if no laid-out row has
        // exactly that name.
        val exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        rv.measure(exactly, exactly)
        rv.layout(0, 0, 2000, 2000)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txt_name)?.text == name }.performClick()
        AppRun.idle()
        return AppRun.next(list)!!
    }

    private fun streamOfChooser(activity: Activity): Uri {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared file is the EXTRA_STREAM of the intent wrapped in the chooser.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    /**
     * Each page gets one line of text in 12 pt Helvetica at 50,700, so the text can be read back;
     * use closes the document after saving.
     */
    private fun pdf(f: File, pages: Int, text: String) = PDDocument().use { doc ->
        repeat(pages) {
            val page = PDPage().also(doc::addPage)
            PDPageContentStream(doc, page).use {
                it.beginText(); it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
                it.newLineAtOffset(50f, 700f); it.showText(text); it.endText()
            }
        }
        doc.save(f)
    }

    @Test
    fun txtShowsTextAndSearchMarksExactlyTheMatchingLines() {
        // The markup-like fragment and x < y must come back as raw text: the whole string is
        // compared below.
        val text = "Alpha line\nbeta LINE two\n  gamma <b>&amp;</b>  x < y\nLine again\n"
        file("notes.txt").writeText(text)
        // Ads that fail to show hold up neither the card nor the row.
        InterstitialAd.failToShow = true
        val v = open(R.id.cardTxt, "notes.txt") as TXT_Viewer_Activity
        val b = v.binding
        AppRun.settle { b.txtCode.text.isNotEmpty() }
        assertEquals(text, b.txtCode.text.toString())

        b.searchButton.performClick()
        // Search ignores case: lInE matches line, LINE and Line, and the whole matching line is
        // marked, not just the word.
        b.edtSearch.setText("lInE")
        b.searchForwardButton.performClick()
        val shown = b.txtCode.text as Spanned
        val marked = shown.getSpans(0, shown.length, ForegroundColorSpan::class.java)
            .onEach { assertEquals(0xFFFF0000.toInt(), it.foregroundColor) }
            .map { shown.substring(shown.getSpanStart(it), shown.getSpanEnd(it)) }
        // The gamma line has no line in it, so there are three spans, one per matching line, each
        // ending before its newline.
        assertEquals(listOf("Alpha line", "beta LINE two", "Line again"), marked)
        // Marking adds spans only; the characters stay the same.
        assertEquals(text, shown.toString())

        // Emptying the search removes every red span but keeps the text.
        b.edtSearch.setText("")
        val cleared = b.txtCode.text
        // The cleared text may be set back as a plain String, so both forms pass.
        assertTrue(cleared !is Spanned || cleared.getSpans(0, cleared.length, ForegroundColorSpan::class.java).isEmpty())
        assertTrue(cleared.toString().contains("Line again"))
    }

    @Test
    fun htmlLoadsPageAndCodeToggleShowsSource() {
        val page = file("page.html").apply { writeText("<html><body><h1>Hi</h1></body></html>") }
        // card_html is on the other-formats screen, so open starts from that screen instead of
        // MainActivity.
        main.findViewById<View>(R.id.card_otherFormat).performClick()
        AppRun.idle()
        val v = open(R.id.card_html, "page.html", AppRun.next(main)!!) as HTML_Reader_Activity
        val b = v.binding
        assertEquals("file:///" + page.path, shadowOf(b.webView).lastLoadedUrl)

        // imgCode switches between the web view and the source text; the expected source ends with
        // a newline the file itself lacks.
        b.imgCode.performClick()
        AppRun.idle()
        AppRun.settle { b.txtCode.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.webView.visibility)
        assertEquals("<html><body><h1>Hi</h1></body></html>\n", b.txtCode.text.toString())

        b.imgCode.performClick()
        AppRun.idle()
        assertEquals(View.VISIBLE, b.webView.visibility)
        assertEquals(View.GONE, b.txtCode.visibility)

        // The third switch, with the ad failing to show, still moves to the source.
        InterstitialAd.failToShow = true
        b.imgCode.performClick()
        AppRun.idle()
        AppRun.settle { b.txtCode.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.webView.visibility)
    }

    @Test
    fun pdfLoadsPagesTogglesReloadAndShares() {
        pdf(file("three.pdf"), 3, "Page")
        val v = open(R.id.card_pdf, "three.pdf") as PDF_Activity
        val pdfView = v.findViewById<com.github.barteksc.pdfviewer.PDFView>(R.id.pdfView)
        // The viewer is opened with ACTION_VIEW and the file's uri as data, which share sends
        // later.
        assertEquals(Intent.ACTION_VIEW, v.intent.action)
        assertEquals(3, pdfView.pageCount)
        // Starts vertical and not in night mode; each button flips one setting and the page count
        // stays 3.
        assertTrue(pdfView.isSwipeVertical)
        assertFalse(pdfView.isNightMode)

        v.findViewById<View>(R.id.img_vertical).performClick()
        assertFalse(pdfView.isSwipeVertical)
        v.findViewById<View>(R.id.img_dark).performClick()
        assertTrue(pdfView.isNightMode)
        assertEquals(3, pdfView.pageCount)

        v.findViewById<View>(R.id.img_share).performClick()
        // The chooser streams the same uri the viewer was opened with.
        assertEquals(v.intent.data, streamOfChooser(v))
    }

    @Test
    fun rtfShowsItsWordsWithoutMarkup() {
        // Control words, the font table and braces must all go; par becomes a newline, so the
        // words read Hello bold world, then Second line.
        file("memo.rtf").writeText(
            "{\\rtf1\\ansi{\\fonttbl\\f0\\fswiss Helvetica;}\\f0\\pard Hello {\\b bold} world\\par Second line\\par}")
        val v = open(R.id.cardRtf, "memo.rtf")
        assertTrue(v is RTF_File_Viewer)
        val web = (v as RTF_File_Viewer).binding.webView
        AppRun.settle { shadowOf(web).lastLoadDataWithBaseURL != null }
        val data = shadowOf(web).lastLoadDataWithBaseURL.data
        // The data is passed as the failure message so a mismatch shows the HTML.
        assertTrue(data, data.contains("Hello bold world\nSecond line"))
        assertFalse(data, data.contains("\\") || data.contains("Helvetica") || data.contains("{"))
    }

    @Test
    fun otherDocumentsShowTheirTextOrAToast() {
        XWPFDocument().use { d -> d.createParagraph().createRun().setText("Quarterly report"); file("report.docx").outputStream().use(d::write) }
        XSSFWorkbook().use { w -> w.createSheet("S").createRow(0).createCell(0).setCellValue("Revenue"); file("sums.xlsx").outputStream().use(w::write) }
        file("stock.csv").writeText("name,qty\napple,3\n")
        // X.PDF comes up under card_pdf but, unlike three.pdf, opens All_Document_Reader_Activity,
        // so the viewer picked depends on the extension's case.
        pdf(file("X.PDF"), 1, "Upper case pdf")
        for ((card, name, words) in listOf(Triple(R.id.card_doc, "report.docx", "Quarterly report"),
                Triple(R.id.card_xls, "sums.xlsx", "Revenue"), Triple(R.id.cardCsv, "stock.csv", "name,qty\napple,3"),
                Triple(R.id.card_pdf, "X.PDF", "Upper case pdf"))) {
            val v = open(card, name) as All_Document_Reader_Activity
            val web = v.binding.webView
            AppRun.settle { shadowOf(web).lastLoadDataWithBaseURL != null }
            assertTrue(name, shadowOf(web).lastLoadDataWithBaseURL.data.contains(words))
            // The file name also appears as text somewhere in the viewer's view tree.
            assertTrue(AppRun.texts(v.window.decorView).contains(name))
        }

        val v = open(R.id.card_doc, "report.docx") as All_Document_Reader_Activity
        v.binding.imgShare.performClick()
        val uri = streamOfChooser(v)
        // A content uri whose authority is the package name plus .provider, not a file uri.
        assertEquals("${v.packageName}.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("/report.docx"))

        // A .docx holding plain text cannot be parsed, and the viewer shows the read error as a
        // toast.
        file("broken.docx").writeText("not a document")
        open(R.id.card_doc, "broken.docx")
        AppRun.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unable to read this file", ShadowToast.getTextOfLatestToast())
    }
}
