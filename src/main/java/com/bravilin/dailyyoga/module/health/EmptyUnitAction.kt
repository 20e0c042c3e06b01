/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.bravilin.dailyyoga.module.health

/**
 * 空的Unit回调
 */
object EmptyUnitAction: () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
