/*
 * Holds the socket connection settings read from JSON by Gson, with value equality and hashing
 * over all five fields.
 */
package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

class SocketConfigEntity {
    /**
     * Every field is lateinit, so if a key is missing from the JSON, reading that field throws,
     * and so does calling equals, hashCode or toString.
     */
    @SerializedName("url_ws")
    lateinit var url: String
    @SerializedName("exchange")
    lateinit var topic: String
    @SerializedName("login")
    lateinit var login: String
    @SerializedName("password")
    lateinit var password: String
    @SerializedName("virtual_host")
    lateinit var vhost: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a subclass instance is never equal to this one.
        if (other?.javaClass != SocketConfigEntity::class.java) return false

        other as SocketConfigEntity

        if (url != other.url) return false
        if (topic != other.topic) return false
        if (login != other.login) return false
        if (password != other.password) return false
        if (vhost != other.vhost) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + login.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + vhost.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocketConfigEntity(url=$url, topic=$topic, login=$login, password=$password, vhost=$vhost)"
    }
}
