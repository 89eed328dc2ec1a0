/*
 * A partner's name and host list; Serializable lets Java serialization write it.
 */
package ru.obterel.domain.model.config

import java.io.Serializable

data class Partner(val name: String, val hosts: List<String>) : Serializable
