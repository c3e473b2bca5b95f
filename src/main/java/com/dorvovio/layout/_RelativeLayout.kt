/*
 * Open subclass of RelativeLayout, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.RelativeLayout

open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx)
