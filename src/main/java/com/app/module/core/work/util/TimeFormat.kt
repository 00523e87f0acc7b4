package com.app.module.core.work.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The calendar's time as the works log it, e.g. 2024-05-01 01:00:01. */
fun Calendar.formatTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time)
