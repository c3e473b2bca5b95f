/*
 * Open subclass of ViewAnimator, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.ViewAnimator

open class _ViewAnimator(ctx: Context) : ViewAnimator(ctx)
