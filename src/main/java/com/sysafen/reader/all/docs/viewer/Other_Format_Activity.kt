/*
 * Shows four cards (JSON, PHP, HTML and CSS), and each opens Doc_List_Activity with a lowercase
 * "format" extra and an uppercase "format2" extra. For users whose premium preference is not 1, an
 * interstitial ad is placed in front of the list. A tap records which card was chosen in adCheck
 * and shows the ad if one is loaded; the ad's dismiss callback then reads adCheck to open the
 * matching list and starts loading the next ad. When no ad is ready, the tap starts a fresh load
 * and opens the list at once. Non-premium users also get a banner sized to the container width.
 */
package com.sysafen.reader.all.docs.viewer

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sysafen.reader.all.docs.viewer.databinding.ActivityOtherFormatBinding
import com.sysafen.reader.all.docs.viewer.utils.App_Class
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs

class Other_Format_Activity : AppCompatActivity() {
    lateinit var binding: ActivityOtherFormatBinding
    private lateinit var myPrefs : My_Prefs
    /**
     * Card codes: 1 is JSON, 2 is PHP, 3 is HTML and 4 is CSS. The value is set just before an ad
     * is shown; the initial 0 makes the dismiss callback open nothing.
     */
    var adCheck = 0


    /**
     * Holds at most one loaded ad. It is set in onAdLoaded and cleared when the ad is shown, fails
     * to show or fails to load, so a non-null value means a ready, unshown ad.
     */
    var intersAdmobe: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherFormatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myPrefs = My_Prefs(this)

        // Premium users get neither banner nor interstitial, so intersAdmobe stays null for them.
        if (myPrefs.premium != 1) {

            loadBanner()
            load_Interstital()
        }

        binding.cardJson.setOnClickListener(View.OnClickListener {

            // Premium is re-read on every tap, not only in onCreate.
            if (myPrefs.premium == 1){
                val intent = Intent(this, Doc_List_Activity::class.java)
                intent.putExtra("format","json")
                intent.putExtra("format2","JSON")
                startActivity(intent)
            }else{
                // When an ad is ready, the list is not started here; the dismiss callback opens it
                // using adCheck.
                if (intersAdmobe!=null){
                    adCheck = 1
                    intersAdmobe!!.show(this)
                }else{
                    // A load is started so a later tap may find an ad, while this tap opens the
                    // list without waiting.
                    load_Interstital()
                    val intent = Intent(this, Doc_List_Activity::class.java)
                    intent.putExtra("format","json")
                    intent.putExtra("format2","JSON")
                    startActivity(intent)
                }
            }


        })
        binding.cardPhp.setOnClickListener(View.OnClickListener {

            if (myPrefs.premium == 1){
                val intent = Intent(this, Doc_List_Activity::class.java)
                intent.putExtra("format","php")
                intent.putExtra("format2","PHP")
                startActivity(intent)
            }else{
                if (intersAdmobe!=null){
                    adCheck = 2
                    intersAdmobe!!.show(this)
                }else{
                    load_Interstital()
                    val intent = Intent(this, Doc_List_Activity::class.java)
                    intent.putExtra("format","php")
                    intent.putExtra("format2","PHP")
                    startActivity(intent)
                }
            }

        })
        binding.cardHtml.setOnClickListener(View.OnClickListener {

            if (myPrefs.premium == 1){
                val intent = Intent(this, Doc_List_Activity::class.java)
                intent.putExtra("format","html")
                intent.putExtra("format2","HTML")
                startActivity(intent)
            }else{
                if (intersAdmobe!=null){
                    adCheck = 3
                    intersAdmobe!!.show(this)
                }else{
                    load_Interstital()
                    val intent = Intent(this, Doc_List_Activity::class.java)
                    intent.putExtra("format","html")
                    intent.putExtra("format2","HTML")
                    startActivity(intent)
                }
            }



        })
        binding.cardCss.setOnClickListener(View.OnClickListener {

            if (myPrefs.premium == 1){
                val intent = Intent(this, Doc_List_Activity::class.java)
                intent.putExtra("format","css")
                intent.putExtra("format2","CSS")
                startActivity(intent)
            }else{

                if (intersAdmobe!=null){
                    adCheck = 4
                    intersAdmobe!!.show(this)
                }else{
                    load_Interstital()
                    val intent = Intent(this, Doc_List_Activity::class.java)
                    intent.putExtra("format","css")
                    intent.putExtra("format2","CSS")
                    startActivity(intent)
                }
            }


        })



    }
    /**
     * Loads one interstitial asynchronously and attaches the callback that turns closing the ad
     * into navigation. It is called from onCreate, from taps with no ad ready, and after each
     * dismissal, so ads are fetched one after another. If loads overlap, the last onAdLoaded
     * overwrites intersAdmobe.
     */
    fun load_Interstital(){
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,getString(R.string.interstitial_id_admob),adRequest,object :
            InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                intersAdmobe = interstitialAd
                intersAdmobe!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Paired with the false set in onAdShowedFullScreenContent: the shared
                        // flag is false while the ad is on screen and true once it closes.
                        App_Class.setInterstitialShow(true)
                        // adCheck holds a single value, so at most one branch runs; 0 opens no
                        // list.
                        if (adCheck == 1){
                            val intent = Intent(this@Other_Format_Activity, Doc_List_Activity::class.java)
                            intent.putExtra("format","json")
                            intent.putExtra("format2","JSON")
                            startActivity(intent)
                        }
                        if (adCheck == 2){
                            val intent = Intent(this@Other_Format_Activity, Doc_List_Activity::class.java)
                            intent.putExtra("format","php")
                            intent.putExtra("format2","PHP")
                            startActivity(intent)
                        }
                        if (adCheck == 3){
                            val intent = Intent(this@Other_Format_Activity, Doc_List_Activity::class.java)
                            intent.putExtra("format","html")
                            intent.putExtra("format2","HTML")
                            startActivity(intent)
                        }
                        if (adCheck == 4){
                            val intent = Intent(this@Other_Format_Activity, Doc_List_Activity::class.java)
                            intent.putExtra("format","css")
                            intent.putExtra("format2","CSS")
                            startActivity(intent)
                        }
                        // Reloading after each close lets the next tap show an ad again.
                        load_Interstital()
                    }

                    // An ad that can't be shown is dropped, and the tapped list opens at once.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        intersAdmobe = null
                        // Reusing the dismiss handler sets the shared flag, opens the list for
                        // adCheck and starts a new load, exactly as a normal close does.
                        onAdDismissedFullScreenContent()
                    }
                    override fun onAdShowedFullScreenContent() {
                        App_Class.setInterstitialShow(false)
                        // Clearing the field on show means later taps take the no-ad path until a
                        // new ad loads.
                        intersAdmobe = null
                    }
                }
            }
            // Nothing retries from here; the next tap that finds no ad starts another load.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                intersAdmobe = null
            }
        })
    }

    private fun loadBanner() {

        // Create a new ad view.
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.bannar_id_admob)
        // If the container is not measured yet, the adSize getter falls back to the full screen
        // width.
        adView.setAdSize(adSize)


        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter ::class.java, extras)
            .build()

        binding.adViewContainer.addView(adView)
        adView.loadAd(adRequest)

    }

    /**
     * Same sizing rule as the language screen. For example, a 720 px width at density 2.0 gives a
     * 360 dp adaptive banner width.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()

            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = binding.adViewContainer.width.toFloat()

            // Not laid out yet: fall back to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
}
