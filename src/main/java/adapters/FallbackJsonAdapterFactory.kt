package adapters

/**
 * Builds adapters for Kotlin classes (QuestionOption, Section) by reflection: Moshi's own class
 * adapter refuses Kotlin types. This is moshi-kotlin's factory.
 */
typealias FallbackJsonAdapterFactory = com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
