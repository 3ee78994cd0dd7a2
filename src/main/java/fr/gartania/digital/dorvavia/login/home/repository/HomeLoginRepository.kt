/*
 * Builds the login home screen's fixed list of six cards from string and drawable resources and
 * publishes it through a LiveData. Each card pairs the title and subtitle with the same numeric
 * suffix with one drawable, and the list order runs from suffix 1 to 6.
 */
package fr.gartania.digital.dorvavia.login.home.repository

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.login.home.HomeLoginCard

class HomeLoginRepository(val context: Context) {

    /**
     * There is one holder per repository instance, so every caller that gets it sees the same
     * value, and that value is replaced on each call.
     */
    private val homeLoginCards = MutableLiveData<List<HomeLoginCard>>()

    /**
     * Each call rebuilds the whole list and returns the same LiveData object, so its observers get
     * a new emission every time the method runs.
     */
    fun getHomeLoginCards(): LiveData<List<HomeLoginCard>> {
        // Assigning value is a synchronous setValue, which LiveData allows only on the main
        // thread. Strings and drawables are resolved with the stored Context at call time.
        homeLoginCards.value = listOf(
            HomeLoginCard(
                context.getString(R.string.home_login_view_title_1),
                context.getString(R.string.home_login_view_subtitle_1),
                ContextCompat.getDrawable(context, R.drawable.login_logo_maif)
            ),
            HomeLoginCard(
                context.getString(R.string.home_login_view_title_2),
                context.getString(R.string.home_login_view_subtitle_2),
                ContextCompat.getDrawable(context, R.drawable.login_papier_lignes_triangle_statut)
            ),
            HomeLoginCard(
                context.getString(R.string.home_login_view_title_3),
                context.getString(R.string.home_login_view_subtitle_3),
                ContextCompat.getDrawable(context, R.drawable.login_eclair_bolt_sinistre)
            ),
            HomeLoginCard(
                context.getString(R.string.home_login_view_title_4),
                context.getString(R.string.home_login_view_subtitle_4),
                ContextCompat.getDrawable(context, R.drawable.login_depanneuse)
            ),
            HomeLoginCard(
                context.getString(R.string.home_login_view_title_5),
                context.getString(R.string.home_login_view_subtitle_5),
                ContextCompat.getDrawable(context, R.drawable.login_buste_casque_teleconseiller)
            ),
            HomeLoginCard(
                context.getString(R.string.home_login_view_title_6),
                context.getString(R.string.home_login_view_subtitle_6),
                ContextCompat.getDrawable(context, R.drawable.login_megaphone_penche_assureur_militant)
            )
        )

        return homeLoginCards
    }
}
