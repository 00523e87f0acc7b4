/*
 * An empty class with no members or behaviour.
 */
package app.ads.api

class ApiConstants
