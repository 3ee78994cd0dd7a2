/*
 * Names the info popins that InfoPopinUtil.show can open, one fragment per value.
 */
package fr.gartania.digital.dorvavia.utils.info_popin

enum class InfoPopinEnum {
    LOGIN, // LoginInfoFragment
    PREFERENCES_CONTACT, // GdrprConditionsFragment
    PERSONAL_DATA_SERVICES_MAIF,// ServicesMaifInfoFragment
}
