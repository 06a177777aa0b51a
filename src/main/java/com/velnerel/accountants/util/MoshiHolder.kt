package com.velnerel.accountants.util

import adapters.FallbackJsonAdapterFactory
import com.squareup.moshi.Moshi

object MoshiHolder {

    /**
     * Added last, both factories are consulted only after Moshi's built-in adapters.
     */
    @JvmField
    val moshi: Moshi = Moshi.Builder()
        .addLast(FallbackJsonAdapterFactory())
        .addLast(CollectionJsonAdapter.factory)
        .build()

}
