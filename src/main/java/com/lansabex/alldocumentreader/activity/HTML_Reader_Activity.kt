/*
 * Shows a local HTML file in a WebView and lets the user switch to its raw source, which is read
 * on a worker thread into a text view. Unless the premium flag is 1, a banner and an interstitial
 * are loaded. A tap on the code button then shows a ready interstitial and leaves the switch to
 * the ad's dismiss callback, or, with no ad ready, requests one and switches at once. The click
 * listener and the ad callback share the iscode flag, and every switch flips it, so the two views
 * stay opposite. After each dismissal a new interstitial is requested for the next tap.
 */
package com.lansabex.alldocumentreader.activity

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs
import com.lansabex.alldocumentreader.R
import com.lansabex.alldocumentreader.databinding.ActivityHtmlReaderBinding
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

class HTML_Reader_Activity : AppCompatActivity() {
    var file_path = ""
    var my_code = StringBuilder()
    /**
     * True while the source text is shown and the WebView is hidden.
     */
    var iscode = false
    lateinit var myPrefs: My_Prefs
    lateinit var binding: ActivityHtmlReaderBinding
    /**
     * Holds a loaded ad that is ready to show. It is null before loading ends, after a failed
     * load, and once the ad has been shown or failed to show.
     */
    var intersAdmobe: InterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHtmlReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myPrefs = My_Prefs(this)

        if (myPrefs.getPremium() != 1) {
            loadBanner()
            load_Interstital()
        }
        // The same path feeds the header title, the WebView URL and the source reader.
        file_path = intent.getStringExtra("path").toString()
        val name = File(file_path).name
        binding.headerTitleText.text = name


         binding.imgCode.setOnClickListener(View.OnClickListener {

             // When an ad is shown here, the view does not change yet, because
             // onAdDismissedFullScreenContent does the switch after the ad closes.
             if (myPrefs.getPremium()==0) {

                 if (intersAdmobe !=null){
                     intersAdmobe!!.show(this)
                 }else{
                     load_Interstital()

                     if (!iscode) {
                         iscode = true
                         binding.webView.visibility = View.GONE
                         // get_Code makes txtCode visible only after the whole file has been read,
                         // so the progress bar fills the gap.
                         get_Code(file_path)
                     } else {
                         // When switching back, the text keeps its contents, and the next switch
                         // to source replaces them.
                         binding.txtCode.visibility = View.GONE
                         iscode = false
                         binding.webView.visibility = View.VISIBLE
                     }

                 }

             }else{
                 if (!iscode) {
                     iscode = true
                     binding.webView.visibility = View.GONE
                     get_Code(file_path)
                 } else {
                     binding.txtCode.visibility = View.GONE
                     iscode = false
                     binding.webView.visibility = View.VISIBLE
                 }
             }
         })


        binding.btnBack.setOnClickListener(View.OnClickListener {
            finish()
        })

        val webSettings =  binding.webView.settings
        webSettings.builtInZoomControls = true
        webSettings.allowFileAccess = true
        // File access stays on so the page itself can load, but scripts in file URLs can't read
        // other files or reach other origins.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("file:///$file_path")

    }

    /**
     * Reads the file on a worker thread and returns the buffer at once, before it is filled. The
     * buffer and the text view are filled on the UI thread when reading ends.
     */
    fun get_Code(path: String): StringBuilder {
        // The progress bar is shown before the thread starts and hidden in both the success and
        // the error branch.
        binding.progress.visibility = View.VISIBLE
        Thread {
            try {
                // Each read fills its own buffer, so an earlier read still running can't mix in.
                val code = StringBuilder()
                val br = BufferedReader(FileReader(path))
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    code.append(line).append('\n')
                }
                br.close()
                runOnUiThread {
                    // Start from an empty buffer so showing the source again doesn't repeat it
                    my_code.setLength(0)
                    my_code.append(code)
                    binding.txtCode.text = my_code
                    binding.progress.visibility = View.GONE
                    binding.txtCode.visibility = View.VISIBLE
                }
            } catch (e: IOException) {
                e.printStackTrace()
                runOnUiThread {
                    binding.progress.visibility = View.GONE
                    Toast.makeText(this, "Unable to read this file", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
        // Callers in this class ignore this value, and it usually still holds the previous
        // contents, since the new text lands later on the UI thread.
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
     * Gives an adaptive banner as wide as the container in dp. Before layout the container width
     * is 0, so the screen width is used, e.g. 1080 px at density 2.75 gives 392 dp.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels =  binding.adViewContainer.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }


    fun load_Interstital() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.interstitial_id_admob),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    intersAdmobe = interstitialAd
                    // The callback is set when the ad loads, so it is in place before any show()
                    // call.
                    intersAdmobe!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            if (!iscode) {
                                iscode = true
                                binding.webView.visibility = View.GONE
                                get_Code(file_path)
                            } else {
                                binding.txtCode.visibility = View.GONE
                                iscode = false
                                binding.webView.visibility = View.VISIBLE
                            }
                            // Requesting the next ad here means a later tap can show one again.
                            load_Interstital()
                        }

                        // An ad that can't be shown is dropped, and the switch happens at once.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            intersAdmobe = null
                            onAdDismissedFullScreenContent()
                        }
                        override fun onAdShowedFullScreenContent() {
                            // Clearing the ad on show stops it from being shown twice, while its
                            // dismissal still switches the view through this callback.
                            intersAdmobe = null
                        }
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // With no ad, the next tap switches at once and also retries the load.
                    intersAdmobe = null
                }
            })
    }
}
