// Stand-in for the maker's base library (not served by any registry): the layout a page's binding class names.
package com.welsalia.base.arch

import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

/** The layout of the binding class that is the first type argument of the page's superclass: FragmentMineBinding -> fragment_mine. */
fun Fragment.bindingLayoutId(): Int {
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    val name = type.simpleName.removeSuffix("Binding").replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
    return resources.getIdentifier(name, "layout", requireContext().packageName)
}
