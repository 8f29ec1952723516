/*
 * Drives the app's screens under Robolectric through first run (splash, language, privacy,
 * all-files access), the main screen's cards and drawer, the back-press rating dialog, remove-ads
 * billing and the offer dialog. Each test boots the app with AppRun.boot and empties
 * BillingClient's registered products and purchases before and after, so no registration carries
 * over to another test. My_Prefs sets up each case and shows what a screen saved. A screen's next
 * step is found by idling and then reading the intent it started, through started or AppRun.next.
 */
package com.sysafen.reader.all.docs.viewer

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** First run, language, main screen, premium, rate and share, and the offer dialog. */
@RunWith(RobolectricTestRunner::class)
class FirstRunAndMainTest {
    /**
     * A getter, so each read builds a new My_Prefs over AppRun.app and no instance is kept between
     * tests.
     */
    private val prefs get() = My_Prefs(AppRun.app)

    /**
     * BillingClient keeps its products and purchases in static lists shared by every test in the
     * JVM, so they are cleared on both sides of each test.
     */
    @Before fun setUp() { AppRun.boot(); BillingClient.reset() }
    @After fun tearDown() = BillingClient.reset()

    /**
     * Fails the test when performClick returns false, which Android does when the view has no
     * click listener.
     */
    private fun Activity.tap(id: Int) = assertTrue(findViewById<View>(id).performClick())
    /**
     * Acts on the most recent dialog shown anywhere in the app, so it must follow the step that
     * opened the dialog it means.
     */
    private fun dialogTap(id: Int) = assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(id).performClick())
    /**
     * Idles first so posted work can start its activity; reading nextStartedActivity takes that
     * intent off the list, so the next call sees the next intent or null.
     */
    private fun started(a: Activity): Intent? { AppRun.idle(); return shadowOf(a).nextStartedActivity }
    private fun main(): Activity = AppRun.start(Intent(AppRun.app, MainActivity::class.java))

    @Test fun firstRunGoesThroughLanguagePrivacyAndAccessToMain() {
        // A controller rather than a started activity, so the test can pause, stop and restart the
        // splash by hand as the user leaves and comes back.
        val splash = AppRun.controller(AppRun.launcherIntent())
        AppRun.idle(3)
        val language = AppRun.next(splash.get())!!
        // The splash passes check=1; getIntExtra falls back to 0, so the check fails if the extra
        // is missing.
        assertEquals(1, language.intent.getIntExtra("check", 0))
        // The splash is stopped while language and privacy are on top, and is brought back below
        // only after privacy is accepted.
        splash.pause().stop()
        language.tap(R.id.franch)
        // The choice is saved as soon as French is tapped, before the next screen opens.
        assertEquals("fr", prefs.getString("lang", null))
        val privacy = AppRun.next(language) as Privacy_Activity
        privacy.tap(R.id.btn_accept)
        assertTrue(privacy.isFinishing)
        // Coming back to the splash without access granted shows the all-files dialog, whose allow
        // button opens the system settings screen.
        splash.restart().resume()
        dialogTap(R.id.txt_allow)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started(splash.get())!!.action)
        val asked = ShadowDialog.getLatestDialog()
        splash.pause().resume() // back from the settings screen without allowing: asked again
        // A new dialog instance, not the earlier one shown again, and it is showing.
        assertTrue(ShadowDialog.getLatestDialog() !== asked && ShadowDialog.getLatestDialog().isShowing)
        dialogTap(R.id.txt_allow)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started(splash.get())!!.action)
        // The splash moves on to MainActivity only after the app op is allowed and the splash
        // resumes.
        AppRun.setAllFilesAccess(AppOpsManager.MODE_ALLOWED)
        splash.pause().resume()
        assertTrue(AppRun.next(splash.get()) is MainActivity)
    }

    @Test fun declineAndNoCloseTheTaskAndGrantedAccessGoesStraightToMain() {
        val left = AppRun.controller(AppRun.launcherIntent())
        // Back is pressed before the splash moves on; after destroy and the wait, it has started
        // nothing.
        left.get().onBackPressed()
        left.pause().stop().destroy()
        AppRun.idle(3)
        assertNull(shadowOf(left.get()).nextStartedActivity)

        val privacy = AppRun.start(Intent(AppRun.app, Privacy_Activity::class.java))
        privacy.tap(R.id.btn_decline)
        assertTrue(privacy.isFinishing)
        // Declining finishes the screen and stores nothing under check_privacy.
        assertNull(prefs.getString("check_privacy", null))

        // With check_privacy set to 1, the launcher goes straight to the access dialog, which
        // txt_no answers by finishing the splash.
        prefs.setString("check_privacy", "1")
        val asked = AppRun.start(AppRun.launcherIntent())
        dialogTap(R.id.txt_no)
        assertTrue(asked.isFinishing)

        // With a saved language and access already granted, the splash applies de to
        // Locale.getDefault as it starts and then opens MainActivity.
        prefs.setString("lang", "de")
        AppRun.setAllFilesAccess(AppOpsManager.MODE_ALLOWED)
        val splash = AppRun.start(AppRun.launcherIntent())
        assertEquals("de", Locale.getDefault().language)
        AppRun.idle(3)
        assertTrue(AppRun.next(splash) is MainActivity)
    }

    @Test fun languageFromDrawerIsSavedAppliedAndReturnsToMain() {
        val main = main()
        main.tap(R.id.rl_change_lang)
        // The drawer tap only records the intent; AppRun.start then runs it to get the language
        // screen.
        val language = AppRun.start(started(main)!!)
        assertTrue(language is Language_Activity)
        language.tap(R.id.spanish)
        assertEquals("es", prefs.getString("lang", null))
        // Picking a language changes the default Locale as well as the saved preference.
        assertEquals("es", Locale.getDefault().language)
        assertTrue(AppRun.next(language) is MainActivity)
    }

    @Test fun cardsAndDrawerEntriesOpenTheirViewers() {
        val main = main()
        // Each card or drawer entry must start Doc_List_Activity with format and format2 extras,
        // joined here with a slash: card_pdf gives format pdf and format2 PDF, checked as pdf/PDF.
        val lists = mapOf(
            R.id.card_pdf to "pdf/PDF", R.id.card_doc to "doc/docx", R.id.card_xls to "xls/xlsx",
            R.id.card_ppt to "ppt/pptx", R.id.cardRtf to "rtf/rtf", R.id.cardTxt to "txt/txt",
            R.id.cardCsv to "csv/CSV", R.id.cardXML to "xml/XML", R.id.rl_pdfViewer to "pdf/PDF",
            R.id.rl_docViewer to "doc/docx", R.id.rl_xlsViewer to "xls/xlsx", R.id.rl_pptViewer to "ppt/pptx",
            R.id.rl_rtfViewer to "rtf/rtf", R.id.rl_txtViewer to "txt/txt")
        // started takes each intent off the list, so every tap is checked against its own intent
        // and not an earlier one.
        for ((id, formats) in lists) {
            main.tap(id)
            val i = started(main)!!
            assertEquals(Doc_List_Activity::class.java.name, i.component!!.className)
            assertEquals(formats, i.getStringExtra("format") + "/" + i.getStringExtra("format2"))
        }
        // These three only show that the started intents can build their screens; card_otherFormat
        // and cardmake_pdf lead to screens other than the document list.
        assertTrue(AppRun.start(startedByTap(main, R.id.card_pdf)) is Doc_List_Activity)
        assertTrue(AppRun.start(startedByTap(main, R.id.card_otherFormat)) is Other_Format_Activity)
        assertTrue(AppRun.start(startedByTap(main, R.id.cardmake_pdf)) is Create_Doc_Activity)
    }

    private fun startedByTap(a: Activity, id: Int): Intent { a.tap(id); return started(a)!! }

    @Test fun backAsksForRatingThenOffersExit() {
        val main = main()
        main.onBackPressed()
        // Two stars sends txt_ratus to mail, and three stars in the case below sends it to the
        // store page.
        ShadowDialog.getLatestDialog().findViewById<RatingBar>(R.id.rating).rating = 2f
        dialogTap(R.id.txt_ratus)
        // The mail intent is wrapped in a chooser as EXTRA_INTENT; its mailto address is carried
        // by the selector, not by the intent's own data.
        val mail = started(main)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("mailto", mail.selector!!.data!!.scheme)

        // After a rating, a new main screen answers back with the exit choice instead of the
        // rating dialog.
        val rated = main()
        rated.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_exit).isShown)
        dialogTap(R.id.txt_exit)
        assertTrue(rated.isFinishing)

        // Setting rate back to 0 brings the rating dialog back for the next case.
        prefs.setInt("rate", 0)
        val fan = main()
        fan.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<RatingBar>(R.id.rating).rating = 3f
        dialogTap(R.id.txt_ratus)
        assertEquals("market://details?id=" + fan.packageName, started(fan)!!.dataString)

        prefs.setInt("rate", 0)
        val later = main()
        later.onBackPressed()
        // Later only finishes the main screen.
        dialogTap(R.id.txt_later)
        assertTrue(later.isFinishing)
    }

    @Test fun removeAdsWithoutProductShowsErrorAndPurchaseMakesPremium() {
        val main = main()
        for (id in listOf(R.id.img_removeads, R.id.rl_removeAd)) {
            // Reset so each loop reads the toast from its own tap, not the one from the previous
            // id.
            ShadowToast.reset()
            main.tap(id)
            // No product is registered, so both remove-ads entries show this error toast and
            // premium stays 0.
            assertEquals("Error: Please try again", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(0, prefs.premium)

        // A PURCHASED purchase that queryPurchasesAsync reports lets MainActivity set premium to 1
        // by the time the controller returns.
        BillingClient.registerPurchase(Purchase("token", Purchase.PurchaseState.PURCHASED, false))
        val paid = AppRun.controller(Intent(AppRun.app, MainActivity::class.java))
        assertEquals(1, prefs.premium)
        // Becoming premium restarts the app from Splash_Activity.
        val splash = AppRun.start(started(paid.get())!!)
        assertTrue(splash is Splash_Activity)
        // Access is granted so the splash can go on to the main screen.
        AppRun.setAllFilesAccess(AppOpsManager.MODE_ALLOWED)
        AppRun.idle(3)
        val premium = AppRun.next(splash)!!
        // A premium main screen adds no ad view and hides both remove-ads entries.
        assertEquals(0, premium.findViewById<ViewGroup>(R.id.ad_view_container).childCount)
        assertFalse(premium.findViewById<View>(R.id.img_removeads).isShown)
        assertEquals(View.GONE, premium.findViewById<View>(R.id.rl_removeAd).visibility)
        premium.tap(R.id.card_pdf) // no interstitial first: the list opens at once
        // Read with no idle, so the tap starts the list right away.
        assertEquals("pdf", shadowOf(premium).nextStartedActivity.getStringExtra("format"))
    }

    @Test fun removeAdsWithProductLaunchesBillingFlow() {
        // The product is registered before MainActivity starts so its query finds one; the
        // purchase is registered only after, so premium can come only from the billing flow the
        // tap launches.
        BillingClient.registerProduct(ProductDetails("p"))
        val main = main()
        BillingClient.registerPurchase(Purchase("t", Purchase.PurchaseState.PURCHASED, false))
        main.tap(R.id.img_removeads)
        assertEquals(1, prefs.premium)
        // A purchase restarts from the splash, as when a purchase is restored at start.
        assertEquals(Splash_Activity::class.java.name, started(main)!!.component!!.className)
    }

    @Test fun drawerRateOpensStoreAndShareOffersStoreLink() {
        val main = main()
        main.tap(R.id.rl_rate)
        assertEquals("market://details?id=" + main.packageName, started(main)!!.dataString)
        main.tap(R.id.rl_share_app)
        val chooser = started(main)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the failure message so a mismatch shows it; only the ending with
        // the store id is fixed.
        assertTrue(text, text.endsWith("details?id=" + main.packageName))
    }

    @Test fun offerDialogShowsFromFourthCountAndResets() {
        // At a count of 3 no dialog shows; at 4 it shows and the count is written back as 0.
        prefs.setInt("offer_dialog", 3)
        main()
        // Null because nothing earlier in this test has shown a dialog.
        assertNull(ShadowDialog.getLatestDialog())
        prefs.setInt("offer_dialog", 4)
        main()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_go) != null)
        assertEquals(0, prefs.getInt("offer_dialog", -1))
        dialogTap(R.id.txt_go)
        // txt_go takes the remove-ads path, so with no product registered it gives the same error
        // toast and premium stays 0.
        assertEquals("Error: Please try again", ShadowToast.getTextOfLatestToast())
        assertEquals(0, prefs.premium)
    }
}
