/*
 * Lets subclasses run code before the platform's onCreate, using the same saved state. The default
 * does nothing.
 */
package com.fx.module_common_base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base: beforeOnCreate runs before the platform onCreate, so a subclass can prepare what
 * its onCreate needs (BaseCommonActivity creates its view model there).
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun beforeOnCreate(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }
}
