package fr.gartania.digital.dorvavia.contact.nousecrire

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentEcrireFaireUneReclamationBinding

/**
 * Write to us: make a complaint.
 */
class NousEcrireReclamationFragment : NousEcrireCallFragment(
    { inflater, container -> FragmentEcrireFaireUneReclamationBinding.inflate(inflater, container, false).root },
    R.string.nous_ecrire_reclamation,
    "nous-ecrire-reclamation"
)
