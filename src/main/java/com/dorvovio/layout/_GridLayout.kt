/*
 * Open subclass of GridLayout, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.GridLayout

open class _GridLayout(ctx: Context) : GridLayout(ctx)
