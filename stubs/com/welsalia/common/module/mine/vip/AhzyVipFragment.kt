// Stand-in for the maker's common library (not served by any registry): the VIP page base: binds the app's layout, lists the goods of the billing stand-in, and pays through it (always unpaid).
package com.welsalia.common.module.mine.vip

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.VipHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.ConfigUtil

abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : Fragment() {

    /** Records where the VIP page was opened from (the source string of the page statistics). */
    class PageSource {
        var source: String? = null
            private set

        fun m(source: String) {
            this.source = source
        }
    }

    protected var n: PageSource? = PageSource()

    private var binding: VB? = null

    /** Not read by this stand-in. */
    abstract fun k(): Boolean

    /** The layout variable id of the view model (bound to p()), or null. */
    abstract fun u(): Int?

    /** The agreement text: a click opens the VIP agreement. */
    abstract fun w(): TextView

    /** The "check VIP again" text. */
    abstract fun x(): TextView

    /** The list of goods. */
    abstract fun y(): RecyclerView?

    abstract fun p(): VM

    /** The page's layout. */
    abstract fun v(): Int?

    /** The colour of the agreement text. */
    abstract fun z(): Int

    /** Back was pressed: true when the page handled it (stays open). */
    open fun m(): Boolean = false

    /** The page's binding. */
    fun i(): VB = binding ?: error("the view of ${javaClass.simpleName} is not created")

    /** The view is bound: the app sets up the page here. */
    open fun l(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = v() ?: return null
        val vb: VB = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        u()?.let { i().setVariable(it, p()) }
        l(view, savedInstanceState)
        y()?.let { showGoods(it) }
        w().setTextColor(z())
        w().setOnClickListener {
            WebPageFragment.Launcher.start(this, ConfigUtil.getConfig("vip_agreement").orEmpty(), "会员服务协议", 0)
        }
        x().setOnClickListener {
            val text = if (VipHelper.isVip(requireContext())) "您已是会员" else "暂未开通会员"
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!m()) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showGoods(list: RecyclerView) {
        val context = requireContext()
        val itemLayout = resources.getIdentifier("item_good", "layout", context.packageName)
        require(itemLayout != 0) { "layout item_good not found" }
        val goods = p().goods
        val adapter = GoodsAdapter(goods, itemLayout)
        if (list.layoutManager == null) list.layoutManager = GridLayoutManager(context, goods.size.coerceIn(1, 3))
        list.adapter = adapter
        p().goodInfoLiveData.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    private inner class GoodsAdapter(val goods: List<GoodInfo>, val itemLayout: Int) :
        RecyclerView.Adapter<GoodHolder>() {

        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodHolder =
            GoodHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), itemLayout, parent, false))

        override fun onBindViewHolder(holder: GoodHolder, position: Int) {
            val good = goods[position]
            holder.binding.setVariable(BR_GOOD_INFO, good)
            holder.binding.setVariable(BR_CHECKED, p().goodInfoLiveData.value?.goodInfo == good)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { p().selectGood(good) }
        }
    }

    /** Pays [goodInfo] (default: the chosen good) on [channel] (default: the chosen channel) through the billing stand-in. */
    fun pay(goodInfo: GoodInfo?, channel: PayChannel?) {
        val good = goodInfo ?: p().goodInfoLiveData.value?.goodInfo ?: return
        startPay(good, channel ?: p().oPayChannel.value ?: PayChannel.WEPAY, false)
    }

    private fun startPay(good: GoodInfo, channel: PayChannel, renewal: Boolean) {
        val callback = { paid: Boolean, _: Int?, message: String? ->
            context?.let { Toast.makeText(it, if (paid) "支付成功" else message ?: "支付失败", Toast.LENGTH_SHORT).show() }
            Unit
        }
        val activity = requireActivity()
        val name = good.name.orEmpty()
        if (channel == PayChannel.ALIPAY) {
            VipHelper.payByAlipay(activity, name, good.id, good.realPrice, renewal, callback)
        } else {
            VipHelper.payByWechat(activity, name, good.id, good.realPrice, renewal, callback)
        }
    }

    companion object {
        /** Layout variable ids of item_good (the app's BR). */
        const val BR_CHECKED = 1
        const val BR_GOOD_INFO = 6

        /** Alipay renewal of the chosen good, default scene (the scenes differ only at the real payment service). */
        @JvmStatic
        fun payRenewalDefaultScene(fragment: AhzyVipFragment<*, *>) = fragment.payRenewal()

        /** Alipay renewal of the chosen good, other scenes. */
        @JvmStatic
        fun payRenewalOtherScene(fragment: AhzyVipFragment<*, *>) = fragment.payRenewal()
    }

    private fun payRenewal() {
        val good = p().goodInfoLiveData.value?.goodInfo ?: return
        startPay(good, PayChannel.ALIPAY, true)
    }
}

private class GoodHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
