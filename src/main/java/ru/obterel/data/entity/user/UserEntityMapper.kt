/*
 * Converts user, profile, rating and zone entities into their domain models field by field. The
 * list helpers map each element in input order and return a read-only copy, so an empty list
 * yields an empty result.
 */
package ru.obterel.data.entity.user

import javax.inject.Singleton

import ru.obterel.data.entity.zone.ZoneEntity
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.User
import ru.obterel.domain.model.user.Zone

@Singleton
class UserEntityMapper {

    private fun mapZone(from: ZoneEntity): Zone {
        return Zone(
            id = from.id,
            title = from.title,
            code = from.code,
            isSelected = from.isSelected
        )
    }

    /**
     * Delegates each element to mapUser.
     */
    fun mapUsers(from: List<UserEntity>): List<User> {
        return arrayListOf<User>()
            .apply {
                from.forEach {
                    add(mapUser(it))
                }
            }
            .toList()
    }

    /**
     * The numeric id is turned into a string with toString; every other field is copied as is.
     */
    fun mapProfile(from: ProfileEntity): Profile {
        return Profile(
            name = from.name,
            surname = from.surname,
            email = from.email,
            phone = from.phone,
            id = from.id.toString(),
            patronymic = from.patronymic,
            photoUrl = from.photoUrl,
            jobTitle = from.jobTitle,
            storeName = from.storeName
        )
    }

    /**
     * score is converted with toLong, while all other fields pass through unchanged.
     */
    fun mapRating(from: RatingEntity): Rating {
        return Rating(
            id = from.id,
            title = from.title,
            position = from.position,
            score = from.score.toLong(),
            count = from.count,
            workTime = from.workTime,
            ordersCount = from.ordersCount,
            tasksCount = from.tasksCount
        )
    }

    /**
     * The domain zone field receives the entity's zoneId.
     */
    fun mapUser(from: UserEntity): User {
        return User(
            id = from.id,
            name = from.name,
            surname = from.surname,
            zone = from.zoneId
        )
    }

    /**
     * Delegates each element to mapZone, keeping the input order.
     */
    fun mapZones(from: List<ZoneEntity>): List<Zone> {
        return arrayListOf<Zone>()
            .apply {
                from.forEach {
                    add(mapZone(it))
                }
            }
            .toList()
    }
}
