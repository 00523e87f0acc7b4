/*
 * Compares feature modules by a fixed key of zero, so every pair returns 0, meaning equal.
 */
package app.feature.registry

/**
 * 业务模块比较器：所有模块按相同的键比较，结果恒为相等
 */
class FeatureComparator<T> : Comparator<BaseFeature> {
    override fun compare(o1: BaseFeature, o2: BaseFeature): Int {
        val num1 = 0
        val num2 = 0
        return compareValues(num1, num2)
    }
}
