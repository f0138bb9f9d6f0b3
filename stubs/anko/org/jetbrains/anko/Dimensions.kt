// Stand-in for Anko's dip (org.jetbrains.anko), not served for this Kotlin: dp to pixels.
package org.jetbrains.anko

import android.content.Context

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
