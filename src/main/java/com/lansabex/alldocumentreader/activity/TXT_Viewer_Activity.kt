/*
 * Reads a text file on a worker thread into a text view and offers a search bar that colours
 * matching lines red. A banner is loaded only when the premium flag is 0. Each search rebuilds the
 * shown text from its current plain string, so only the latest term is highlighted. Emptying the
 * search field resets the text to a plain string, which removes the red spans.
 */
package com.lansabex.alldocumentreader.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs
import com.lansabex.alldocumentreader.R
import com.lansabex.alldocumentreader.databinding.ActivityTxtViewerBinding
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.Locale

class TXT_Viewer_Activity : AppCompatActivity() {

    lateinit var binding : ActivityTxtViewerBinding
    private lateinit var myPrefs: My_Prefs

    /**
     * Filled only by get_Code. It is appended to and never cleared, and get_Code runs once, from
     * onCreate.
     */
    var my_code = StringBuilder()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTxtViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myPrefs = My_Prefs(this)

        if (myPrefs.getPremium() == 0) {
            loadBanner()
        }

        val file_path = intent.getStringExtra("path")
        val name = File(file_path).name
        binding.headerTitleText.text = name
        // The file is read straight away, and until the thread ends the text view keeps its layout
        // contents.
        get_Code(file_path!!)

        binding.searchButton.setOnClickListener {
            binding.searchBar.visibility = View.VISIBLE
            binding.searchButton.visibility = View.GONE

            // The field is made focusable before focus is requested, so the soft keyboard has a
            // target to open for.
            binding.edtSearch.isFocusableInTouchMode = true
            binding.edtSearch.isFocusable = true
            binding.edtSearch.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.searchClose.setOnClickListener {
            binding.searchBar.visibility = View.GONE
            binding.searchButton.visibility = View.VISIBLE
            // Clearing the field fires onTextChanged with empty text, which removes the
            // highlights.
            binding.edtSearch.setText("")

            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Setting a plain String drops the spans from the last search. The replace calls
                // remove any literal "<font color='red'>" and "</font>" text.
                if (s.isEmpty()) {

                    var text = binding.txtCode.text.toString()
                    text = text.replace("<font color='red'>", "")
                            .replace("</font>", "")
                    binding.txtCode.text = text

                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.searchForwardButton.setOnClickListener {

            // Both the term and each line are lowercased, so matching ignores case. An empty term
            // is contained in every line, so every line gets trimmed and coloured.
            val subword = binding.edtSearch.text.toString().trim().lowercase(Locale.getDefault())

            // toString() drops the spans of any earlier search, so highlighting starts fresh each
            // time.
            val text = binding.txtCode.text.toString()
            // Works line by line on the plain text, so markup-like parts and spacing stay as they
            // are. A matching line is trimmed and coloured red, and lines are joined with newlines.
            // For example, the term "ab" over "x\n Abc" gives "x\nAbc" with "Abc" in red.
            val lines = text.split("\n")

            val sb = SpannableStringBuilder()
            var i = 0
            val n = lines.size
            while (i < n) {
                val line = lines[i]
                val lowerLine = line.lowercase(Locale.getDefault())

                if (lowerLine.contains(subword)) {

                    // Only matching lines lose their leading and trailing spaces, and the span
                    // covers exactly the trimmed text.
                    sb.append(line.trim(), ForegroundColorSpan(Color.RED), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                } else {

                    sb.append(line)

                }
                // A newline goes only between lines. Text ending in "\n" splits with a last empty
                // element, so the trailing newline is kept.
                if (i < n - 1) sb.append('\n')
                i++
            }
            binding.txtCode.text = sb
        }
    }

    /**
     * The file is read off the UI thread, and the views are touched only inside runOnUiThread. The
     * progress bar is hidden whether reading succeeds or fails.
     */
    private fun get_Code(path: String): StringBuilder {
        Thread {
            try {
                val br = BufferedReader(FileReader(path))
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    // Every line, including the last, gets a trailing '\n', so the shown text ends
                    // with a newline.
                    my_code.append(line).append('\n')
                }
                br.close()
                runOnUiThread {
                    binding.txtCode.text = my_code
                    binding.progress.visibility = View.GONE
                }
            } catch (e: IOException) {
                e.printStackTrace()
                runOnUiThread {
                    binding.progress.visibility = View.GONE
                    Toast.makeText(this, "Unable to read this file", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
        // The caller ignores this value, which is often still empty at this point because the
        // thread fills it later.
        return my_code
    }


    private fun loadBanner() {
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.bannar_id_admob)
        adView.adSize = adSize
        val extras = Bundle()
        // The "collapsible" extra set to "bottom" asks AdMob for a collapsible banner anchored at
        // the bottom.
        extras.putString("collapsible", "bottom")
        val adRequest: AdRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        binding.adViewContainer.addView(adView)
        adView.loadAd(adRequest)
    }

    /**
     * Uses the container width in dp, falling back to the screen width when the container hasn't
     * been laid out yet and its width is 0.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

}
