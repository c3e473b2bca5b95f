/*
 * Open subclass of ImageSwitcher, built from a Context alone, adding no members.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.ImageSwitcher

open class _ImageSwitcher(ctx: Context) : ImageSwitcher(ctx)
