/*
 * Shows the account theme screen as three radio rows for light, dark and system-default themes,
 * with the stored choice checked at the start. Picking a row sets a skip-connection flag in
 * AppData, saves the row's value through ThemeHelper and applies it as the app-wide night mode.
 * The view binding exists only between onCreateView and onDestroyView, so binding must be read
 * only in that span.
 */
package fr.gartania.digital.dorvavia.my_account_screens.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountThemeBinding
import fr.gartania.digital.dorvavia.my_account_screens.commons.radio.Item
import fr.gartania.digital.dorvavia.my_account_screens.commons.radio.RadioAdapter
import fr.gartania.digital.dorvavia.utils.AppData

class MyAccountThemeFragment : Fragment() {

    private var _binding: FragmentMyAccountThemeBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!

    fun initToolbar() {
        val toolbar = binding.toolbarMyAccountAccesCode
        toolbar.toolbarGenericTitle.text = context?.getString(R.string.theme)
        toolbar.btnToolbarGenericBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyAccountThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val itemClickListener = object : Item.ItemClickListener {
            override fun itemSelected(item: Item) {
                // The flag is set before the theme is applied, so it is already in AppData when
                // the night mode changes.
                AppData.getInstance().setSkipConnection(true)
                // Saving is skipped when the fragment has no context, but the theme is still
                // applied for the running app.
                context?.let { ThemeHelper.setPreferencesTheme(it, item.value) }
                ThemeHelper.applyTheme(item.value)
            }
        }

         // Row order matters: each row's position must match the index from
         // getPreferencesThemeForAdapter, so light is 0, dark is 1 and default is 2. For example,
         // a stored "dark" gives index 1, which is the second row.
         val items: List<Item> = listOf(
            Item(
                context?.getString(R.string.mode_clair)!!,
                ThemeHelper.LIGHT_MODE,
                itemClickListener
            ),
            Item(
                context?.getString(R.string.mode_sombre)!!,
                ThemeHelper.DARK_MODE,
                itemClickListener
            ),
             Item(
                 context?.getString(R.string.mode_default)!!,
                 ThemeHelper.DEFAULT_MODE,
                 itemClickListener
             )
         )

        binding.myaccountRadioRecyclerV.adapter = RadioAdapter(
            requireContext(),
            items,
            ThemeHelper.getPreferencesThemeForAdapter(requireContext())
        )

        binding.myaccountRadioRecyclerV.layoutManager = LinearLayoutManager(context)
        // initToolbar reads binding, so it must run after onCreateView has set it.
        initToolbar()
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyAccountThemeFragment()
    }
}
