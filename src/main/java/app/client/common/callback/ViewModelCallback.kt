package app.client.common.callback

import app.download.model.ResultCallback

/** A callback that receives whatever a view model or loader hands on (any value). */
fun interface ViewModelCallback : ResultCallback<Any?>
