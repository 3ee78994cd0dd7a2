/*
 * Shows a list of SwitcherEnv entries as RecyclerView rows, each with a name, a url and a round
 * badge whose letter and tint come from the entry's type. onCreateViewHolder inflates a row, and
 * MyViewHolder looks up its three TextViews once. onBindViewHolder fills them for each position
 * and passes a row click to the optional listener. The companion lookups map each ENV_TYPE to a
 * letter and a colour resource.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.env

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv

class SwitcherAdapter(private val context: Context,
                      private val myDataset: List<SwitcherEnv>,
                      val listener: SwitcherEnvFragment.SwitcherEnvListener? = null) :
        RecyclerView.Adapter<SwitcherAdapter.MyViewHolder>() {

    class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val nameTv : TextView = view.findViewById(R.id.name_text)
        val urlTv : TextView = view.findViewById(R.id.url_text)
        val iconTv : TextView = view.findViewById(R.id.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_switcher_env_item, parent, false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val name = myDataset[position].name
        val type = myDataset[position].type

        holder.nameTv.text = name
        holder.urlTv.text = myDataset[position].url
        holder.iconTv.text = getLetterFromType(type)

        holder.iconTv.apply {
            // mutate gives this view its own drawable state, so tinting one badge does not
            // recolour other rows that share the same background drawable.
            val bg = DrawableCompat.wrap(this.background).mutate()
            DrawableCompat.setTint(bg, ContextCompat.getColor(context, getColorFromType(type)))
        }

        // With a null listener the click is ignored.
        holder.itemView.setOnClickListener { _ ->
            listener?.onSwitcherEnvSelected(myDataset[position])
        }
    }

    override fun getItemCount() = myDataset.size

    companion object{
        /**
         * Both when expressions cover every ENV_TYPE with no else branch, so adding an enum value
         * stops compilation until it gets a letter and a colour here.
         */
        fun getLetterFromType(type: SwitcherEnv.ENV_TYPE) : String {
            return when(type) {
                SwitcherEnv.ENV_TYPE.DEV -> "D"
                SwitcherEnv.ENV_TYPE.BUILD -> "B"
                SwitcherEnv.ENV_TYPE.PROD -> "P"
                SwitcherEnv.ENV_TYPE.KLIF -> "K"
            }
        }

        /**
         * Returns a colour resource id, not a colour value; onBindViewHolder resolves it with
         * ContextCompat.getColor.
         */
        fun getColorFromType(type: SwitcherEnv.ENV_TYPE) : Int {
            return when(type) {
                SwitcherEnv.ENV_TYPE.DEV -> R.color.validation_green
                SwitcherEnv.ENV_TYPE.BUILD -> R.color.bloc_info
                SwitcherEnv.ENV_TYPE.PROD -> R.color.red
                SwitcherEnv.ENV_TYPE.KLIF -> R.color.red_secondary
            }
        }
    }
}
