/*
 * Runs a count over the question table through the Room instance, ignoring the result.
 */
package com.velnerel.accountants.viewmodel

import com.velnerel.accountants.database.RoomManager

suspend fun preloadDatabase() {
    RoomManager.getInstance().questionDao().countAll()
}
