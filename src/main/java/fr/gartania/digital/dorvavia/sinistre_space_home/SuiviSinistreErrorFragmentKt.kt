package fr.gartania.digital.dorvavia.sinistre_space_home
