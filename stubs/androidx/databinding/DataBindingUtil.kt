// Stand-in replacement for the androidx.databinding runtime, which no registry serves: inflating and binding layouts.
package androidx.databinding

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Binds through the app's mapper, found by reflection as `<packageName>.DataBinderMapperImpl`,
 * and, recursively, the mappers of its collectDependencies().
 */
object DataBindingUtil {
    private val mappersByPackage = HashMap<String, List<DataBinderMapper>>()

    @Synchronized
    private fun mappers(context: Context): List<DataBinderMapper> =
        mappersByPackage.getOrPut(context.packageName) {
            val result = ArrayList<DataBinderMapper>()
            val seen = HashSet<Class<*>>()
            fun add(mapper: DataBinderMapper) {
                if (!seen.add(mapper.javaClass)) return
                result.add(mapper)
                mapper.collectDependencies().forEach { add(it) }
            }
            // Unlike the androidx runtime, whose mapper is the generated
            // androidx.databinding.DataBinderMapperImpl, this stub loads the mapper named after
            // the context's package name. An app whose package differs from that of its generated
            // mapper fails here with ClassNotFoundException.
            val appMapper = Class.forName(context.packageName + ".DataBinderMapperImpl")
                .getDeclaredConstructor().newInstance() as DataBinderMapper
            add(appMapper)
            result
        }

    private fun layoutName(context: Context, layoutId: Int): String =
        try { context.resources.getResourceName(layoutId) } catch (e: Exception) { "0x" + Integer.toHexString(layoutId) }

    @JvmStatic
    fun <T : ViewDataBinding> bind(bindingComponent: DataBindingComponent?, root: View, layoutId: Int): T {
        val binding = mappers(root.context).firstNotNullOfOrNull { it.getDataBinder(bindingComponent, root, layoutId) }
            ?: throw IllegalArgumentException("No data binding for layout " + layoutName(root.context, layoutId))
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }

    @JvmStatic
    @JvmOverloads
    fun <T : ViewDataBinding> inflate(
        inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean,
        bindingComponent: DataBindingComponent? = null
    ): T {
        val view = inflater.inflate(layoutId, parent, attachToParent)
        // attached, inflate returns the parent: the layout's one root is its last child
        return bind(bindingComponent, if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view, layoutId)
    }

    @JvmStatic
    @JvmOverloads
    fun <T : ViewDataBinding> setContentView(
        activity: Activity, layoutId: Int, bindingComponent: DataBindingComponent? = null
    ): T {
        activity.setContentView(layoutId)
        val contentView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        return bind(bindingComponent, contentView.getChildAt(0), layoutId)
    }
}
