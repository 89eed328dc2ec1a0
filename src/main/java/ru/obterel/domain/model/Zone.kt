package ru.obterel.domain.model

data class Zone(val id: Int, val name: String)
