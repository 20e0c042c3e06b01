/*
 * Gives the edit-info, hint and countdown dialogs typed fields for their views. Each abstract
 * binding finds its views by id while it is being constructed, and its Impl subclass is the
 * concrete class that gets created. All three extend PlainBinding.
 */
package com.bravilin.dailyyoga.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.bravilin.dailyyoga.R

/*
 * Bindings of the edit, hint and countdown dialogs: their layouts bind no expression, so the views are only
 * looked up; the dialogs' code fills them.
 */

abstract class DialogEditInfoBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    /**
     * Property initializers run during construction, after the PlainBinding constructor, so each
     * view is looked up once per binding object and never again.
     */
    @JvmField val etInput: EditText = root.findViewById(R.id.et_input)
    @JvmField val tvCancel: TextView = root.findViewById(R.id.tv_cancel)
    @JvmField val tvOk: TextView = root.findViewById(R.id.tv_ok)
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)
    @JvmField val tvUnit: TextView = root.findViewById(R.id.tv_unit)
}

/**
 * Adds nothing; it only makes the abstract binding instantiable with the same two arguments.
 */
class DialogEditInfoBindingImpl(component: DataBindingComponent?, view: View) : DialogEditInfoBinding(component, view)

abstract class DialogHintLayoutBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    @JvmField val tvCancel: TextView = root.findViewById(R.id.tv_cancel)
    @JvmField val tvConfirm: TextView = root.findViewById(R.id.tv_confirm)
    @JvmField val tvContent: TextView = root.findViewById(R.id.tv_content)
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)
}

class DialogHintLayoutBindingImpl(component: DataBindingComponent?, view: View) : DialogHintLayoutBinding(component, view)

abstract class DialogCountdown2LayoutBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    @JvmField val tvCountdown: TextView = root.findViewById(R.id.tv_countdown)
}

class DialogCountdown2LayoutBindingImpl(component: DataBindingComponent?, view: View) : DialogCountdown2LayoutBinding(component, view)
