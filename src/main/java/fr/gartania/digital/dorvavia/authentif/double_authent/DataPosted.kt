/*
 * Result state of the two double-authentication updates; each flag defaults to false, and person
 * and fieldErrors default to null.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import fr.gartania.digital.dorvavia.model.FieldError

import java.util.ArrayList

import maif.module.commondatamodule.fr.models.PersonneSocietaire

data class DataPosted(val isInfosContactCorrect: Boolean = false, val isinfoBankCorect: Boolean = false, val person: PersonneSocietaire? = null, val fieldErrors: ArrayList<FieldError>? = null, val otherError: Boolean = false)
