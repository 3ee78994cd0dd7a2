/*
 * Shows the sections of a generated screen, each as a title above its own nested list of buttons.
 * Binding a section sets its title. fillButtons then builds a new IhmGeneratorButtonsAdapter from
 * that section's boutons, passes it the same click listener, and chooses a grid or vertical list
 * from the section's display mode. The ihmButtonsAdapter field is shared, so it holds only the
 * adapter of the section bound most recently.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home.ihm_generator

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV1ConfigurationVueResponseSectionEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV1ConfigurationVueResponseSectionModeEntity
import fr.gartania.digital.dorvavia.databinding.LayoutIhmGeneratorSectionItemBinding

class IhmGeneratorSectionsAdapter(
    val context: Context,
    val data: List<IhmVueV1ConfigurationVueResponseSectionEntity>,
    val listener: IhmGeneratorButtonsAdapter.IhmButtonItemClickListener
) :
    RecyclerView.Adapter<IhmGeneratorSectionsItemViewHolder>() {

    private var ihmButtonsAdapter: IhmGeneratorButtonsAdapter? = null

    private fun fillButtons(
        position: Int,
        holder: IhmGeneratorSectionsItemViewHolder
    ) {
        ihmButtonsAdapter =
            data[position]?.let { IhmGeneratorButtonsAdapter(context, it.boutons, listener) }
        holder.ihmButtonsList?.let {
            it.layoutManager = modeAffichage(data[position])
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            it.adapter = ihmButtonsAdapter
        }
        ihmButtonsAdapter?.notifyDataSetChanged()
    }

    /**
     * Maps the section's mode to a layout manager. gRID gives a two-column grid, while lIST, null
     * and any other value give a vertical list. GridLayoutManager extends LinearLayoutManager, so
     * both fit the return type.
     */
    private fun modeAffichage(data: IhmVueV1ConfigurationVueResponseSectionEntity): LinearLayoutManager {
        val modeData: IhmVueV1ConfigurationVueResponseSectionModeEntity? = data.modeAffichage
        return when (modeData) {
            IhmVueV1ConfigurationVueResponseSectionModeEntity.gRID -> {
                GridLayoutManager(context, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Au-delà du nombre de boutons, l'élément occupe les 2 colonnes
                            if (position >= data.boutons.size) {
                                return 2
                            }
                            return 1
                        }
                    }
                }
            }

            IhmVueV1ConfigurationVueResponseSectionModeEntity.lIST -> {
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }

            else -> {
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: IhmGeneratorSectionsItemViewHolder, position: Int) {
        holder.labelItem.text = data[position].label
        // Uses the same accessibility suffix as the button rows, so the section title is also read
        // as a button.
        holder.labelItem.contentDescription = data[position].label + ", bouton"
        fillButtons(position, holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IhmGeneratorSectionsItemViewHolder {
        val binding = LayoutIhmGeneratorSectionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return IhmGeneratorSectionsItemViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size
}
