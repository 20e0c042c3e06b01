// Stand-in for the maker's common library (not served by any registry): the HTTP log screen of the test channel; the stand-ins make no HTTP calls, so it shows its title only.
package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HttpLogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            text = "HTTP 日志"
            setPadding(padding, padding, padding, padding)
        })
    }
}
