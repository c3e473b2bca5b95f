/*
 * Open subclass of GridView, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.GridView

open class _GridView(ctx: Context) : GridView(ctx)
