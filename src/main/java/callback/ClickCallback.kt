/*
 * Forwards every click to the one listener, together with the sourceId fixed at construction, so a
 * single listener can tell many views apart.
 */
package callback

import android.view.View

/** 绑定类的点击回调：把点击连同编号交给绑定类 */
class ClickCallback(private val listener: ClickListener, private val sourceId: Int) : View.OnClickListener {

    interface ClickListener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(v: View?) = listener._internalCallbackOnClick(sourceId, v)
}
