/*
 * Gives NoSmsEmailVerifyFragment a class-named entry point to the double-authentication graph
 * actions. Each function returns the NavDirections built by NavDoubleAuthentDirections, with no
 * arguments and no logic of its own. The ten actions are the same set that
 * NoSmsNoEmailVerifyFragmentDirections offers, so a change to the graph's actions must be mirrored
 * in both files.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

/**
 * The private constructor blocks instances; all members live in the companion object and are
 * called on the class name.
 */
class NoSmsEmailVerifyFragmentDirections private constructor() {
    companion object {
        fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
            NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

        fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()

        fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()

        fun actionMaximumRetryCodeVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionMaximumRetryCodeVerifyFragmentSelf()

        fun actionMainVerifyCodeFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionMainVerifyCodeFragmentSelf()

        fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

        fun actionNoSmsNoEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionNoSmsNoEmailVerifyFragmentSelf()

        fun actionNoSmsEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionNoSmsEmailVerifyFragmentSelf()

        fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()

        fun actionEnterCodeVerifyFragmentagmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEnterCodeVerifyFragmentagmentSelf()

    }
}
