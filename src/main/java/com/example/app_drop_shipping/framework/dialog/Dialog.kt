/*
 * Builds and shows a non-cancelable AlertDialog from any Context, with "Sim"/"Cancelar" buttons
 * when positionBtn is given and a single "Ok" otherwise.
 */
package com.example.app_drop_shipping.framework.dialog

import android.app.AlertDialog
import android.content.Context

// Função para exibir uma caixa de diálogo
fun Context.showDialog(
    message: String,
    title: String? = null,
    positionBtn: (() -> Unit)? = null,
    neutralBtn: (() -> Unit)? = null,
) {
    val builder = AlertDialog.Builder(this)

    if (title != null) {
        builder.setTitle(title)
    }
    // Back presses and outside touches do not close it, so it only closes through one of its
    // buttons.
    builder.setCancelable(false)
    builder.setMessage(message)
    if (positionBtn != null) {
        // "Cancelar" runs the optional neutralBtn, so cancelling can trigger its own action.
        builder.setNegativeButton("Cancelar") { dialog, _ ->
            neutralBtn?.invoke()
            dialog.dismiss()
        }
        builder.setPositiveButton("Sim") { dialog, _ ->
            positionBtn.invoke()
            dialog.dismiss()
        }
    } else {
        builder.setNeutralButton("Ok") { dialog, _ ->
            neutralBtn?.invoke()
            dialog.dismiss()
        }
    }
    val dialog = builder.create()
    dialog.show()
}
