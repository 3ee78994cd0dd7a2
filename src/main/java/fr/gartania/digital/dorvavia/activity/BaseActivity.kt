/*
 * Open base activity that adds no behaviour of its own to OffOnBaseActivity.
 */
package fr.gartania.digital.dorvavia.activity

import fr.gartania.digital.dorvavia.OffOnBaseActivity

open class BaseActivity(layout: Int?) : OffOnBaseActivity() {

}
