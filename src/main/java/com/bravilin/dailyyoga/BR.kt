/*
 * Fixed integer ids for data-binding variables; bindings compare them in setVariable and pass them
 * to notifyPropertyChanged to say which variable changed.
 */
package com.bravilin.dailyyoga

/** 数据绑定变量的编号，与 DataBinderMapperImpl.InnerBrLookup 相同 */
object BR {
    /**
     * 0 means the whole object changed rather than one property;
     * FragmentHomePageBindingImpl.onFieldChange reacts to this id alone.
     */
    const val _all = 0
    const val checked = 1
    const val descColor = 2
    const val detail = 3
    const val goneImage = 4
    const val goneRight = 5
    const val goodInfo = 6
    const val icon = 7
    const val imgRs = 8
    const val isGone = 9
    const val lineColor = 10
    const val loadMoreState = 11
    const val onClickBack = 12
    const val onClickCancel = 13
    const val onClickClose = 14
    const val onClickConfirm = 15
    const val onClickGotoComment = 16
    const val onClickJump = 17
    const val onItemClickListener = 18
    const val page = 19
    const val position = 20
    const val title = 21
    const val titleColor = 22
    const val url = 23
    const val viewModel = 24
}
