package app.ads.api

import o0oo0o0.o0000.o0000.o000o00o.o000o00o

object PendingQueueAction : (Any?) -> Unit {
    override fun invoke(items: Any?) {
        val pending =
            items as List<FeedItem>
        if (pending.isNotEmpty()) {
            synchronized(PostQueue.pendingPages) {
                PostQueue.pendingPages.add(pending)
                if (pending.isNotEmpty()) {
                    val request = o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o0Oo0.o0Oo0(ListSaveOnSubscribe(pending))
                        .OooooO0(o0oo0o0.o0000.o0000.ooOOoOo0.o0000.ooO0O0O_3)
                    request.o000o00o(onNext = LogAction)
                }
            }
        }
    }
}
