package ru.obterel.data.db

/**
 * Order users are kept as JSON strings; the generated OrderDao_Impl passes the String lists of
 * OrderDbModel to UsersTypeConverter.
 */
typealias UserChatInfoDto = String
