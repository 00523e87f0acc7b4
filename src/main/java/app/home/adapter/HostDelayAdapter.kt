/*
 * Binds each RankedItem in a recycler list to a row showing its icon, its name and a delay
 * reading. Rows are HostDelayViewHolder instances built from one layout. bind chooses one of three
 * displays: a progress bar while delayEnabled is false or the item's state is 1, a coloured
 * numeric delay when the state is 2 and priority is non-negative, or a red status note otherwise.
 * delayEnabled is adapter-wide state read on each bind, so changing it affects a row only when
 * that row is next bound.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.databinding.ScenesItemHostDelayBinding
import app.scene.model.RankedItem
import app.ui.mvvm.BindingAdapter

class HostDelayAdapter : BindingAdapter<RankedItem>() {
    /**
     * When false, bind shows the progress bar on every row whatever its state; showStatus also
     * reads it to decide whether lagTime is shown.
     */
    var delayEnabled = false

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.scenes_item_host_delay, group, false)
        return HostDelayViewHolder(view)
    }

    // Picks the indicator colour for a delay value; anything negative or above 500 is red.
    fun getDelayColor(delay: Int, view: View): Int {
        return view.context.resources.run {
            // Ranges are inclusive. For example, 45 falls in 31..50 and gives green_60c48b, 150
            // gives red_f59285, and -1 or 501 reach else.
            when (delay) {
                in 0..30 -> ResourcesCompat.getColor(this, R.color.green_15b464, null)
                in 31..50 -> ResourcesCompat.getColor(this, R.color.green_60c48b, null)
                in 51..100 -> ResourcesCompat.getColor(this, R.color.green_7acc9c, null)
                in 101..200 -> ResourcesCompat.getColor(this, R.color.red_f59285, null)
                in 201..500 -> ResourcesCompat.getColor(this, R.color.red_f47f6f, null)
                else -> ResourcesCompat.getColor(this, R.color.textRed, null)
            }
        }
    }

    inner class HostDelayViewHolder(view: View) : BindingViewHolder(view) {
        /**
         * Icon and name are set on every bind; item.code is used directly as a drawable resource
         * id.
         */
        override fun bind(item: RankedItem) {
            item
            (binding as ScenesItemHostDelayBinding).let {
                it.ivState.setImageResource(item.code)
                it.name.text = item.name
                if (!delayEnabled) {
                    showLoading()
                } else when (item.state) {
                    1 -> {
                        showLoading()
                    }

                    2 -> {
                        // A state-2 item with priority -1 or lower gets the status display instead
                        // of a number.
                        if (item.priority <= -1) {
                            showStatus(item)
                        } else {
                            // The label is picked by the same ranges that getDelayColor uses.
                            it.lagTime.text = when (item.priority) {
                                in Int.MIN_VALUE..-1 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 46)
                                in 0..30 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 39)
                                in 31..50 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 171)
                                in 51..100 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 142)
                                in 101..200 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 181)
                                in 201..500 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 133)
                                else -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 223)
                            }
                            it.lagTime.isVisible = true
                            // For example, priority 80 gives green_7acc9c.
                            it.lagTime.setTextColor(getDelayColor(item.priority, it.lagTime))
                            it.lagTime.background = null
                            it.pbState.isVisible = false
                            // The note shows the raw priority, e.g. "80", in the primary text
                            // colour.
                            it.tvNote.text = "${item.priority}"
                            it.tvNote.setTextColor(
                                ResourcesCompat.getColor(it.tvNote.resources, R.color.primaryTextColor, null)
                            )
                            it.tvNote.isVisible = true
                        }
                    }

                    else -> {
                        showStatus(item)
                    }
                }
            }
        }

        fun showLoading() {
            (binding as ScenesItemHostDelayBinding).run {
                // isInvisible keeps lagTime's layout space, whereas showStatus hides it with
                // isVisible = false, which frees the space.
                lagTime.isInvisible = true
                pbState.isVisible = true
                tvNote.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 3)
                tvNote.setTextColor(ResourcesCompat.getColor(tvNote.resources, R.color.primaryTextColor, null))
            }
        }

        fun showStatus(data: RankedItem) {
            (binding as ScenesItemHostDelayBinding).run {
                // lagTime takes its colour from getDelayColor, so priority -5 gives textRed.
                if (delayEnabled) {
                    lagTime.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 156)
                    lagTime.isVisible = true
                    lagTime.setTextColor(getDelayColor(data.priority, lagTime))
                } else {
                    lagTime.isVisible = false
                }

                pbState.isVisible = false

                tvNote.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 98)
                // This is the only display that sets the note in textRed; the other two use
                // primaryTextColor.
                tvNote.setTextColor(ResourcesCompat.getColor(tvNote.resources, R.color.textRed, null))
                tvNote.isVisible = true
            }
        }
    }
}
