package com.velnerel.accountants.database.table

import androidx.lifecycle.MutableLiveData
import androidx.room.Ignore
import java.io.Serializable

data class QuestionOption(
    val id: Long,
    val option: String,
    val optionStr: String,
    var userResult: Int = 0,
    val isRight: Boolean
) : Serializable {
    /**
     * UI selection flag; outside the constructor, so equals and copy ignore it. Transient, as LiveData
     * can't be serialized.
     */
    @Ignore
    @Transient
    val isSelect = MutableLiveData(false)
}
