package fr.gartania.digital.dorvavia.utils

class StringUtils {
    companion object {
        val HTTP = "http://"
        val HTTPS = "https://"
        val WWW = "www."
        val FR_DOMAIN = ".fr"
        val COM_DOMAIN = ".com"

        private fun reformatImmat(immat: String): String? {
            var newImmat = ""
            var isFormatCorrect = false
            // All whitespace is removed first, so "AB 123 EZ" and "AB123EZ" go through the same
            // grouping below.
            val trimImmat = immat.replace("\\s".toRegex(), "")

            //Si l'immatriculation demandée respecte le format ex: AB997ze
            if (countNumberOfLetter(trimImmat) in 2..4 && countNumberOfDigit(trimImmat) in 2..3) {
                isFormatCorrect = true
            }
            //Si l'immatriculation trouvée n'est aucun des formats
            if (isFormatCorrect == false && (countNumberOfDigit(trimImmat) !in 1..6 || countNumberOfLetter(trimImmat) !in 2..3)) return null
            // Exactly 4 digits with 2 letters is always rejected, e.g. "1234AB" returns null.
            if (countNumberOfDigit(trimImmat) == 4 && countNumberOfLetter(trimImmat) == 2) {
                return null
            }

            //Si l'immatriculation contient un caractère de séparation ex: AB $123 EZ
            if (trimImmat.contains("[$&+,:;=?@#|/'<>.^*()%_!-]".toRegex())) {
                val immatParts = trimImmat.split("[$&+,:;=?@#|/'<>.^*()%_!-]".toRegex())
                //Si on détecte un seul caractère sépareteur entre les 3 groupes de caractères ex: AB-123-EZ
                if (immatParts.size == 3) {
                    //Si l'un des groupe est vide
                    if (immatParts[0].isEmpty() || immatParts[1].isEmpty() || immatParts[2].isEmpty()) {
                        return null
                    } else {
                        // The checks run in order and the last one that matches wins. Each places
                        // the digit group in the middle, e.g. "12-AB-CD" becomes "AB-12-CD".
                        if (immatParts[1].contains("[0-9]".toRegex())) {
                            newImmat =
                                immatParts[0] + "-" + immatParts[1] + "-" + immatParts[2]
                        }
                        if (immatParts[0].contains("[0-9]".toRegex())) {
                            newImmat =
                                immatParts[1] + "-" + immatParts[0] + "-" + immatParts[2]
                        }
                        if (immatParts[2].contains("[0-9]".toRegex())) {
                            newImmat =
                                immatParts[0] + "-" + immatParts[2] + "-" + immatParts[1]
                        }
                    }
                    //Si le nombre de groupes séparés est différent de 3
                } else {
                    //Si le premier groupe respecte le format ex: AB997Z
                    if (immatParts[0].matches(Regex("[A-Z]{2}[0-9]{3}[A-Z]{1}"))) {
                        // Indexing `trimImmat` here is valid because the first group is its
                        // prefix. The character after that group is a separator, so no space is
                        // added there.
                        for (i in 0 until immatParts[0].length) {
                            newImmat += trimImmat[i]
                            if (i + 1 < trimImmat.length) {
                                if ((Character.isDigit(trimImmat[i]) && Character.isLetter(trimImmat[i + 1]))
                                    || (Character.isLetter(trimImmat[i]) && Character.isDigit(
                                        trimImmat[i + 1]
                                    ))
                                ) {
                                    newImmat += " "
                                }
                            }
                        }
                    } else {
                        return null
                    }
                }
                //Pour les plaques immatriculations sans séparateurs ex: AB123EZ
            } else {
                // A space is inserted at every letter/digit boundary, e.g. "AB123EZ" becomes "AB
                // 123 EZ".
                for (i in trimImmat.indices) {
                    newImmat += trimImmat[i]
                    if (i + 1 < trimImmat.length) {
                        if ((Character.isDigit(trimImmat[i]) && Character.isLetter(trimImmat[i + 1]))
                            || (Character.isLetter(trimImmat[i]) && Character.isDigit(trimImmat[i + 1]))
                        ) {
                            newImmat += " "
                        }
                    }
                }
            }
            return newImmat
        }

        fun cleanUrl(url: String): String {
            var newUrl = url.toLowerCase()
            var secondNewUrl = ""
            if (!(newUrl.contains(HTTPS) || newUrl.contains(HTTP)) || !(newUrl.contains(WWW)) || (!newUrl.contains(
                    FR_DOMAIN
                ) && !newUrl.contains(COM_DOMAIN))
            ) {
                if (newUrl.contains(HTTP) || newUrl.contains(HTTPS)) {
                    if (newUrl.contains(HTTPS)) {
                        if (!newUrl.contains(WWW)) {
                            newUrl = HTTPS + WWW + newUrl.substringAfter(HTTPS)
                        } else {
                            newUrl = HTTPS + newUrl.substringAfter(HTTPS)
                        }
                        if (!newUrl.contains(FR_DOMAIN) && !newUrl.contains(COM_DOMAIN)) {
                            newUrl += FR_DOMAIN
                        }
                        secondNewUrl = newUrl
                    }
                    if (newUrl.contains(HTTP) && !newUrl.contains(HTTPS)) {
                        if (!newUrl.contains(WWW)) {
                            newUrl = HTTP + WWW + newUrl.substringAfter(HTTP)
                        } else {
                            newUrl = HTTP + newUrl.substringAfter(HTTP)
                        }
                        if (!newUrl.contains(FR_DOMAIN) && !newUrl.contains(COM_DOMAIN)) {
                            newUrl = newUrl + FR_DOMAIN
                        }
                    } else {
                        newUrl = secondNewUrl
                    }
                } else {
                    if (!newUrl.contains(WWW)) {
                        newUrl = newUrl.substringAfter(HTTP)
                        newUrl = WWW + newUrl
                    }
                    newUrl = HTTP + newUrl
                    if (!newUrl.substringAfter(WWW).contains(FR_DOMAIN) && !newUrl.substringAfter(WWW).contains(COM_DOMAIN)) {
                        newUrl += FR_DOMAIN
                    }
                }
            }
            return newUrl
        }

        /**
         * `Character.isDigit` is Unicode-aware, so non-ASCII digits are counted too.
         */
        public fun countNumberOfDigit(immat: String): Int {
            var digit = 0
            for (i in immat.indices) {
                if (Character.isDigit(immat[i])) {
                    digit += 1
                }
            }
            return digit
        }

        public fun countNumberOfLetter(immat: String): Int {
            var letter = 0
            for (i in immat.indices) {
                if (Character.isLetter(immat[i])) {
                    letter += 1
                }
            }
            return letter
        }

        /**
         * `matches` requires the whole string to fit. Already-formatted input is returned
         * uppercased, e.g. "ab-123-cd" becomes "AB-123-CD". Anything else goes to `reformatImmat`,
         * so "ab123cd" becomes "AB 123 CD", and unrecognised shapes give null.
         */
        fun formatImmat(immat: String): String? {

            //Format ANTS + plaque diplomatiques
            val regexAntsFormat = Regex("[A-Z]{2}-[0-9]{3}-[A-Z]{2}")

            //Format constructeur
            val regexConstructorFormat = Regex("[A-Z]{1,2} [0-9]{3} [A-Z]{1}")

            //Format Ancien Series Militaires
            val regexOldFormat =
                Regex("[0-9]{1,4} [A-Z]{1,3} [0-9]{1,3}|[0-9]{1,4} [A-Z]{1,3} 2[AB]")

            //Format Ancien Series Diplomatiques
            val regexOldDiplomFormat =
                Regex("[A-Z]{4}")

            val upperCaseImmat = immat.toUpperCase()

            if (upperCaseImmat.matches(regexAntsFormat)) return upperCaseImmat

            if (upperCaseImmat.matches(regexOldFormat)) return upperCaseImmat

            if (upperCaseImmat.matches(regexOldDiplomFormat)) return upperCaseImmat

            if (upperCaseImmat.matches(regexConstructorFormat)) return upperCaseImmat

            val formatedImmat = reformatImmat(upperCaseImmat)
            return if (formatedImmat != null) formatedImmat else null
        }
    }
}
