package fr.gartania.digital.dorvavia.contact.nousecrire

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentEcrireEnvoyerUnDocumentBinding

/**
 * Write to us: send a document.
 */
class EnvoyerUnDocument : NousEcrireCallFragment(
    { inflater, container -> FragmentEcrireEnvoyerUnDocumentBinding.inflate(inflater, container, false).root },
    R.string.nous_ecrire_envoyer_un_document,
    "nous-ecrire-envoyer-un-document"
)
