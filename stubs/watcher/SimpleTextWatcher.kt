// Stand-in for the maker's utility library (not served by any registry): a TextWatcher that reports the new text.
package watcher

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(private val callback: Callback) : TextWatcher {
    interface Callback {
        fun onChanged(s: CharSequence?)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = callback.onChanged(s)
    override fun afterTextChanged(s: Editable?) {}
}
