/*
 * Displays a list of Settings2 entries in a RecyclerView, one row per entry, each row showing an
 * icon and a label, and reports taps on a row to an optional listener. onCreateViewHolder inflates
 * a row and builds an AnswerViewHolder, which registers itself as the row's debounced click
 * handler. onBindViewHolder fills the row from the entry at that position. The items list and
 * listener are mutable properties that are read each time a row is bound or clicked.
 */
package app.game.phrase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.R.drawable as PhraseDrawableIds
import app.R.id as PhraseIds
import app.R.layout as PhraseLayoutIds
import app.model.Settings2
import app.network.check.setDebouncedClickListener

/**
 * A null items list is treated as empty, so no rows are shown.
 */
class AnswerAdapter(var items: List<Settings2>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, item: Settings2?)
    }

    var listener: OnItemClickListener? = null
    override fun getItemCount() = items?.size ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnswerViewHolder).apply {
            (items?.get(position)).let {
                // Binding also changes the model: level is overwritten with the row's position
                // each time that row is bound.
                it?.level = position
                text.text = it?.label ?: null
                // A null entry gets the normal icon. An entry whose enabled flag is set gets the
                // selected icon, and any other entry gets the normal one.
                if (it == null) {
                    icon.setBackgroundResource(PhraseDrawableIds.phrase_icon_answer_nor)
                } else {
                    if (it.enabled) {
                        icon.setBackgroundResource(PhraseDrawableIds.phrase_icon_answer_sel)
                    } else {
                        icon.setBackgroundResource(PhraseDrawableIds.phrase_icon_answer_nor)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnswerViewHolder(LayoutInflater.from(parent.context).inflate(PhraseLayoutIds.game_phrase_item_phrase_answer, parent, false))
    }

    inner class AnswerViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var icon: AppCompatImageView = v.findViewById(PhraseIds.item_phrase_answer_iv)!!
        var text: AppCompatTextView = v.findViewById(PhraseIds.item_phrase_answer_tv)!!
        override fun onClick(v: View?) {
            // layoutPosition is read when the click happens, so the item passed to the listener is
            // whatever items holds at that index at that moment.
            listener?.onItemClick(v, layoutPosition, items?.get(layoutPosition))
        }

        init {
            v.setDebouncedClickListener(this);
        }
    }
}
