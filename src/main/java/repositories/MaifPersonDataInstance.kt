package repositories

import maif.module.commondatamodule.fr.models.PersonneSocietaire

object MaifPersonDataInstance {

    /**
     * Set by getPersonSocietaire after each successful forced fetch; null before that.
     */
    var person: PersonneSocietaire? = null
}
