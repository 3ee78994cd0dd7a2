/*
 * Declares the argument key shared by PfmBaseLoaderFragment's newInstance and onCreate.
 */
@file:JvmName("PfmBaseLoaderFragmentKt")

package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

internal const val ARG_PARAM1 = "param1"
