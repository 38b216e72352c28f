@file:JvmName("f_2")

package g.e.b

/**
 * Shared result for empty input, so no new array is allocated when there is nothing to copy.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val i = collection.iterator()
    // The size is only a hint. If the iterator is already empty, the collection shrank, so the
    // result is empty.
    if (!i.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var r = 0
    while (true) {
        val place = r++
        result[place] = i.next()
        if (place + 1 >= result.size) {
            if (!i.hasNext()) return result
            // Grow by half; on overflow fall back to the largest allowed size
            var newCapacity = (r * 3 + 1) ushr 1
            // Overflow can make the new capacity not exceed r, so clamp it to Int.MAX_VALUE - 2.
            if (newCapacity <= r) {
                if (r >= Int.MAX_VALUE - 1 - 1) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 1 - 1
            }
            result = result.copyOf(newCapacity)
        } else if (!i.hasNext()) {
            // Fewer elements came than size promised, so trim the array to r.
            return result.copyOf(r)
        }
    }
}

fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null at index 0 marks the caller's array as holding no elements.
            array[0] = null
        }
        return array
    }
    val i = collection.iterator()
    if (!i.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    // Reuse the caller's array if it fits. Otherwise allocate one with the same component type.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var r = 0
    while (true) {
        val place = r++
        result[place] = i.next()
        if (place + 1 >= result.size) {
            if (!i.hasNext()) return result
            // Grow by half; on overflow fall back to the largest allowed size
            var newCapacity = (r * 3 + 1) ushr 1
            if (newCapacity <= r) {
                if (r >= Int.MAX_VALUE - 1 - 1) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 1 - 1
            }
            result = result.copyOf(newCapacity)
        } else if (!i.hasNext()) {
            // place + 1 < size here, so index r exists. The null marks the end of the copied
            // elements.
            if (result === array) {
                array[r] = null
                return array
            } else {
                return result.copyOf(r)
            }
        }
    }
}
