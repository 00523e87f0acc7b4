/*
 * Declares an empty class with no members or behavior.
 */
package app.ads.api

class Placeholder
