/*
 * Callback contract that writes one string item into a row binding of type VM.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.send

import androidx.databinding.ViewDataBinding

interface GenericRecyclerBindingInterface<VM : ViewDataBinding> {

    fun bindData(item: String, binding: VM): Unit
}
