package app.route.listener

/** Marks a component that handles route requests. */
interface HandlerProvider
