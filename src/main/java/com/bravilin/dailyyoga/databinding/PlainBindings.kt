/*
 * Gives layouts with nothing to bind a base that satisfies ViewDataBinding with no-op overrides,
 * so each pair below is just an abstract type and a concrete Impl with no body. Construction
 * clears the root's tag and registers the binding on the root. After that, nothing is ever marked
 * dirty or pending.
 */
package com.bravilin.dailyyoga.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Bindings of the layouts that bind nothing (no variables, no observed data): each layout keeps its own
 * Binding and BindingImpl class, as DataBinderMapperImpl names them, on this common base.
 */
abstract class PlainBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Runs before any subclass property initializer, so fields such as the guide pages'
     * findViewById lookups see a root already tagged to this binding.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    /**
     * Nothing is tracked, so invalidating has no effect and hasPendingBindings stays false.
     */
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    /**
     * Every variable id is refused, so setting any variable through the generic path returns false
     * and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * Only the Impl classes can be instantiated; code typed against an abstract class here accepts
 * only that layout's binding.
 */
abstract class BaseFragmentListBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
class BaseFragmentListBindingImpl(component: DataBindingComponent?, view: View) : BaseFragmentListBinding(component, view)

abstract class BaseItemRecyclerBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
class BaseItemRecyclerBindingImpl(component: DataBindingComponent?, view: View) : BaseItemRecyclerBinding(component, view)

abstract class EmptyListLayoutBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
class EmptyListLayoutBindingImpl(component: DataBindingComponent?, view: View) : EmptyListLayoutBinding(component, view)

abstract class FragmentTutorialBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
class FragmentTutorialBindingImpl(component: DataBindingComponent?, view: View) : FragmentTutorialBinding(component, view)

abstract class DialogBaseLayoutBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
class DialogBaseLayoutBindingImpl(component: DataBindingComponent?, view: View) : DialogBaseLayoutBinding(component, view)

abstract class DialogEtLayoutBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
class DialogEtLayoutBindingImpl(component: DataBindingComponent?, view: View) : DialogEtLayoutBinding(component, view)

abstract class DialogListLayoutBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
class DialogListLayoutBindingImpl(component: DataBindingComponent?, view: View) : DialogListLayoutBinding(component, view)

abstract class DialogPermissonCommentBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
class DialogPermissonCommentBindingImpl(component: DataBindingComponent?, view: View) : DialogPermissonCommentBinding(component, view)

abstract class ItemDialogBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
class ItemDialogBindingImpl(component: DataBindingComponent?, view: View) : ItemDialogBinding(component, view)

abstract class MineItemBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
/**
 * Receives the layout's root views as an array and binds only the first; an empty array throws
 * ArrayIndexOutOfBoundsException.
 */
class MineItemBindingImpl(component: DataBindingComponent?, views: Array<View>) : MineItemBinding(component, views[0])
