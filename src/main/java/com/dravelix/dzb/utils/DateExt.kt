package com.dravelix.dzb.utils

import android.text.format.DateUtils

/** True when this time stamp (milliseconds) falls on today's date. */
fun Long.isToday(): Boolean = DateUtils.isToday(this)
