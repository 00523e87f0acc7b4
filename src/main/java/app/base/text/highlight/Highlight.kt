package app.base.text.highlight

import app.notification.style.NotificationBuilder

/** [text] with each of [keys] shown bold in [color]. */
fun highlightText(text: CharSequence, keys: Array<out String?>, color: Int): CharSequence =
    NotificationBuilder.build(text, keys, color)
