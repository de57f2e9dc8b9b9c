/*
 * Builds the networking stack for the object graph: one Gson with custom BigDecimal,
 * NotificationQuery and Date handling, an OkHttpClient that attaches the stored auth token to each
 * request, and three Retrofit services that share that client and Gson but differ in base address.
 * The main and push-notification services both derive their address from baseUrl(), the latter
 * with api/ removed, while the password-recovery service reads its own system property.
 * MobileServiceClient and StringsProvider are @Singleton; the other providers are unscoped, so
 * each injection can build a fresh client or service.
 */
package com.fendetix.retailapp.dagger.modules;

import android.content.Context;
import android.text.TextUtils;

import com.fendetix.retailapp.BuildConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.microsoft.windowsazure.mobileservices.MobileServiceClient;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.data.StringsProvider;
import com.fendetix.retailapp.data.StringsProviderImpl;
import com.fendetix.retailapp.dataModel.NotificationQuery;
import com.fendetix.retailapp.dataModel.UserDetails;
import com.fendetix.retailapp.helpers.QueryParser;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.network.PasswordRecoveryApiService;
import com.fendetix.retailapp.network.PushNotificationsApiService;
import com.fendetix.retailapp.network.UnzippingInterceptor;
import com.fendetix.retailapp.utils.DateSerializer;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public class ApiModule {

    /**
     * Default base address for the password-recovery service, used only when the
     * retailapp.recovery.url system property is unset.
     */
    private final String PASSWORD_RECOVERY_ENDPOINT = "https://admin.storefront.example/";

    public ApiModule() {
    }

    /**
     * The backend's address: the system property retailapp.api.url where it is set (tests and the
     * start command point it at the stand-in), else the built-in one.
     */
    static String baseUrl() {
        return System.getProperty("retailapp.api.url", BuildConfig.ENVIRONMENT_BASE_URL);
    }

    @Provides
    public Gson provideGson() {
        // All three Retrofit services parse with this configuration, so a change here alters
        // parsing for every endpoint.
        return new GsonBuilder()
                .registerTypeAdapter(BigDecimal.class, new JsonDeserializer<BigDecimal>() {
                    @Override
                    public BigDecimal deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        // Reading the element as text lets both JSON numbers and quoted strings
                        // reach the BigDecimal parser.
                        String str = json.getAsString();
                        // Unparseable numbers fall back to zero
                        try {
                            // For example "12.50" yields 12.50, while "n/a" makes the constructor
                            // throw and yields BigDecimal.ZERO, so bad input cannot be told apart
                            // from a real zero.
                            return new BigDecimal(str);
                        } catch (Exception e) {
                            return BigDecimal.ZERO;
                        }
                    }
                })
                .registerTypeAdapter(NotificationQuery.class, new JsonDeserializer<NotificationQuery>() {
                    @Override
                    public NotificationQuery deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        String str = json.getAsString();
                        // A NotificationQuery arrives as one string and QueryParser.parse builds
                        // its structure.
                        return QueryParser.parse(str);
                    }
                })
                .registerTypeAdapter(Date.class, new DateSerializer())
                .setLenient()
                .create();
    }

    @Provides
    @Named("General")
    public Interceptor provideGeneralInterceptor(final PersistentDataStore dataStore) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder b = request.newBuilder();
                // User details are read on every request, so a token stored after login applies to
                // the next call without rebuilding the client.
                UserDetails details = dataStore.getUserDetails();
                // With no stored user or a null or empty token the request goes out without the
                // header; when present, the header is added alongside any existing value.
                if (details != null && !TextUtils.isEmpty(details.token)) {
                    String token = details.token;
                    b.addHeader("X-ZUMO-AUTH", token);
                }
                return chain.proceed(b.build());
            }
        };
    }

    @Provides
    @Named("Logging")
    public Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Timber.tag("API").d(message);
            }
        });
        // Level NONE makes the interceptor pass traffic through without logging; raising it sends
        // request and response lines to Timber under the API tag.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    @Provides
    public OkHttpClient provideOkHttpClient(@Named("General") Interceptor generalInterceptor, @Named("Logging") Interceptor loggingInterceptor) {
        // Interceptors run in the order added, so the auth header is attached before the logger
        // sees the request, and UnzippingInterceptor runs last of the three.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(generalInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new UnzippingInterceptor())
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);
        return httpClient.build();
    }

    @Provides
    public ApiService provideApiService(OkHttpClient okHttpClient, Gson gson) {
        // Retrofit requires the base address to end in a slash, otherwise build() throws;
        // responses are adapted to RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @Provides
    public PasswordRecoveryApiService providePasswordRecoveryApiService(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("retailapp.recovery.url", PASSWORD_RECOVERY_ENDPOINT))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PasswordRecoveryApiService.class);
    }

    @Provides
    public PushNotificationsApiService providePushNotificationsApiService(OkHttpClient okHttpClient, Gson gson) {
        // Strips the api/ path segment from the base endpoint
        final String LOGIN_PREFIX = "api/";
        // String.replace removes every occurrence of api/, not only the last segment; a base
        // ending in /api/ becomes one ending in /, keeping the trailing slash Retrofit needs.
        String loginEndpoint = baseUrl().replace(LOGIN_PREFIX, "");

        return new Retrofit.Builder()
                .baseUrl(loginEndpoint)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PushNotificationsApiService.class);
    }

    @Provides
    @Singleton
    public MobileServiceClient mobileServiceClient(Context context) {
        try {
            // On a malformed URL the stack trace is printed and null is returned, which its
            // factory turns into a NullPointerException.
            return new MobileServiceClient(baseUrl(), context);
        } catch (MalformedURLException exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Provides
    @Singleton
    public StringsProvider providesStringsProvider(Context context) {
        // Singleton scope keeps one StringsProviderImpl per component, built from the injected
        // Context.
        return new StringsProviderImpl(context);
    }
}
