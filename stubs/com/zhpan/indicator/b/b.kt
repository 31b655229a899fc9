// Replacement of zhpan indicator's IndicatorOptions (obfuscated as com.zhpan.indicator.b.b): the
// slider sizes read by the tree's com/zhpan/indicator/c/a.kt. f() = slider gap, l() = normal slider width.
package com.zhpan.indicator.b

class b {
    var sliderGap: Float = 0f
    var normalSliderWidth: Float = 0f
    var checkedSliderWidth: Float = 0f

    fun f(): Float = sliderGap

    fun l(): Float = normalSliderWidth
}
