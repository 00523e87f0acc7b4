package app.ads.api

import io.reactivex.rxjava3.functions.Consumer

/** Once the requested page's turn comes, has the presenter load the next page of the list. */
class NextPageConsumer(val presenter: MessagePresenter, val page: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        presenter.loadPages(false)
    }
}
