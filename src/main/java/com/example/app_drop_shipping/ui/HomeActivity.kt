/*
 * Hosts the home screen. It inflates its layout binding once, on first use, and links the bottom
 * navigation bar to the controller of the fragment_home host, so tapping a tab navigates and the
 * selected tab follows the current destination.
 */
package com.example.app_drop_shipping.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.example.app_drop_shipping.R
import com.example.app_drop_shipping.databinding.ActivityHomeBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

class HomeActivity : AppCompatActivity() {

    private val binding: ActivityHomeBinding by lazy {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val bottomNavigationView: BottomNavigationView = binding.navigationBottom

        // This must come after setContentView, because the controller is looked up in the view
        // hierarchy set just above.
        val navController = findNavController(R.id.fragment_home)
        bottomNavigationView.setupWithNavController(navController)
    }

}
