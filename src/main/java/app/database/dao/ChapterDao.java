package app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.velnerel.accountants.database.table.Chapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 与章节相关的数据库操作接口
 */
@Dao
public interface ChapterDao {
    /**
     * 更新章节信息
     * @param chapter 待更新的章节数据
     */
    @Update
    @Nullable
    Object update(@NotNull Chapter chapter, @NotNull Continuation<? super Unit> continuation);

    /**
     * 根据专业ID查询该专业下的所有章节
     * @param subjectId 专业ID
     * @return 章节列表数据
     */
    @Query("SELECT * FROM Chapter WHERE subjectId = :subjectId")
    Object getChaptersBySubject(long subjectId ,@NotNull Continuation<? super List<Chapter>> continuation);

    /**
     * 根据章节ID更新练习进度
     * @param practicedNumber 已练题目数量
     * @param accuracy 正确率
     * @param chapterId 章节ID
     */
    @Query("UPDATE Chapter SET practicedNumber = :practicedNumber,accuracy = :accuracy  WHERE chapterId = :chapterId")
    void updateProgress(int practicedNumber, int accuracy,@NotNull String chapterId);

    /**
     * 查询所有章节的数据
     * @return 章节列表数据
     */
    @Query("SELECT * FROM Chapter")
    Object getAllChapters(@NotNull Continuation<? super List<Chapter>> continuation);

}
