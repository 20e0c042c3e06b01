/*
 * Runs a four-page setup guide in a ViewPager. It builds or reuses one instance of each
 * PersonalInfo page, and the pager adapter hands out those same instances, so the fields below
 * always point at the pages on screen. As the user swipes, the page listener switches the bottom
 * buttons between the start button and the next/finish row. A SexEvent posted from the first page
 * arrives through EventBus and fills the other three pages with an image and default height and
 * weight. Registration happens once the activity is created and is undone in onDestroyView.
 */
package com.bravilin.dailyyoga.module.splash.guide

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.BaseViewModel
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.FragmentGuideInBinding
import com.bravilin.dailyyoga.databinding.FragmentPersonalFourBinding
import com.bravilin.dailyyoga.databinding.FragmentPersonalThreeBinding
import com.bravilin.dailyyoga.databinding.FragmentPersonalTwoBinding
import com.bravilin.dailyyoga.module.base.MYBaseFragment
import com.bravilin.dailyyoga.module.base.MYBaseViewModel
import event.SexEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideInFragment : MYBaseFragment<ViewDataBinding, MYBaseViewModel>() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Resolved lazily through Koin and also returned by provideViewModel.
     */
    override val viewModel: MYBaseViewModel by viewModel()

    override val layoutId = R.layout.fragment_guide_in

    lateinit var oneFragment: PersonalInfoOne
    lateinit var twoFragment: PersonalInfoTwo
    lateinit var threeFragment: PersonalInfoThree
    lateinit var fourFragment: PersonalInfoFour

    var selectedPage = INITIAL_PAGE

    var heightValue = ""
    var weightValue = ""
    var goalValue = ""

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The layout reaches this fragment through its page variable, and the lifecycle owner lets
        // bound LiveData refresh the views.
        getBinding<FragmentGuideInBinding>().page = this
        getBinding<FragmentGuideInBinding>().lifecycleOwner = this
        // Paired with unregister in onDestroyView, so each view creation registers exactly once.
        // Registering the same subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this)


        // After a rotation the child manager gives back the pages it restored; the pager shows those
        val restored = childFragmentManager.fragments
        // A new page is created only when the child manager restored none of that type. With no
        // restored pages, all four are fresh instances.
        oneFragment = restored.filterIsInstance<PersonalInfoOne>().firstOrNull() ?: PersonalInfoOne()
        twoFragment = restored.filterIsInstance<PersonalInfoTwo>().firstOrNull() ?: PersonalInfoTwo()
        threeFragment = restored.filterIsInstance<PersonalInfoThree>().firstOrNull() ?: PersonalInfoThree()
        fourFragment = restored.filterIsInstance<PersonalInfoFour>().firstOrNull() ?: PersonalInfoFour()
        val fragments: List<MYBaseFragment<*, *>> =
            listOf<MYBaseFragment<*, *>>(oneFragment, twoFragment, threeFragment, fourFragment)


        // With 4 pages the limit is 3, so every page keeps its view while any other page is shown.
        // onMessageEvent depends on this because it writes straight into the bindings of pages 2
        // to 4.
        getBinding<FragmentGuideInBinding>().viewPager.offscreenPageLimit = fragments.size - 1
        getBinding<FragmentGuideInBinding>().viewPager.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                // Returns the held instance instead of building a new one, so the lateinit fields
                // match what the pager displays.
                return fragments[position]

            }
        }


        getBinding<FragmentGuideInBinding>().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


            }

            override fun onPageSelected(position: Int) {
                //  第一页只显示开始按钮，其余页面显示下一步按钮，最后一页更换按钮文字
                if (position == 0) {
                    getBinding<FragmentGuideInBinding>().tvFirst.visibility = View.VISIBLE
                    getBinding<FragmentGuideInBinding>().llNext.visibility = View.GONE
                } else {
                    getBinding<FragmentGuideInBinding>().tvFirst.visibility = View.GONE
                    getBinding<FragmentGuideInBinding>().llNext.visibility = View.VISIBLE


                    // Position 3 is the last of the 4 pages. Swiping from 3 back to 2 restores the
                    // next-step label in the else branch.
                    if (position == 3) {
                        getBinding<FragmentGuideInBinding>().tvNext.text="踏入变美之旅"

                    }else{

                        getBinding<FragmentGuideInBinding>().tvNext.text="下一步"

                    }


                }
            }

            override fun onPageScrollStateChanged(state: Int) {


            }
        })

    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the view and text updates below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(sexEvent: SexEvent) {

        // Sex 0 gets the men image with defaults of 160 and 50. Any other value gets the women
        // image with 175 and 65.
        if (sexEvent.userInfo.sex == 0) {
            twoFragment.getBinding<FragmentPersonalTwoBinding>().ivType.setImageResource(R.drawable.men)
            threeFragment.getBinding<FragmentPersonalThreeBinding>().ivType.setImageResource(R.drawable.men)
            fourFragment.getBinding<FragmentPersonalFourBinding>().ivType.setImageResource(R.drawable.men)
            // The field and the EditText are both set, so the stored value matches the field even
            // before any text watcher runs.
            twoFragment.height="160"
            twoFragment.getBinding<FragmentPersonalTwoBinding>().etHeight.setText("160")
            threeFragment.weight="50"
            threeFragment.getBinding<FragmentPersonalThreeBinding>().etWeight.setText("50")
            // Page four has a private setter, so it goes through setWeight, which updates both the
            // value and its own field.
            fourFragment.setWeight("50")
        } else {
            twoFragment.getBinding<FragmentPersonalTwoBinding>().ivType.setImageResource(R.drawable.women)
            threeFragment.getBinding<FragmentPersonalThreeBinding>().ivType.setImageResource(R.drawable.women)
            fourFragment.getBinding<FragmentPersonalFourBinding>().ivType.setImageResource(R.drawable.women)
            twoFragment.height="175"
            twoFragment.getBinding<FragmentPersonalTwoBinding>().etHeight.setText("175")
            threeFragment.weight="65"
            threeFragment.getBinding<FragmentPersonalThreeBinding>().etWeight.setText("65")
            fourFragment.setWeight("65")
        }


    }

}
