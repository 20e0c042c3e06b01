// Stand-in replacement for the androidx.databinding runtime, which no registry serves: the (empty) component interface.
package androidx.databinding

interface DataBindingComponent
