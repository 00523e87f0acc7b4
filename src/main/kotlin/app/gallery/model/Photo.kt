package app.gallery.model

/** A picture of the phone's gallery, by its file path. */
class Photo(val path: String?)
