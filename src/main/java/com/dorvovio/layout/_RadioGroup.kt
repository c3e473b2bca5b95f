/*
 * Open subclass of RadioGroup, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.RadioGroup

open class _RadioGroup(ctx: Context) : RadioGroup(ctx)
