package app.ads.state

/**
 * 自定义的数据模型 TypedFlag.
 *
 * 该类用于将一个 `Int` 类型的值与一个 `Function0<Boolean>` 类型的条件组合在一起。
 *
 * @property type 代表类型的整数值。
 * @property flag 一个返回布尔值的函数。
 */
data class TypedFlag(
    val type: Int,
    val flag: () -> Boolean
)
