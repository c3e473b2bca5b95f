/*
 * Open subclass of FrameLayout, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.FrameLayout

open class _FrameLayout(ctx: Context) : FrameLayout(ctx)
