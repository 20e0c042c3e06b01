// Stand-in replacement for the androidx.databinding runtime, which no registry serves: the mapper from layouts to bindings.
package androidx.databinding

import android.view.View

abstract class DataBinderMapper {
    /** The binding for [view] inflated from [layoutId], or null when the layout is not this mapper's. */
    abstract fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding?

    abstract fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding?

    /** The layout id of a root tag "layout/<name>_0", or 0. */
    abstract fun getLayoutId(tag: String?): Int

    abstract fun convertBrIdToString(id: Int): String?

    /** The mappers of the libraries this one depends on. */
    open fun collectDependencies(): List<DataBinderMapper> = emptyList()
}
