/*
 * Moshi adapter factory that only claims unannotated ArrayList types. It resolves an adapter for
 * the element type and wraps an ArrayListJsonAdapter with nullSafe.
 */
package com.velnerel.accountants.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ArrayListAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        // Any other type, or any type with annotations, returns null so Moshi moves on to its next
        // factory.
        return if (annotations.isEmpty() && rawType === ArrayList::class.java) {
            val elementAdapter = moshi.adapter<Any?>(Types.collectionElementType(type, Collection::class.java))
            ArrayListJsonAdapter(elementAdapter).nullSafe()
        } else {
            null
        }
    }

}
