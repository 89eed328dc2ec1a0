/*
 * Two kinds of group code, PACK and TRANSPORT, and no others.
 */
package ru.obterel.tsd.model

enum class GroupCodeType {
    PACK, TRANSPORT
}
