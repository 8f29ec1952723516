/*
 * Lists the PDF and DOCX files under the app's "Created Documents" folder on external storage and
 * opens Make_File_Activity to create new ones. onCreate creates the app folder and its subfolder,
 * wires the add button, and loads a collapsible adaptive banner unless the premium preference is
 * 1. onResume rescans through fileListDocx, which queries MediaStore by path, rebuilds
 * documentArrayList and sets a fresh adapter. Because of this, files made in the other screen
 * appear when the user returns.
 */
package com.sysafen.reader.all.docs.viewer

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.sysafen.reader.all.docs.viewer.allAdapters.Adapter_Main
import com.sysafen.reader.all.docs.viewer.databinding.ActivityCreateDocBinding
import com.sysafen.reader.all.docs.viewer.modles.Model_Main
import com.sysafen.reader.all.docs.viewer.utils.My_Prefs
import java.io.File

class Create_Doc_Activity : AppCompatActivity() {
    var documentArrayList: ArrayList<Model_Main> = ArrayList()
    lateinit var binding: ActivityCreateDocBinding
    lateinit var myPrefs: My_Prefs
    lateinit var adapter: Adapter_Main




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateDocBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The parent folder is created first because mkdir makes only one level, so the "Created
        // Documents" creation below depends on it.
        if ((!File(
                Environment.getExternalStorageDirectory().absolutePath + "/" + getString(
                    R.string.app_name
                )
            )
                .exists())
        ) {
            File(
                Environment.getExternalStorageDirectory().absolutePath + "/" + getString(R.string.app_name)
            ).mkdir()
        }
        if ((!File(
                Environment.getExternalStorageDirectory().absolutePath + "/" + getString(R.string.app_name) + "/Created Documents/"
            ).exists())
        ) {
            File(
                Environment.getExternalStorageDirectory().absolutePath + "/" + getString(R.string.app_name) + "/Created Documents/"
            ).mkdir()
        }


        binding.btnAddNew.setOnClickListener {
           startActivity(Intent(this,Make_File_Activity::class.java))
        }

        myPrefs = My_Prefs(this)

        if (myPrefs.premium != 1) {
            loadBanner()
        }

    }


    /**
     * Builds a new adapter on every call. The empty-list label is shown only when itemsList has no
     * items.
     */
    private fun setAdapter(itemsList: ArrayList<Model_Main>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.setHasFixedSize(true)
        adapter = Adapter_Main(this,itemsList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerView.adapter = adapter
        if (itemsList.size > 0) {
            binding.txtNofile.visibility = View.GONE
        } else {
            binding.txtNofile.visibility = View.VISIBLE
        }
    }

    /**
     * The LIKE pattern has % on both sides, so any indexed path containing the folder path
     * matches, including files in subfolders; rows come newest first by datetaken. Only files
     * MediaStore has indexed can appear.
     */
    fun fileListDocx(){
        documentArrayList.clear()
        val path = Environment.getExternalStorageDirectory()
            .absolutePath + "/" + getString(R.string.app_name) + "/Created Documents/"
        val uri: Uri = MediaStore.Files.getContentUri("external")
        val columns = arrayOf(MediaStore.Video.Media.DATA)
        val cursor: Cursor? =
            contentResolver.query(
                uri,
                columns,
                "_data like ? ",
                arrayOf("%$path%"),
                "datetaken DESC"
            )
        // Sized to the row count. i advances on every row, not only on kept files, so it never
        // exceeds count - 1.
        val fileList = arrayOfNulls<File>(cursor!!.count)
        cursor.moveToFirst()
        if (cursor.count != 0) {
            var i = 0
            do {
                val columnIndex = cursor.getColumnIndexOrThrow("_data")
                fileList[i] = File(cursor.getString(columnIndex))

                // The suffix check is case-sensitive, so "Report.PDF" is skipped.
                if (fileList[i]!!.name.endsWith(".pdf") || fileList[i]!!.name.endsWith(
                        ".docx"
                    )
                ) {
                    val model: Model_Main = Model_Main()
                    model.name = fileList[i]!!.name
                    model.path = fileList[i]!!.path
                    model.viewType = 0
                    documentArrayList.add(model)
                }
                i++
            } while (cursor.moveToNext())
        }
        cursor.close()
        setAdapter(documentArrayList)
    }

    /**
     * Rescans on every resume, so the list reflects files created or deleted while the activity
     * was paused.
     */
    override fun onResume() {
        fileListDocx()
        super.onResume()
    }

    private fun loadBanner() {
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.bannar_id_admob)
        adView.adSize = this.adSize
        val extras = Bundle()
        // The "collapsible" extra with "bottom" asks for a collapsible banner anchored to the
        // bottom edge.
        extras.putString("collapsible", "bottom")
        val adRequest =
            AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
        binding.adViewContainer.addView(adView)
        adView.loadAd(adRequest)
    }

    /**
     * Converts the container's pixel width to dp. If the container is not laid out yet and reports
     * 0, it uses the screen width instead. For example, 1080 px at density 2.75 gives 392 dp after
     * truncation.
     */
    private val adSize: AdSize
        private get() {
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
