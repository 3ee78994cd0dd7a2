/*
 * Holds one CreateAccountState for the flow; init swaps in an empty instance and each setter
 * writes fields of the current one, so any reference to data taken before init keeps the old
 * object.
 */
package fr.gartania.digital.dorvavia.authentif.create_account

import androidx.lifecycle.ViewModel

class CreateAccountViewModel: ViewModel() {

    var data: CreateAccountState = CreateAccountState()

    fun init(){
        this.data = CreateAccountState()
    }

    fun setPrenomAndNom(prenom: String, nom: String){
        this.data.prenom = prenom
        this.data.nom = nom
    }

    fun setEmail(email: String){
        this.data.email = email
    }

    fun setCodePostalAndCommune(codePostal: String, commune: String){
        this.data.codePostal = codePostal
        this.data.commune = commune
    }

    fun setDateNaissance(dateNaissance: String){
        this.data.dateNaissance = dateNaissance
    }
}
