/*
 * Keeps the latest global CGU list in memory. It is null until the first write, which comes after
 * a non-empty 200 response.
 */
package fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global

import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel

object SharedCGUsGlobal {
    private var listCGUsGlobal: ArrayList<CGUsModel>? = null

    fun setListCGUsGlobal(listCGUsGlobal: ArrayList<CGUsModel>?){
        this.listCGUsGlobal = listCGUsGlobal
    }

    fun getListCGUsGlobal(): ArrayList<CGUsModel>? {
        return listCGUsGlobal
    }
}
