package com.velnerel.accountants

import com.velnerel.accountants.database.RoomManager

/**
 * Robolectric gives each test a new Application and data folder, while RoomManager keeps its database in a
 * static: tests that use the database close and forget it first, so each starts from the bundled asset.
 */
object TestDb {
    fun reset() {
        // A companion's private property is a static field of the outer class.
        val field = RoomManager::class.java.getDeclaredField("db").apply { isAccessible = true }
        (field.get(null) as RoomManager?)?.close()
        field.set(null, null)
    }
}
