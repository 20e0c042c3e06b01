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
    fun <T : ViewDataBinding> bind(bindingComponent: DataBindingComponent?, roots: Array<View>, layoutId: Int): T {
        val context = roots[0].context
        val binding = mappers(context).firstNotNullOfOrNull { it.getDataBinder(bindingComponent, roots, layoutId) }
            ?: throw IllegalArgumentException("No data binding for layout " + layoutName(context, layoutId))
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }

    /** The binding of [root] (existing or new, found from its "layout/<name>_0" tag), or null if it has none. */
    @JvmStatic
    @JvmOverloads
    fun <T : ViewDataBinding> bind(root: View, bindingComponent: DataBindingComponent? = null): T? {
        getBinding<T>(root)?.let { return it }
        val tag = root.tag as? String ?: return null
        val mappers = mappers(root.context)
        val layoutId = mappers.firstNotNullOfOrNull { m -> m.getLayoutId(tag).takeIf { it != 0 } } ?: return null
        return bind(bindingComponent, root, layoutId)
    }

    @JvmStatic
    @JvmOverloads
    fun <T : ViewDataBinding> inflate(
        inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean,
        bindingComponent: DataBindingComponent? = null
    ): T {
        val useChildren = parent != null && attachToParent
        val startChildren = if (useChildren) parent!!.childCount else 0
        val view = inflater.inflate(layoutId, parent, attachToParent)
        return if (useChildren) bindToAddedViews(bindingComponent, parent!!, startChildren, layoutId)
        else bind(bindingComponent, view, layoutId)
    }

    @JvmStatic
    @JvmOverloads
    fun <T : ViewDataBinding> setContentView(
        activity: Activity, layoutId: Int, bindingComponent: DataBindingComponent? = null
    ): T {
        activity.setContentView(layoutId)
        val contentView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        return bindToAddedViews(bindingComponent, contentView, 0, layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> getBinding(view: View): T? {
        @Suppress("UNCHECKED_CAST")
        return ViewDataBinding.getBinding(view) as T?
    }

    private fun <T : ViewDataBinding> bindToAddedViews(
        component: DataBindingComponent?, parent: ViewGroup, startChildren: Int, layoutId: Int
    ): T {
        val added = parent.childCount - startChildren
        return if (added == 1) bind(component, parent.getChildAt(startChildren), layoutId)
        else bind(component, Array(added) { parent.getChildAt(it + startChildren) }, layoutId)
    }
}
