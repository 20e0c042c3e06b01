/*
 * Gives each of the four guide layouts a binding that exposes its input views as fields, found by
 * id when the binding is built. Each abstract class pairs with an Impl that adds nothing but a
 * concrete type to instantiate. All of them rely on PlainBinding for the no-op rebind cycle and
 * for tagging the root.
 */
package com.bravilin.dailyyoga.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.bravilin.dailyyoga.R

/*
 * Bindings of the four guide pages: their layouts bind no expression, so the views are only looked up.
 */

abstract class FragmentPersonalOneBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    /**
     * Property initializers run after PlainBinding's init, so the root is already tagged by then;
     * a layout lacking the id makes this non-null property throw NullPointerException during
     * construction.
     */
    @JvmField val icMan: ImageView = root.findViewById(R.id.ic_man)
    @JvmField val icWomen: ImageView = root.findViewById(R.id.ic_women)
}

class FragmentPersonalOneBindingImpl(component: DataBindingComponent?, view: View) : FragmentPersonalOneBinding(component, view)

abstract class FragmentPersonalTwoBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    @JvmField val etHeight: EditText = root.findViewById(R.id.et_height)
    /**
     * Each page reads iv_type from its own layout, so the three ivType fields are separate views.
     */
    @JvmField val ivType: ImageView = root.findViewById(R.id.iv_type)
}

class FragmentPersonalTwoBindingImpl(component: DataBindingComponent?, view: View) : FragmentPersonalTwoBinding(component, view)

abstract class FragmentPersonalThreeBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    @JvmField val etWeight: EditText = root.findViewById(R.id.et_weight)
    @JvmField val ivType: ImageView = root.findViewById(R.id.iv_type)
}

class FragmentPersonalThreeBindingImpl(component: DataBindingComponent?, view: View) : FragmentPersonalThreeBinding(component, view)

abstract class FragmentPersonalFourBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    @JvmField val etWeight2: EditText = root.findViewById(R.id.et_weight2)
    @JvmField val ivType: ImageView = root.findViewById(R.id.iv_type)
}

class FragmentPersonalFourBindingImpl(component: DataBindingComponent?, view: View) : FragmentPersonalFourBinding(component, view)
