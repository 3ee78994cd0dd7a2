/*
 * RecyclerView adapter that shows one row per SwitcherEnv with its name, API url and a tinted
 * badge holding a short code for its type. Tapping a row passes that environment to the optional
 * listener. The badge text and colour come from the companion's two mappings, which are exhaustive
 * when expressions over ENV_TYPE, so a new enum value needs a branch in each before the code
 * compiles.
 */
package fr.gartania.digital.dorvavia.switcher_env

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

class SwitcherAdapter(
    private val context: Context,
    private val myDataset: List<SwitcherEnv>,
    val listener: SwitcherEnvFragment.SwitcherEnvListener? = null
) :
        RecyclerView.Adapter<SwitcherAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return myDataset.size
    }

    /**
     * For example, a DEVF2 entry gets the badge text "F2" tinted with bloc_info.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val name = myDataset[position].name
        val type = myDataset[position].type
        holder.nameTv.text = name
        holder.urlTv.text = myDataset[position].url
        holder.iconTv.text = getLetterFromType(type)
        val colorFromType = getColorFromType(type)
        // The background is wrapped and mutated before tinting, so the tint applies to this row's
        // drawable and not to the state shared with other drawables loaded from the same resource.
        val badge = DrawableCompat.wrap(holder.iconTv.background).mutate()
        DrawableCompat.setTint(badge, ContextCompat.getColor(context, colorFromType))
        holder.iconTv.background = badge

        // With no listener, taps on a row do nothing.
        holder.itemView.setOnClickListener {
            listener?.onSwitcherEnvSelected(myDataset[position])
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): SwitcherAdapter.MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_switcher_env_item, parent, false)
        return MyViewHolder(view)
    }

    /**
     * The three views are looked up once per holder, so rebinding a recycled row does not search
     * the hierarchy again.
     */
    class MyViewHolder(val view: View) :
            RecyclerView.ViewHolder(view) {
        val nameTv: TextView = view.findViewById(R.id.name_text)
        val urlTv: TextView = view.findViewById(R.id.url_text)
        val iconTv: TextView = view.findViewById(androidx.wear.R.id.icon)
    }

    companion object {
        /**
         * Returns a colour resource id, not a colour value; onBindViewHolder resolves it with
         * ContextCompat.getColor. The six DEV types share bloc_info, the three PREPROD types share
         * red_secondary, and RMOXX, RMOXY and BUILD1 share bloc_warning.
         */
        fun getColorFromType(type: SwitcherEnv.ENV_TYPE): Int {
            return when(type) {
                SwitcherEnv.ENV_TYPE.PROD -> R.color.red
                SwitcherEnv.ENV_TYPE.DEVB -> R.color.bloc_info
                SwitcherEnv.ENV_TYPE.DEVD -> R.color.bloc_info
                SwitcherEnv.ENV_TYPE.DEVF -> R.color.bloc_info
                SwitcherEnv.ENV_TYPE.DEVJ -> R.color.bloc_info
                SwitcherEnv.ENV_TYPE.DEVT -> R.color.bloc_info
                SwitcherEnv.ENV_TYPE.DEVF2 -> R.color.bloc_info
                SwitcherEnv.ENV_TYPE.PREPROD2 -> R.color.red_secondary
                SwitcherEnv.ENV_TYPE.PREPROD3 -> R.color.red_secondary
                SwitcherEnv.ENV_TYPE.PREPROD -> R.color.red_secondary
                SwitcherEnv.ENV_TYPE.RMOXX -> R.color.bloc_warning
                SwitcherEnv.ENV_TYPE.RMOXY -> R.color.bloc_warning
                SwitcherEnv.ENV_TYPE.MOCK -> R.color.validation_green
                SwitcherEnv.ENV_TYPE.BUILD1 -> R.color.bloc_warning
            }
        }

        /**
         * Codes are one to three characters, for example PREPROD2 gives "PP2" and BUILD1 gives
         * "B1".
         */
        fun getLetterFromType(type: SwitcherEnv.ENV_TYPE): String {
            return when(type) {
                SwitcherEnv.ENV_TYPE.PROD -> "P"
                SwitcherEnv.ENV_TYPE.DEVB -> "B"
                SwitcherEnv.ENV_TYPE.DEVD -> "D"
                SwitcherEnv.ENV_TYPE.DEVF -> "F"
                SwitcherEnv.ENV_TYPE.DEVJ -> "J"
                SwitcherEnv.ENV_TYPE.DEVT -> "T"
                SwitcherEnv.ENV_TYPE.DEVF2 -> "F2"
                SwitcherEnv.ENV_TYPE.PREPROD2 -> "PP2"
                SwitcherEnv.ENV_TYPE.PREPROD3 -> "PP3"
                SwitcherEnv.ENV_TYPE.PREPROD -> "PP"
                SwitcherEnv.ENV_TYPE.RMOXX -> "X"
                SwitcherEnv.ENV_TYPE.RMOXY -> "Y"
                SwitcherEnv.ENV_TYPE.MOCK -> "M"
                SwitcherEnv.ENV_TYPE.BUILD1 -> "B1"
            }
        }
    }
}
