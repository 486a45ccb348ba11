// Stand-in for the billing product screen: answers unpaid unless a test sets `paid`; grants nothing.
package com.solneto.xbqcore.ui

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class CommonProductListActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_FEATURE = "feature"
        const val EXTRA_TITLE = "title"
        const val EXTRA_DESC = "desc"

        var paid = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        supportActionBar?.title = title
        val status = TextView(this)
        val buy = Button(this).apply { text = "购买" }
        buy.setOnClickListener { status.text = if (paid) "支付成功" else "支付未完成" }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            addView(TextView(context).apply { text = intent.getStringExtra(EXTRA_DESC) ?: "" })
            addView(buy)
            addView(status)
        }
        setContentView(root)
    }
}
