/*
 * Holds one shared Retrofit instance, set up for plain-string and Gson bodies with RxJava 2 call
 * adapters, and creates API service proxies from it. The first getInstance call fixes the client
 * and base URL; later calls return that object whatever their arguments.
 */
package app.network;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 单例 Retrofit 构建工具类
 */
public class RetrofitProvider {

	public Retrofit service;
	public static volatile RetrofitProvider instance = null;


	public RetrofitProvider(OkHttpClient client, String url) {
		if (null == client) {
			client = createDefaultClient();
		}

		if (TextUtils.isEmpty(url)) {
			// A null or empty url falls back to this default base address.
			url = "https://api.housing.example";
		}

		service = new Retrofit.Builder()
				.baseUrl(url)
				.client(client)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();

	}

	/**
	 * Default client with 20-second connect, read and write timeouts, with the builder passed
	 * through RetrofitUrlManager.
	 */
	public static OkHttpClient createDefaultClient() {
		RetrofitUrlManager retrofitUrlManager = RetrofitUrlManager.getInstance();
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		OkHttpClient client = retrofitUrlManager
				.with(
						builder
								.connectTimeout(20, TimeUnit.SECONDS)
								.readTimeout(20, TimeUnit.SECONDS)
								.writeTimeout(20, TimeUnit.SECONDS)
				)
				.build();
		return client;
	}


	public static RetrofitProvider getInstance(OkHttpClient client, String url) {

		// The volatile field publishes the fully built instance to other threads, and the second
		// null check inside the lock stops two threads that both saw null from each building one.
		if (null == instance) {
			synchronized (RetrofitProvider.class) {
				if (null == instance) {
					instance = new RetrofitProvider(client, url);
				}
			}
		}

		return instance;
	}

	public static RetrofitProvider getDefaultInstance() {
		return getInstance(null, null);
	}

	public <T> T createService(Class<T> t) {

		if (service != null) {

			return service.create(t);

		} else {

			return null;

		}
	}
}
