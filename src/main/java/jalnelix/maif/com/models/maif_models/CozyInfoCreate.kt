/*
 * Holds a record's ids, slug, email, and creation and update dates, all as non-null strings.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class CozyInfoCreate(

    val id :String,
    val idCozy: String,
    val idSiebel: String,
    val slug:String,
    val email:String,
    val dateCreation:String,
    val dateMaj:String
):Serializable
