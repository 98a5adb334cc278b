/*
 * Robolectric tests that save each kind of data through the ConfigCache singleton and load it
 * back, in the application as its manifest starts it. Async loads report to a Loaded callback, and
 * load polls that callback while idling the main looper so results posted there are delivered
 * within the test. The config tests set a user id in the shared UserInfo and check that the file
 * names change with it. tearDown clears the user id and deletes the default FirebaseApp, so each
 * test starts from the same state.
 */
package com.wellevia.global.core.cache;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.wellevia.global.base.data.info.UserInfo;
import com.wellevia.global.core.bean.AllConfigBean;
import com.wellevia.global.core.bean.AnnounceList;
import com.wellevia.global.core.bean.CountryCodeBean;
import com.wellevia.global.core.bean.GetConfigBean;
import com.wellevia.global.core.utils.FileCache;
import com.wellevia.global.login.ThirdAccountConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Each cache saved and loaded back in the app as its manifest starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConfigCache cache = ConfigCache.getInstance();
    /**
     * One sample map, reused as IP location data, init config and third-party app ids.
     */
    private final Map<String, String> map = new HashMap<>();

    {
        map.put("country", "DE");
        map.put("region", "Berlin");
    }

    @After
    public void tearDown() {
        // UserInfo is a process-wide singleton, so a user id left set would change which files the
        // next test reads and writes.
        UserInfo.getInstance().setUserId(null);
        FirebaseApp.getInstance().delete();
    }

    /** What an async load delivered, once the main looper has run it. */
    static class Loaded<T> implements FileCache.ReadCallback<T> {
        T value;
        Throwable error;
        /**
         * Set only in onSuccess; it is true when the value was delivered on the main looper's
         * thread.
         */
        boolean onMainThread;

        @Override
        public void onSuccess(T t) {
            value = t;
            onMainThread = Looper.myLooper() == getMainLooper();
        }

        @Override
        public void onFail(Throwable e) {
            error = e;
        }
    }

    private static <T> Loaded<T> load(Consumer<Loaded<T>> loader) throws InterruptedException {
        Loaded<T> loaded = new Loaded<>();
        loader.accept(loaded);
        // Runs up to 500 rounds of 10 ms, about 5 seconds, each idling the main looper so a posted
        // result runs. It stops early on a non-null value or on any error, so a success that
        // carries null waits the full time and returns with both fields null.
        for (int i = 0; i < 500 && loaded.value == null && loaded.error == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return loaded;
    }

    @Test
    public void ipLocationDataRoundTrips() throws Exception {
        cache.saveIpLocationData(context, map);
        // The IP location file sits in the files dir under a WelleVia_ prefix, while the config
        // files go to the cache dir.
        assertTrue(new File(context.getFilesDir(), "WelleVia_IpLocationData").exists());
        Loaded<HashMap<String, String>> loaded = load(l -> cache.loadIpLocationData(context, l));
        assertEquals(map, loaded.value);
        assertTrue(loaded.onMainThread);
    }

    @Test
    public void initConfigIsKeptPerUser() throws Exception {
        cache.saveInitConfig(context, new GetConfigBean(map));
        // Before login, the init config file is named by the SDK version alone.
        assertTrue(new File(context.getCacheDir(), "SDKInitCache_2.66.0").exists());
        assertEquals(map, load((Loaded<GetConfigBean> l) -> cache.loadInitConfigAsync(context, l)).value.getConfig());

        UserInfo.getInstance().setUserId("1001");
        // Once user 1001 is set, the version-only file is no longer used, so the sync read gives
        // null.
        assertNull(cache.getInitConfigSync(context));
        Map<String, String> own = new HashMap<>();
        own.put("server", "eu-2");
        cache.saveInitConfig(context, new GetConfigBean(own));
        // Saving for 1001 writes its own file with -1001 appended, and both the sync and the async
        // read then use it.
        assertTrue(new File(context.getCacheDir(), "SDKInitCache_2.66.0-1001").exists());
        assertEquals(own, cache.getInitConfigSync(context).getConfig());
        assertEquals(own, load((Loaded<GetConfigBean> l) -> cache.loadInitConfigAsync(context, l)).value.getConfig());

        UserInfo.getInstance().setUserId("1002");
        // User 1002 does not see the file that belongs to 1001.
        assertNull(cache.getInitConfigSync(context));
    }

    @Test
    public void thirdConfigIsKeptPerUser() throws Exception {
        cache.saveThirdConfig(context, new ThirdAccountConfig(map));
        assertEquals(map, cache.getThirdConfigSync(context).getAppIds());

        UserInfo.getInstance().setUserId("1001");
        // No file exists yet for 1001, and the test expects no value; see the waiting rule in
        // load.
        assertNull(load((Loaded<ThirdAccountConfig> l) -> cache.loadThirdConfigAsync(context, l)).value);
        cache.saveThirdConfig(context, new ThirdAccountConfig(map));
        assertTrue(new File(context.getCacheDir(), "ThirdAccountCache_2.66.0-1001").exists());
        assertEquals(map, load((Loaded<ThirdAccountConfig> l) -> cache.loadThirdConfigAsync(context, l)).value.getAppIds());
    }

    @Test
    public void allConfigNeedsBothConfigs() throws Exception {
        // With neither file present, the combined load fails on the init config, and the message
        // is matched exactly.
        Loaded<AllConfigBean> none = load(l -> cache.loadAllConfigAsync(context, l));
        assertTrue(none.error instanceof IOException);
        assertEquals("initConfig cache file is no exits!", none.error.getMessage());

        cache.saveInitConfig(context, new GetConfigBean(map));
        // With only the init config saved, it fails on the third config instead, so both files
        // must exist.
        Loaded<AllConfigBean> initOnly = load(l -> cache.loadAllConfigAsync(context, l));
        assertTrue(initOnly.error instanceof IOException);
        assertEquals("thirdConfig cache file is no exits!", initOnly.error.getMessage());

        cache.saveThirdConfig(context, new ThirdAccountConfig(map));
        Loaded<AllConfigBean> both = load(l -> cache.loadAllConfigAsync(context, l));
        // Once both files are saved, the AllConfigBean is delivered on the main thread with both
        // parts.
        assertTrue(both.onMainThread);
        assertEquals(map, both.value.getInitConfig().getConfig());
        assertEquals(map, both.value.getThirdConfig().getAppIds());
    }

    @Test
    public void countryCodeRoundTrips() throws Exception {
        cache.saveCountryCode(context, new CountryCodeBean("DE"));
        assertEquals("DE", load((Loaded<CountryCodeBean> l) -> cache.loadCountryCodeAsync(context, l)).value.getCountryCode());
    }

    @Test
    public void loggedEventsRoundTrip() throws Exception {
        List<String> events = Arrays.asList("login", "purchase");
        cache.saveLoggedEvents(context, events);
        assertEquals(events, load((Loaded<List<String>> l) -> cache.loadLoggedEvents(context, l)).value);
    }

    @Test
    public void announcementsAreKeptApartBeforeAndAfterLogin() throws Exception {
        // Lists saved with 1 and 2 stay separate, and a load with 0 gets the list saved with 2.
        cache.saveAnnounce(context, 1, new AnnounceList(Arrays.asList("maintenance", "new server")));
        cache.saveAnnounce(context, 2, new AnnounceList(Arrays.asList("event")));
        assertEquals(Arrays.asList("maintenance", "new server"),
                load((Loaded<AnnounceList> l) -> cache.loadAnnounceAsync(context, 1, l)).value.getAnnounces());
        assertEquals(Arrays.asList("event"),
                load((Loaded<AnnounceList> l) -> cache.loadAnnounceAsync(context, 0, l)).value.getAnnounces());
    }

    @Test
    public void missingOrBrokenFilesFailWithoutACrash() throws Exception {
        // A missing file surfaces as an IOException through onFail rather than as a throw.
        assertTrue(load((Loaded<CountryCodeBean> l) -> cache.loadCountryCodeAsync(context, l)).error instanceof IOException);
        // Writes a truncated JSON file where the init config is kept: the sync read gives null and
        // the async read reports an error.
        Files.write(new File(context.getCacheDir(), "SDKInitCache_2.66.0").toPath(), "{broken".getBytes());
        assertNull(cache.getInitConfigSync(context));
        assertNotNull(load((Loaded<GetConfigBean> l) -> cache.loadInitConfigAsync(context, l)).error);
    }
}
