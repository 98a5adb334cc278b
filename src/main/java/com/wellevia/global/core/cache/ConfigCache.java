/*
 * Persists SDK data as files and reads it back, handing each write and read to FileCache with a
 * target File and a class or Gson Type. Init and third-party account configs are keyed by the
 * current user id, so a save and a later load only meet when the user id is the same at both
 * times. Files live under three roots: the app cache dir, the app files dir, or the directory from
 * StorageUtils. loadAllConfigAsync combines the two synchronous config reads on an IO thread and
 * passes the pair, or an error, to the caller's callback on the main thread.
 */
package com.wellevia.global.core.cache;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.wellevia.global.base.data.info.UserInfo;
import com.wellevia.global.base.utils.LogUtils;
import com.wellevia.global.base.utils.StorageUtils;
import com.wellevia.global.core.bean.AllConfigBean;
import com.wellevia.global.core.bean.AnnounceList;
import com.wellevia.global.core.bean.CountryCodeBean;
import com.wellevia.global.core.bean.GetConfigBean;
import com.wellevia.global.core.utils.FileCache;
import com.wellevia.global.login.ThirdAccountConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Config Cache -- localCachePath
 */
public class ConfigCache {


    /**
     * Shared Instance
     *
     * @return unique ConfigCache instance
     */
    public static ConfigCache getInstance() {
        // The holder class is loaded, and the single instance created, on the first call here; JVM
        // class initialization makes that creation happen once even under concurrent calls.
        return ConfigCache.SingletonHolder.INSTANCE;
    }

    private ConfigCache() {
    }


    /**
     * 保存 IpLocation 数据
     *
     * @param context  Context
     * @param ipLocationData ipLocationData
     */
    public void saveIpLocationData(Context context, Map<String,String> ipLocationData) {
        FileCache.write(getFilesFile(context, "WelleVia_IpLocationData"),  ipLocationData);
    }

    /**
     * 读取 IpLocation 数据
     *
     * @param context  Context
     * @param listener   ipLocationData
     */
    public void loadIpLocationData(Context context, final FileCache.ReadCallback<HashMap<String,String>> listener) {
        // A TypeToken subclass is needed because HashMap.class cannot carry the generic
        // parameters; the captured Type lets Gson rebuild a map of strings.
        FileCache.read(getFilesFile(context,"WelleVia_IpLocationData"), new TypeToken<HashMap<String, String>>() {}.getType(), listener);
    }


    /**
     * 保存初始化配置
     *
     * @param context  Context
     * @param initConfig InitConfig
     */
    public void saveInitConfig(Context context, GetConfigBean initConfig) {
        // The user id is appended when one is set: with id "42" the name is
        // SDKInitCache_2.66.0-42, with an empty or null id it stays SDKInitCache_2.66.0;
        // loadInitConfigAsync and getInitConfigSync build the name the same way.
        String uid = UserInfo.getInstance().getUserId();
        String name = "SDKInitCache_2.66.0";
        if (!TextUtils.isEmpty(uid)) {
            name = name + "-" + uid;
            LogUtils.debug("setInitConfigAsy = " + name);
        }
        FileCache.write(getCacheFile(context, name), initConfig);
    }

    /**
     * 异步加载初始化配置
     *
     * @param context  Context
     * @param listener FileCache.ReadCallback
     */
    public void loadInitConfigAsync(Context context, final FileCache.ReadCallback<GetConfigBean> listener) {
        String uid = UserInfo.getInstance().getUserId();
        String name = "SDKInitCache_2.66.0";
        if (!TextUtils.isEmpty(uid)) {
            name = name + "-" + uid;
            LogUtils.debug("getInitConfigAsy = " + name);
        }
        FileCache.read(getCacheFile(context, name), GetConfigBean.class, listener);
    }

    /**
     * 保存三方配置
     *
     * @param context  Context
     * @param thirdConfig ThirdAccountConfig
     */
    public void saveThirdConfig(Context context, ThirdAccountConfig thirdConfig) {
        // Same naming rule as the init config, so a config saved before a user id is set is not
        // found by loads made after it is set.
        String uid = UserInfo.getInstance().getUserId();
        String name = "ThirdAccountCache_2.66.0";
        if (!TextUtils.isEmpty(uid)) {
            name = name + "-" + uid;
            LogUtils.debug("setThirdConfigAsy = " + name);
        }
        FileCache.write(getCacheFile(context, name), thirdConfig);
    }

    /**
     * 异步加载三方账号配置
     *
     * @param context  Context
     * @param listener FileCache.ReadCallback
     */
    public void loadThirdConfigAsync(Context context, final FileCache.ReadCallback<ThirdAccountConfig> listener) {
        String uid = UserInfo.getInstance().getUserId();
        String name = "ThirdAccountCache_2.66.0";
        if (!TextUtils.isEmpty(uid)) {
            name = name + "-" + uid;
            LogUtils.debug("getThirdConfigAsy = " + name);
        }
        FileCache.read(getCacheFile(context,name), ThirdAccountConfig.class, listener);
    }

