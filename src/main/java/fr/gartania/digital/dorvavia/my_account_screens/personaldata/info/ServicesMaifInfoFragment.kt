/*
 * Popin screen whose only action is closing. The binding exists between onCreateView and
 * onDestroyView, and closing goes through the parent fragment manager's back stack rather than a
 * navigation controller.
 */
package fr.gartania.digital.dorvavia.my_account_screens.personaldata.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountPersonalDataServicesMaifInfoBinding

/**
 * Information popin of the personal data services (InfoPopinEnum.PERSONAL_DATA_SERVICES_MAIF).
 * InfoPopinUtil adds it over the screen with the back-stack entry "POPIN_INFO"; the close button
 * pops that entry.
 */
class ServicesMaifInfoFragment : Fragment() {
    private var _binding: FragmentMyAccountPersonalDataServicesMaifInfoBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyAccountPersonalDataServicesMaifInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pops the manager's most recent back-stack entry, which is this popin only while nothing
        // was added after it.
        binding.btnMenuClose.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    companion object {
        /**
         * Lets Java callers call newInstance() on the class instead of through Companion.
         */
        @JvmStatic
        fun newInstance() = ServicesMaifInfoFragment()
    }
}
