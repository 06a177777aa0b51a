package com.velnerel.accountants.data.entity

import java.io.Serializable

/**
 * A subject shown on the home page; img is the drawable id of its cover.
 */
data class SubjectEntity(val subjectId: Long, val name: String, val img: Int) : Serializable
