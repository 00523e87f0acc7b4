package app.ads.api

/**
 * The injection module of the news pages without event tracking: the presenter it provides is the page's
 * [NewsPresenter] (ModuleProvider hands it on); it holds no state of its own.
 */
class Module
