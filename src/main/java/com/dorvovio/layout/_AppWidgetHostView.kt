/*
 * Open subclass of AppWidgetHostView, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.appwidget.AppWidgetHostView
import android.content.Context

open class _AppWidgetHostView(ctx: Context) : AppWidgetHostView(ctx)
