package fr.gartania.digital.dorvavia.maps.adapteur

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.maps.model.OnSelectedFieldCallBack

/*
 * L'adaptateur proprement dit
 */
class AutocompleteAdapater
/*
 * Le constructeur prend un argument supllémentaire
 */
(val data: List<String>, val clickListener: OnSelectedFieldCallBack) : RecyclerView.Adapter<ItemViewHolder>() {
    // Inflated with the parent so the row gets its layout params, but not attached, because
    // RecyclerView attaches rows itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_maps_search_autocompletion_item, parent, false))


    // One row per suggestion; an empty list shows no rows.
    override fun getItemCount(): Int {
        return data.size
    }

    /*
     * On remplit les éléments (ImageView, TextView) une fois créés
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        /*
         * Le TextView est mis à jour avec les données dans la liste d'objets
         */
        holder.prorposedText.text = data[position]
        // Tapping a row passes that row's suggestion text to selectedField.
        holder.prorposedText.setOnClickListener {  clickListener.selectedField(data[position]) }
    }


}
