/*
 * Groups three Boolean flags, an optional person and an optional list of field errors. Every field
 * defaults to false or null, so DataPosted() sets nothing.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import fr.gartania.digital.dorvavia.model.FieldError
import maif.module.commondatamodule.fr.models.PersonneSocietaire

public data class DataPosted(
  public val isInfosContactCorrect: Boolean = false,
  public val isinfoBankCorect: Boolean = false,
  public val person: PersonneSocietaire? = null,
  public val fieldErrors: ArrayList<FieldError>? = null,
  public val otherError: Boolean = false,
)
