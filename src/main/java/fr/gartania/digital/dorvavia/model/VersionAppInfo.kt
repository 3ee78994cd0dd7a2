/*
 * Holds a version together with its update type and message.
 */
package fr.gartania.digital.dorvavia.model

class VersionAppInfo {

    var version: Version? = null
    var typeUpdate: Int = 0
    var message: String? = null

    constructor(version: Version, typeUpdate: Int, message: String) {
        this.version = version
        this.typeUpdate = typeUpdate
        this.message = message
    }

    /**
     * Leaves version and message null and typeUpdate 0 until they are assigned.
     */
    constructor()

}
