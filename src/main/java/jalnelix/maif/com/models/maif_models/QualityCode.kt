/*
 * Gson maps the JSON string "1" to the single constant CONJOINT.
 */
package jalnelix.maif.com.models.maif_models

import com.google.gson.annotations.SerializedName

enum class QualityCode(val value: String) {
    @SerializedName("1")
    CONJOINT("1")


}
