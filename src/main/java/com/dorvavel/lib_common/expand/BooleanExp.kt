package com.dorvavel.lib_common.expand

/**
 * The result of a Boolean branch: WithData holds what the taken block returned, Otherwise means
 * the block did not run. `otherwise` then either returns that data or runs its own block.
 */
sealed class BooleanExp<out T>

object Otherwise : BooleanExp<Nothing>()

class WithData<T>(val data: T) : BooleanExp<T>()

/** Runs block when true. The functions are inline, so a `return` inside leaves the caller. */
inline fun <T> Boolean.yes(block: () -> T): BooleanExp<T> = if (this) WithData(block()) else Otherwise

/** Runs block when false. */
inline fun <T> Boolean.no(block: () -> T): BooleanExp<T> = if (this) Otherwise else WithData(block())

/** Same as yes. */
inline fun <T> Boolean.withData(block: () -> T): BooleanExp<T> = yes(block)

/** Same as yes. */
inline fun <T> Boolean.withTrue(block: () -> T): BooleanExp<T> = yes(block)

/** Runs block only when the first branch was not taken, else returns that branch's data. */
inline infix fun <T> BooleanExp<T>.otherwise(block: () -> T): T = when (this) {
    is Otherwise -> block()
    is WithData -> data
}

/** Runs block when false. */
inline fun Boolean.otherwise(block: () -> Unit) {
    if (!this) block()
}

/** Runs block when the string is null or empty. */
inline fun <T> String?.ifNullOrEmpty(block: () -> T): BooleanExp<T> = isNullOrEmpty().yes(block)
