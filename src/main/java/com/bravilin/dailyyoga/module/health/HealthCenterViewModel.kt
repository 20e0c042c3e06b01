/*
 * Holds the health screen's state as LiveData: the personal info, the weight-difference text, and
 * flags and strings for the layout. updateField sets one property of the current PersonalInfo
 * through a property reference, then reassigns the same object. The reassignment is needed because
 * changing a field in place does not notify observers.
 */
package com.bravilin.dailyyoga.module.health

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.dailyyoga.data.bean.PersonalInfo
import com.bravilin.dailyyoga.module.base.MYBaseViewModel
import kotlin.reflect.KMutableProperty1

class HealthCenterViewModel(app: Application) : MYBaseViewModel(app) {
    // 个人信息
    val personalInfo: MutableLiveData<PersonalInfo> = MutableLiveData()
    // 体重差异
    val weightDifference: MutableLiveData<String> = MutableLiveData("0")
    // BMI 面板在前（false 时为热量面板）
    val isShowBmi: MutableLiveData<Boolean> = MutableLiveData(true)
    val bmiStr: MutableLiveData<String> = MutableLiveData("")
    val calStr: MutableLiveData<String> = MutableLiveData("")
    val isSexSelected: MutableLiveData<Boolean> = MutableLiveData(true)
    val inputTitle: MutableLiveData<String> = MutableLiveData("")
    val inputValue: MutableLiveData<String> = MutableLiveData("")

    // 更新个人信息中特定属性，并触发LiveData通知
    fun <T> updateField(property: KMutableProperty1<PersonalInfo, T>, value: T) {
        // If no info is loaded, no property is set, yet the reassignment below still notifies
        // observers, with null.
        personalInfo.value?.let { info ->
            property.set(info, value)
        }
        // 触发LiveData通知
        personalInfo.value = personalInfo.value
    }
}
