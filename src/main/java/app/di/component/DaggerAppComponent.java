/*
 * Wires the network graph by hand in Dagger's generated style. A ContextHolder and an AppModule
 * feed a set of factories, and each factory is wrapped in DoubleCheck so its object is built
 * lazily, once per component, and then reused. Context feeds the cache, the cache feeds the OkHttp
 * client, and Gson plus the client feed Retrofit, which getRetrofit returns. The Builder must be
 * given a ContextHolder before build is called.
 */
package app.di.component;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.di2.AppModule;
import app.di2.CacheFactory;
import app.di2.ContextFactory;
import app.di2.ContextHolder;
import app.di2.GsonFactory;
import app.di2.OkHttpClientFactory;
import app.di2.RetrofitFactory;
import app.di2.SharedPreferencesFactory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Cache> cacheProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private DaggerAppComponent(ContextHolder appContextBuilder, AppModule appModuleBuilder) {

    initialize(appContextBuilder, appModuleBuilder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider references it is given at construction,
   * so every provider is assigned before the factories that depend on it are created. Nothing is
   * built in this method; each object is created on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ContextHolder appContextBuilder, final AppModule appModuleBuilder) {
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appContextBuilder));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleBuilder));
    DoubleCheck.provider(SharedPreferencesFactory.create(appModuleBuilder, contextProvider));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(appModuleBuilder, contextProvider));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleBuilder, cacheProvider));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModuleBuilder, gsonProvider, okHttpClientProvider));
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  public static final class Builder {
    private ContextHolder appContextBuilder;

    private AppModule appModuleBuilder;

    private Builder() {
    }

    /**
     * Throws if no ContextHolder was set. A missing AppModule is replaced by a default one with no
     * extra interceptor.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appContextBuilder, ContextHolder.class);
      if (appModuleBuilder == null) {
        this.appModuleBuilder = new AppModule();
      }
      return new DaggerAppComponent(appContextBuilder, appModuleBuilder);
    }

    /**
     * Rejects a null module with an exception, so build's default AppModule only applies when
     * setModule is never called.
     */
    public Builder setModule(AppModule module) {
      this.appModuleBuilder = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppContext(ContextHolder appContext) {
      this.appContextBuilder = Preconditions.checkNotNull(appContext);
      return this;
    }
  }
}
