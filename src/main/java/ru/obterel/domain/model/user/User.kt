/*
 * A user by id and name; zone may be null.
 */
package ru.obterel.domain.model.user

data class User(val id: Int, val name: String, val surname: String, val zone: Int?)
