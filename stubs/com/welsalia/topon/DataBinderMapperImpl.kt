// Stand-in replacement for the androidx.databinding runtime, which no registry serves: this library's mapper, of no layout.
package com.welsalia.topon

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
