/*
 * Shows a full-screen dialog that the user cannot cancel, with a looping Lottie animation, while
 * other work runs. create inflates the layout, shows the dialog and starts loading the animation
 * asset asynchronously. When the asset arrives, the listener gives it to the shared drawable and
 * starts it. close dismisses the dialog and stops the drawable, so it must follow create.
 */
package com.example.app_drop_shipping.utils

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.example.app_drop_shipping.R

class ProgressAnimation(private val context: Context) {

    private var dialog: Dialog? = null
    private val drawable = LottieDrawable()

    fun create() {
        val typedValue = TypedValue()
        // resolveRefs = true follows references in the dimension to its final value, which is then
        // read as a raw float speed multiplier.
        context.resources.getValue(R.dimen.animation_speed, typedValue, true)
        val speedAnimation = typedValue.float
        dialog = Dialog(context, R.style.ProgressDialogTheme)
        val dialogWidht = WindowManager.LayoutParams.MATCH_PARENT
        val dialogHeight = WindowManager.LayoutParams.MATCH_PARENT

        val dialogLayout = View.inflate(context, R.layout.dialog_progress, null)
        val image = dialogLayout.findViewById<ImageView>(R.id.imageview_progress_lottie)
        drawable.setImagesAssetsFolder("android.resource://assets/")

        LottieCompositionFactory.fromAsset(context, "progress_animation.json")
            .addListener { composition ->
                drawable.setComposition(composition)
                drawable.repeatMode = LottieDrawable.RESTART
                drawable.repeatCount = LottieDrawable.INFINITE
                drawable.speed = speedAnimation
                // Not started when close() already ran, as nothing would stop it.
                if (dialog?.isShowing == true) drawable.playAnimation()
                image.setImageDrawable(drawable)
            }

        dialog?.apply {
            setContentView(dialogLayout)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
            // Sized after show(); MATCH_PARENT on both axes makes the dialog fill the screen.
            window?.setLayout(dialogWidht, dialogHeight)
        }
    }

    fun close() {
        if(dialog != null && dialog!!.isShowing)
            dialog?.dismiss()

        // The drawable is stopped only while it is playing, since it may not have started yet.
        if (drawable.isAnimating) {
            drawable.stop()
            drawable.cancelAnimation()
        }
    }
}
