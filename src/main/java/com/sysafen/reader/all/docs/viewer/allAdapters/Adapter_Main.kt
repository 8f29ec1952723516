/*
 * Shows a list of documents in a RecyclerView, mixing file rows and native ad rows according to
 * each model's viewType, and lets the user open, rename, delete or share the files. A tap on a row
 * goes through the click listener set in onBindViewHolder: premium users reach readFile at once,
 * and the others may first see an interstitial whose dismissal callback then opens the path parked
 * in f_path. readFile picks a viewer activity by the file's ending. The popup menu leads to the
 * rename, delete and share actions, which change the file on disk and then the models in mylist.
 * The interstitial is loaded from init, reloaded after each show and shared through intersAdmobe,
 * while each native ad row owns its own loader.
 */
package com.sysafen.reader.all.docs.viewer.allAdapters

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.lansabex.alldocumentreader.RTF_File_Viewer
import com.lansabex.alldocumentreader.activity.All_Document_Reader_Activity
import com.lansabex.alldocumentreader.activity.HTML_Reader_Activity
import com.lansabex.alldocumentreader.activity.TXT_Viewer_Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sysafen.reader.all.docs.viewer.Doc_List_Activity
import com.sysafen.reader.all.docs.viewer.PDF_Activity
import com.sysafen.reader.all.docs.viewer.R
import com.sysafen.reader.all.docs.viewer.modles.Model_Main
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Holds the Activity that viewers and dialogs are launched from, and the model list being shown;
 * mylist is a var so filter_list can swap in another list.
 */
