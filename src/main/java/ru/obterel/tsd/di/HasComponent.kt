package ru.obterel.tsd.di

/**
 * Host (activity or fragment) that holds a Dagger component for its children.
 */
interface HasComponent<T> {
    fun getComponent(): T
}
