/*
 * Open subclass of HorizontalScrollView, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.HorizontalScrollView

open class _HorizontalScrollView(ctx: Context) : HorizontalScrollView(ctx)
