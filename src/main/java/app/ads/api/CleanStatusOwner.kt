/*
 * Abstract base that implements ResultCallback, adding no members of its own.
 */
package app.ads.api

abstract class CleanStatusOwner : ResultCallback
