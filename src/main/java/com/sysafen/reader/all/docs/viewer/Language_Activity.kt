/*
 * Lets the user pick an app language from a list of rows, saves the chosen code in My_Prefs under
 * Constant.LANG, applies it as the default Locale and the resource configuration, and then leaves
 * this screen. The "check" intent extra, read in onCreate, decides two things: where the user goes
 * after a pick (Privacy_Activity when it is 1, MainActivity otherwise) and whether Back closes the
 * screen. A bottom banner ad is loaded unless the premium preference equals 1.
 */
package com.sysafen.reader.all.docs.viewer

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.sysafen.reader.all.docs.viewer.databinding.ActivityLanguageBinding
import com.sysafen.reader.all.docs.viewer.utils.Constant
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs
import java.util.Locale

class Language_Activity : AppCompatActivity() {
    lateinit var binding: ActivityLanguageBinding
    /**
     * Only the click handlers assign this, each one just before calling changelang, so changelang
     * always reads a set value.
     */
    lateinit var languageToLoad : String
    lateinit var prefs: My_Prefs
    /**
     * Copied from the "check" intent extra and 0 when the extra is absent. A value of 1 routes to
     * Privacy_Activity after a pick, and any non-zero value stops Back from closing the screen.
     */
    var check = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs= My_Prefs(this)

        // Only a premium value of exactly 1 skips the banner; every other value shows it.
        if (prefs.premium != 1) {
            loadBanner()
        }

        check = intent.getIntExtra("check",0)

        // Each row maps to a short language code, which is both stored as-is and used to build the
        // Locale in changelang.
        binding.afrikaans.setOnClickListener(View.OnClickListener {
            languageToLoad = "af"
            changelang()
        })

        binding.arabic.setOnClickListener(View.OnClickListener {
            languageToLoad = "ar"
            changelang()
        })
        binding.chines.setOnClickListener(View.OnClickListener {
            languageToLoad = "zh"
            changelang()
        })
        binding.english.setOnClickListener(View.OnClickListener {
            languageToLoad = "en"
            changelang()
        })
        binding.franch.setOnClickListener(View.OnClickListener {
            languageToLoad = "fr"
            changelang()
        })
        binding.german.setOnClickListener(View.OnClickListener {
            languageToLoad = "de"
            changelang()
        })
        binding.hindi.setOnClickListener(View.OnClickListener {
            languageToLoad = "hi"
            changelang()
        })
        binding.indonesian.setOnClickListener(View.OnClickListener {
            languageToLoad = "in"
            changelang()
        })
        binding.italy.setOnClickListener(View.OnClickListener {
            languageToLoad = "it"
            changelang()
        })
        binding.perisan.setOnClickListener(View.OnClickListener {
            languageToLoad = "fa"
            changelang()
        })
        binding.polish.setOnClickListener(View.OnClickListener {
            languageToLoad = "pl"
            changelang()
        })
        binding.portug.setOnClickListener(View.OnClickListener {
            languageToLoad = "pt"
            changelang()
        })
        binding.russia.setOnClickListener(View.OnClickListener {
            languageToLoad = "ru"
            changelang()
        })
        binding.spanish.setOnClickListener(View.OnClickListener {
            languageToLoad = "es"
            changelang()
        })
        binding.turkey.setOnClickListener(View.OnClickListener {
            languageToLoad = "tr"
            changelang()
        })
        binding.zulu.setOnClickListener(View.OnClickListener {
            languageToLoad = "zu"
            changelang()
        })

    }


    /**
     * The choice is persisted first, then applied to the JVM default locale and to the base
     * context's resources so that string lookups use it. After that the activity is recreated,
     * finished and replaced by the next screen.
     */
    fun changelang() {
        prefs.setString(Constant.LANG,languageToLoad)
        val locale = Locale(languageToLoad)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale=locale
        // A fresh Configuration carries only the new locale into updateConfiguration, together
        // with the current display metrics.
        baseContext.resources.updateConfiguration(config,baseContext.resources.displayMetrics)
        recreate()
        // A check of 1 goes to Privacy_Activity; 0 and any other value go to MainActivity.
        if (check==1){
            finish()
            startActivity(Intent(this,Privacy_Activity::class.java))
        }else{
            finish()
            startActivity(Intent(this,MainActivity::class.java))
        }

    }

    /**
     * super is never called here, so Back does nothing unless check is 0; a caller passing a
     * non-zero check keeps the user here until a language is tapped.
     */
    override fun onBackPressed() {
        if (check == 0){
            finish()
        }
    }
    private fun loadBanner() {

        // Create a new ad view.
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.bannar_id_admob)
        adView.setAdSize(adSize)

        // Create an ad request.
        val extras = Bundle()
        // This network extra asks AdMob for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()

            .addNetworkExtrasBundle(AdMobAdapter ::class.java, extras)
            .build()

        // Start loading the ad in the background.
        binding.adViewContainer.addView(adView)
        adView.loadAd(adRequest)

    }

    /**
     * Computes an anchored adaptive banner size in dp from the container width. For example, a
     * 1080 px width at density 2.75 gives 392.7, and toInt truncates that to 392 dp.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()

            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = binding.adViewContainer.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
}
