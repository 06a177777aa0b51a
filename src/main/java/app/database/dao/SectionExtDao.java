/*
 * Declares the SectionExt operations that Room implements as coroutine suspend calls. Each takes a
 * Continuation and returns Object, which is either the result or a suspension marker.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.velnerel.accountants.database.table.SectionExt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface SectionExtDao {
    @Query("Delete From SectionExt ")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Update
    @Nullable
    Object update(@NotNull SectionExt record, @NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insert(@NotNull SectionExt record, @NotNull Continuation<? super Unit> continuation);

    /**
     * Resolves to the first matching row, or to null when no row has that sectionId.
     */
    @Query("SELECT * FROM SectionExt  WHERE sectionId = :sectionId")
    @Nullable
    Object findBySectionId(@NotNull String sectionId, @NotNull Continuation<? super SectionExt> continuation);
}
