/*
 * Subclass of TypeHolder with its type argument bound to List<Any>.
 */
package com.velnerel.accountants.util

import typeholder.TypeHolder

class ObjectListTypeToken : TypeHolder<List<Any>>()
