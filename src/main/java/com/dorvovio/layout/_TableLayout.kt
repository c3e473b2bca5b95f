/*
 * Open subclass of TableLayout, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.TableLayout

open class _TableLayout(ctx: Context) : TableLayout(ctx)
