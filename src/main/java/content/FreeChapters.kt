package content

/**
 * Chapters open without VIP: the first chapter of each subject in the accountants_db asset.
 */
object FreeChapters {
    val chapterIds: Set<String> = setOf("1-1", "2-1")
}
