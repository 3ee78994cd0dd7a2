package fr.gartania.digital.dorvavia.utils

class NumberUtils {
    companion object {
        /**
         * Every dot is replaced. Example: "12.5" gives "12,5", and ".5" gives "0,5".
         */
        fun formatDistance(distance: String): String {
            var newDistance = distance.replace('.', ',')// on change le format pour avoir une , et non une .

            if (newDistance.startsWith(",")) {//cas particulier on met un 0
                newDistance = "0$newDistance"
            }
            return newDistance
        }
    }
}
