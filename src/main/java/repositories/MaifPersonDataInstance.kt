/*
 * Holds one process-wide PersonneSocietaire, null until set, readable and writable through the
 * property or the two JvmName-renamed functions.
 */
package repositories

import maif.module.commondatamodule.fr.models.PersonneSocietaire

object MaifPersonDataInstance {

    var person: PersonneSocietaire? = null

    // Kotlin callers also use the accessor form.
    @JvmName("getPersonFunction") fun getPerson(): PersonneSocietaire? = person
    @JvmName("setPersonFunction") fun setPerson(value: PersonneSocietaire?) { person = value }
}
