package com.wellevia.global.core.utils;

import com.google.gson.Gson;
import com.wellevia.global.base.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Keeps objects in files as Gson JSON.
 */
public class FileCache {

    private static final Gson GSON = new Gson();

    public interface ReadCallback<T> {
        void onSuccess(T t);

        void onFail(Throwable e);
    }

    public static void write(File file, Object data) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            LogUtils.error("FileCache write error: " + e);
        }
    }

    /**
     * @return the object kept in file, or null when it is missing or unreadable
     */
    public static <T> T read(File file, Type type) {
        try {
            return readOrThrow(file, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads off the main thread and calls back on it; a missing or unreadable file gives onFail.
     */
    public static <T> void read(File file, Type type, ReadCallback<T> callback) {
        Observable.fromCallable(() -> FileCache.<T>readOrThrow(file, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFail);
    }

    private static <T> T readOrThrow(File file, Type type) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        }
    }
}
