/*
 * Adds CharSequence helpers for index ranges, range substrings, forward or backward searches for
 * any of several strings or chars, and splitting on string delimiters. Searches take String fast
 * paths where the receiver is a String and case matters, and otherwise step through indices,
 * comparing with regionMatches. splitToSequence gives DelimitedRangesSequence a lambda that finds
 * the next delimiter, then turns each range it yields into a substring.
 */
@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package unnamed

import kotlin.text.regionMatches as stringRegionMatches

/**
 * On an empty sequence this is 0..-1, which is an empty range.
 */
val CharSequence.indices: IntRange
    get() = IntRange(0, length - 1)

val CharSequence.lastIndex: Int
    get() = length - 1

val CharSequence.lines: CharIterator
    get() = CharSequenceIterator(this)

/**
 * The end is exclusive in subSequence, so the range 1..3 yields the characters at 1, 2 and 3.
 */
fun CharSequence.substring(range: IntRange): String =
    subSequence(range.start, range.endInclusive + 1).toString()


private fun CharSequence.findFirstOf(
    strings: Collection<String>, startIndex: Int, ignoreCase: Boolean, last: Boolean
): Pair<Int, String>? {
    // One case-sensitive delimiter can go straight to indexOf or lastIndexOf, with no per-index
    // loop.
    if (!ignoreCase && strings.size == 1) {
        val string = strings.single()

        val index = if (!last) indexOf(string, startIndex) else lastIndexOf(string, startIndex)

        return if (index < 0) null else index to string
    }

    // A forward scan covers startIndex (at least 0) through length inclusive, and a backward scan
    // runs from min(startIndex, lastIndex) down to 0.
    val indices = if (!last) IntRange(startIndex.coerceAtLeast(0), length) else startIndex.coerceAtMost(lastIndex).downTo(
            0
        )

    val firstIndex = indices.first
    val lastIndex = indices.last
    val increment = indices.step

    // An empty range, such as a forward start past length, means there is no match.
    if (increment > 0 && firstIndex > lastIndex || increment < 0 && firstIndex < lastIndex)
        return null

    var index = firstIndex
    if (this is String) {
        while (true) {
            // At each position the first delimiter in list order wins, so with "ab" listed before
            // "abc", "ab" is reported.
            val matchingString = strings.firstOrNull { it.stringRegionMatches(0, this, index, it.length, ignoreCase) }
            if (matchingString != null)
                return index to matchingString

            // The end is checked before stepping, so the index never moves past the range's last
            // value.
            if (index == lastIndex) return null
            index += increment
        }
    } else {
        while (true) {
            val matchingString = strings.firstOrNull { it.regionMatches(0, this, index, it.length, ignoreCase) }
            if (matchingString != null)
                return index to matchingString

            if (index == lastIndex) return null
            index += increment
        }
    }
}


private fun CharSequence.findFirstCharOf(
    chars: CharArray,
    startIndex: Int,
    ignoreCase: Boolean,
    last: Boolean
): Pair<Int, Char>? {
    if (!ignoreCase && chars.size == 1 && this is String) {
        val char = chars.single()

        val index = if (!last) indexOf(char, startIndex) else lastIndexOf(char, startIndex)

        return if (index < 0) null else index to char
    }


    // Unlike findFirstOf, a forward scan here stops at lastIndex, because get(index) at length
    // would be out of bounds.
    val indices = if (!last) IntRange(startIndex.coerceAtLeast(0), lastIndex) else startIndex.coerceAtMost(lastIndex)
        .downTo(0)

    val firstIndex = indices.first
    val lastIndex = indices.last

    if (indices.step > 0 && firstIndex > lastIndex || indices.step < 0 && firstIndex < lastIndex)
        return null

    var index = firstIndex
    while (true) {
        val charAtIndex = get(index)

        // When several chars match the same position, the earliest one in chars is returned.
        val matchedCharIndex = chars.indexOfFirst { it.equals(charAtIndex, ignoreCase) }
        if (matchedCharIndex >= 0)
            return index to chars[matchedCharIndex]

        if (index == lastIndex) return null
        index += indices.step
    }
}

fun CharSequence.regionMatches(
    thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean
): Boolean {
    // Out-of-bounds regions return false rather than throwing; for example, with a length of 5, a
    // region length of 3 and thisOffset 3, 3 > 2 fails.
    if (otherOffset < 0 || thisOffset < 0 || thisOffset > this.length - length || otherOffset > other.length - length)
        return false

    for (index in 0 until length) {
        if (!this[thisOffset + index].equals(other[otherOffset + index], ignoreCase))
            return false
    }
    return true
}


private fun CharSequence.indexOfRange(
    string: CharSequence, startIndex: Int, endIndex: Int, ignoreCase: Boolean, last: Boolean = false
): Int {
    val indices = if (!last) {
        IntRange(startIndex.coerceAtLeast(0), endIndex.coerceAtMost(this.length))
    } else {
        startIndex.coerceAtMost(lastIndex).downTo(endIndex.coerceAtLeast(0))
    }

    if (this is String && string is String) {
        for (index in indices) {
            if (string.stringRegionMatches(0, this, index, string.length, ignoreCase)) return index
        }
    } else {
        for (index in indices) {
            if (string.regionMatches(0, this, index, string.length, ignoreCase)) return index
        }
    }
    return -1
}


/**
 * A case-sensitive search on a String delegates to java.lang.String.indexOf; every other case
 * scans from startIndex to length.
 */
fun CharSequence.indexOf(string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int {
    return if (!ignoreCase && this is String)
        (this as java.lang.String).indexOf(string, startIndex)
    else
        indexOfRange(string, startIndex, length, ignoreCase)

}



/**
 * The backward scan stops at index 0, which endIndex sets to 0.
 */
fun CharSequence.lastIndexOf(string: String, startIndex: Int = lastIndex, ignoreCase: Boolean = false): Int {
    return if (!ignoreCase && this is String)
        (this as java.lang.String).lastIndexOf(string, startIndex)
    else
        indexOfRange(string, startIndex, 0, ignoreCase, true)
}


private fun CharSequence.rangesDelimitedBy(
    vararg delimiters: String,
    startIndex: Int = 0,
    ignoreCase: Boolean = false,
    limit: Int = 0
): Sequence<IntRange> {
    // A negative limit throws IllegalArgumentException before any scanning.
    require(limit >= 0) { "Limit must be non-negative, but was $limit." }
    val delimitersList = delimiters.asList()

    // The lambda gives the delimiter's start index paired with its length, so the caller can skip
    // past the delimiter.
    return DelimitedRangesSequence(this, startIndex, limit) { currentIndex ->
        findFirstOf(delimitersList, currentIndex, ignoreCase, false)?.let { it.first to it.second.length }
    }
}


fun CharSequence.splitToSequence(
    vararg delimiters: String,
    ignoreCase: Boolean = false,
    limit: Int = 0
): Sequence<String> {
    return rangesDelimitedBy(
        delimiters = *delimiters,
        ignoreCase = ignoreCase,
        limit = limit
    ).map { substring(it) }
}
