/*
 * Hilt entry point installed in the singleton component; its single method lets generated code
 * inject dependencies into the application instance at startup.
 */
package fr.gartania.digital.dorvavia;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaifApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MaifApplication_GeneratedInjector {
  void injectMaifApplication(MaifApplication maifApplication);
}
