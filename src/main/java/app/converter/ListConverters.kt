/*
 * Room type converters that store lists of QuestionOption and Section as JSON text through the
 * shared Moshi instance and parse that text back into lists. Either reader returns null when
 * fromJson produces null.
 */
package app.converter

import androidx.room.TypeConverter
import com.velnerel.accountants.database.table.QuestionOption
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.util.MoshiHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

object ListConverters {

    @TypeConverter
    @JvmStatic
    fun questionOptionsToJson(questionOption: List<QuestionOption>): String {
        return MoshiHolder.moshi.adapter(List::class.java).toJson(questionOption)
    }

    @TypeConverter
    @JvmStatic
    fun sectionsToJson(section: List<Section>): String {
        return MoshiHolder.moshi.adapter(List::class.java).toJson(section)
    }

    @TypeConverter
    @JvmStatic
    fun jsonToQuestionOptions(str: String): List<QuestionOption>? {
        // The parameterized List type tells Moshi the element class, so each JSON object is
        // decoded as a QuestionOption rather than a generic map; jsonToSections does the same for
        // Section.
        val type = Types.newParameterizedType(List::class.java, QuestionOption::class.java)
        val adapter: JsonAdapter<List<QuestionOption>> = MoshiHolder.moshi.adapter(type)
        return adapter.fromJson(str)
    }

    @TypeConverter
    @JvmStatic
    fun jsonToSections(str: String): List<Section>? {
        val type = Types.newParameterizedType(List::class.java, Section::class.java)
        val adapter: JsonAdapter<List<Section>> = MoshiHolder.moshi.adapter(type)
        return adapter.fromJson(str)
    }

}
