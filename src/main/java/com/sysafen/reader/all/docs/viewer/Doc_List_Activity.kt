/*
 * Lists the documents on shared storage whose names end in either of two extensions passed in the
 * intent, and shows them in a RecyclerView with search and sort. onCreate reads the extras, starts
 * ads for non-premium users and calls fileListDocx. That method queries MediaStore on an IO
 * coroutine, fills documentArrayList (documents plus ad rows) and documentArrayList_SORT
 * (documents only), then builds Adapter_Main on the main thread. Search filters documentArrayList
 * by name. The sort sheet reorders documentArrayList_SORT and passes it to adapter.filter_list.
 */
package com.sysafen.reader.all.docs.viewer

import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysafen.reader.all.docs.viewer.allAdapters.Adapter_Main
import com.sysafen.reader.all.docs.viewer.databinding.ActivityDocListBinding
import com.sysafen.reader.all.docs.viewer.modles.Model_Main
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs
import com.sysafen.reader.all.docs.viewer.utils.Utility
import java.io.File
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Doc_List_Activity : AppCompatActivity() {
    lateinit var binding: ActivityDocListBinding
    lateinit var adapter: Adapter_Main
    lateinit var format: String
    lateinit var format2: String
    /**
     * Filled by each scan and cleared at its start; holds document rows (viewType 0) and ad rows
     * (viewType 1), and is the source for search.
     */
    var documentArrayList: ArrayList<Model_Main> = ArrayList()
    /**
     * Receives only the document rows, so it is the list sorting works on; fileListDocx adds to it
     * without clearing it.
     */
    var documentArrayList_SORT: ArrayList<Model_Main> = ArrayList()
    lateinit var myPrefs: My_Prefs
    var intersAdmobe: InterstitialAd? = null
    /**
     * Lets one radio group clear the other without that clearing being handled as a new selection;
     * reset to true after every change.
     */
    private var isChecking = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myPrefs = My_Prefs(this@Doc_List_Activity)
        // Ads load for any premium value other than 1, but ad rows are only inserted when premium
        // is exactly 0.
        if (myPrefs.premium != 1) {
            loadBanner()
            load_Interstital()
        }
        // Both "format" and "format2" extras are required; a missing one throws here before any
        // list is built.
        format = intent.getStringExtra("format")!!
        format2 = intent.getStringExtra("format2")!!
        binding.txtNofile.text = "No $format files found"
        binding.txtToolbar.text = "${format.uppercase(Locale.getDefault())} ${getString(R.string.viewer)}"
        // Passing 0 allows ad rows to be inserted for non-premium users.
        fileListDocx(0)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Errors are swallowed, for example typing before a scan has found files, when
                // adapter is still uninitialized.
                try {
                    filter_data(newText)
                } catch (e: Exception) {
                }
                return false
            }
        })
        binding.imgSort.setOnClickListener { doSomeSorting() }
    }

    fun fileListDocx(check: Int) {
        binding.myProgress.visibility = View.VISIBLE
        // Runs on GlobalScope, so the scan is not cancelled when the activity is destroyed.
        GlobalScope.launch(Dispatchers.IO) {
            documentArrayList.clear()
            val dir = Environment.getExternalStorageDirectory().path
            val extension = ".$format"
            val extension2 = ".$format2"
            val dfile: Array<File?>
            val uri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
            // The SQL only matches paths under the storage root; the extension check is done per
            // row in the loop below.
            val selection = MediaStore.Files.FileColumns.DATA + " like ? "
            val selectionArgs = arrayOf<String>("%$dir%")
            // Rows arrive newest DATE_TAKEN first, which is the order shown until the user sorts.
            val sortOrder = MediaStore.Files.FileColumns.DATE_TAKEN + " DESC"
            val cursor = contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
            // Sized to every cursor row, but only indexed by i, which counts matches, so i never
            // reaches the array's end.
            dfile = arrayOfNulls(cursor!!.count)

            cursor.moveToFirst()
            if (cursor.count != 0) {
                // j counts matches since the last ad row. With 13 matches, j reaches 6 at the 6th,
                // an ad follows it and j restarts at 1; the same happens after the 12th, so two ad
                // rows are added.
                var j = 1
                var i = 0
                while (true) {
                    dfile[i] =
                        File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)))
                    if (dfile[i]!!.name.endsWith(extension) || dfile[i]!!.name.endsWith(extension2)) {
                        val mm = Model_Main()
                        mm.name = dfile[i]!!.name
                        mm.path = dfile[i]!!.path
                        mm.modifiedDate = dfile[i]!!.lastModified()
                        mm.size = Utility.getFileSize(dfile[i])
                        mm.viewType = 0
                        documentArrayList.add(mm)
                        documentArrayList_SORT.add(mm)
                        // Non-premium users get an ad row after every sixth matching document
                        if (j == 6 && myPrefs.premium == 0 && check == 0) {
                            val ad = Model_Main()
                            ad.viewType = 1
                            documentArrayList.add(ad)
                            j = 0
                        }
                        i++
                        j++
                    }
                    // moveToFirst already placed the cursor on row 0, so the loop handles each row
                    // once and stops after the last.
                    if (!cursor.moveToNext()) break
                }
            }
            cursor.close()
            // A child coroutine on Main, because views may only be touched from the UI thread.
            launch(Dispatchers.Main) {
                if (documentArrayList.size > 0) {
                    binding.txtNofile.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.recyclerView.setHasFixedSize(true)
                    // A new adapter is built for every scan that finds rows, wrapping the list
                    // that includes ad rows.
                    adapter = Adapter_Main(this@Doc_List_Activity, documentArrayList)
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(this@Doc_List_Activity, LinearLayoutManager.VERTICAL, false)
                    binding.recyclerView.adapter = adapter
                } else binding.txtNofile.visibility = View.VISIBLE
                binding.myProgress.visibility = View.GONE
            }
        }
    }

    private fun load_Interstital() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this@Doc_List_Activity,
            getString(R.string.interstitial_id_admob),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    intersAdmobe = interstitialAd
                    // If this ad is shown, dismissing it finishes the activity, so it acts as the
                    // exit step.
                    intersAdmobe!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {}
                        override fun onAdShowedFullScreenContent() {
                            // An interstitial can be shown once, so the reference is dropped as
                            // soon as it appears.
                            intersAdmobe = null
                        }
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    intersAdmobe = null
                }
            })
    }

    private fun filter_data(text: String) {
        // An empty or single-space query restores the full list, ad rows included.
        if (text != "" && text != " ") {
            val fList: ArrayList<Model_Main> = ArrayList()
            for (model in documentArrayList) {
                // Case-insensitive substring match: the query "Rep" keeps "report.docx". Rows with
                // a null or empty name are left out.
                if (model.name != null && model.name.isNotEmpty() && model.name.lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault()))
                ) {
                    fList.add(model)
                }
            }
            adapter.filter_list(fList)
        } else adapter.filter_list(documentArrayList)
    }

    private fun doSomeSorting() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.dialog_bottomsheet_sorting)
        // Once shown, the sheet gets its rounded background and opens fully expanded rather than
        // half height.
        dialog.setOnShowListener { it ->
            val dialog: BottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(R.drawable.bg_bottomsheet)
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val rg_sort_by_name_date = dialog.findViewById<RadioGroup>(R.id.rg_sort_by_name_date)
        val rg_sort_by_type_size = dialog.findViewById<RadioGroup>(R.id.rg_sort_by_type_size)
        val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
        iv_close?.setOnClickListener { dialog.dismiss() }
        // rb_ascending sorts by name A to Z and rb_by_date sorts newest first; either choice
        // closes the sheet.
        rg_sort_by_name_date?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                if (isChecking) {
                    isChecking = false
                    // clearCheck makes the other group's listener fire with -1, which skips this
                    // block and sorts nothing.
                    rg_sort_by_type_size!!.clearCheck()
                }
            }
            isChecking = true
            if (checkedId == R.id.rb_ascending) {
                sortList(0)
                dialog.dismiss()
            } else if (checkedId == R.id.rb_by_date) {
                sortList(2)
                dialog.dismiss()
            }
        }
        // rb_descending sorts by name Z to A and rb_by_size sorts smallest first; either choice
        // closes the sheet.
        rg_sort_by_type_size?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                if (isChecking) {
                    isChecking = false
                    rg_sort_by_name_date!!.clearCheck()
                }
            }
            isChecking = true
            if (checkedId == R.id.rb_descending) {
                sortList(1)
                dialog.dismiss()
            } else if (checkedId == R.id.rb_by_size) {
                sortList(3)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    // 0: name ascending, 1: name descending, 2: newest first, 3: by size
    private fun sortList(sortType: Int) {
        // Sorts in place, so each sort starts from the previous order.
        documentArrayList_SORT.sortWith(Comparator { o1: Model_Main, o2: Model_Main ->
            when (sortType) {
                0 -> o1.name.compareTo(o2.name, ignoreCase = true)
                1 -> o2.name.compareTo(o1.name, ignoreCase = true)
                // Reads each file's length from disk at compare time; a file deleted since the
                // scan counts as 0 bytes.
                3 -> File(o1.path).length().compareTo(File(o2.path).length())
                // o2 is compared before o1, so later modification times come first.
                2 -> Date(o2.modifiedDate).compareTo(Date(o1.modifiedDate))
                else -> Date(o2.modifiedDate).compareTo(Date(o1.modifiedDate))
            }
        })
        // The sorted list has no ad rows, so sorting also hides them. With no rows found there is
        // no adapter yet, and nothing to show.
        if (::adapter.isInitialized) adapter.filter_list(documentArrayList_SORT)
    }
    
    /**
     * Adaptive banner width in dp: the container's pixel width, or the screen's while the
     * container is not yet laid out (0 during onCreate). For example 1080 px at density 2.75 gives
     * 392 dp.
     */
    private fun getAdSize(): AdSize {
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

    private fun loadBanner() {
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.bannar_id_admob)
        adView.setAdSize(getAdSize())
        val extras = Bundle()
        // Asks AdMob for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom")
        val request = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        // The view is attached to the container before loading so it can show as soon as the ad
        // arrives.
        binding.adViewContainer.addView(adView)
        adView.loadAd(request)
    }
}
