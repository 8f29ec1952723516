/*
 * Shows a PDF received through a view intent in an AndroidPdfViewer page view. The URI is stored
 * once in onCreate, and every load reads it together with the isHorizontal and isNight flags, so
 * each toggle button only flips its flag and rebuilds the view through loadpdf. A share button
 * sends the document, and users who are not premium get an adaptive AdMob banner whose width comes
 * from the adSize getter.
 */
package com.sysafen.reader.all.docs.viewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.sysafen.reader.all.docs.viewer.databinding.ActivityPdfBinding
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs

import java.io.File

class PDF_Activity : AppCompatActivity(){

    private lateinit var binding: ActivityPdfBinding

    /**
     * Passed to swipeHorizontal on each load; false means vertical scrolling.
     */
    var isHorizontal : Boolean = false

    var isNight : Boolean = false

    lateinit var myPrefs: My_Prefs

    /**
     * Set only when the activity is started with ACTION_VIEW and a data URI; loads and the share
     * fallback read it.
     */
    lateinit var uri: Uri

    /**
     * Built from the path part of the URI; sharing tries this file before falling back to the URI
     * itself.
     */
    lateinit var filepdf: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myPrefs = My_Prefs(this)
        // Any stored value other than 1 shows the banner.
        if (myPrefs.getPremium() != 1) {
            loadBanner()
        }

        if (Intent.ACTION_VIEW == this.intent.action && this.intent.data != null) {
            uri = this.intent.data!!
            filepdf = File(uri.path!!)
        }

        loadpdf()

        // Each tap inverts the flag and reloads the document so the new scroll direction takes
        // effect.
        binding.imgVertical.setOnClickListener {
            if (isHorizontal == false){
                isHorizontal = true
                loadpdf()
            }
            else{
                isHorizontal = false
                loadpdf()
            }
        }

        // Night mode is applied by the viewer at load time, so toggling also reloads.
        binding.imgDark.setOnClickListener {
            if (isNight == false){
                isNight = true
                loadpdf()
            }
            else{
                isNight = false
                loadpdf()
            }
        }

        binding.imgShare.setOnClickListener {
            // Shares a content URI from this app's FileProvider so the receiving app can read the
            // file.
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "*/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, getUriProvider(this, filepdf))
                startActivity(Intent.createChooser(shareIntent, getString(R.string.send_file_to)))
            } catch (e: Exception) {
                // If building that URI throws, for example because the file lies outside the
                // provider's configured paths, the incoming URI is shared as it is.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "*/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(shareIntent, getString(R.string.send_file_to)))
            }
        }
    }

    private fun loadpdf() {
        // Every call starts a fresh load from uri with the current flag values; all other options
        // stay fixed.
        binding.pdfView.fromUri(uri)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(isHorizontal)
                .enableDoubletap(true)
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .spacing(10) // in dp
                .autoSpacing(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .fitEachPage(false)
                .pageSnap(false)
                .pageFling(true)
                .nightMode(isNight)
                .load()
    }

    /**
     * The authority is the package name plus ".provider" and must match the declared provider; a
     * null file shows a toast and yields null, so the share then carries no stream.
     */
    fun getUriProvider(context: Context, file: File?): Uri? {
        if (file != null) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file)
        } else {
            Toast.makeText(this, "UnSupported File", Toast.LENGTH_SHORT).show()
        }
        return null
    }

    /**
     * The view is added to adViewContainer before the ad is requested, sized by the adSize getter.
     */
    private fun loadBanner() {

        val adView = AdView(this)
        adView.adUnitId = getString(R.string.bannar_id_admob)
        adView.adSize = adSize
        val extras = Bundle()
        // Asks AdMob for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
        binding.adViewContainer.addView(adView)
        adView.loadAd(adRequest)
    }

    /**
     * Recomputed on each read: converts the available width from pixels to dp and requests an
     * anchored adaptive banner of that width for the current orientation.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            // The container reports 0 before layout, as it does during onCreate, so the full
            // screen width is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // Example: 1080 px at density 2.75 is 392.7, truncated to 392 dp.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

}
