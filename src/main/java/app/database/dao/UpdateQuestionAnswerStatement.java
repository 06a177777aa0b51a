/*
 * Reusable statement that stores one question's answer, correctness and wrong flag. Callers bind
 * userAnswer, userAnswerIsRight, isWrong and id in that order.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;

public final class UpdateQuestionAnswerStatement extends SharedSQLiteStatement {
    public UpdateQuestionAnswerStatement(RoomManager __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE question set userAnswer = ?,userAnswerIsRight = ?,isWrong =? WHERE  id = ?";
    }
}
