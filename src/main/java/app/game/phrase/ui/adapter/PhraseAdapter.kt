/*
 * Displays a list of Profile entries as rows, each with an icon and a text view, and has no click
 * handling. Whether each view is visible is decided from the profile's title, active flag and
 * note. Binding also writes the row's position into the profile's index.
 */
package app.game.phrase.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.R.drawable as PhraseDrawableIds
import app.R.id as PhraseIds
import app.R.layout as PhraseLayoutIds
import app.model.Profile

class PhraseAdapter(var items: List<Profile>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null items list is treated as empty, so no rows are shown.
     */
    override fun getItemCount() = items?.size ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhraseViewHolder).apply {
            (items?.get(position)).let {
                if (it == null) {
                    // A null entry shows only the icon. No background is set on this path, so the
                    // icon keeps the one it already had.
                    icon.visibility = View.VISIBLE
                    text.visibility = View.GONE
                } else {
                    it.index = position
                    // A title that is null or empty hides both views, leaving the row blank.
                    if (TextUtils.isEmpty(it.title)) {
                        icon.visibility = View.GONE
                        text.visibility = View.GONE
                    } else {
                        icon.visibility = View.VISIBLE
                        // An active row shows the selected icon and displays the note rather than
                        // the title. For example, with title "A" and note "B" it shows "B"; if the
                        // note is empty, only the icon is visible.
                        if (it.active) {
                            icon.setBackgroundResource(PhraseDrawableIds.phrase_icon_text_sel)
                            if (!TextUtils.isEmpty(it.note)) {
                                text.visibility = View.VISIBLE
                                text.text = it.note
                            } else {
                                text.visibility = View.GONE
                            }
                        } else {
                            // An inactive row shows the title with the normal icon, and its note
                            // is ignored.
                            text.visibility = View.VISIBLE
                            text.text = it.title
                            icon.setBackgroundResource(PhraseDrawableIds.phrase_icon_text_nor)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhraseViewHolder(LayoutInflater.from(parent.context).inflate(PhraseLayoutIds.game_phrase_item_phrase, parent, false))
    }

    /**
     * This is a nested class rather than an inner one, so a holder cannot reach the adapter's
     * items.
     */
    class PhraseViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val icon: AppCompatImageView = v.findViewById(PhraseIds.item_phrase_iv)!!
        val text: AppCompatTextView = v.findViewById(PhraseIds.item_phrase_tv)!!
    }
}
