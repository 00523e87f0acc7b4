/*
 * An RxJava Action that pops an index from the owner's history pages and posts it to pageRequests.
 * An empty stack, a failed pop or a negative index posts nothing.
 */
package app.ads.api

import io.reactivex.rxjava3.functions.Action

class IndexDispatcher(val owner: MessagePresenter) : Action {
    override fun run() {
        val history = owner.history
        var index = -1
        if (!history.pages.isEmpty()) {
            try {
                index = history.pages.pop()
            } catch (e: Exception) {
            }
        }
        val page: Int? = if (index < 0) null else index
        if (page != null) {
            owner.pageRequests.postValue(page)
        }
    }
}
