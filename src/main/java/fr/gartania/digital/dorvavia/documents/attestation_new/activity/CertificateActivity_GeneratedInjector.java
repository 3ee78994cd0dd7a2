/*
 * Declares the entry point that Hilt installs in the activity component; Hilt_CertificateActivity
 * casts its component to this interface and calls injectCertificateActivity to fill the activity's
 * fields.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CertificateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CertificateActivity_GeneratedInjector {
  void injectCertificateActivity(CertificateActivity certificateActivity);
}
