package app.cleanup.page.event

import app.download.model.MediaItem

/** Posted on the EventBus when a chat-app scan has found the files of one kind ([type]): [value] holds them. */
data class TxCleanEvent(val type: Int, val value: MediaItem)
