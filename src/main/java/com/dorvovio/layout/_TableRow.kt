/*
 * Open subclass of TableRow, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.TableRow

open class _TableRow(ctx: Context) : TableRow(ctx)
