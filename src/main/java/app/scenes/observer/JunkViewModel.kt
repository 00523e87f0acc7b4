package app.scenes.observer

/**
 * The scene landing's view model under the name its pages (ScenesActivity, ScenesDetailFragment, the landing
 * headers and contents) give it: it is CountdownHost, the scene page's task runner and ad wait.
 */
typealias JunkViewModel = CountdownHost
