/*
 * Supplies the QuestionDao from the RoomManager singleton, in a form usable as a lazy initializer.
 */
package com.velnerel.accountants.ui.dialog

import app.database.dao.QuestionDao

import com.velnerel.accountants.database.RoomManager

/**
 * Room DAO 提供者
 */
object RoomDaoProvider : () -> QuestionDao {
    override fun invoke(): QuestionDao = RoomManager.getInstance().questionDao()
}
