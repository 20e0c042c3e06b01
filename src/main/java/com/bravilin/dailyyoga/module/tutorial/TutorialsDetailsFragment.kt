/*
 * Runs one tutorial practice screen, either for the tutorial passed in from the list or for the
 * entry of Tutorials.get() at currentIndex. The ViewModel's LiveData holds the shared state:
 * tutorialLiveData is the content shown, currentIndex and position track the step, and playState
 * drives statusText. goToNext moves playState from 0 (countdown, then play) to 1 and 2 (toggling
 * pause) and on to 3 (advance). Advancing is blocked for non-VIP users past the third tutorial,
 * and with autoNext on, reaching state 3 advances by itself.
 */
package com.bravilin.dailyyoga.module.tutorial

import android.os.Bundle
import android.view.View
import com.welsalia.common.VipHelper
import com.welsalia.common.util.SwitchUtil
import com.bravilin.dailyyoga.MyApplication
import com.bravilin.dailyyoga.databinding.FragmentTutorialsDetailsBinding
import com.bravilin.dailyyoga.module.base.MYBaseFragment
import com.bravilin.dailyyoga.module.tutorial.viewModel.TutorialsDetailsViewModel
import com.bravilin.dailyyoga.util.AdHelper
import com.bravilin.dailyyoga.util.DialogUtil
import com.bravilin.dailyyoga.util.Tutorials
import com.rainy.dialog.DialogFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TutorialsDetailsFragment : MYBaseFragment<FragmentTutorialsDetailsBinding, TutorialsDetailsViewModel>() {

    /**
     * The fragment's arguments Bundle is passed to the ViewModel constructor through Koin, so the
     * extras set by the list screen reach it.
     */
    override val viewModel by viewModel<TutorialsDetailsViewModel> { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        // In this branch the currentIndex observer is never registered, so later index changes
        // neither refresh content nor show the completion dialog, and goToNext must set
        // tutorialLiveData itself.
        if (viewModel.tutorialsBean != null) {
            // 如果 tutorialsBean 存在，直接显示对应的练习内容
            viewModel.tutorialLiveData.value = viewModel.tutorialsBean
            viewModel.currentIndex.value = viewModel.position
        } else {
            // 默认显示当前索引对应的练习内容
            viewModel.tutorialLiveData.value = Tutorials.get()[viewModel.currentIndex.value!!]

            viewModel.currentIndex.observe(viewLifecycleOwner) {
                // 当索引达到20时，弹出完成提示
                if (viewModel.currentIndex.value!! >= 20) {
                    // Returning playState to 0 means the next goToNext starts again from the
                    // countdown.
                    viewModel.playState.value = 0
                    DialogUtil.getInstance().showMessageDialog(requireActivity(),"完成提示","恭喜你，已经完成了所有教程，是否再来一轮?",
                        { navigateBack() },
                        {
                            // 重置教程
                            viewModel.currentIndex.value = 0
                            // position is reset as well because goToNext computes the next step
                            // from position, not from currentIndex.
                            viewModel.position = 0
                            viewModel.tutorialLiveData.value = Tutorials.get()[0]
                        })

                }
                else{
                    // 更新当前练习内容
                    viewModel.tutorialLiveData.value = Tutorials.get()[viewModel.currentIndex.value!!]
                }
            }
        }


        // Maps 1 to 暂停, 2 to 继续 and 3 to 下一步, while 0 and any unknown value show 准备.
        viewModel.playState.observe(viewLifecycleOwner,FunctionObserver(0){
            if(it==0) viewModel.statusText.value = "准备"
            else if(it==1) viewModel.statusText.value = "暂停"
            else if(it==2) viewModel.statusText.value = "继续"
            else if(it==3){
               viewModel.statusText.value = "下一步"
               // autoNext must be non-null. When it is true, reaching state 3 calls goToNext at
               // once, which takes its advance branch.
               if(MyApplication.autoNext.value!!)goToNext()
            }
            else viewModel.statusText.value = "准备"
        })

        AdHelper.showInterstitialAd(
            requireActivity(),
            "tutorial_inter_ad"
        )
        {  }
    }

    /**
     * Acts on the current playState value, and any state other than 0 to 3 does nothing.
     */
    fun goToNext(){
        when(viewModel.playState.value){
            0 -> viewModel.showCountdownDialog(requireActivity()){
                viewModel.playState.value = 1
                when(MyApplication.durationType.value){
                    // Duration types 0, 1 and 2 give 10, 20 and 40 seconds, and any other value
                    // leaves remainingSeconds unchanged.
                    0-> viewModel.remainingSeconds.value = 10
                    1-> viewModel.remainingSeconds.value = 20
                    2-> viewModel.remainingSeconds.value = 40
                 }
                // Only the first ready state schedules the timer; a later round and the next-step
                // branch reset remainingSeconds on the running task.
                if (!viewModel.timerScheduled) viewModel.timer.schedule(viewModel.timerTask, 0, 1000)
                viewModel.timerScheduled = true
            }
            1 -> viewModel.playState.value = 2
            2 -> viewModel.playState.value = 1
            3 -> {
                val next = viewModel.position + 1
                // On the last tutorial it returns with playState still 3, so nothing advances.
                if (next >= Tutorials.get().size) {
                    return
                }
                // 非会员只能练习前3个教程，超出时弹出购买弹窗

                if(SwitchUtil.isMainSwitchOn() && !VipHelper.isVip(requireContext()) && next>2)
                {
                    viewModel.loadGoodInfo { goodInfo ->
                        DialogFactory.create(VipDialogConfigAction(goodInfo)).show(requireActivity())
                    }
                }else{
                    // position is set before currentIndex because setting currentIndex can run its
                    // observer right away, and that observer reads the index.
                    viewModel.position = next
                    viewModel.currentIndex.value = next

                    viewModel.tutorialLiveData.value = Tutorials.get()[viewModel.position]
                    viewModel.showCountdownDialog(requireActivity()){
                        viewModel.playState.value = 1

                        // No timer is scheduled here. Play relies on the task already running from
                        // the first start, and only remainingSeconds is reset.
                        when(MyApplication.durationType.value){
                            0-> viewModel.remainingSeconds.value = 10
                            1-> viewModel.remainingSeconds.value = 20
                            2-> viewModel.remainingSeconds.value = 40
                        }
                    }
                }

            }
        }




    }

}
