/*
 * Wraps a lambda as a LiveData Observer, handing every emitted value straight to the callback.
 */
package com.bravilin.dailyyoga.module.tutorial

import androidx.lifecycle.Observer

class FunctionObserver
(val type: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type){
            0->callback(t)
            else -> callback(t)
        }

    }
}
