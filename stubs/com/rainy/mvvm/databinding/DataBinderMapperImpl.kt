// Stand-in replacement for the androidx.databinding runtime, which no registry serves: this library's mapper, of no layout.
package com.rainy.mvvm.databinding

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
