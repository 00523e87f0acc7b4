/*
 * Abstract base that implements ResultCallback and adds no members of its own.
 */
package app.ads.api

abstract class BaseNewsBinder : ResultCallback
