package app.route.listener

/** Marks a component that handles route requests; its [handler] opens them. */
interface HandlerProvider {
    val handler: RouteHandler
        get() = RouteHandler
}
