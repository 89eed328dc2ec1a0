/*
 * Dagger scope; each component annotated with it keeps one instance of every binding so marked.
 */
package ru.obterel.tsd.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFlowFragment
