/*
 * Declares the Dagger component tree that Hilt uses to inject the app. SingletonC is the root
 * component, and every other class here is a subcomponent reached through a builder-binding module
 * installed on its parent. The chain runs from SingletonC to ActivityRetainedC and ServiceC, from
 * ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from
 * FragmentC to ViewWithFragmentC. Each component carries one scope annotation, so a scoped binding
 * lives as long as the component instance that owns it. Component managers reach child builders
 * through the entry-point interfaces each parent implements.
 */
package fr.gartania.digital.dorvavia;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import fr.gartania.digital.dorvavia.contract_detail.ContractDetailActivity_GeneratedInjector;
import fr.gartania.digital.dorvavia.contract_detail.model.ContractDetailViewModel_HiltModules;
import fr.gartania.digital.dorvavia.contracts_list.fragments.ContractsListFragment_GeneratedInjector;
import fr.gartania.digital.dorvavia.contracts_list.inject.ContractsListModule;
import fr.gartania.digital.dorvavia.contracts_list.model.ContractsListViewModel_HiltModules;
import fr.gartania.digital.dorvavia.devis_simulation.DevisSimulationActivity_GeneratedInjector;
import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationModule;
import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateModule;
import fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateActivity_GeneratedInjector;
import fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.CertificateDialog_GeneratedInjector;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateAssistanceViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateBoatViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateCivilViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateHousingViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateHuntViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSchoolViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSeasonalRentalViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSubcriptionViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateVehicleViewModel_HiltModules;
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel_HiltModules;
import fr.gartania.digital.dorvavia.login.home.HomeLoginActivity_GeneratedInjector;
import fr.gartania.digital.dorvavia.login.home.inject.HomeLoginModule;
import fr.gartania.digital.dorvavia.login.home.viewmodel.HomeLoginViewModel_HiltModules;
import fr.gartania.digital.dorvavia.services.fragment.ServicesFragment_GeneratedInjector;
import fr.gartania.digital.dorvavia.services.model.ServicesViewModel_HiltModules;
import fr.gartania.digital.dorvavia.timeline.fragments.TimelineFragment_GeneratedInjector;
import fr.gartania.digital.dorvavia.timeline.inject.TimelineModule;
import fr.gartania.digital.dorvavia.timeline.models.TimelineViewModel_HiltModules;

import javax.inject.Singleton;

public final class MaifApplication_HiltComponents {
  /**
   * Private because the class only groups the nested component and module types, and nothing
   * creates an instance of it.
   */
  private MaifApplication_HiltComponents() {}

  /**
   * Child of FragmentC, reached through ViewWithFragmentCBuilderModule, for views tied to a
   * fragment. It installs no modules, so it sees only what FragmentC and its ancestors expose.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Empty subtype of the library builder interface with an implementation from Dagger. The
     * builder module below binds it to ViewWithFragmentComponentBuilder, so callers need only the
     * library type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component created from ActivityC through FragmentCBuilderModule. It implements
   * the four fragment injector interfaces, so a fragment that needs injection must have its
   * injector interface added here. ViewWithFragmentComponentBuilderEntryPoint lets the view
   * manager obtain a ViewWithFragmentC builder from a fragment's component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      ContractsListFragment_GeneratedInjector, CertificateDialog_GeneratedInjector,
      ServicesFragment_GeneratedInjector, TimelineFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component built for each view model, as a child of ActivityRetainedC. It holds every view
   * model's BindsModule plus ContractsListModule, DevisSimulationModule, TimelineModule and
   * CertificateModule, so bindings from those four modules are visible only to view models, not to
   * activities or fragments. HiltViewModelFactory reads the bound view models through
   * ViewModelFactoriesEntryPoint, so the factory has no binding for a view model whose BindsModule
   * is absent from this list.
   */
  @Subcomponent(
      modules = {
          CertificateAssistanceViewModel_HiltModules.BindsModule.class,
          CertificateBoatViewModel_HiltModules.BindsModule.class,
          CertificateCivilViewModel_HiltModules.BindsModule.class,
          CertificateHousingViewModel_HiltModules.BindsModule.class,
          CertificateHuntViewModel_HiltModules.BindsModule.class,
          CertificateModule.class,
          CertificateSchoolViewModel_HiltModules.BindsModule.class,
          CertificateSeasonalRentalViewModel_HiltModules.BindsModule.class,
          CertificateSubcriptionViewModel_HiltModules.BindsModule.class,
          CertificateVehicleViewModel_HiltModules.BindsModule.class,
          CertificateViewModel_HiltModules.BindsModule.class,
          ContractDetailViewModel_HiltModules.BindsModule.class,
          ContractsListModule.class,
          ContractsListViewModel_HiltModules.BindsModule.class,
          DevisSimulationModule.class,
          DevisSimulationViewModel_HiltModules.BindsModule.class,
          GlobalCertificateViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeLoginViewModel_HiltModules.BindsModule.class,
          ServicesViewModel_HiltModules.BindsModule.class,
          TimelineModule.class,
          TimelineViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component and child of ActivityRetainedC. It implements the five activity
   * injector interfaces, including MainActivity_GeneratedInjector, so its instances expose the
   * inject methods for those activities. FragmentCBuilderModule and ViewCBuilderModule make it the
   * parent of FragmentC and ViewC. The two builder entry points let the fragment and view managers
   * fetch those builders from an activity's component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MainActivity_GeneratedInjector, ContractDetailActivity_GeneratedInjector,
      DevisSimulationActivity_GeneratedInjector, CertificateActivity_GeneratedInjector,
      HomeLoginActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          CertificateAssistanceViewModel_HiltModules.KeyModule.class,
          CertificateBoatViewModel_HiltModules.KeyModule.class,
          CertificateCivilViewModel_HiltModules.KeyModule.class,
          CertificateHousingViewModel_HiltModules.KeyModule.class,
          CertificateHuntViewModel_HiltModules.KeyModule.class,
          CertificateSchoolViewModel_HiltModules.KeyModule.class,
          CertificateSeasonalRentalViewModel_HiltModules.KeyModule.class,
          CertificateSubcriptionViewModel_HiltModules.KeyModule.class,
          CertificateVehicleViewModel_HiltModules.KeyModule.class,
          CertificateViewModel_HiltModules.KeyModule.class,
          ContractDetailViewModel_HiltModules.KeyModule.class,
          ContractsListViewModel_HiltModules.KeyModule.class,
          DevisSimulationViewModel_HiltModules.KeyModule.class,
          GlobalCertificateViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeLoginViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ServicesViewModel_HiltModules.KeyModule.class,
          TimelineViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component and child of SingletonC through ServiceCBuilderModule. With no modules
   * of its own it sees only singleton bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HomeLoginModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MaifApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under the library builder type that FragmentC's entry point
     * returns; without this binding that request would have nothing to resolve to.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, so every FragmentC is created from an activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes ActivityC the parent of ViewC for views attached to an
   * activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so view model components hang off the retained component
   * rather than an activity's component.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, linking the retained component to the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, the only component that declares ServiceC as a child.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Supplies the builder that ServiceComponentBuilderEntryPoint on SingletonC returns.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
