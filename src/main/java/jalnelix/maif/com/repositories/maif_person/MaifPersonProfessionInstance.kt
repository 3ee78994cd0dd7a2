package jalnelix.maif.com.repositories.maif_person

import maif.module.commondatamodule.fr.models.Profession

object MaifPersonProfessionInstance {
    /**
     * Process-wide profession being edited; the profession screen fills it and sends it on save.
     */
    var profession: Profession? = Profession()
}
