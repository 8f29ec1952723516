/*
 * Robolectric tests for the document lists that MainActivity's cards open. They cover which files
 * each list shows, row contents, and the row menu's open, share, rename and delete. They also
 * cover search, the four sorts, the ad rows and the viewer each suffix goes to. Files are made
 * under external storage with file(), whose age argument spaces modification times a minute apart
 * so the newest-first order is fixed. Lists load on a worker thread, so fill waits for the
 * progress bar to go before rows are read.
 */
package com.sysafen.reader.all.docs.viewer

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.android.providers.media.MediaProvider
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysafen.reader.all.docs.viewer.allAdapters.Adapter_Main
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The document list, its row menu and the other formats, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class DocListTest {
    @Before fun setUp() {
        AppRun.boot()
        // The US locale fixes the month names in dates and the dot in sizes such as 1.50 kB.
        Locale.setDefault(Locale.US)
    }

    private fun file(name: String, size: Int = 1, age: Int = 0) =
        File(Environment.getExternalStorageDirectory(), name).apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(size))
            // Each step of age is 60 000 ms, one minute older; age 0 is the newest.
            setLastModified(1_700_000_000_000L - age * 60_000L)
        }

    /** MainActivity's card [card] clicked, the list it opens started and filled. */
    private fun openList(card: Int): Doc_List_Activity {
        val main = AppRun.start(Intent(AppRun.app, MainActivity::class.java))
        main.findViewById<View>(card).performClick()
        AppRun.idle()
        return fill(AppRun.next(main) as Doc_List_Activity)
    }

    private fun fill(list: Doc_List_Activity) =
        list.also { AppRun.settle { it.binding.myProgress.visibility == View.GONE } }

    /** The rows on screen: file names, "AD" for an ad row. */
    private fun rows(list: Doc_List_Activity): List<String> {
        val rv = list.binding.recyclerView
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        // A 20000-pixel box lays out every row. Rows without a name field are ad rows.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.txt_name)?.text?.toString() ?: "AD" }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun menu(list: Doc_List_Activity, row: Int, item: Int) {
        list.binding.recyclerView.getChildAt(row).findViewById<View>(R.id.optionMenuBtn).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    private fun sort(list: Doc_List_Activity, id: Int): List<String> {
        list.binding.imgSort.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(id)!!.performClick()
        return rows(list)
    }

    /**
     * Open and share must hand out URIs of the app's FileProvider, not file paths.
     */
    private fun providerUri(uri: Uri?) = uri!!.authority == AppRun.app.packageName + ".provider"

    /** The media index, keeping the cursors it hands out. */
    class Recording : MediaProvider() {
        val cursors = mutableListOf<Cursor>()
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            super.query(uri, p, s, a, o).also { cursors += it }
    }

    @Test fun pdfCardListsPdfFilesWithSizeDateAndIcon() {
        val pdf = file("Download/report.pdf", 2048)
        file("notes.docx", 10, 1)
        // setLength makes a sparse file of 3 shl 30 = 3221225472 bytes without writing it. A zero
        // timestamp makes it the oldest, so it comes last.
        file("big.pdf").let { RandomAccessFile(it, "rw").use { f -> f.setLength(3L shl 30) }; it.setLastModified(0) }
        val media = Robolectric.buildContentProvider(Recording::class.java).create("media").get()
        val list = openList(R.id.card_pdf)
        // The .docx is not listed by the PDF card.
        assertEquals(listOf("report.pdf", "big.pdf"), rows(list))
        assertTrue(media.cursors.isNotEmpty() && media.cursors.all { it.isClosed })
        // 3221225472 / 1024³ = 3 shows as 3.00 GB, so sizes beyond the Int range still format
        // correctly.
        assertEquals("3.00 GB", text(list.binding.recyclerView.getChildAt(1), R.id.txt_size))
        val row = list.binding.recyclerView.getChildAt(0)
        // 2048 / 1024 = 2 gives 2.00 kB.
        assertEquals("2.00 kB", text(row, R.id.txt_size))
        assertEquals(SimpleDateFormat("dd-MMM-yyyy").format(Date(pdf.lastModified())), text(row, R.id.txt_date))
        assertEquals(R.drawable.pdfformat, shadowOf(row.findViewById<ImageView>(R.id.img_icon).drawable).createdFromResId)
    }

    @Test fun rowMenuOpensDeletesRenamesShares() {
        val a = file("a.pdf"); val b = file("b.pdf", age = 1); val c = file("c.pdf", age = 2)
        val list = openList(R.id.card_pdf)
        menu(list, 0, R.id.open)
        val open = shadowOf(list).nextStartedActivity
        assertEquals(PDF_Activity::class.java.name, open.component!!.className)
        // PDFs open in PDF_Activity through a provider URI for the file.
        assertTrue(providerUri(open.data) && open.data!!.path!!.endsWith("/a.pdf"))
        menu(list, 0, R.id.share)
        val share = shadowOf(list).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(providerUri(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)))
        // Row 2 is c.pdf, the oldest. The confirm dialog's delete removes both the file and its
        // row.
        menu(list, 2, R.id.delete)
        click(R.id.txt_delete)
        assertFalse(c.exists())
        assertEquals(listOf("a.pdf", "b.pdf"), rows(list))
        menu(list, 1, R.id.rename)
        val name = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_name)
        // The rename field shows the name without its extension, and the extension is kept on
        // save.
        assertEquals("b", name.text.toString())
        name.setText("")
        click(R.id.txt_update)
        // An empty name is refused with a field error, and the file stays.
        assertEquals("Please enter name", name.error)
        assertTrue(b.exists())
        name.setText("notes")
        click(R.id.txt_update)
        assertTrue(File(b.parent, "notes.pdf").exists() && !b.exists() && a.exists())
        // notes.pdf keeps b's place in the list.
        assertEquals(listOf("a.pdf", "notes.pdf"), rows(list))
        menu(list, 1, R.id.rename)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_name).setText("a")
        click(R.id.txt_update)
        // Renaming to a name already taken in the folder gives a toast and changes nothing.
        assertEquals("File name is already exist", ShadowToast.getTextOfLatestToast())
        assertTrue(File(b.parent, "notes.pdf").exists() && a.exists())
        assertEquals(listOf("a.pdf", "notes.pdf"), rows(list))
    }

    @Test fun otherFormatCardsOpenTheirLists() {
        file("web/style.css")
        InterstitialAd.failToShow = true // the cards open their lists all the same
        val main = AppRun.start(Intent(AppRun.app, MainActivity::class.java))
        main.findViewById<View>(R.id.card_otherFormat).performClick()
        AppRun.idle()
        val other = AppRun.next(main)!!
        val sent = listOf(R.id.card_json, R.id.card_php, R.id.card_html, R.id.card_css).map {
            other.findViewById<View>(it).performClick()
            AppRun.idle()
            shadowOf(other).nextStartedActivity
        }
        // Each card sends a lower-case format and an upper-case label.
        assertEquals(listOf("json JSON", "php PHP", "html HTML", "css CSS"),
            sent.map { it.getStringExtra("format") + " " + it.getStringExtra("format2") })
        // style.css sits in a subfolder and is still found.
        assertEquals(listOf("style.css"), rows(fill(AppRun.start(sent[3]) as Doc_List_Activity)))
        val json = fill(AppRun.start(sent[0]) as Doc_List_Activity)
        assertEquals(listOf("No json files found"), AppRun.texts(json.binding.txtNofile))
        // Sorting an empty list shows no rows and raises no error.
        assertEquals(emptyList<String>(), sort(json, R.id.rb_ascending))
    }

    @Test fun fileSizeEdges() {
        // 0 and negative sizes give "0", and values below 1024 stay in B. 1536 / 1024 = 1.5 gives
        // 1.50 kB, and 1048576 = 1024 * 1024 gives 1.00 MB.
        assertEquals(listOf("0", "0", "1.00 B", "1023.00 B", "1.00 kB", "1.50 kB", "1.00 MB"),
            listOf(0L, -5L, 1L, 1023L, 1024L, 1536L, 1048576L).map { Adapter_Main.fileSize(it) })
    }

    @Test fun readFileChoosesViewerBySuffix() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = Adapter_Main(activity, ArrayList())
        val dir = Environment.getExternalStorageDirectory().path
        // The suffix match here is case-sensitive: X.PDF goes to All_Document_Reader_Activity,
        // whose reader lowercases the extension and uses PDFBox.
        val viewers = listOf("a.txt", "a.html", "a.pdf", "a.rtf", "X.PDF", "a.docx").map {
            adapter.readFile("$dir/$it")
            val sent = shadowOf(activity).nextStartedActivity
            if (sent.component!!.className == PDF_Activity::class.java.name)
                // PDF_Activity gets ACTION_VIEW and a provider URI; the other viewers get the
                // plain path in the "path" extra.
                assertTrue(sent.action == Intent.ACTION_VIEW && providerUri(sent.data))
            else assertEquals("$dir/$it", sent.getStringExtra("path"))
            sent.component!!.shortClassName.substringAfterLast('.')
        }
        assertEquals(listOf("TXT_Viewer_Activity", "HTML_Reader_Activity", "PDF_Activity", "RTF_File_Viewer",
            "All_Document_Reader_Activity", "All_Document_Reader_Activity"), viewers)
    }

    @Test fun adRowAfterEachSixthMatchNoneForPremium() {
        for (i in 1..13) file("t$i.txt", age = i)
        val names = (1..13).map { "t$it.txt" }
        // With ages 1 to 13, t1 comes first. An ad row follows every sixth file, so 13 files make
        // 15 rows: 6, AD, 6, AD, 1.
        assertEquals(names.take(6) + "AD" + names.subList(6, 12) + "AD" + names.last(), rows(openList(R.id.cardTxt)))
        My_Prefs(AppRun.app).setPremium(1)
        // With premium set to 1 there are no ad rows.
        assertEquals(names, rows(openList(R.id.cardTxt)))
    }

    @Test fun searchFiltersByNameAndSheetSortsFourWays() {
        file("alpha.txt", 1500, 1); file("gamma.txt", 20, 2); file("Beta.txt", 3, 3)
        val list = openList(R.id.cardTxt)
        // Search ignores case, so GAM matches gamma.txt.
        list.binding.searchView.setQuery("GAM", false)
        assertEquals(listOf("gamma.txt"), rows(list))
        list.binding.searchView.setQuery("", false)
        assertEquals(listOf("alpha.txt", "gamma.txt", "Beta.txt"), rows(list))
        // Name sort ignores case (alpha, Beta, gamma), and date sort is newest first. Size sort is
        // smallest first: 3, 20, 1500 bytes.
        assertEquals(listOf("alpha.txt", "Beta.txt", "gamma.txt"), sort(list, R.id.rb_ascending))
        assertEquals(listOf("alpha.txt", "gamma.txt", "Beta.txt"), sort(list, R.id.rb_by_date))
        assertEquals(listOf("gamma.txt", "Beta.txt", "alpha.txt"), sort(list, R.id.rb_descending))
        assertEquals(listOf("Beta.txt", "gamma.txt", "alpha.txt"), sort(list, R.id.rb_by_size))
    }

    @Test fun renamedAndDeletedRowsStaySoAfterRefresh() {
        file("a.pdf"); file("b.pdf", age = 1); file("c.pdf", age = 2)
        val list = openList(R.id.card_pdf)
        menu(list, 1, R.id.rename)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_name).setText("notes")
        click(R.id.txt_update)
        menu(list, 0, R.id.delete); click(R.id.txt_delete)
        val afterDelete = rows(list)
        // After b is renamed and a deleted, descending name order puts notes.pdf before c.pdf.
        val afterSort = sort(list, R.id.rb_descending)
        list.binding.searchView.setQuery("c.", false)
        // With the query "c." only c.pdf shows, so row 0 deletes that file. Clearing the query
        // shows it stayed gone from the full list.
        menu(list, 0, R.id.delete); click(R.id.txt_delete)
        list.binding.searchView.setQuery("", false)
        assertEquals(listOf(listOf("notes.pdf", "c.pdf"), listOf("notes.pdf", "c.pdf"), listOf("notes.pdf")),
            listOf(afterDelete, afterSort, rows(list)))
    }
}
