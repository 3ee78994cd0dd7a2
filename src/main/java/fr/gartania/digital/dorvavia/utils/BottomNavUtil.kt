/*
 * Builds the five bottom-navigation entries (Services, Contrats, Actualités, Budget, Contact) as
 * Lottie menu items read from assets. It picks the plain or the _dark animation files from the
 * saved theme preference and, when that preference follows the system, from the system night mode.
 * Each later item is made with createFrom from the Services item, and each title font is made from
 * the previous font, before overriding its title or animation names. The two branches differ only
 * in file names.
 */
package fr.gartania.digital.dorvavia.utils

import android.content.Context
import android.content.res.Configuration

import com.gartafen.soumya.lottiebottomnav.FontBuilder
import com.gartafen.soumya.lottiebottomnav.MenuItem
import com.gartafen.soumya.lottiebottomnav.MenuItemBuilder

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper

class BottomNavUtil {
    companion object {
        fun getBottomListMenu(context: Context): ArrayList<MenuItem> {
            // The preference value decides the theme by itself only when it is 1; with 2, the
            // system night flag also counts.
            val currentNightMode = ThemeHelper.getPreferencesThemeForAdapter(context)
            // 1 : thème sombre imposé, 2 : thème du système
            val isDarkTheme = currentNightMode == 2 &&
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            // Dark files are used for preference 1, or preference 2 with system night mode; every
            // other value gets the light files.
            if (currentNightMode != 1 && !isDarkTheme) {
                // Text colours and the size of 10 are the same in both branches; only the
                // animation asset names change.
                val fontRegular = FontBuilder.create("Services")
                    .selectedTextColor(context.getColor(R.color.red))
                    .unSelectedTextColor(context.getColor(R.color.menu_bottom_color))
                    .selectedTextSize(10)
                    .unSelectedTextSize(10)
                    .build()
                val menuItemHome =
                    MenuItemBuilder.create(
                            "services_on.json",
                            MenuItem.Source.Assets,
                            fontRegular!!,
                            "dash"
                        )
                        .pausedProgress(1f)
                        .unSelectedLottieName("services_off.json")
                        .loop(false)
                        .build()
                val fontRegular1 = FontBuilder.create(fontRegular)
                    .setTitle("Contrats")
                    .build()
                val menuItemContracts =
                    MenuItemBuilder.createFrom(menuItemHome, fontRegular1)
                        .selectedLottieName("contrats_on.json")
                        .unSelectedLottieName("contrats_off.json")
                        .loop(false)
                        .build()
                val fontRegular2 = FontBuilder.create(fontRegular1)
                    .setTitle("Actualités")
                    .build()
                val menuItemTimeline =
                    MenuItemBuilder
                        .createFrom(menuItemHome, fontRegular2)
                        .selectedLottieName("timeline_on.json")
                        .unSelectedLottieName("timeline_off.json")
                        .pausedProgress(.4f)
                        .build()
                val fontRegular3 = FontBuilder.create(fontRegular2)
                    .setTitle("Budget")
                    .build()
                val menuItemBudget =
                    MenuItemBuilder.createFrom(menuItemHome, fontRegular3)
                        .selectedLottieName("budget_on.json")
                        .unSelectedLottieName("budget_off.json")
                        .build()
                val fontRegular4 = FontBuilder.create(fontRegular3)
                    .setTitle("Contact")
                    .build()
                val menuItemContact =
                    MenuItemBuilder.createFrom(menuItemHome, fontRegular4)
                        .selectedLottieName("contacts_on.json")
                        .unSelectedLottieName("contacts_off.json")
                        .build()
                // The order of adds fixes the order of the tabs.
                val menuList: ArrayList<MenuItem> =
                    ArrayList<MenuItem>()
                menuList.add(menuItemHome)
                menuList.add(menuItemContracts)
                menuList.add(menuItemTimeline)
                menuList.add(menuItemBudget)
                menuList.add(menuItemContact)
                return menuList
            } else {
                // This dark-theme branch is kept parallel to the light one, so a change to an item
                // or its order belongs in both.
                val fontRegular = FontBuilder.create("Services")
                    .selectedTextColor(context.getColor(R.color.red))
                    .unSelectedTextColor(context.getColor(R.color.menu_bottom_color))
                    .selectedTextSize(10)
                    .unSelectedTextSize(10)
                    .build()
                val menuItemHome =
                    MenuItemBuilder.create(
                            "services_on_dark.json",
                            MenuItem.Source.Assets,
                            fontRegular!!,
                            "dash"
                        )
                        .pausedProgress(1f)
                        .unSelectedLottieName("services_off_dark.json")
                        .loop(false)
                        .build()
                val fontRegular1 = FontBuilder.create(fontRegular)
                    .setTitle("Contrats")
                    .build()
                val menuItemContracts =
                    MenuItemBuilder.createFrom(menuItemHome, fontRegular1)
                        .selectedLottieName("contrats_on_dark.json")
                        .unSelectedLottieName("contrats_off_dark.json")
                        .loop(false)
                        .build()
                val fontRegular2 = FontBuilder.create(fontRegular1)
                    .setTitle("Actualités")
                    .build()
                val menuItemTimeline =
                    MenuItemBuilder
                        .createFrom(menuItemHome, fontRegular2)
                        .selectedLottieName("timeline_on_dark.json")
                        .unSelectedLottieName("timeline_off_dark.json")
                        .pausedProgress(.4f)
                        .build()
                val fontRegular3 = FontBuilder.create(fontRegular2)
                    .setTitle("Budget")
                    .build()
                val menuItemBudget =
                    MenuItemBuilder.createFrom(menuItemHome, fontRegular3)
                        .selectedLottieName("budget_on_dark.json")
                        .unSelectedLottieName("budget_off_dark.json")
                        .build()
                val fontRegular4 = FontBuilder.create(fontRegular3)
                    .setTitle("Contact")
                    .build()
                val menuItemContact =
                    MenuItemBuilder.createFrom(menuItemHome, fontRegular4)
                        .selectedLottieName("contacts_on_dark.json")
                        .unSelectedLottieName("contacts_off_dark.json")
                        .build()
                val menuList: ArrayList<MenuItem> =
                    ArrayList<MenuItem>()
                menuList.add(menuItemHome)
                menuList.add(menuItemContracts)
                menuList.add(menuItemTimeline)
                menuList.add(menuItemBudget)
                menuList.add(menuItemContact)
                return menuList
            }
        }
    }
}
