package app.game.award.counter

/** The award settings stored on the server: the current [value], its precision [unit] and the [max] and [min] bounds. */
class DecimalConfig(
    var value: String? = null,
    var unit: Int? = null,
    var max: String? = null,
    var min: String? = null
)
