/*
 * Adds no members and only puts an abstract layer between ConfigTable and its subclasses.
 */
package app.settings

abstract class BaseConfigTable : ConfigTable()
