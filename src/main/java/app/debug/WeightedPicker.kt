package app.debug

import kotlin.random.Random

/** Picks one of its items at random, each as often as its weight says. */
class WeightedPicker<T> {

    /** One choice of the picker. */
    class WeightedItem<T>(val value: T) {
        /** The weight it was added with. */
        var weight = 0
    }

    private val items = ArrayList<Pair<WeightedItem<T>, Int>>()

    fun addItem(item: WeightedItem<T>, weight: Int) {
        item.weight = weight
        items.add(item to weight)
    }

    /** An item, drawn by weight. */
    fun pickItem(random: Random = Random.Default): WeightedItem<T> {
        var left = random.nextInt(items.sumOf { it.second })
        for ((item, weight) in items) {
            if (left < weight) return item
            left -= weight
        }
        return items.last().first
    }

    /** Same as [pickItem]. */
    fun nextItem(): WeightedItem<T> = pickItem()

    /** The value of an item drawn by weight. */
    fun pick(): T = pickItem().value
}
