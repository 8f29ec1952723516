/*
 * Runs the home screen of a document reader. Each card on the page, and each matching row in the
 * side drawer, opens a file list for one format, another screen, or a store, share or language
 * action. When the stored premium flag is not 1, a tap first shows a loaded interstitial and
 * records a numeric code in adCheck, and the ad's dismiss callback reads that code to open the
 * tapped screen; with no ad ready, the screen opens at once. A billing client built in onCreate
 * connects and fetches one in-app product into productDetailsList. A completed purchase is
 * consumed, then sets the premium flag and restarts the app through the splash screen. Back press
 * shows a rating dialog until the user has rated, and a reusable exit dialog holding a native ad
 * after that.
 */
package com.sysafen.reader.all.docs.viewer

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.common.collect.ImmutableList
import com.sysafen.reader.all.docs.viewer.databinding.ActivityMainBinding
import com.sysafen.reader.all.docs.viewer.utils.Constant
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs

class MainActivity : AppCompatActivity() {
    /**
     * View binding for the main layout. It is inflated first in onCreate, because every later step
     * reads views through it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Drawer rows, looked up by id in initial(). They must be assigned before menu_item_clicks
     * attaches listeners to them, or the lateinit access throws.
     */
    private lateinit var rl_pdfViewer: RelativeLayout
    private lateinit var rl_docViewer: RelativeLayout
    private lateinit var rl_rtfViewer: RelativeLayout
    private lateinit var rl_xlsViewer: RelativeLayout
    private lateinit var rl_pptViewer: RelativeLayout
    private lateinit var rl_change_lang: RelativeLayout
    private lateinit var rl_txtViewer: RelativeLayout
    private lateinit var rl_share_app: RelativeLayout
    private lateinit var rl_rate: RelativeLayout
    private lateinit var rl_removeAd: RelativeLayout

    /**
     * Links the drawer layout to the activity so the drawer's open and closed state stays in step.
     * Kept as a field because it is created and synced once in onCreate.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * The one interstitial ready to show, or null when none is loaded, loading failed, or the last
     * one was dismissed or failed to show. A non-null value makes a tap take the ad path instead
     * of opening the screen directly.
     */
    var intersAdmobe: InterstitialAd? = null
    /**
     * Code of the screen to open once the interstitial closes: 1 pdf, 2 doc, 3 xls, 4 ppt, 5 rtf,
     * 6 txt, 7 csv, 8 xml, 9 other formats, 10 create, 600 language. Every show() call assigns it
     * just before, so a value left over from an earlier tap is never read.
     */
    var adCheck = 0
    /**
     * Exit dialog, built once in onCreate and shown again on each later back press. Its layout
     * also hosts the native ad.
     */
    lateinit var dialog: Dialog
    /**
     * Container inside the exit dialog that receives the inflated native ad view.
     */
    private lateinit var frame_nativeAd: FrameLayout

    /**
     * Preference store holding the premium flag, the offer-dialog counter and the rated flag.
     */
    private lateinit var myPrefs: My_Prefs


