/*
 * Hilt's fragment component implements this interface, and calling injectCertificateDialog with a
 * CertificateDialog fills in that dialog's injected members from the bindings the fragment
 * component can see.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CertificateDialog.class
)
@GeneratedEntryPoint
public interface CertificateDialog_GeneratedInjector {
  void injectCertificateDialog(CertificateDialog certificateDialog);
}
