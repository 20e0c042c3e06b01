// Stand-in for the maker's dialog library (not served by any registry): a short message to the user.
package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

object DialogToast {
    @JvmStatic
    fun show(fragment: Fragment, text: String) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
