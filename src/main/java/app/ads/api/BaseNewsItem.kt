/*
 * Abstract base that implements ResultCallback and declares nothing further itself.
 */
package app.ads.api

abstract class BaseNewsItem : ResultCallback
