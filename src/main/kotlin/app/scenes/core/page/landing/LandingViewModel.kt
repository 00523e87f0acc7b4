package app.scenes.core.page.landing

/**
 * The landing page's view model under the name ScenesLandingFragment gives it: the scene page's own view model
 * (CountdownHost), shared with ScenesActivity, whose scene is the page's controller.
 */
typealias LandingViewModel = app.scenes.observer.CountdownHost

/** The landing page's view-model factory: the scene pages' one. */
typealias LandingViewModelFactory = app.scenes.observer.ViewModelFactory
