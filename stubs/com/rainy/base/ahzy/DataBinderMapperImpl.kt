// Stand-in replacement for the androidx.databinding runtime, which no registry serves: this library's mapper, of no layout.
package com.rainy.base.ahzy

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