    /**
     * The steps run in order: content view, exit dialog, view lookups, prefs, billing client, then
     * ads and listeners. Several later steps read fields that an earlier step assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The exit dialog is built before any ad loading, so frame_nativeAd already exists when
        // load_native_ad is handed it below.
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_exit)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        frame_nativeAd = dialog.findViewById(R.id.frame_nativeAd)

        // Fills the drawer row fields that menu_item_clicks uses further down.
        initial()

        // Prefs must exist before the premium check below and before any click listener reads
        // them.
        myPrefs = My_Prefs(this@MainActivity)

        // Starts empty so the purchase buttons can test its size before a product query has
        // answered. showProducts later replaces it with the query result.
        productDetailsList = arrayListOf()
        // The purchases listener receives results of flows started by launchPurchaseFlow. Only
        // purchases in the PURCHASED state go on to verifyPurchase; pending or failed results are
        // left alone here.
        billingClient = BillingClient.newBuilder(this@MainActivity)
            .enablePendingPurchases().setListener { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            verifyPurchase(purchase)
                        }
                    }
                }
            }.build()

        // Premium users lose the remove-ads icon, and none of the ad loading, billing connection
        // or offer dialog happens for them.
        if (myPrefs.premium == 1) {
            binding.imgRemoveads.visibility = View.GONE
        } else {
            loadBanner()
            load_Interstital()
            load_native_ad(frame_nativeAd)
            connectGooglePlayBilling()
            // Reads the offer counter from prefs. Once it has reached 4 or more, the purchase
            // offer dialog shows and the counter resets to 0, so a stored 4 shows the offer this
            // time and not again until the count reaches 4 again.
            val clickCount: Int = myPrefs.getInt(Constant.OfferDialog, 0)
            if (clickCount >= 4) {
                dialog_purchase()
                myPrefs.setInt(Constant.OfferDialog, 0)
            }
        }

        menu_item_clicks()


        // Both string arguments are accessibility descriptions for the open and close actions; the
        // app name is used for both.
        drawerToggle = ActionBarDrawerToggle(
            this, binding.drawer, R.string.app_name, R.string.app_name
        )
        binding.drawer.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        // Raises the navigation view above the drawer's other children so its rows receive
        // touches.
        binding.sideNavigation.bringToFront()
        // Returning true marks any menu item as handled without doing anything; the drawer's
        // actions run through the rl_ row listeners instead.
        binding.sideNavigation.setNavigationItemSelectedListener { item ->
            true
        }
        binding.imgNavigation.setOnClickListener {
            binding.drawer.openDrawer(Gravity.LEFT)
        }
        // Starts the purchase of the first fetched product. With no product fetched yet, it
        // reconnects billing, which re-runs the product query, and asks the user to try again.
        binding.imgRemoveads.setOnClickListener {
            if (productDetailsList.size > 0) {
                launchPurchaseFlow(productDetailsList[0])
            } else {
                connectGooglePlayBilling()
                Toast.makeText(this@MainActivity, "Error: Please try again", Toast.LENGTH_SHORT)
                    .show()
            }
        }


        // Each card follows one pattern. Premium users open the screen directly. Otherwise a ready
        // interstitial is shown after its adCheck code is set, and the screen opens from the
        // dismiss callback. With no ad ready, a new load starts and the screen opens immediately.
        // For a Doc_List_Activity target, "format" and "format2" carry the format names that list
        // screen receives.
        binding.cardPdf.setOnClickListener {
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "pdf")
                i.putExtra("format2", "PDF")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 1
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "pdf")
                    i.putExtra("format2", "PDF")
                    startActivity(i)
                }
            }
        }
        // Code 2, doc/docx.
        binding.cardDoc.setOnClickListener {
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "doc")
                i.putExtra("format2", "docx")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 2
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "doc")
                    i.putExtra("format2", "docx")
                    startActivity(i)
                }
            }
        }
        // Code 3, xls/xlsx.
        binding.cardXls.setOnClickListener {
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "xls")
                i.putExtra("format2", "xlsx")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 3
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "xls")
                    i.putExtra("format2", "xlsx")
                    startActivity(i)
                }
            }
        }
        // Code 4, ppt/pptx.
        binding.cardPpt.setOnClickListener {
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "ppt")
                i.putExtra("format2", "pptx")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 4
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "ppt")
                    i.putExtra("format2", "pptx")
                    startActivity(i)
                }
            }
        }
        // Code 5, rtf for both extras.
        binding.cardRtf.setOnClickListener {
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "rtf")
                i.putExtra("format2", "rtf")
                startActivity(i)

            } else {
                if (intersAdmobe != null) {
                    adCheck = 5
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "rtf")
                    i.putExtra("format2", "rtf")
                    startActivity(i)
                }
            }
        }
        // Code 6, txt for both extras.
        binding.cardTxt.setOnClickListener {
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "txt")
                i.putExtra("format2", "txt")
                startActivity(i)

            } else {
                if (intersAdmobe != null) {
                    adCheck = 6
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "txt")
                    i.putExtra("format2", "txt")
                    startActivity(i)
                }
            }
        }
        // Code 7, csv/CSV.
        binding.cardCsv.setOnClickListener {
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "csv")
                i.putExtra("format2", "CSV")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 7
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "csv")
                    i.putExtra("format2", "CSV")
                    startActivity(i)
                }
            }
        }
        // Code 8, xml/XML.
        binding.cardXML.setOnClickListener {
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "xml")
                i.putExtra("format2", "XML")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 8
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "xml")
                    i.putExtra("format2", "XML")
                    startActivity(i)
                }
            }
        }
        // Code 9. The target here takes no format extras.
        binding.cardOtherFormat.setOnClickListener {
            if (myPrefs.premium == 1) {
                startActivity(Intent(this@MainActivity, Other_Format_Activity::class.java))
            } else {
                if (intersAdmobe != null) {
                    adCheck = 9
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    startActivity(Intent(this@MainActivity, Other_Format_Activity::class.java))
                }
            }
        }
        // Code 10, the create screen, also with no extras.
        binding.cardmakePdf.setOnClickListener {
            if (myPrefs.premium == 1) {
                startActivity(Intent(this@MainActivity, Create_Doc_Activity::class.java))
            } else {
                if (intersAdmobe != null) {
                    adCheck = 10
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    startActivity(Intent(this@MainActivity, Create_Doc_Activity::class.java))
                }
            }
        }
    }

    /**
     * Requests one interstitial and stores the result in intersAdmobe asynchronously. Callers
     * don't wait for it, so a tap made while the load is running still finds null and opens its
     * screen directly.
     */
    fun load_Interstital() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.interstitial_id_admob),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // A failed load leaves no ad, so the next tap opens its screen directly and starts
                // another load.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    intersAdmobe = null
                }

                // Stores the ad and attaches the full-screen callback that both reloads and
                // carries out the deferred navigation.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    intersAdmobe = interstitialAd
                    intersAdmobe!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                        // The ad is cleared first, so a second tap can't show the same instance
                        // again, and a replacement load starts at once. Then adCheck picks the
                        // screen the user tapped. For example, tapping the XLS card set adCheck to
                        // 3, so closing the ad starts the list with "xls" and "xlsx".
                        override fun onAdDismissedFullScreenContent() {
                            intersAdmobe = null
                            load_Interstital()
                            // Open the screen that was tapped before the ad was shown
                            when (adCheck) {
                                1 -> {
                                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                                    i.putExtra("format", "pdf")
                                    i.putExtra("format2", "PDF")
                                    startActivity(i)
                                }
                                2 -> {
                                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                                    i.putExtra("format", "doc")
                                    i.putExtra("format2", "docx")
                                    startActivity(i)
                                }
                                3 -> {
                                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                                    i.putExtra("format", "xls")
                                    i.putExtra("format2", "xlsx")
                                    startActivity(i)
                                }
                                4 -> {
                                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                                    i.putExtra("format", "ppt")
                                    i.putExtra("format2", "pptx")
                                    startActivity(i)
                                }
                                5 -> {
                                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                                    i.putExtra("format", "rtf")
                                    i.putExtra("format2", "rtf")
                                    startActivity(i)
                                }
                                6 -> {
                                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                                    i.putExtra("format", "txt")
                                    i.putExtra("format2", "txt")
                                    startActivity(i)
                                }
                                7 -> {
                                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                                    i.putExtra("format", "csv")
                                    i.putExtra("format2", "CSV")
                                    startActivity(i)
                                }
                                8 -> {
                                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                                    i.putExtra("format", "xml")
                                    i.putExtra("format2", "XML")
                                    startActivity(i)
                                }
                                9 -> startActivity(Intent(this@MainActivity, Other_Format_Activity::class.java))
                                10 -> startActivity(Intent(this@MainActivity, Create_Doc_Activity::class.java))
                                // Code 600 comes only from the drawer's language row and opens the
                                // language screen.
                                600 -> startActivity(Intent(this@MainActivity, Language_Activity::class.java))
                            }
                        }

                        // An ad that can't be shown is dropped, and the tapped screen opens at once.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdDismissedFullScreenContent()
                    }
                }
            })
    }

    /**
     * Looks up the drawer rows by id from the activity's content view, which setContentView has
     * already attached.
     */
    private fun initial() {
        rl_pdfViewer = findViewById(R.id.rl_pdfViewer)
        rl_docViewer = findViewById(R.id.rl_docViewer)
        rl_rtfViewer = findViewById(R.id.rl_rtfViewer)
        rl_pptViewer = findViewById(R.id.rl_pptViewer)
        rl_xlsViewer = findViewById(R.id.rl_xlsViewer)
        rl_txtViewer = findViewById(R.id.rl_txtViewer)
        rl_change_lang = findViewById(R.id.rl_change_lang)
        rl_removeAd = findViewById(R.id.rl_removeAd)
        rl_rate = findViewById(R.id.rl_rate)
        rl_share_app = findViewById(R.id.rl_share_app)
    }

    /**
     * Wires the drawer rows. Each one closes the drawer first, so the drawer is not left open
     * behind the next screen or the ad.
     */
    private fun menu_item_clicks() {

        // Premium users don't see the remove-ads row.
        if (myPrefs.premium == 1) {
            rl_removeAd.visibility = View.GONE
        }
        // Drawer rows reuse the card flow and the same adCheck codes, so a drawer tap and a card
        // tap for one format end on the same screen.
        rl_pdfViewer.setOnClickListener {
            binding.drawer.closeDrawers()
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "pdf")
                i.putExtra("format2", "PDF")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 1
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "pdf")
                    i.putExtra("format2", "PDF")
                    startActivity(i)
                }
            }
        }
        rl_docViewer.setOnClickListener {
            binding.drawer.closeDrawers()
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "doc")
                i.putExtra("format2", "docx")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 2
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "doc")
                    i.putExtra("format2", "docx")
                    startActivity(i)
                }
            }
        }
        rl_rtfViewer.setOnClickListener {
            binding.drawer.closeDrawers()
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "rtf")
                i.putExtra("format2", "rtf")
                startActivity(i)

            } else {
                if (intersAdmobe != null) {
                    adCheck = 5
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "rtf")
                    i.putExtra("format2", "rtf")
                    startActivity(i)
                }
            }
        }
        rl_pptViewer.setOnClickListener {
            binding.drawer.closeDrawers()
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "ppt")
                i.putExtra("format2", "pptx")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 4
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "ppt")
                    i.putExtra("format2", "pptx")
                    startActivity(i)
                }
            }
        }
        rl_xlsViewer.setOnClickListener {
            binding.drawer.closeDrawers()
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "xls")
                i.putExtra("format2", "xlsx")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 3
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "xls")
                    i.putExtra("format2", "xlsx")
                    startActivity(i)
                }
            }
        }
        rl_txtViewer.setOnClickListener {
            binding.drawer.closeDrawers()
            if (myPrefs.premium == 1) {
                val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                i.putExtra("format", "txt")
                i.putExtra("format2", "txt")
                startActivity(i)
            } else {
                if (intersAdmobe != null) {
                    adCheck = 6
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    val i = Intent(this@MainActivity, Doc_List_Activity::class.java)
                    i.putExtra("format", "txt")
                    i.putExtra("format2", "txt")
                    startActivity(i)
                }
            }
        }
        // Language uses code 600, which no card uses, and it is routed in the same dismiss
        // callback.
        rl_change_lang.setOnClickListener {
            binding.drawer.closeDrawers()
            if (myPrefs.premium == 1) {
                startActivity(Intent(this@MainActivity, Language_Activity::class.java))
            } else {
                if (intersAdmobe != null) {
                    adCheck = 600
                    intersAdmobe!!.show(this)
                } else {
                    load_Interstital()
                    startActivity(Intent(this@MainActivity, Language_Activity::class.java))
                }
            }
        }
        // Same purchase-or-reconnect path as the remove-ads icon and the offer dialog.
        rl_removeAd.setOnClickListener {
            binding.drawer.closeDrawers()
            if (productDetailsList.size > 0) {
                launchPurchaseFlow(productDetailsList[0])
            } else {
                connectGooglePlayBilling()
                Toast.makeText(this@MainActivity, "Error: Please try again", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        rl_rate.setOnClickListener {
            binding.drawer.closeDrawers()
            rateApp()
        }
        // Builds a plain-text store link from this app's package name and lets the user pick the
        // target app through a chooser.
        rl_share_app.setOnClickListener {
            binding.drawer.closeDrawers()
            val appPackageName = packageName

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                val shareMessage =
                    "https://play.google.com/store/apps/details?id=" + appPackageName
                putExtra(Intent.EXTRA_SUBJECT, "Share")
                putExtra(Intent.EXTRA_TEXT, shareMessage)
            }

            val shareIntent = Intent.createChooser(sendIntent, "Share via")
            startActivity(shareIntent)
        }
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it and
     * ActivityNotFoundException is thrown, it opens the same product page through its web address
     * in whatever handles https.
     */
    private fun rateApp() {
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * Builds a new offer dialog on each call. Its action button closes the dialog before the
     * purchase or retry path runs, and the close icon only dismisses it.
     */
    private fun dialog_purchase() {
        val dialogPur = Dialog(this)
        dialogPur.setContentView(R.layout.dialog_purch)
        dialogPur.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogPur.setCancelable(true)
        val txt_get = dialogPur.findViewById<TextView>(R.id.txt_go)
        val img_close = dialogPur.findViewById<ImageView>(R.id.img_exit)
        txt_get.setOnClickListener { view: View? ->
            dialogPur.dismiss()
            if (productDetailsList.size > 0) {
                launchPurchaseFlow(productDetailsList[0])
            } else {
                connectGooglePlayBilling()
                Toast.makeText(this@MainActivity, "Error: Please try again", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        img_close.setOnClickListener { view: View? -> dialogPur.dismiss() }
        dialogPur.show()
    }

    /**
     * Assigned in onCreate before any connect, query or purchase call reads it; onResume runs
     * after onCreate, so it is built by then.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Starts the billing connection. When the service disconnects, it calls itself to connect
     * again. Only a setup that finishes with OK goes on to the product query that fills
     * productDetailsList.
     */
    fun connectGooglePlayBilling() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                connectGooglePlayBilling()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts()
                }
            }
        })
    }

    /**
     * Products returned by the last query. The purchase paths buy index 0, which is the single
     * product requested.
     */
    lateinit var productDetailsList: List<ProductDetails>
    /**
     * Asks for the details of the one in-app product whose id comes from the string resources.
     */
    fun showProducts() {
        val productList: List<QueryProductDetailsParams.Product> = listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId(getString(R.string.productID))
                .setProductType(BillingClient.ProductType.INAPP).build()
        )
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // The callback replaces the list with whatever comes back, without checking the result
        // code. An empty answer keeps every purchase button on its reconnect-and-retry path.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams)
        { billingResult: BillingResult, list: List<ProductDetails> ->
            productDetailsList = list
            Log.e("checklist", productDetailsList.toString())
        }
    }

    /**
     * Wraps the given product in a one-item parameter list and opens the purchase screen. The
     * outcome arrives later in the purchases listener set in onCreate.
     */
    fun launchPurchaseFlow(productDetails: ProductDetails) {
        val productDetailsParamsList: ImmutableList<BillingFlowParams.ProductDetailsParams> =
            ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails).build()
            )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        billingClient.launchBillingFlow(this@MainActivity, billingFlowParams)
    }

    /**
     * Consumes the purchase by its token. Only an OK consume result grants premium: it sets the
     * flag to 1 and relaunches the app from the splash screen, so every screen restarts reading
     * the new flag. A failed consume leaves the flag unchanged.
     */
    fun verifyPurchase(purchase: Purchase) {
        val consumeParams: ConsumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val listener: ConsumeResponseListener =
            ConsumeResponseListener { billingResult: BillingResult, s: String? ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    myPrefs.premium = 1
                    // Posts the finish and restart onto the UI thread, so these activity calls run
                    // there whatever thread delivers the consume result.
                    runOnUiThread {
                        finish()
                        startActivity(Intent(this@MainActivity, Splash_Activity::class.java))
                    }
                }
            }
        billingClient.consumeAsync(consumeParams, listener)
    }

    /**
     * Each time the screen comes back, it queries owned in-app purchases. That picks up purchases
     * completed while the screen was not in front or before the update listener saw them.
     */
    override fun onResume() {
        super.onResume()
        val queryPurchaseParams: QueryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP).build()
        billingClient.queryPurchasesAsync(
            queryPurchaseParams
        ) { billingResult: BillingResult, list: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in list) {
                    // Only purchased items not yet acknowledged are sent to verifyPurchase.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            verifyPurchase(purchase)
                        }
                    }
                }
            }
        }
    }


    /**
     * The rated flag chooses the dialog: 1 means the user has already rated, so back shows the
     * exit dialog; any other value, including the default 0, shows the rating dialog.
     */
    override fun onBackPressed() {
        val ratUs = myPrefs.getInt(Constant.RATEUS, 0)
        if (ratUs == 1) {
            dialog_exit()
        } else {
            dialog_rating()
        }
    }

    /**
     * Reuses the dialog built in onCreate, so the native ad loaded into it stays visible. The
     * click listeners are set again on each call and replace the earlier ones.
     */
    private fun dialog_exit() {
        val txt_exit: TextView = dialog.findViewById(R.id.txt_exit)
        val txt_no: TextView = dialog.findViewById(R.id.txt_no)

        txt_exit.setOnClickListener {
            dialog.dismiss()
            // Exit closes every activity in this task, not just this screen.
            finishAffinity()
        }
        txt_no.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Builds a new rating dialog on each back press until the user has rated.
     */
    private fun dialog_rating() {
        val dialogRate = Dialog(this)
        dialogRate.setContentView(R.layout.dialog_rate)
        dialogRate.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogRate.setCancelable(true)

        val txt_rate: TextView = dialogRate.findViewById(R.id.txt_ratus)
        val txt_later: TextView = dialogRate.findViewById(R.id.txt_later)
        val ratingBar: RatingBar = dialogRate.findViewById(R.id.rating)
        txt_rate.setOnClickListener {
            dialogRate.dismiss()
            // Ratings of 3 or more open the store page; lower ones open an email to the address in
            // the resources. For example, 4 stars goes to the store and 2.5 stars goes to email.
            if (ratingBar.rating >= 3) {
                rateApp()
            } else {
                sendEmail(this, getString(R.string.email), "", "")
            }
            // Saved after either branch, so later back presses show the exit dialog instead.
            myPrefs.setInt(Constant.RATEUS, 1)
        }
        // Later also closes the whole task, so the back press still exits, but the rated flag
        // stays unset and the rating dialog appears on the next exit.
        txt_later.setOnClickListener {
            dialogRate.dismiss()
            finishAffinity()
        }
        dialogRate.show()
    }

    /**
     * The send intent carries the address, subject and body. The mailto selector limits the
     * chooser to apps that handle email addresses. The chooser title reuses the email string
     * resource.
     */
    fun sendEmail(context: Context, email: String, subject: String, body: String) {
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:$email")

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        emailIntent.selector = selectorIntent

        context.startActivity(
            Intent.createChooser(
                emailIntent,
                context.getString(R.string.email)
            )
        )
    }

    /**
     * Loads one native ad and places it into the given container, replacing what is there. Failure
     * leaves the container unchanged.
     */
    fun load_native_ad(frameLayout: FrameLayout) {
        val builder = AdLoader.Builder(
            this,
            getString(R.string.admob_native_advance_id)
        )
        val adLoader: AdLoader
        // Held by the loader callback, so a later ad delivered to it destroys the earlier one
        // before taking its place.
        var mNativeAd: NativeAd? = null
        builder.forNativeAd { unifiedNativeAd ->
            mNativeAd?.destroy()
            mNativeAd = unifiedNativeAd
            // Inflated without a parent, because it is attached to the container only after its
            // assets are filled in.
            val adView = layoutInflater.inflate(
                R.layout.ad_structure,
                null
            ) as NativeAdView
            populateNativeAdView(unifiedNativeAd, adView)
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }
        // Video in the native ad starts muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        // An empty failure handler: nothing is retried and the exit dialog simply has no ad.
        adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }
        }).build()

        // Start loading ads here...
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Binds the ad's assets to the views of the inflated layout. It registers each view with the
     * ad view so the ad library knows which view shows which asset, then fills them.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        // Images added into the media view keep their aspect ratio by adjusting the view's bounds.
        mediaView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is ImageView) {
                    child.adjustViewBounds = true
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
            }
        })
        adView.mediaView = mediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // Some assets are guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // Missing text assets use INVISIBLE, which keeps their space so the layout does not
            // shift. A missing icon uses GONE further down, which frees its space.
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        // The star rating arrives as a Double, and RatingBar takes a Float.
        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating =
                nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad.
        val vc = nativeAd.mediaContent!!.videoController

        // Register lifecycle callbacks when the ad has a video asset.
        if (vc.hasVideoContent()) {
            // Registers a video end callback that only passes the event to the base class.
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
    }

    /**
     * Builds the banner in code, sized to the container width, and asks for a banner that
     * collapses toward the bottom through the network extras bundle.
     */
    private fun loadBanner() {
        // Create a new banner ad view.
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.bannar_id_admob)
        // The size is computed before the view is added to the container. During onCreate the
        // container has usually not been measured yet, so adSize falls back to the screen width.
        adView.setAdSize(adSize)

        // Create an ad request for a collapsible banner anchored at the bottom.
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        // Add the banner ad view & start loading it.
        binding.adViewContainer.addView(adView)
        adView.loadAd(adRequest)
    }

    /**
     * Width in dp for an adaptive banner: the container's pixel width, or the screen width when
     * the container still measures 0, divided by density. For example, 1080 px at density 2.75
     * gives 392.7, truncated to 392 dp, for the current orientation.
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
