package app.ads.api

/**
 * The injection module of the news pages that track events: the presenter it provides is the page's
 * [EventTracker] (FactoryInjectedProvider hands it on); it holds no state of its own.
 */
class AdFactory
