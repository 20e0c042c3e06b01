// Stand-in for the maker's base library (not served by any registry): the activity that IntentStarter opens a
// fragment in; the intent's extras become the fragment's arguments.
package com.welsalia.base.util

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

class ContainerActivity : AppCompatActivity() {
    companion object {
        const val FRAGMENT = "container_fragment"
        private const val CONTAINER = 0x0c0ffee
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        if (savedInstanceState == null) {
            val args = intent.extras ?: Bundle()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, args.getString(FRAGMENT)!!)
            fragment.arguments = args
            supportFragmentManager.beginTransaction().add(CONTAINER, fragment).commit()
        }
    }
}
