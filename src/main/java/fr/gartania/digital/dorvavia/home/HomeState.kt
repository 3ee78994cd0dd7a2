/*
 * Holds the home screen's immutable state: express services split into three category lists, plus
 * flags for refresh progress and errors.
 */
package fr.gartania.digital.dorvavia.home

import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress

data class HomeState(
    val notificationsError: Boolean = false,
    val servicesExpress: List<ServiceExpress> = emptyList(),
    val othersServicesExpress: List<ServiceExpress> = emptyList(),
    val documentsServicesExpress: List<ServiceExpress> = emptyList(),
    val isRefreshingExpress: Boolean = false,
    val expressError: Boolean = false
)
