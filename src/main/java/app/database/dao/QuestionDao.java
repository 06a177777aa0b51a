package app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.velnerel.accountants.data.entity.QuestionChapterEntity;
import com.velnerel.accountants.database.table.Question;
import com.velnerel.accountants.database.table.QuestionOption;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用于管理题目各种属性的数据库操作
 */
@Dao
public interface QuestionDao {

    /**
     * 重置所有题目的答案
     */
    @Query("UPDATE question set userAnswer ='[]',userAnswerIsRight = 0,isCollect = 0,isWrong=0")
    @Nullable
    Object resetAnswers(@NotNull Continuation<? super Unit> continuation);

    /**
     * 根据题目ID查询
     * @param id 题目ID
     * @return 题目实体类
     */
    @Query("SELECT * FROM Question WHERE id = :id")
    @Nullable
    Object getQuestionById(long id,@NotNull Continuation<? super Question> continuation);

    /**
     * 根据小节ID查询
     * @param sectionId 小节ID
     * @return 本小节对应的全部题目的ID编号
     */
    @Query("SELECT id FROM Question WHERE sectionId = :sectionId")
    @Nullable
    Object getQuestionIdsBySection(@NotNull String sectionId, @NotNull Continuation<? super List<Long>> continuation);

    /**
     * 统计所有题目数量
     * @return 数目
     */
    @Query("SELECT COUNT(id) FROM Question ")
    @Nullable
    Object countAll(@NotNull Continuation<? super Integer> continuation);

    /**
     * 根据题目ID查询是否收藏
     * @param id 题目ID
     * @return 是否收藏
     */
    @Query("SELECT isCollect FROM Question WHERE id = :id")
    @Nullable
    Object isCollected(long id, @NotNull Continuation<? super Boolean> continuation);

    /**
     * 统计指定章节的各项数据，使用SQL语句
     * @param chapterId 章节ID
     * @return 各项统计数据
     */
    @Query("\n" +
            "SELECT  \n" +
            "  SUM(CASE WHEN userAnswerIsRight != 0 THEN 1 ELSE 0 END) AS completeCount,  \n" +
            "  SUM(CASE WHEN userAnswerIsRight = 1 THEN 1 ELSE 0 END) AS rightCount,\n" +
            "  SUM(CASE WHEN id !=0 THEN 1 ELSE 0 END) AS totalCount\n" +
            "FROM  \n" +
            "  question\n" +
            "  WHERE chapterId = :chapterId\n" +
            "    ")
    Object getChapterStatistics(@NotNull String chapterId, @NotNull Continuation<? super QuestionChapterEntity> continuation);


    /**
     * 查询错题ID集合
     * @return 错题ID集合
     */
    @Query("SELECT id FROM Question WHERE isWrong = 1 ")
    @Nullable
    Object getWrongQuestionIds(@NotNull Continuation<? super List<Long>> continuation);


    /**
     * 统计指定的专业的题目数量
     * @param subjectId 专业ID集合
     * @return 数量
     */
    @Query("SELECT COUNT(id) FROM Question WHERE subjectId IN (:subjectId)")
    Object countBySubjects(@NotNull List<Long> subjectId, @NotNull Continuation<? super Integer> continuation);

    /**
     * 根据小节ID查询小节的全部题目
     * @param sectionId 小节ID
     * @return 题目集合
     */
    @Query("SELECT * FROM Question WHERE sectionId = :sectionId")
    Object getQuestionsBySection( @NotNull String sectionId, @NotNull Continuation<? super List<Question>> continuation);
    /**
     * 查询收藏题目的ID集合
     * @return 收藏题目的ID集合
     */
    @Query("SELECT id FROM Question WHERE isCollect = 1 ")//查询标记为收藏的
    @Nullable
    Object getCollectedQuestionIds(@NotNull Continuation<? super List<Long>> continuation);
    /**
     * 设置题目的收藏属性
     * @param questionId 题目ID
     * @param collect 是否收藏
     */
    @Query("UPDATE question set isCollect = :collect WHERE id = :questionId")
    @Nullable
    Object setCollect(long questionId,boolean collect,@NotNull Continuation<? super Unit> continuation);


    /**
     * 更新题目的答案以及答案所属的各项数据
     * @param questionId 题目的ID
     * @param userAnswer 用户答案
     * @param userAnswerIsRight 用户答案是否正确0，未作答
     * @param isWrong 是否标记为错题
     */
    @Query("UPDATE question set userAnswer = :userAnswer,userAnswerIsRight = :userAnswerIsRight,isWrong =:isWrong WHERE  id = :questionId")
    @Nullable
    Object updateAnswer( long questionId, int userAnswerIsRight, @NotNull List<QuestionOption> userAnswer,boolean isWrong, @NotNull Continuation<? super Unit> continuation);

    /**
     * 查询指定专业下用户回答正确的题目数量
     * @param subjectId 专业ID集合
     * @return 回答正确的题目数量
     */
    @Query("SELECT COUNT(id) FROM Question WHERE subjectId IN (:subjectId) AND userAnswerIsRight!=0")
    Object countCorrectBySubjects(@NotNull List<Long> subjectId,@NotNull  Continuation<? super Integer> continuation);

    /**
     * 查询所有被标记为收藏的题目
     * @return 收藏的题目集合
     */
    @Query("SELECT * FROM Question WHERE isCollect = 1 ")
    Object getCollectedQuestions(@NotNull  Continuation<? super List<Question>> continuation);

    /**
     * 清除题目的错误标记
     * @param questionId 题目ID
     */
    @Query("UPDATE question set isWrong = 0 WHERE id = :questionId")
    @Nullable
    Object clearWrong(long questionId, @NotNull Continuation<? super Unit> continuation);

    /**
     * 查询被标记为错题的题目集合
     */
    @Query("SELECT * FROM Question WHERE isWrong = 1 ")
    Object getWrongQuestions(@NotNull Continuation<? super List<Question>> continuation);




}
