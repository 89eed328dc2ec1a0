/*
 * A user's profile; fullName derives the display name from three parts.
 */
package ru.obterel.domain.model.user

data class Profile(
    val name: String,
    val surname: String,
    val email: String?,
    val phone: String?,
    val id: String,
    val patronymic: String?,
    val photoUrl: String?,
    val jobTitle: String?,
    val storeName: String?
) {
    /**
     * listOfNotNull drops only a null patronymic: surname A, name B, patronymic null gives "A B".
     */
    val fullName: String
        get() = listOfNotNull(surname, name, patronymic).joinToString(" ")
}
