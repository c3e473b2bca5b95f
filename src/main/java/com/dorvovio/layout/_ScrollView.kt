/*
 * Open subclass of ScrollView, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.ScrollView

open class _ScrollView(ctx: Context) : ScrollView(ctx)
