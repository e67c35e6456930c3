/*
 * Fills the three container modules with their bean definitions. Each shared instance carries an
 * index, and invoke, called with a Module receiver, adds the definitions for that index to the
 * module's root scope. Every definition is built the same way: fresh options, a null name
 * qualifier, no secondary types, and one of the definition functions from this package, so each
 * bean is bound to its own class alone. Singles keep one instance per container, factories build a
 * new one per lookup, and three core entries are also marked as view models. Dependencies across
 * modules are resolved when an instance is built, not when the modules are loaded.
 */
package app.stock.verification.messaging.modules;

import android.content.SharedPreferences;

import app.base.SessionService;
import com.app.stock.verification.messaging.KoinUtils;
import app.roles.source.RoleSource;
import app.auth.data.KeycloakRepository;
import app.auth.data.ProfileRepository;
import app.network.KeycloakApi;
import app.network.ProfileApi;
import com.veldevo.app.stock.verification.data.AppPreferences;
import app.login.LoginViewModel;
import app.main.location.VerificationUseCase;

import io.realm.RealmConfiguration;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import retrofit2.Retrofit;

public final class ModuleDefinitions extends Lambda implements Function1 {
  /**
   * One shared instance per module; AppModules passes each to the module builder, and the index
   * picks the branch of invoke.
   */
  public static final ModuleDefinitions coreDefinitions = new ModuleDefinitions(0);
  public static final ModuleDefinitions dataDefinitions = new ModuleDefinitions(1);
  public static final ModuleDefinitions networkDefinitions = new ModuleDefinitions(2);
  // 0: core, 1: data, 2: network definitions
  public final int index;

