package app.ads.api

/** Base of the injection components that fill a news page's view-model factory and presenter. */
abstract class BaseComponent : ResultCallback
