/*
 * Four display states: three match Android's View visibility values, plus ASIDE.
 */
package fr.gartania.digital.dorvavia.maps

enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE,
    ASIDE;

}
