/*
 * Abstract base type with no members or behaviour of its own.
 */
package ru.obterel.tsd.view.base;

public abstract class BaseViewHolder {}
