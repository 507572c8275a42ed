/*
 * Loads a remote image into an ImageView through Glide, sending an HTTP Basic Authorization header
 * with every request, and reports the result through optional callbacks. loadImage builds the
 * header with getAuthenticate, wraps the url in a GlideUrl, applies the options from
 * myRequestOptionGlide, attaches a listener and then starts the load with into. The load is bound
 * to App.context, so it is not tied to the lifecycle of the screen that holds the view.
 */
package com.example.app_drop_shipping.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.R

object ImageUtil {

    fun loadImage(
       imageView: ImageView,
       url: String,
       onSuccess: (() -> Unit)? = null,
       onError: (() -> Unit)? = null,
       onAny: (() -> Unit)? = null,
       resPlaceHolder: Int = R.drawable.ic_not_image
   ) {
       val authentication = getAuthenticate()
       Glide.with(App.context)
           .load(GlideUrl(url, authentication))
           .format(DecodeFormat.PREFER_RGB_565)
           .apply(myRequestOptionGlide(resPlaceHolder))
           .listener(object : RequestListener<Drawable> {
               // On failure, onError runs before onAny; returning false lets Glide still show the
               // error drawable.
               override fun onLoadFailed(
                   e: GlideException?,
                   model: Any?,
                   target: Target<Drawable>?,
                   isFirstResource: Boolean
               ): Boolean {
                   onError?.invoke()
                   onAny?.invoke()
                   return false
               }

               override fun onResourceReady(
                   resource: Drawable?,
                   model: Any?,
                   target: Target<Drawable>?,
                   dataSource: DataSource?,
                   isFirstResource: Boolean
               ): Boolean {
                   // On success, onSuccess runs before onAny; returning false lets Glide set the
                   // image on the view itself.
                   onSuccess?.invoke()
                   onAny?.invoke()
                   return false
               }
           })
           .into(imageView)
   }


   private fun getAuthenticate(): LazyHeaders {
       val user = "<USERNAME>"
       val pass = "<PASSWORD>"

       val builder = LazyHeaders.Builder()
       // user and pass are joined as "user:pass" and Base64 encoded with NO_WRAP, since a line
       // break would corrupt the header value.
       val base64EncodedCredentials: String =
           Base64.encodeToString("$user:$pass".toByteArray(), Base64.NO_WRAP)
       builder.addHeader("Authorization", "Basic $base64EncodedCredentials")
       return builder.build()
   }

   private fun myRequestOptionGlide(resPlaceHolder: Int): RequestOptions {
       return RequestOptions().apply {
           // A white drawable shows while loading, and resPlaceHolder shows on failure.
           placeholder(ColorDrawable(Color.WHITE))
           error(resPlaceHolder)
           skipMemoryCache(false)
           // The memory cache stays on, but nothing is written to disk, so any load missing from
           // memory goes back to the network; 60 * 1000 gives a 60000 ms timeout.
           diskCacheStrategy(DiskCacheStrategy.NONE)
           timeout(60 * 1000)
       }
   }
}
