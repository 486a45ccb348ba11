// Stand-in for the xinlan image editor's EditImageActivity: shows the image and saves it to the output path.
package com.xinlan.imageeditlibrary.editimage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

class EditImageActivity : AppCompatActivity() {
    private var bytes: ByteArray? = null
    private var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inPath = intent.getStringExtra(EXTRA_INPUT).orEmpty()
        bytes = runCatching { File(inPath).readBytes() }.getOrNull()
        bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val image = ImageView(this).apply { setImageBitmap(bitmap) }
        val save = Button(this).apply {
            text = "保存"
            setOnClickListener { save() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(save, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
    }

    /**
     * Writes the image as it was loaded, with no edits applied, unlike the library's editor, which
     * saves the edited image.
     */
    private fun save() {
        val outPath = intent.getStringExtra(EXTRA_OUT).orEmpty()
        val data = bytes
        val saved = data != null && runCatching {
            FileOutputStream(outPath).use { out ->
                val bmp = bitmap
                if (bmp != null) bmp.compress(Bitmap.CompressFormat.PNG, 100, out) else out.write(data)
            }
        }.isSuccess
        if (!saved) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
            return
        }
        setResult(RESULT_OK, Intent().putExtra(EXTRA_OUTPUT, outPath))
        finish()
    }

    companion object {
        const val EXTRA_OUTPUT = "extra_output"
        private const val EXTRA_INPUT = "file_path"
        private const val EXTRA_OUT = "output_path"

        @JvmStatic
        fun start(fragment: Fragment, inPath: String, outPath: String, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), EditImageActivity::class.java)
                .putExtra(EXTRA_INPUT, inPath)
                .putExtra(EXTRA_OUT, outPath)
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
