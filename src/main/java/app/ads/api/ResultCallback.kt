/*
 * A single-method callback that binds a NewsFeedFragment result.
 */
package app.ads.api

interface ResultCallback {
    fun bind(result: NewsFeedFragment);
}
