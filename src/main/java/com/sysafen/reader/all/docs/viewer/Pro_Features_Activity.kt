/*
 * Menu screen whose two buttons start Create_Doc_Activity and Converter_Activity. Each one opens
 * on top of this screen, which stays in place, so returning from either comes back here.
 */
package com.sysafen.reader.all.docs.viewer

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.sysafen.reader.all.docs.viewer.databinding.ActivityProFeaturesBinding

class Pro_Features_Activity : AppCompatActivity() {

    private lateinit var binding: ActivityProFeaturesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnMakeDoc.setOnClickListener {
            startActivity(Intent(this, Create_Doc_Activity::class.java))
        }

        binding.btnConvertDoc.setOnClickListener {
            startActivity(Intent(this, Converter_Activity::class.java))
        }
    }
}
