package app.stock.verification.messaging.modules;

import android.content.SharedPreferences;

import com.app.session.SessionService;
import com.app.stock.verification.messaging.KoinUtils;
import app.roles.source.RoleSource;
import app.auth.data.KeycloakRepository;
import app.auth.data.ProfileRepository;
import app.network.KeycloakApi;
import app.network.ProfileApi;
import com.app.stock.verification.messaging.prefs.AppPreferences;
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

import retrofit2.Retrofit;

public final class ModuleDefinitions extends Lambda implements Function1 {
  public static final ModuleDefinitions coreDefinitions = new ModuleDefinitions(0);
  public static final ModuleDefinitions dataDefinitions = new ModuleDefinitions(1);
  public static final ModuleDefinitions networkDefinitions = new ModuleDefinitions(2);
  // 0: core, 1: data, 2: network definitions
  public final int index;

  @Override
  public final Object invoke(Object o) {
    m.b.c.f.b singleKind = m.b.c.f.b.Single;
    m.b.c.f.b factoryKind = m.b.c.f.b.Factory;
    switch (index) {
      case 0:
        final m.b.c.j.a module = (m.b.c.j.a) o;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        PrefsDefinition definition = PrefsDefinition.INSTANCE;
        m.b.c.f.c options = module.a(false, false);
        m.b.c.l.a qualifier = module.a;
        EmptyList emptyList = EmptyList.INSTANCE;
        m.b.c.f.a bean = new m.b.c.f.a(qualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, definition, singleKind, emptyList, options, null, 128);
        KoinUtils.addDefinition(module.d, bean);
        AuthStorageDefinition definition2 = AuthStorageDefinition.INSTANCE;
        m.b.c.f.c options2 = module.a(false, false);
        m.b.c.l.a qualifier2 = module.a;
        m.b.c.f.a bean2 = new m.b.c.f.a(qualifier2, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, definition2, singleKind, emptyList, options2, null, 128);
        KoinUtils.addDefinition(module.d, bean2);
        LocalRepositoryDefinition definition3 = LocalRepositoryDefinition.INSTANCE;
        m.b.c.f.c options3 = module.a(false, false);
        m.b.c.l.a qualifier3 = module.a;
        m.b.c.f.a bean3 = new m.b.c.f.a(qualifier3, Reflection.getOrCreateKotlinClass(RoleSource.class), null, definition3, factoryKind, emptyList, options3, null, 128);
        KoinUtils.addDefinition(module.d, bean3);
        SessionServiceDefinition definition4 = SessionServiceDefinition.INSTANCE;
        m.b.c.f.c options4 = module.a(false, false);
        m.b.c.l.a qualifier4 = module.a;
        m.b.c.f.a bean4 = new m.b.c.f.a(qualifier4, Reflection.getOrCreateKotlinClass(SessionService.class), null, definition4, factoryKind, emptyList, options4, null, 128);
        KoinUtils.addDefinition(module.d, bean4);
        KoinUtils.markAsViewModel(bean4);
        VerificationRepositoryDefinition definition5 = VerificationRepositoryDefinition.INSTANCE;
        m.b.c.f.c options5 = module.a(false, false);
        m.b.c.l.a qualifier5 = module.a;
        m.b.c.f.a bean5 = new m.b.c.f.a(qualifier5, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, definition5, factoryKind, emptyList, options5, null, 128);
        KoinUtils.addDefinition(module.d, bean5);
        KoinUtils.markAsViewModel(bean5);
        VerificationUseCaseDefinition definition6 = VerificationUseCaseDefinition.INSTANCE;
        m.b.c.f.c options6 = module.a(false, false);
        m.b.c.l.a qualifier6 = module.a;
        m.b.c.f.a bean6 = new m.b.c.f.a(qualifier6, Reflection.getOrCreateKotlinClass(VerificationUseCase.class), null, definition6, factoryKind, emptyList, options6, null, 128);
        KoinUtils.addDefinition(module.d, bean6);
        KoinUtils.markAsViewModel(bean6);
        return Unit.INSTANCE;
      case 1:
        final m.b.c.j.a module2 = (m.b.c.j.a) o;
        Intrinsics.checkNotNullParameter(module2, "$receiver");
        UserRepositoryDefinition definition7 = UserRepositoryDefinition.INSTANCE;
        m.b.c.f.c options7 = module2.a(false, false);
        m.b.c.l.a qualifier7 = module2.a;
        EmptyList emptyList2 = EmptyList.INSTANCE;
        m.b.c.f.a bean7 = new m.b.c.f.a(qualifier7, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, definition7, factoryKind, emptyList2, options7, null, 128);
        KoinUtils.addDefinition(module2.d, bean7);
        KeycloakDataSourceDefinition definition8 = KeycloakDataSourceDefinition.INSTANCE;
        m.b.c.f.c options8 = module2.a(false, false);
        m.b.c.l.a qualifier8 = module2.a;
        m.b.c.f.a bean8 = new m.b.c.f.a(qualifier8, Reflection.getOrCreateKotlinClass(KeycloakRepository.class), null, definition8, factoryKind, emptyList2, options8, null, 128);
        KoinUtils.addDefinition(module2.d, bean8);
        KeycloakRetrofitDefinition definition9 = KeycloakRetrofitDefinition.INSTANCE;
        m.b.c.f.c options9 = module2.a(false, false);
        m.b.c.l.a qualifier9 = module2.a;
        m.b.c.f.a bean9 = new m.b.c.f.a(qualifier9, Reflection.getOrCreateKotlinClass(KeycloakApi.class), null, definition9, factoryKind, emptyList2, options9, null, 128);
        KoinUtils.addDefinition(module2.d, bean9);
        return Unit.INSTANCE;
      case 2:
        final m.b.c.j.a module3 = (m.b.c.j.a) o;
        Intrinsics.checkNotNullParameter(module3, "$receiver");
        ServiceRetrofitDefinition definition10 = ServiceRetrofitDefinition.INSTANCE;
        m.b.c.f.c options10 = module3.a(false, false);
        m.b.c.l.a qualifier10 = module3.a;
        EmptyList emptyList3 = EmptyList.INSTANCE;
        m.b.c.f.a bean10 = new m.b.c.f.a(qualifier10, Reflection.getOrCreateKotlinClass(Retrofit.class), null, definition10, singleKind, emptyList3, options10, null, 128);
        KoinUtils.addDefinition(module3.d, bean10);
        OkHttpClientDefinition definition11 = OkHttpClientDefinition.INSTANCE;
        m.b.c.f.c options11 = module3.a(false, false);
        m.b.c.l.a qualifier11 = module3.a;
        m.b.c.f.a bean11 = new m.b.c.f.a(qualifier11, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, definition11, factoryKind, emptyList3, options11, null, 128);
        KoinUtils.addDefinition(module3.d, bean11);
        AuthApiDefinition definition12 = AuthApiDefinition.INSTANCE;
        m.b.c.f.c options12 = module3.a(false, false);
        m.b.c.l.a qualifier12 = module3.a;
        m.b.c.f.a bean12 = new m.b.c.f.a(qualifier12, Reflection.getOrCreateKotlinClass(ProfileApi.class), null, definition12, factoryKind, emptyList3, options12, null, 128);
        KoinUtils.addDefinition(module3.d, bean12);
        RealmConfigDefinition definition13 = RealmConfigDefinition.INSTANCE;
        m.b.c.f.c options13 = module3.a(false, false);
        m.b.c.l.a qualifier13 = module3.a;
        m.b.c.f.a bean13 = new m.b.c.f.a(qualifier13, Reflection.getOrCreateKotlinClass(RealmConfiguration.class), null, definition13, singleKind, emptyList3, options13, null, 128);
        KoinUtils.addDefinition(module3.d, bean13);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }

  public ModuleDefinitions(int index) {
    super(1);
    this.index = index;
  }
}
