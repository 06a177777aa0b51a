package typeholder

/**
 * Base of named type tokens: a subclass such as ObjectListTypeToken records T in its generic
 * superclass, where reflection can still read it after erasure.
 */
abstract class TypeHolder<T>
