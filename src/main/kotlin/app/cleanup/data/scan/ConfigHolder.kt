package app.cleanup.data.scan

/** A junk scan's state and what it found so far (a StorageTask's page), under the name the cleanup home's header gives it. */
typealias ConfigHolder = app.download.model.MediaPage
