/*
 * Declares the VIP dialog binding's six views and its goodInfo variable for code that holds the
 * binding. DialogVipOpenBindingImpl maps the views from the layout and puts goodInfo into the
 * texts.
 */
package com.bravilin.dailyyoga.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfo;

/** Binding of dialog_vip_open: shows goodInfo, the pay channel choice and the pay button. */
public abstract class DialogVipOpenBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final RadioGroup radioGroupPay;
    public final RadioButton rbAlipay;
    public final RadioButton rbWechat;
    public final TextView tvAgree;
    public final TextView tvPay;

    /**
     * Only written by a subclass's setGoodInfo; getGoodInfo returns it as it is, null until then.
     */
    protected GoodInfo mGoodInfo;

    /**
     * localFieldCount goes up to ViewDataBinding; the six views are stored once and never
     * reassigned.
     */
    protected DialogVipOpenBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView ivClose, RadioGroup radioGroupPay, RadioButton rbAlipay, RadioButton rbWechat,
            TextView tvAgree, TextView tvPay) {
        super(component, root, localFieldCount);
        this.ivClose = ivClose;
        this.radioGroupPay = radioGroupPay;
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.tvAgree = tvAgree;
        this.tvPay = tvPay;
    }

    public abstract void setGoodInfo(GoodInfo goodInfo);

    public GoodInfo getGoodInfo() {
        return mGoodInfo;
    }
}
