/*
 * Shared Moshi instance that adds Kotlin reflection support and the ArrayList factory after
 * Moshi's built-in adapters.
 */
package com.velnerel.accountants.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiHolder {

    @JvmField
    val moshi: Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .addLast(CollectionJsonAdapter.factory)
        .build()

}
