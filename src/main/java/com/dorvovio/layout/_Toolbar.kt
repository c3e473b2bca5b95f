/*
 * Open subclass of the AppCompat Toolbar, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context

import androidx.appcompat.widget.Toolbar

open class _Toolbar(ctx: Context) : Toolbar(ctx)
