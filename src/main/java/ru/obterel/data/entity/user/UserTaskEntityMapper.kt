package ru.obterel.data.entity.user

import javax.inject.Singleton

/** Its mapping members come with the task data store that uses them. */
@Singleton
class UserTaskEntityMapper
