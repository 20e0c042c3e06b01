/*
 * Base for the Robolectric tests on a 360×640dp xhdpi screen; it can save the personal info that
 * makes the splash skip the guide.
 */
package com.bravilin.dailyyoga

import com.bravilin.dailyyoga.util.AdHelper
import com.welsalia.common.VipHelper
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Base of the app's tests: each test gets a new application; the app-wide state is reset after it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    /**
     * Koin is stopped so that the next test's application can start it again; the LiveData values,
     * ad requests and VIP state are held in objects that outlive each application.
     */
    @After
    fun resetAppState() {
        stopKoin()
        MyApplication.durationType.value = 0
        MyApplication.autoNext.value = false
        AdHelper.requests.clear()
        VipHelper.setVip(false)
        VipHelper.orders.clear()
    }

    /**
     * The default JSON is a man (sex 0) with height 170, weight 60, intWeight 65 and target 55,
     * the values the health center tests expect.
     */
    fun savePersonalInfo(json: String = """{"sex":0,"height":"170","weight":"60","intWeight":"65","targetWeight":"55"}""") =
        com.rainy.ktx.a_2.a.editor.putString("personal_info", json).commit()
}
