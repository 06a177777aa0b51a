/*
 * Base Moshi adapter that reads and writes a collection as a JSON array and hands each element to
 * elementAdapter.
 */
package com.velnerel.accountants.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** Converts collections to JSON arrays containing their converted contents. */
abstract class CollectionJsonAdapter<C : Collection<T>, T> internal constructor(
    val elementAdapter: JsonAdapter<T>
) : JsonAdapter<C>() {

    /**
     * The result is always an ArrayList, cast without a check to C.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): C? {
        val result = ArrayList<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            // A JSON null element makes the !! throw a NullPointerException.
            result.add(elementAdapter.fromJson(reader)!!)
        }
        reader.endArray()
        return result as C
    }

    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        // A null value throws at the !!, so a null collection has to be handled before this method
        // is called.
        for (element in value!!) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    override fun toString() = "$elementAdapter.collection()"

    companion object {

        /**
         * The ArrayList factory exposed here is the one that MoshiHolder registers.
         */
        @JvmField
        val factory: ArrayListAdapterFactory = ArrayListAdapterFactory()
    }
}
