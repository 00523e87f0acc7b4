package app.session.core

/** A listener of a plugin, added to and removed from it through [PluginHost]. */
interface AdLog
