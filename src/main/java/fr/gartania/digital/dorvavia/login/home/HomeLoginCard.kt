/*
 * Immutable data for one home login card: two texts and an optional image.
 */
package fr.gartania.digital.dorvavia.login.home

import android.graphics.drawable.Drawable

data class HomeLoginCard(
    val title: String,
    val subtitle: String,
    val image: Drawable?
)
