/*
 * Builds and shows platform AlertDialogs, one with a text field and one with a message, each with
 * a cancel button that only dismisses the dialog.
 */
package com.solneto.xbqcore.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText

object DialogUtils {
    interface EditTextDialogListener {
        fun onOkClick(di: DialogInterface, name: String)
    }

    fun showEditTextDialog(context: Context, title: String, okText: String, listener: EditTextDialogListener) {
        val editText = EditText(context)
        // The field's text is read at the moment OK is tapped, so the listener gets whatever was
        // typed, possibly an empty string, together with the dialog it can dismiss.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(editText)
            .setPositiveButton(okText) { dialog, _ -> listener.onOkClick(dialog, editText.text.toString()) }
            .setNegativeButton("取消") { dialog, _ -> dialog.cancel() }
            .show()
    }

    fun showConfirm(context: Context, title: String, message: String, listener: DialogInterface.OnClickListener) {
        // The caller's listener decides what confirming does; the builder dismisses the dialog
        // after either button.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("确定", listener)
            .setNegativeButton("取消") { dialog, _ -> dialog.cancel() }
            .show()
    }
}
