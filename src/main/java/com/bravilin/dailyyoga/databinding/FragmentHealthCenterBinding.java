/*
 * Declares the health center screen's views and its page and viewModel variables for code that
 * holds the binding. The subclass passes each view to the constructor, which stores it in a final
 * field. The subclass also implements setPage and setViewModel. The getters here only return what
 * those setters left in mPage and mViewModel. The views are five edit fields, seven row layouts,
 * two radio groups with four buttons, and one text view.
 */
package com.bravilin.dailyyoga.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.dailyyoga.module.health.HealthCenterFragment;
import com.bravilin.dailyyoga.module.health.HealthCenterViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/** Binding of fragment_health_center; FragmentHealthCenterBindingImpl passes the views in this order. */
public abstract class FragmentHealthCenterBinding extends ViewDataBinding {
    public final EditText etAge;
    public final EditText etEatKg;
    public final EditText etHeight;
    public final EditText etPower;
    public final EditText etWeight;
    public final LinearLayout llBmi;
    public final LinearLayout llHeat;
    public final LinearLayout llHeight;
    public final LinearLayout llInitWeight;
    public final LinearLayout llSex;
    public final LinearLayout llTarget;
    /**
     * Typed QMUIRoundLinearLayout, not LinearLayout like the other row fields.
     */
    public final QMUIRoundLinearLayout llWeight;
    public final RadioGroup radioGroupBmi;
    public final RadioGroup radioGroupSex;
    public final RadioButton rbBmiMan;
    public final RadioButton rbMan;
    public final RadioButton rbBmiWomen;
    public final RadioButton rbWomen;
    public final TextView tvEat;

    protected HealthCenterFragment mPage;
    protected HealthCenterViewModel mViewModel;

    /**
     * The 19 views come in the same order as the fields. The subclass's call must match them
     * position by position, because several share a type and a swap would still compile.
     */
    protected FragmentHealthCenterBinding(DataBindingComponent component, View root, int localFieldCount,
            EditText etAge, EditText etEatKg, EditText etHeight, EditText etPower, EditText etWeight,
            LinearLayout llBmi, LinearLayout llHeat, LinearLayout llHeight, LinearLayout llInitWeight,
            LinearLayout llSex, LinearLayout llTarget, QMUIRoundLinearLayout llWeight,
            RadioGroup radioGroupBmi, RadioGroup radioGroupSex, RadioButton rbBmiMan, RadioButton rbMan,
            RadioButton rbBmiWomen, RadioButton rbWomen, TextView tvEat) {
        super(component, root, localFieldCount);
        this.etAge = etAge;
        this.etEatKg = etEatKg;
        this.etHeight = etHeight;
        this.etPower = etPower;
        this.etWeight = etWeight;
        this.llBmi = llBmi;
        this.llHeat = llHeat;
        this.llHeight = llHeight;
        this.llInitWeight = llInitWeight;
        this.llSex = llSex;
        this.llTarget = llTarget;
        this.llWeight = llWeight;
        this.radioGroupBmi = radioGroupBmi;
        this.radioGroupSex = radioGroupSex;
        this.rbBmiMan = rbBmiMan;
        this.rbMan = rbMan;
        this.rbBmiWomen = rbBmiWomen;
        this.rbWomen = rbWomen;
        this.tvEat = tvEat;
    }

    public abstract void setPage(HealthCenterFragment page);

    /**
     * Nothing in this class writes mPage, so this returns null until a setPage implementation
     * stores a value; getViewModel works the same way for mViewModel.
     */
    public HealthCenterFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(HealthCenterViewModel viewModel);

    public HealthCenterViewModel getViewModel() {
        return mViewModel;
    }
}
