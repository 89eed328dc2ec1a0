package ru.obterel.domain.model.config

data class Partner(val name: String, val hosts: List<String>)