class Adapter_Main(
    var context: Activity,
    var mylist: ArrayList<Model_Main>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Path of the file whose opening waits behind a shown interstitial; it is read by the
     * dismissal callback in loadAdmobInterstital.
     */
    var f_path = ""
    /**
     * Set again on every bind of a file row and read only during that bind; the click listeners
     * read mylist[position] instead, so a later bind overwriting this does not change them.
     */
    lateinit var file_path: String
    /**
     * The loaded interstitial, or null while none is ready; it is cleared when an ad is dismissed,
     * fails to show or fails to load.
     */
    private var intersAdmobe: InterstitialAd? = null
    var my_prefs_class: My_Prefs
    /**
     * Counts row taps by non-premium users, since premium taps return before the increment. For
     * taps made at counts 0, 1, 2, 3 and 4, an ad is tried at 0, skipped at 1 and 2, and tried
     * again at 3 and on every later tap.
     */
    private var limit = 0
    /**
     * Type 0 gets a file row; any other type gets the native ad layout, which onBindViewHolder
     * fills only for type 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.row, parent, false)
            MyViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.admob_native_ad, parent, false)
            AdmobNativeHolder(view)
        }
    }

    /**
     * Reads the type from the model rather than the holder; the casts below match only because
     * getItemViewType returns this same value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = mylist[position].viewType
        when (viewType) {
            1 -> {
                val admobNativeHolder = holder as AdmobNativeHolder
                // A new ad request goes out every time this row is bound, including when a
                // recycled ad row scrolls back into view.
                admobNativeHolder.adLoader.loadAd(AdRequest.Builder().build())
            }
            0 -> {
                val myViewHolder = holder as MyViewHolder
                file_path = mylist[position].path
                // The name is the text after the last slash; a path with no slash gives -1 + 1 =
                // 0, which is the whole path.
                val name: String = file_path.substring(file_path.lastIndexOf("/") + 1)
                myViewHolder.file_name.text = name
                val file = File(file_path)
                // File.length is 0 for a missing file as well as for an empty one, and in both
                // cases the size text is left as it was.
                if (file.length() > 0) {
                    val size = fileSize(file.length())
                    myViewHolder.file_size.text = size
                }
                // Shows the day, short month name and four-digit year of the last change; a
                // missing file reports 0, which is the epoch.
                val date_text: String = SimpleDateFormat("dd-MMM-yyyy")
                    .format(Date(file.lastModified()))
                myViewHolder.txt_date.text = date_text
                // The position is captured at bind time; deleting a row calls
                // notifyDataSetChanged, so every row is rebound with a fresh position.
                myViewHolder.itemView.setOnClickListener { view: View? ->
                    if (my_prefs_class.premium == 1) {
                        val path = mylist[position].path
                        readFile(path)
                        return@setOnClickListener
                    } else {
                        // Every third opening shows an interstitial first
                        if (limit == 0 || limit >= 3) {
                            // When an ad is ready, the file is not opened here: its path is parked
                            // in f_path and opened by the ad's dismissal callback.
                            if (intersAdmobe != null) {
                                intersAdmobe!!.show(context)
                                val path = mylist[position].path
                                f_path = path
                            } else {
                                // When no ad is ready, the file opens at once and a new load
                                // starts so that a later tap can show an ad.
                                val path = mylist[position].path
                                readFile(path)
                                loadAdmobInterstital()
                            }
                        } else {
                            val path = mylist[position].path
                            readFile(path)
                        }
                    }
                    limit++
                }
                // The menu actions also use the position captured at bind time.
                myViewHolder.optionMenuBtn.setOnClickListener { view: View? -> Open_menu(myViewHolder, position) }
                // The icon checks run in order and do not stop at a match, so the last matching
                // ending wins. The doc, xls and ppt endings match only in lower case; the others
                // match in lower or upper case.
                if (file_path.endsWith("pdf") || file_path.endsWith("PDF")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.pdfformat))
                }
                if (file_path.endsWith("doc") || file_path.endsWith("docx")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.docformat))
                }
                if (file_path.endsWith("xls") || file_path.endsWith("xlsx")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.xlsxformat))
                }
                if (file_path.endsWith("ppt") || file_path.endsWith("pptx")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.pptformat))
                }
                if (file_path.endsWith("rtf") || file_path.endsWith("RTF")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.rtfformat))
                }
                if (file_path.endsWith("txt") || file_path.endsWith("TXT")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.textformat))
                }
                if (file_path.endsWith("csv") || file_path.endsWith("CSV")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.csv_format))
                }
                if (file_path.endsWith("xml") || file_path.endsWith("XML")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.xml_format))
                }
                if (file_path.endsWith("json") || file_path.endsWith("JSON")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.json_format))
                }
                if (file_path.endsWith("php") || file_path.endsWith("PHP")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.php_format))
                }
                if (file_path.endsWith("html") || file_path.endsWith("HTML")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.html_format))
                }
                if (file_path.endsWith("css") || file_path.endsWith("CSS")) {
                    myViewHolder.img_icon.setImageDrawable(context.resources.getDrawable(R.drawable.css_format))
                }
            }
        }
    }

    /**
     * Builds a popup anchored to the row's menu button; each action reads the path from
     * mylist[posi] at the moment it is chosen.
     */
    private fun Open_menu(holder: MyViewHolder, posi: Int) {
        val popupMenu = PopupMenu(context, holder.optionMenuBtn)
        popupMenu.inflate(R.menu.menu_item)
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.rename -> {
                    val path = mylist[posi].path
                    dialog_name_update(path, holder)
                }
                R.id.delete -> {
                    val path = mylist[posi].path
                    dialog_delete(path, posi)
                }
                R.id.share -> {
                    val path = mylist[posi].path
                    share_pdf(path)
                }
                R.id.open -> {
                    val path = mylist[posi].path
                    readFile(path)
                }
            }
            // Returns false for every item, so the click is reported as not consumed.
            false
        }
        popupMenu.show()
    }

    /**
     * Gives onCreateViewHolder the model's viewType, the same value onBindViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return mylist[position].viewType
    }

    override fun getItemCount(): Int {
        return mylist.size
    }

    /**
     * Looks up the row views once per holder, so each bind only sets text, icons and listeners.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var file_name: TextView
        var file_size: TextView
        var txt_date: TextView
        var img_icon: ImageView
        var optionMenuBtn: ImageView
        var ll_root: LinearLayout

        init {
            txt_date = itemView.findViewById(R.id.txt_date)
            file_name = itemView.findViewById(R.id.txt_name)
            file_size = itemView.findViewById(R.id.txt_size)
            img_icon = itemView.findViewById(R.id.img_icon)
            optionMenuBtn = itemView.findViewById(R.id.optionMenuBtn)
            ll_root = itemView.findViewById(R.id.ll_root)
        }
    }

    /**
     * Asks before deleting: only Delete touches the file, while Cancel or dismissing the dialog
     * leaves everything as it is.
     */
    private fun dialog_delete(path: String, posi: Int) {
        val dialog_delete = Dialog(context)
        dialog_delete.setContentView(R.layout.dialog_deleting)
        val window = dialog_delete.window
        // Makes the window background transparent so that only the dialog layout's own background
        // shows.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_delete.setCancelable(true)
        val txt_delete = dialog_delete.findViewById<TextView>(R.id.txt_delete)
        val txt_cancel = dialog_delete.findViewById<TextView>(R.id.txt_cancel)
        txt_delete.setOnClickListener { v: View? ->
            val filedelete = File(path)
            // File.delete returns false instead of throwing when the file can't be removed, and in
            // that case the lists are left untouched.
            if (!filedelete.delete()) {
                Toast.makeText(context, "Unable to delete this file", Toast.LENGTH_SHORT).show()
                dialog_delete.dismiss()
                return@setOnClickListener
            }
            Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show()
            dialog_delete.dismiss()
            // Once the file is deleted, the row is removed from the list shown and from the list
            // activity's full and sorted lists. notifyDataSetChanged rebinds every row, so
            // positions captured by older listeners are refreshed.
            val removed = mylist.removeAt(posi)
            (context as? Doc_List_Activity)?.run { documentArrayList.remove(removed); documentArrayList_SORT.remove(removed) }
            notifyDataSetChanged()
        }
        txt_cancel.setOnClickListener { v: View? -> dialog_delete.dismiss() }
        dialog_delete.show()
    }

    /**
     * Lets the user choose a new base name while the extension is kept; the row text and the
     * models change only after Update is pressed.
     */
    private fun dialog_name_update(path: String, holder: MyViewHolder) {
        val dialog_name = Dialog(context)
        dialog_name.setContentView(R.layout.dialog_edite)
        val window = dialog_name.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_name.setCancelable(true)
        val txt_update = dialog_name.findViewById<TextView>(R.id.txt_update)
        val txt_cancel = dialog_name.findViewById<TextView>(R.id.txt_cancel)
        val edt_name = dialog_name.findViewById<EditText>(R.id.edt_name)
        var oldName = File(path).name
        // Takes the name up to the last dot, so the file name is expected to contain one.
        oldName = oldName.substring(0, oldName.lastIndexOf("."))
        edt_name.setText(oldName)
        txt_update.setOnClickListener { v: View? ->
            if (edt_name.text.toString() == "") {
                edt_name.error = "Please enter name"
            } else {
                holder.file_name.text = edt_name.text.toString()
                val file = File(path)
                // oname keeps the extension with its dot, so report.pdf gives .pdf.
                var oname = File(path).name
                oname = oname.substring(oname.lastIndexOf("."))
                val oldPath = File(path).parent
                // The new path is the old folder, then the entered name, then the old extension:
                // /docs/report.pdf renamed to notes gives /docs/notes.pdf.
                val renamed = File("$oldPath/${edt_name.text}$oname")
                // The row's model is shared by the activity's lists, so it follows the file. A file
                // that already has the new name is not replaced.
                if (renamed.exists()) Toast.makeText(context, "File name is already exist", Toast.LENGTH_SHORT).show()
                else if (file.renameTo(renamed)) mylist.filter { it.path == path }.forEach { it.path = renamed.path; it.name = renamed.name }
                else Toast.makeText(context, "Unable to rename this file", Toast.LENGTH_SHORT).show()
                // Shows whichever name is now on disk. If the old file still exists, the rename
                // did not happen and the old name is kept; otherwise the new name shows. This
                // overrides the text set above.
                holder.file_name.text = (if (file.exists()) file else renamed).name
                dialog_name.dismiss()
            }
        }
        txt_cancel.setOnClickListener { v: View? -> dialog_name.dismiss() }
        dialog_name.show()
    }

    /**
     * Sends the file through a chooser as a content URI from the app's FileProvider, whose
     * authority is the package name plus .provider.
     */
    private fun share_pdf(filename: String) {
        val intentShareFile = Intent(Intent.ACTION_SEND)
        // Any type: the list holds every document format, not only PDF.
        intentShareFile.type = "*/*"
        intentShareFile.putExtra(
            Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                context, context.packageName
                        + ".provider", File(filename)))
        context.startActivity(Intent.createChooser(intentShareFile, "Share with..."))
    }

    /**
     * Chooses a viewer by the path's ending, checked in this order. The txt and html checks need
     * the dot and lower case, pdf and rtf need only the lower-case letters, and everything else,
     * upper-case endings included, goes to All_Document_Reader_Activity.
     */
    internal fun readFile(path: String) {
        if (path.endsWith(".txt")) {
            val i = Intent(context, TXT_Viewer_Activity::class.java)
            i.putExtra("path", path)
            context.startActivity(i)
        } else if (path.endsWith(".html")) {
            val i = Intent(context, HTML_Reader_Activity::class.java)
            i.putExtra("path", path)
            context.startActivity(i)
        } else if (path.endsWith("pdf")) {
            // The PDF viewer gets the file as a FileProvider content URI in the intent's data with
            // ACTION_VIEW; the other viewers get the raw path in the path extra.
            val intent = Intent(context, PDF_Activity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.data = FileProvider.getUriForFile(
                context, context.packageName
                        + ".provider", File(path))
            context.startActivity(intent)
        } else if (path.endsWith("rtf")) {
            val i = Intent(context, RTF_File_Viewer::class.java)
            i.putExtra("path", path)
            i.putExtra("name", File(path).name)
            context.startActivity(i)
        } else {
            val i = Intent(context, All_Document_Reader_Activity::class.java)
            i.putExtra("fromAppActivity", true)
            i.putExtra("path", path)
            context.startActivity(i)
        }
    }

    /**
     * Loads one interstitial into intersAdmobe using the id from the string resources. It is
     * called from init, after a tap finds no ad ready, and after each ad closes.
     */
    internal fun loadAdmobInterstital() {
        val adRequest = AdRequest.Builder().build()
        // Runs on the Activity so that getString resolves the ad unit id from its resources.
        context.run {
            InterstitialAd.load(
                context,
                getString(R.string.interstitial_id_admob),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // This is the only place an ad is stored; a tap reads it to decide whether
                        // to show an ad.
                        intersAdmobe = interstitialAd
                        intersAdmobe!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                // Opens the file that was waiting behind the ad
                                override fun onAdDismissedFullScreenContent() {
                                    // Clearing the ad first means a tap during the reload opens
                                    // its file directly instead of showing the used ad again.
                                    intersAdmobe = null
                                    readFile(f_path)
                                    loadAdmobInterstital()
                                }

                                // An ad that can't be shown is dropped, and the file opens at once.
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) =
                                    onAdDismissedFullScreenContent()
                            }
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // A failed load leaves null, so the next tap that qualifies for an ad
                        // opens the file and starts another load.
                        intersAdmobe = null
                    }
                })
        }
    }

    /**
     * Replaces the list reference rather than its contents, so later deletes and renames act on
     * the list passed in here.
     */
    fun filter_list(filter_list: ArrayList<Model_Main>) {
        mylist = filter_list
        notifyDataSetChanged()
    }

    /**
     * Each ad row holder owns one AdLoader, built when the holder is created; the ad arrives later
     * through forNativeAd and replaces the placeholder's content.
     */
    inner class AdmobNativeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val frameLayout: FrameLayout
        private var nativeAd: NativeAd? = null
        val adLoader: AdLoader

        init {
            frameLayout = itemView.findViewById(R.id.fl_adplaceholder)
            val builder = AdLoader.Builder(context, context.resources.getString(R.string.admob_native_advance_id))
            builder.forNativeAd { nativeAd: NativeAd ->
                if (this.nativeAd != null) {
                    this.nativeAd!!.destroy()
                }
                this.nativeAd = nativeAd
                // Inflated without a parent and then added to the frame, which is emptied first so
                // only the newest ad shows.
                val adView =
                    context.layoutInflater.inflate(R.layout.ad_structure, null) as NativeAdView
                populateUnifiedNativeAdView(nativeAd, adView)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

            // Video ads start muted.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            builder.withNativeAdOptions(adOptions)
            adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The placeholder simply stays empty
                }
            }).build()
        }
    }

    /**
     * Binds each asset view by id, fills the assets the ad provides and hides the rest;
     * setNativeAd is called last, after every asset view is registered.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        val mediaView: MediaView = adView.findViewById(R.id.ad_media)
        // Any ImageView that the media view adds keeps its aspect ratio through adjustViewBounds.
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
        (adView.headlineView as TextView).text = nativeAd.headline
        // Missing text assets become INVISIBLE and keep their space; only a missing icon is set to
        // GONE and collapses.
        if (nativeAd.body == null) {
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
        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            // starRating is a Double, while the RatingBar takes a Float.
            if (adView.starRatingView != null) {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            }
            adView.starRatingView!!.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
    }

    companion object {
        /**
         * Picks the unit from the base-1024 logarithm and formats with two decimals. For 1536, the
         * log is 1.06, so the group is 1 and 1536 / 1024 = 1.5, giving 1.50 kB. For 512, the group
         * is 0, giving 512.00 B. Sizes of 0 or less give 0.
         */
        fun fileSize(size: Long): String {
            if (size <= 0) return "0"
            val units = arrayOf("B", "kB", "MB", "GB", "TB")
            val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
            return DecimalFormat("#.00").format(
                size
                        / Math.pow(1024.0, digitGroups.toDouble())
            ) + " " + units[digitGroups]
        }
    }

    /**
     * Runs after every property initializer above, so intersAdmobe is already null when the first
     * load starts. An interstitial is preloaded only when premium is 0.
     */
    init {
        my_prefs_class = My_Prefs(context)
        if (my_prefs_class.premium == 0) {
            loadAdmobInterstital()
        }
    }
}
