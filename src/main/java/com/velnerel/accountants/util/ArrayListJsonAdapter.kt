package com.velnerel.accountants.util

import com.squareup.moshi.JsonAdapter

/** Converts an ArrayList to a JSON array of its converted elements, and back. */
class ArrayListJsonAdapter<T>(elementAdapter: JsonAdapter<T>) :
    CollectionJsonAdapter<ArrayList<T>, T>(elementAdapter)
