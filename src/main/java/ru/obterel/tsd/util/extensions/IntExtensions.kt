package ru.obterel.tsd.util.extensions

/**
 * True when every bit of [flag] is set in this mask.
 */
fun Int.hasFlag(flag: Int): Boolean = this and flag == flag