    /**
     * 异步加载所有配置(包括 初始配置和三方配置)
     *
     * @param listener FileCache.ReadCallback
     */
    public void loadAllConfigAsync(Context context, final FileCache.ReadCallback<AllConfigBean> listener) {

        // Both cache reads run inside emitAllConfig on an IO scheduler thread, and results are
        // observed on the Android main thread, so the listener is called on the main thread.
        Observable.<AllConfigBean>create(emitter -> emitAllConfig(context, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllConfigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AllConfigBean allConfigBean) {
                        deliver(allConfigBean);
                    }

                    // Not an Observer override, just a helper that skips the callback when no
                    // listener was passed.
                    public void deliver(AllConfigBean allConfigBean) {
                        if (listener != null) {
                            listener.onSuccess(allConfigBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Receives the IOException from emitAllConfig when either cached config is
                        // missing, as well as any exception thrown during the reads, which
                        // Observable.create routes here.
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Reads both configs before checking either, then emits an error for the first null one,
     * checking the init config before the third-party one; onNext fires only when both are
     * present, followed by onComplete.
     */
    private void emitAllConfig(Context context, ObservableEmitter<AllConfigBean> emitter)
            throws Exception {
        GetConfigBean initConfig = getInitConfigSync(context);
        ThirdAccountConfig thirdConfig = getThirdConfigSync(context);
        if (initConfig == null) {
            emitter.onError(new IOException(
                    "initConfig cache file is no exits!"));
            return;
        }

        if (thirdConfig == null) {
            emitter.onError(new IOException(
                    "thirdConfig cache file is no exits!"));
            return;
        }

        emitter.onNext(new AllConfigBean(initConfig, thirdConfig));
        emitter.onComplete();
    }


    /**
     * 同步加载初始化配置
     *
     * @return InitConfig or null
     */
    public GetConfigBean getInitConfigSync(Context context) {
        // Blocking read on the calling thread; a null result means no cached config, which
        // emitAllConfig turns into an error.
        String uid = UserInfo.getInstance().getUserId();
        String name = "SDKInitCache_2.66.0";
        if (!TextUtils.isEmpty(uid)) {
            name = name + "-" + uid;
            LogUtils.debug("getInitConfigSyn = " + name);
        }
        return FileCache.read(getCacheFile(context, name), GetConfigBean.class);
    }


    /**
     * 同步加载三方账号配置
     *
     * @return ThirdAccountConfig or null
     */
    public ThirdAccountConfig getThirdConfigSync(Context context) {
        // Same user-id suffix rule as saveThirdConfig and loadThirdConfigAsync.
        String uid = UserInfo.getInstance().getUserId();
        String name = "ThirdAccountCache_2.66.0";
        if (!TextUtils.isEmpty(uid)) {
            name = name + "-" + uid;
            LogUtils.debug("getThirdConfigSyn = " + name);
        }
        return FileCache.read(getCacheFile(context,name), ThirdAccountConfig.class);
    }



    /**
     * Save Country Code
     *
     * @param context      Context
     * @param countryCodeBean CountryCodeBean
     */
    public void saveCountryCode(Context context, CountryCodeBean countryCodeBean) {
        // Country code and announcements go to the SDK dir rather than the app cache dir, and
        // their names carry no user id, so they are shared across users.
        FileCache.write(getSdkDirFile(context, "WelleVia_CountryCodeCache"), countryCodeBean);
    }

    /**
     * Load Country Code
     *
     * @param context  Context
     * @param listener FileCache.ReadCallback
     */
    public void loadCountryCodeAsync(Context context, final FileCache.ReadCallback<CountryCodeBean> listener) {
        FileCache.read(getSdkDirFile(context, "WelleVia_CountryCodeCache"), CountryCodeBean.class, listener);
    }

    /**
     * Save Logged Events
     *
     * @param context      Context
     * @param loggedEvents logged events, data format List<String>
     */
    public void saveLoggedEvents(Context context, List<String> loggedEvents) {
        // Logged events use one fixed name in the cache dir, so the stored list is shared across
        // users.
        FileCache.write(getCacheFile(context, "WelleVia_LoggedEvents"), loggedEvents);
    }

    /**
     * Load Logged Events
     *
     * @param context  Context
     * @param listener FileCache.ReadCallback
     */
    public void loadLoggedEvents(Context context, final FileCache.ReadCallback<List<String>> listener) {
        // As with the IP location map, the TypeToken preserves the List<String> element type for
        // deserialization.
        FileCache.read(getCacheFile(context, "WelleVia_LoggedEvents"), new TypeToken<List<String>>() {}.getType(), listener);
    }

    /**
     * @param type         1:before login   other:after login
     * @param announceList AnnounceList
     */
    public void saveAnnounce(Context context, int type, AnnounceList announceList) {
        // Only type 1 selects the before-login file; any other value, such as 0 or 2, uses
        // AnnounceCache_after, and loadAnnounceAsync applies the same split.
        if (type == 1) {
            FileCache.write(getSdkDirFile(context, "AnnounceCache_before"), announceList);
        } else {
            FileCache.write(getSdkDirFile(context, "AnnounceCache_after"), announceList);
        }
    }


    /**
     * @param context  Context
     * @param type     1:before login   other:after login
     * @param listener callback
     */
    public void loadAnnounceAsync(Context context, int type, final FileCache.ReadCallback<AnnounceList> listener) {
        FileCache.read(type == 1 ? getSdkDirFile(context, "AnnounceCache_before")
                : getSdkDirFile(context, "AnnounceCache_after"), AnnounceList.class, listener);
    }


    /**
     * Android may clear files under the cache dir when storage runs low, so the init, third-party
     * and logged-event caches can disappear between runs.
     */
    private File getCacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    /**
     * The files dir persists until app data is cleared; only the IP location data uses it here.
     */
    private File getFilesFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /**
     * Directory resolved by StorageUtils.getSdkDir; used for the country code and announcement
     * caches.
     */
    private File getSdkDirFile(Context context, String name) {
        return new File(StorageUtils.getSdkDir(context), name);
    }

    private static class SingletonHolder {
        private static ConfigCache INSTANCE = new ConfigCache();
    }
}
