/*
 * Declares an empty public class with no fields or methods.
 */
package ru.obterel.data.db.inventory.model;

public class InventoryDbModelSupport {
}