  /**
   * Each branch casts the argument to the Module being built, adds its definitions in order and
   * returns Unit; the argument must be a non-null Module.
   */
  @Override
  public final Object invoke(Object o) {
    // Single keeps one instance per container; Factory calls the definition function again on
    // every lookup.
    Kind singleKind = Kind.Single;
    Kind factoryKind = Kind.Factory;
    switch (index) {
      case 0:
        final Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        PrefsDefinition definition = PrefsDefinition.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier qualifier = module.getRootScope();
        EmptyList emptyList = EmptyList.INSTANCE;
        // The arguments are the root scope's qualifier, the class the bean is looked up by, a null
        // name qualifier, the function that builds it, its kind, no secondary types, the options
        // and empty properties.
        BeanDefinition bean = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, definition, singleKind, emptyList, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), bean);
        AuthStorageDefinition definition2 = AuthStorageDefinition.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        Qualifier qualifier2 = module.getRootScope();
        BeanDefinition bean2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, definition2, singleKind, emptyList, options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), bean2);
        LocalRepositoryDefinition definition3 = LocalRepositoryDefinition.INSTANCE;
        Options options3 = module.makeOptions(false, false);
        Qualifier qualifier3 = module.getRootScope();
        // The registered class need not match the definition's name: LocalRepositoryDefinition is
        // bound to RoleSource, and further down VerificationRepositoryDefinition is bound to
        // LoginViewModel.
        BeanDefinition bean3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(RoleSource.class), null, definition3, factoryKind, emptyList, options3, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), bean3);
        SessionServiceDefinition definition4 = SessionServiceDefinition.INSTANCE;
        Options options4 = module.makeOptions(false, false);
        Qualifier qualifier4 = module.getRootScope();
        BeanDefinition bean4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(SessionService.class), null, definition4, factoryKind, emptyList, options4, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), bean4);
        // SessionService, LoginViewModel and VerificationUseCase are the three beans marked as
        // view models, each marked right after it is added.
        KoinUtils.markAsViewModel(bean4);
        VerificationRepositoryDefinition definition5 = VerificationRepositoryDefinition.INSTANCE;
        Options options5 = module.makeOptions(false, false);
        Qualifier qualifier5 = module.getRootScope();
        // Worked lookup of LoginViewModel. A new instance needs a new ProfileRepository from the
        // data module, which needs a new ProfileApi from the network module, built from the single
        // Retrofit, and a new RoleSource from the core module. AppPreferences is the single shared
        // with VerificationUseCase. KeycloakRepository needs a new KeycloakApi with its own
        // Retrofit and OkHttpClient.
        BeanDefinition bean5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, definition5, factoryKind, emptyList, options5, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), bean5);
        KoinUtils.markAsViewModel(bean5);
        VerificationUseCaseDefinition definition6 = VerificationUseCaseDefinition.INSTANCE;
        Options options6 = module.makeOptions(false, false);
        Qualifier qualifier6 = module.getRootScope();
        BeanDefinition bean6 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(VerificationUseCase.class), null, definition6, factoryKind, emptyList, options6, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), bean6);
        KoinUtils.markAsViewModel(bean6);
        return Unit.INSTANCE;
      // Data module: every entry here is a factory, so the repositories and the KeycloakApi they
      // use are rebuilt on each lookup.
      case 1:
        final Module module2 = (Module) o;
        Intrinsics.checkNotNullParameter(module2, "$receiver");
        UserRepositoryDefinition definition7 = UserRepositoryDefinition.INSTANCE;
        Options options7 = module2.makeOptions(false, false);
        Qualifier qualifier7 = module2.getRootScope();
        EmptyList emptyList2 = EmptyList.INSTANCE;
        BeanDefinition bean7 = new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, definition7, factoryKind, emptyList2, options7, new Properties());
        ModuleKt.addDefinition(module2.getDefinitions(), bean7);
        KeycloakDataSourceDefinition definition8 = KeycloakDataSourceDefinition.INSTANCE;
        Options options8 = module2.makeOptions(false, false);
        Qualifier qualifier8 = module2.getRootScope();
        BeanDefinition bean8 = new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(KeycloakRepository.class), null, definition8, factoryKind, emptyList2, options8, new Properties());
        ModuleKt.addDefinition(module2.getDefinitions(), bean8);
        KeycloakRetrofitDefinition definition9 = KeycloakRetrofitDefinition.INSTANCE;
        Options options9 = module2.makeOptions(false, false);
        Qualifier qualifier9 = module2.getRootScope();
        BeanDefinition bean9 = new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(KeycloakApi.class), null, definition9, factoryKind, emptyList2, options9, new Properties());
        ModuleKt.addDefinition(module2.getDefinitions(), bean9);
        return Unit.INSTANCE;
      // Network module: Retrofit and RealmConfiguration are singles, while OkHttpClient and
      // ProfileApi are factories.
      case 2:
        final Module module3 = (Module) o;
        Intrinsics.checkNotNullParameter(module3, "$receiver");
        ServiceRetrofitDefinition definition10 = ServiceRetrofitDefinition.INSTANCE;
        Options options10 = module3.makeOptions(false, false);
        Qualifier qualifier10 = module3.getRootScope();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        // Because Retrofit is a single, the OkHttpClient it resolves on first creation stays in
        // use for every ProfileApi. Later OkHttpClient lookups, such as the one for KeycloakApi,
        // get new clients.
        BeanDefinition bean10 = new BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(Retrofit.class), null, definition10, singleKind, emptyList3, options10, new Properties());
        ModuleKt.addDefinition(module3.getDefinitions(), bean10);
        OkHttpClientDefinition definition11 = OkHttpClientDefinition.INSTANCE;
        Options options11 = module3.makeOptions(false, false);
        Qualifier qualifier11 = module3.getRootScope();
        BeanDefinition bean11 = new BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, definition11, factoryKind, emptyList3, options11, new Properties());
        ModuleKt.addDefinition(module3.getDefinitions(), bean11);
        AuthApiDefinition definition12 = AuthApiDefinition.INSTANCE;
        Options options12 = module3.makeOptions(false, false);
        Qualifier qualifier12 = module3.getRootScope();
        BeanDefinition bean12 = new BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(ProfileApi.class), null, definition12, factoryKind, emptyList3, options12, new Properties());
        ModuleKt.addDefinition(module3.getDefinitions(), bean12);
        RealmConfigDefinition definition13 = RealmConfigDefinition.INSTANCE;
        Options options13 = module3.makeOptions(false, false);
        Qualifier qualifier13 = module3.getRootScope();
        // RealmConfiguration is a single, so the Realm file name and schema settings are read once
        // per container.
        BeanDefinition bean13 = new BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(RealmConfiguration.class), null, definition13, singleKind, emptyList3, options13, new Properties());
        ModuleKt.addDefinition(module3.getDefinitions(), bean13);
        return Unit.INSTANCE;
      // An index outside 0 to 2 throws a NullPointerException.
      default:
        throw null;
    }
  }

  /**
   * Arity 1: the Module receiver; the index fixes which branch invoke takes.
   */
  public ModuleDefinitions(int index) {
    super(1);
    this.index = index;
  }
}
