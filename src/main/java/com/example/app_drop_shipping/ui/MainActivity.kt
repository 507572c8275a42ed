/*
 * Sets up the main screen with its layout and looks up the NavHostFragment in fragment_main. The
 * cast throws if that container holds any other fragment type.
 */
package com.example.app_drop_shipping.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    /**
     * The binding is inflated on its first access, in onCreate before setContentView.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.fragment_main
        ) as NavHostFragment

        navHostFragment.navController
    }

}
