/*
 * Open subclass of ConstraintLayout, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx)
