/*
 * Reads a document's text on a worker thread and shows it in a WebView, with search, share and
 * print for the shown page. The text is HTML-escaped and placed inside a pre-wrapped <pre>.
 * onCreate inflates the binding first, because every listener and the worker's UI callback go
 * through it. It then takes the file from the "path" extra and hands it to read_Text, which picks
 * an extractor by lowercased extension. A banner ad is added only when My_Prefs does not report
 * premium as 1, and a failed read of any kind ends in a toast rather than a crash.
 */
package com.lansabex.alldocumentreader.activity

import android.content.Intent
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.lansabex.alldocumentreader.R
import com.lansabex.alldocumentreader.databinding.WebviewBinding
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.extractor.ExtractorFactory
import java.io.File

/**
 * Shows the text of any document the other viewers don't take (doc, docx, xls, xlsx, ppt, pptx,
 * csv, xml, json, php, css, "X.PDF", ...) in a WebView, with search, share and print.
 */
open class All_Document_Reader_Activity : AppCompatActivity() {
    lateinit var binding: WebviewBinding
    private lateinit var myPrefs: My_Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myPrefs = My_Prefs(this)

        if (myPrefs.getPremium() != 1) {
            loadBanner()
        }
        // A missing "path" extra becomes the literal path "null" through toString(), so the read
        // below fails and the toast shows.
        val file = File(intent.getStringExtra("path").toString())
        binding.headerTitleText.text = file.name

        // The text is read on a worker thread; the page is filled on the UI thread.
        Thread {
            // Any exception from the extractors, including a missing or malformed file, becomes
            // null here, so the UI branch shows the toast and the thread does not die.
            val text = try {
                read_Text(file)
            } catch (e: Exception) {
                null
            }
            runOnUiThread {
                // The spinner is hidden in both branches, so it never stays up after a failure.
                binding.progressBar.visibility = View.GONE
                if (text == null) {
                    Toast.makeText(this, "Unable to read this file", Toast.LENGTH_SHORT).show()
                } else {
                    // htmlEncode turns <, >, & and quotes into entities, so an xml or php file
                    // shows its tags as text. pre-wrap keeps the file's line breaks and wraps long
                    // lines.
                    val html = "<pre style='white-space:pre-wrap'>" + TextUtils.htmlEncode(text) + "</pre>"
                    binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
            }
        }.start()

        binding.searchButton.setOnClickListener {
            binding.searchBar.visibility = View.VISIBLE
            binding.searchButton.visibility = View.GONE
        }
        binding.searchClose.setOnClickListener {
            binding.searchBar.visibility = View.GONE
            binding.searchButton.visibility = View.VISIBLE
            binding.edtSearch.setText("")
            binding.webView.clearMatches()
        }
        binding.searchForwardButton.setOnClickListener {
            // Each forward tap starts a fresh search for the current query and then steps to the
            // next match. The backward button only steps, so it needs an earlier forward tap.
            binding.webView.findAllAsync(binding.edtSearch.text.toString())
            binding.webView.findNext(true)
        }
        binding.searchBackwardButton.setOnClickListener { binding.webView.findNext(false) }

        binding.imgShare.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "*/*"
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", file))
            startActivity(Intent.createChooser(share, "Share with..."))
        }
        binding.imgPrint.setOnClickListener {
            val printManager = getSystemService(PRINT_SERVICE) as PrintManager
            // This prints the WebView's page, which is the extracted text, not the original file.
            printManager.print(file.name, binding.webView.createPrintDocumentAdapter(file.name),
                PrintAttributes.Builder().build())
        }
    }

    /**
     * Office files through Apache POI, PDF through PDFBox, RTF without its markup, anything else
     * as its own text.
     */
    fun read_Text(file: File): String {
        // Lowercasing sends "X.PDF" to the pdf branch, like "a.pdf".
        val ext = file.extension.lowercase()
        // The rtf chain runs in order. First, whole groups such as {\fonttbl...} and {\*...}, with
        // one nesting level inside, are dropped. Next, \'hh hex escapes become the char with that
        // code. Then \par and \line become newlines, with \b keeping \pard out. Last, every other
        // control word and all braces go. Removing braces any earlier would leave the first
        // pattern nothing to match. Example: {\rtf1{\fonttbl{\f0 Arial;}}\f0 Hi\par there} gives
        // Hi, a newline, there.
        return when (ext) {
            "doc", "docx", "xls", "xlsx", "ppt", "pptx" -> ExtractorFactory.createExtractor(file).use { it.text }
            "pdf" -> Loader.loadPDF(file).use { PDFTextStripper().getText(it) }
            "rtf" -> file.readText()
                .replace(Regex("\\{\\\\(\\*|fonttbl|colortbl|stylesheet|info)(?:[^{}]|\\{[^{}]*\\})*\\}"), "")
                .replace(Regex("\\\\'([0-9a-fA-F]{2})")) { it.groupValues[1].toInt(16).toChar().toString() }
                .replace(Regex("\\\\(par|line)\\b ?"), "\n")
                .replace(Regex("\\\\[a-zA-Z]+-?\\d* ?|[{}]"), "")
                .trim()
            else -> file.readText()
        }
    }

    private fun loadBanner() {
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.bannar_id_admob)
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        // The width in dp is pixels divided by density; for example, 1080 px at density 3.0 gives
        // 360.
        adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
            (outMetrics.widthPixels / outMetrics.density).toInt())
        val extras = Bundle()
        // The "collapsible" network extra asks AdMob for a banner that collapses toward the
        // bottom.
        extras.putString("collapsible", "bottom")
        // The view is placed in its container before loadAd, so the ad has somewhere to draw when
        // it arrives.
        binding.adViewContainer.addView(adView)
        adView.loadAd(AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build())
    }
}
