/*
 * Holds a write-off reason whose text form is its title and whose equality covers id, title and
 * isEditable.
 */
package ru.obterel.domain.model.writeoff

class WriteOffReason(
    val id: Int,
    val title: String,
    val isEditable: Boolean
) {

    /**
     * Returns only the title, so a reason shown through toString appears as its readable name.
     */
    override fun toString(): String {
        return title
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriteOffReason) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isEditable != other.isEditable) return false

        return true
    }

    /**
     * Mixes the same three fields that equals compares, so equal reasons always get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + isEditable.hashCode()
        return result
    }
}
