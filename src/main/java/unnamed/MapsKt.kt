/*
 * Builds maps from pairs into insertion-ordered LinkedHashMaps presized by mapCapacity, using the
 * shared empty map when no pairs are given; plus copies the receiver first, so the argument's
 * entries win on equal keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.EmptyMap

fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> =
    if (pairs.size > 0) pairs.toMap(LinkedHashMap(mapCapacity(pairs.size))) else emptyMap()


@Suppress("UNCHECKED_CAST")
fun <K, V> emptyMap(): Map<K, V> = EmptyMap as Map<K, V>

fun <K, V> Map<out K, V>.plus(map: Map<out K, V>): Map<K, V> {
    val result = LinkedHashMap<K, V>(this)
    result.putAll(map)
    return result
}

/**
 * For example, 6 expected entries give 6 + 6/3 = 8 slots, and sizes of 2^30 or more give
 * Int.MAX_VALUE.
 */
fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 3 -> expectedSize + 1
    expectedSize < 1073741824 -> expectedSize + expectedSize / 3
    else -> Int.MAX_VALUE
}

fun <K, V, M : MutableMap<in K, in V>> Array<out Pair<K, V>>.toMap(destination: M): M {
    destination.putPairs(this)
    return destination
}


fun <K, V> MutableMap<in K, in V>.putPairs(pairs: Array<out Pair<K, V>>) {
    for ((key, value) in pairs) {
        put(key, value)
    }
}
