/*
 * Wraps androidx Pair creation and splits lists into fixed-size chunks, padding the last chunk to
 * full size.
 */
package net.evderen.gugong.common.extensions

import androidx.core.util.Pair

fun <F, S> androidPair(first: F, second: S) = Pair.create(first, second)

fun <T> List<T>.chunkedAndPadded(size: Int, creator: () -> T): List<List<T>> {
    val chunkedList = chunked(size).toMutableList()

    // 如果最后一个子列表的大小小于给定的块大小，用 creator 创建的元素补齐
    chunkedList.lastOrNull()?.let { lastChunk ->
        if (lastChunk.size < size) {
            // For example, 5 items with size 2 chunk as 2, 2, 1, and the last chunk gets one
            // creator() element, giving 2, 2, 2.
            val remainingSize = size - lastChunk.size
            val paddedChunk = (1..remainingSize).map { creator() }
            chunkedList[chunkedList.lastIndex] = lastChunk + paddedChunk
        }
    }

    return chunkedList
}
