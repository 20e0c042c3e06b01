// Stand-in replacement for the androidx.databinding runtime, which no registry serves: the binding base class.
package androidx.databinding

import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

abstract class ViewDataBinding protected constructor(
    @JvmField protected val mBindingComponent: DataBindingComponent?,
    /** The outermost view of the layout (`binding.root`, `binding.getRoot()` from Java). */
    val root: View,
    localFieldCount: Int
) {
    private val liveDataListeners = arrayOfNulls<LiveDataListener>(localFieldCount)
    private val uiHandler = Handler(Looper.getMainLooper())
    private var pendingRebind = false
    private var executing = false
    private var inRegisterObserver = false
    private val rebindRunnable = Runnable {
        synchronized(this) { pendingRebind = false }
        executePendingBindings()
    }
    private val onStartListener = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) executePendingBindings()
    }

    /** LiveData read by the bindings is observed with this owner; rebinds wait until it is STARTED. */
    var lifecycleOwner: LifecycleOwner? = null
        set(owner) {
            val old = field
            if (old === owner) return
            old?.lifecycle?.removeObserver(onStartListener)
            field = owner
            for (listener in liveDataListeners) listener?.setOwner(owner)
            owner?.lifecycle?.addObserver(onStartListener)
        }

    abstract fun setVariable(variableId: Int, value: Any?): Boolean
    abstract fun hasPendingBindings(): Boolean
    abstract fun invalidateAll()
    protected abstract fun executeBindings()
    protected abstract fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean

    /** Posts one executePendingBindings to the main looper, or waits for the owner's ON_START. */
    protected open fun requestRebind() {
        val owner = lifecycleOwner
        if (owner != null && !owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        synchronized(this) {
            if (pendingRebind) return
            pendingRebind = true
        }
        uiHandler.post(rebindRunnable)
    }

    fun executePendingBindings() {
        if (executing) {
            requestRebind()
            return
        }
        if (!hasPendingBindings()) return
        executing = true
        try {
            executeBindings()
        } finally {
            executing = false
        }
    }

    /** Kept for the API; nothing here listens to property changes of a binding. */
    open fun notifyPropertyChanged(fieldId: Int) {}

    protected fun setRootTag(view: View) {
        view.setTag(BINDING_TAG_KEY, this)
    }

    /** Observes [liveData] for local field [localFieldId] (one observer per field); true if it changed. */
    protected fun updateLiveDataRegistration(localFieldId: Int, liveData: LiveData<*>?): Boolean {
        inRegisterObserver = true
        try {
            val current = liveDataListeners[localFieldId]
            if (liveData == null) {
                if (current == null) return false
                current.unregister()
                liveDataListeners[localFieldId] = null
                return true
            }
            if (current != null) {
                if (current.target === liveData) return false
                current.unregister()
            }
            val listener = LiveDataListener(localFieldId, liveData)
            liveDataListeners[localFieldId] = listener
            listener.setOwner(lifecycleOwner)
            return true
        } finally {
            inRegisterObserver = false
        }
    }

    private fun handleFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) {
        if (inRegisterObserver) return
        if (onFieldChange(localFieldId, obj, fieldId)) requestRebind()
    }

    private inner class LiveDataListener(val localFieldId: Int, val target: LiveData<*>) : Observer<Any?> {
        private var owner: LifecycleOwner? = null

        fun setOwner(newOwner: LifecycleOwner?) {
            if (owner === newOwner) return
            if (owner != null) target.removeObserver(this)
            owner = newOwner
            @Suppress("UNCHECKED_CAST")
            if (newOwner != null) (target as LiveData<Any?>).observe(newOwner, this)
        }

        fun unregister() {
            target.removeObserver(this)
            owner = null
        }

        override fun onChanged(value: Any?) = handleFieldChange(localFieldId, target, 0)
    }

    /** Layouts included under bound views: none of the app's layouts includes another. */
    class IncludedLayouts

    companion object {
        /** Key of the root view's tag holding its binding (a key of a package no resource uses). */
        private const val BINDING_TAG_KEY = 0x7e0d0b01
        private const val BINDING_PREFIX = "binding_"

        private fun getBinding(view: View): ViewDataBinding? = view.getTag(BINDING_TAG_KEY) as? ViewDataBinding

        /**
         * Finds the bound views: the root tagged "layout/<name>_0" goes to index 0, views tagged
         * "binding_<n>" to index n, views whose id is in [viewsWithIds] to the mapped index.
         */
        @JvmStatic
        fun mapBindings(
            bindingComponent: DataBindingComponent?, root: View, numBindings: Int,
            includes: IncludedLayouts?, viewsWithIds: SparseIntArray?
        ): Array<Any?> {
            val bindings = arrayOfNulls<Any?>(numBindings)
            mapBindings(root, bindings, viewsWithIds, true)
            return bindings
        }

        private fun mapBindings(view: View, bindings: Array<Any?>, viewsWithIds: SparseIntArray?, isRoot: Boolean) {
            if (getBinding(view) != null) return
            val tag = view.tag as? String
            val index = when {
                isRoot && tag != null && tag.startsWith("layout") -> tag.substringAfterLast('_').toIntOrNull()
                tag != null && tag.startsWith(BINDING_PREFIX) -> tag.substring(BINDING_PREFIX.length).toInt()
                view.id > 0 && viewsWithIds != null -> viewsWithIds.get(view.id, -1).takeIf { it >= 0 }
                else -> null
            }
            if (index != null && bindings[index] == null) bindings[index] = view
            if (view is ViewGroup) for (i in 0 until view.childCount) mapBindings(view.getChildAt(i), bindings, viewsWithIds, false)
        }

        @JvmStatic fun safeUnbox(boxed: Boolean?): Boolean = boxed ?: false
        @JvmStatic fun safeUnbox(boxed: Int?): Int = boxed ?: 0
    }
}
