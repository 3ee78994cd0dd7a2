package fr.gartania.digital.dorvavia.contact.nousappeler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import fr.gartania.digital.dorvavia.databinding.FragmentContactNousAppelerDetailAdherentBinding
import fr.gartania.digital.dorvavia.databinding.FragmentContactNousAppelerDetailBinding

/**
 * Contact screen of adherent profiles: the same three routes (call us, emergency numbers, assistance) as
 * [AllOthersProfilesNousAppelerDetailFragment], on the adherent layout, which holds the same views.
 */
class AdherentNousAppelerDetailFragment : AllOthersProfilesNousAppelerDetailFragment() {

    companion object {
        fun newInstance() = AdherentNousAppelerDetailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val adherent = FragmentContactNousAppelerDetailAdherentBinding.inflate(inflater, container, false)
        _binding = FragmentContactNousAppelerDetailBinding.bind(adherent.root)
        return adherent.root
    }
}
