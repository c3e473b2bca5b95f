/*
 * Open subclass of LinearLayout, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.LinearLayout

open class _LinearLayout(ctx: Context) : LinearLayout(ctx)
