/*
 * Home menu entries, each carrying an integer that differs from declaration order.
 */
package fr.gartania.digital.dorvavia.home

enum class MenuEnum(val value: Int) {
    SERVICE(3),
    CONTRATS(2),
    TIMELINE(0),
    ASSISTANCE(1),
    CONTACT(4)
}
