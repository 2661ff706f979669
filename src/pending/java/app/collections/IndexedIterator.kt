/*
 * Steps through the source by position from 0 up to its size, returning each element once.
 */
package app.collections

class IndexedIterator(val source: ComponentViewModelFactory<Any>) : Iterator<Any> {
    var index = 0

    override fun hasNext(): Boolean = index < source.size

    override fun next(): Any = source[index++]
}
