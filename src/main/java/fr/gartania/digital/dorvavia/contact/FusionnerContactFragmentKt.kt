package fr.gartania.digital.dorvavia.contact
