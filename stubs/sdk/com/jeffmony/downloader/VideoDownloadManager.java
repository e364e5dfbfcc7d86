// Replacement for the video downloader (the downloader is not served): downloads an HLS episode
// (its playlist, then every segment) or a plain file into the cache root, with the configured
// concurrency and timeouts; joins an episode's segments into one playable file when the config
// asks for it; pauses, resumes where it stopped, deletes; keeps its tasks across restarts in
// tasks.json under the cache root; and reports every change to the global listener on the main
// thread. States: 2 started, 3 downloading, 5 done, 6 failed, 7 paused.
package com.jeffmony.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class VideoDownloadManager {

    static final int STATE_START = 2, STATE_DOWNLOADING = 3, STATE_SUCCESS = 5, STATE_ERROR = 6, STATE_PAUSE = 7;
    /** Errors reported in errorCode besides an HTTP status. */
    static final int ERROR_IO = -1, ERROR_ENCRYPTED = -2;

    private static final VideoDownloadManager instance = new VideoDownloadManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, VideoTaskItem> tasks = new LinkedHashMap<>();
    private final Map<String, Future<?>> running = new LinkedHashMap<>();
    private VideoDownloadConfig config;
    private ExecutorService executor;
    private DownloadListener listener = new DownloadListener();

    public static VideoDownloadManager getInstance() {
        return instance;
    }

    public static class Build {
        private final Context context;
        private String cacheRoot;
        private int readTimeOut = 60_000;
        private int connTimeOut = 60_000;
        private int concurrentCount = 3;
        private boolean shouldM3U8Merged;

        public Build(Context context) {
            this.context = context.getApplicationContext();
        }

        public Build setCacheRoot(String cacheRoot) {
            this.cacheRoot = cacheRoot;
            return this;
        }

        public Build setTimeOut(int readTimeOut, int connTimeOut) {
            this.readTimeOut = readTimeOut;
            this.connTimeOut = connTimeOut;
            return this;
        }

        public Build setConcurrentCount(int concurrentCount) {
            this.concurrentCount = concurrentCount;
            return this;
        }

        /** This replacement always checks certificates, which is what the app asks for. */
        public Build setIgnoreCertErrors(boolean ignoreCertErrors) {
            return this;
        }

        public Build setShouldM3U8Merged(boolean shouldM3U8Merged) {
            this.shouldM3U8Merged = shouldM3U8Merged;
            return this;
        }

        public VideoDownloadConfig buildConfig() {
            return new VideoDownloadConfig(context, cacheRoot, readTimeOut, connTimeOut, concurrentCount, shouldM3U8Merged);
        }
    }

    /** Takes the config and the tasks kept from earlier runs; unfinished ones come back paused. */
    public synchronized void initConfig(VideoDownloadConfig config) {
        this.config = config;
        executor = Executors.newFixedThreadPool(Math.max(1, config.concurrentCount));
        tasks.clear();
        File store = storeFile();
        if (store.exists()) {
            try {
                List<VideoTaskItem> saved = new Gson().fromJson(new String(Files.readAllBytes(store.toPath()),
                        StandardCharsets.UTF_8), new TypeToken<List<VideoTaskItem>>() { }.getType());
                for (VideoTaskItem item : saved) {
                    if (item.getTaskState() != STATE_SUCCESS && item.getTaskState() != STATE_ERROR) {
                        item.setTaskState(STATE_PAUSE);
                    }
                    tasks.put(item.getUrl(), item);
                }
            } catch (IOException | RuntimeException e) {
                tasks.clear();
            }
        }
    }

    public void setGlobalDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    /** Every known task, oldest first, on the main thread. */
    public void fetchDownloadItems(IDownloadInfosCallback callback) {
        List<VideoTaskItem> items;
        synchronized (this) {
            items = new ArrayList<>(tasks.values());
        }
        items.sort(Comparator.comparingLong(VideoTaskItem::getCreateTime));
        main.post(() -> callback.onDownloadInfos(items));
    }

    public synchronized void startDownload(VideoTaskItem item) {
        VideoTaskItem known = tasks.get(item.getUrl());
        if (known != null) {
            resumeDownload(known.getUrl());
            return;
        }
        tasks.put(item.getUrl(), item);
        submit(item);
    }

    public synchronized void resumeDownload(String url) {
        VideoTaskItem item = tasks.get(url);
        if (item != null && item.getTaskState() != STATE_SUCCESS && !running.containsKey(url)) {
            submit(item);
        }
    }

    /** Stops a task and keeps what it has; a task that is not running is reported paused too. */
    public synchronized void pauseDownloadTask(String url) {
        VideoTaskItem item = tasks.get(url);
        if (item == null || item.getTaskState() == STATE_SUCCESS) {
            return;
        }
        Future<?> future = running.remove(url);
        if (future != null) {
            future.cancel(true);
        }
        item.setTaskState(STATE_PAUSE);
        item.setSpeed(0);
        save();
        post(item, STATE_PAUSE);
    }

    /** Stops and forgets a task; with deleteSourceFile its files go too. No event follows. */
    public synchronized void deleteVideoTask(String url, boolean deleteSourceFile) {
        Future<?> future = running.remove(url);
        if (future != null) {
            future.cancel(true);
        }
        if (tasks.remove(url) != null) {
            save();
        }
        if (deleteSourceFile) {
            deleteTree(taskDir(url));
        }
    }

    private void submit(VideoTaskItem item) {
        item.setTaskState(STATE_START);
        item.setErrorCode(0);
        save();
        post(item, STATE_START);
        running.put(item.getUrl(), executor.submit(() -> run(item)));
    }

    private void run(VideoTaskItem item) {
        Progress progress = new Progress(item);
        try {
            File dir = taskDir(item.getUrl());
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String playlist = isPlaylist(item.getUrl()) ? new String(fetch(item.getUrl()), StandardCharsets.UTF_8) : null;
            File result = playlist != null ? downloadHls(item, playlist, dir, progress) : downloadFile(item, dir, progress);
            synchronized (this) {
                if (running.remove(item.getUrl()) == null) {
                    return; // paused or deleted meanwhile
                }
                item.setFilePath(result.getAbsolutePath());
                item.setDownloadSize(result.length());
                item.setPercent(100);
                item.setSpeed(0);
                item.setTaskState(STATE_SUCCESS);
                save();
            }
            post(item, STATE_SUCCESS);
        } catch (InterruptedException e) {
            // paused or deleted: whoever stopped it has reported it
        } catch (HttpError | IOException | RuntimeException e) {
            synchronized (this) {
                if (running.remove(item.getUrl()) == null) {
                    return;
                }
                item.setErrorCode(e instanceof HttpError ? ((HttpError) e).code
                        : e.getMessage() != null && e.getMessage().startsWith("encrypted") ? ERROR_ENCRYPTED : ERROR_IO);
                item.setSpeed(0);
                item.setTaskState(STATE_ERROR);
                save();
            }
            post(item, STATE_ERROR);
        }
    }

    private static boolean isPlaylist(String url) {
        return URI.create(url).getPath().toLowerCase().endsWith(".m3u8");
    }

    /**
     * Fetches the media playlist (the first variant of a master playlist), then each segment not
     * already on disk; with merging on, joins them in order into one file.
     */
    private File downloadHls(VideoTaskItem item, String playlist, File dir, Progress progress)
            throws IOException, InterruptedException, HttpError {
        String base = item.getUrl();
        List<String> lines = lines(playlist);
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).startsWith("#EXT-X-STREAM-INF") && i + 1 < lines.size()) {
                base = URI.create(base).resolve(lines.get(i + 1)).toString();
                lines = lines(new String(fetch(base), StandardCharsets.UTF_8));
                break;
            }
        }
        List<String> segments = new ArrayList<>();
        for (String line : lines) {
            // An encrypted playlist fails here with ERROR_ENCRYPTED, whereas the library fetches
            // the key along with the segments.
            if (line.startsWith("#EXT-X-KEY") && !line.contains("METHOD=NONE")) {
                throw new IOException("encrypted segments are not supported");
            }
            if (!line.isEmpty() && !line.startsWith("#")) {
                segments.add(URI.create(base).resolve(line).toString());
            }
        }
        if (segments.isEmpty()) {
            throw new IOException("playlist has no segments");
        }
        List<File> files = new ArrayList<>();
        long done = 0;
        for (int i = 0; i < segments.size(); i++) {
            File part = new File(dir, i + ".ts");
            if (!part.exists()) {
                File tmp = new File(dir, i + ".ts.part");
                try (OutputStream out = new FileOutputStream(tmp)) {
                    copy(open(segments.get(i), 0), out, progress);
                }
                if (!tmp.renameTo(part)) {
                    throw new IOException("cannot keep " + part);
                }
            }
            files.add(part);
            done += part.length();
            progress.update(done, (i + 1) * 100f / segments.size());
        }
        if (!config.shouldM3U8Merged) {
            File local = new File(dir, "local.m3u8");
            // Each entry gets a fixed 10-second duration here, whereas the library keeps each
            // segment's duration from the source playlist.
            StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
            for (File f : files) sb.append("#EXTINF:10,\n").append(f.getName()).append('\n');
            Files.write(local.toPath(), sb.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
            return local;
        }
        progress.update(done, 100);
        File merged = new File(dir, "merged.ts");
        try (OutputStream out = new FileOutputStream(merged)) {
            for (File f : files) {
                Files.copy(f.toPath(), out);
            }
        }
        for (File f : files) {
            f.delete();
        }
        return merged;
    }

    /** Downloads a plain file, going on from the bytes already on disk. */
    private File downloadFile(VideoTaskItem item, File dir, Progress progress)
            throws IOException, InterruptedException, HttpError {
        String name = new File(URI.create(item.getUrl()).getPath()).getName();
        File file = new File(dir, name.isEmpty() ? "video" : name);
        long have = file.length();
        HttpURLConnection conn = open(item.getUrl(), have);
        boolean partial = conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
        long total = conn.getContentLengthLong() + (partial ? have : 0);
        try (OutputStream out = new FileOutputStream(file, partial)) {
            progress.of(partial ? have : 0, total);
            copy(conn, out, progress);
        }
        return file;
    }

    private byte[] fetch(String url) throws IOException, InterruptedException, HttpError {
        HttpURLConnection conn = open(url, 0);
        try (InputStream in = conn.getInputStream()) {
            return in.readAllBytes();
        } finally {
            conn.disconnect();
        }
    }

    private HttpURLConnection open(String url, long from) throws IOException, InterruptedException, HttpError {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(config.connTimeOut);
        conn.setReadTimeout(config.readTimeOut);
        if (from > 0) {
            conn.setRequestProperty("Range", "bytes=" + from + "-");
        }
        int code = conn.getResponseCode();
        if (code >= 400) {
            conn.disconnect();
            throw new HttpError(code);
        }
        return conn;
    }

    private static void copy(HttpURLConnection conn, OutputStream out, Progress progress)
            throws IOException, InterruptedException {
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
                out.write(buffer, 0, n);
                progress.add(n);
            }
        } finally {
            conn.disconnect();
        }
    }

    /** Counts bytes and sends progress events, at most two a second. */
    private class Progress {
        private final VideoTaskItem item;
        private long bytes, total = -1, windowStart = System.currentTimeMillis(), windowBytes, lastEvent;

        Progress(VideoTaskItem item) {
            this.item = item;
        }

        void of(long have, long total) {
            bytes = have;
            this.total = total;
        }

        void add(int n) {
            bytes += n;
            windowBytes += n;
            long now = System.currentTimeMillis();
            if (now - windowStart >= 500) {
                item.setSpeed(windowBytes * 1000f / (now - windowStart));
                windowStart = now;
                windowBytes = 0;
            }
            if (total > 0) {
                update(bytes, Math.min(99.9f, bytes * 100f / total));
            }
        }

        void update(long size, float percent) {
            item.setDownloadSize(size);
            item.setPercent(percent);
            item.setTaskState(STATE_DOWNLOADING);
            long now = System.currentTimeMillis();
            if (now - lastEvent >= 500 || percent >= 100) {
                lastEvent = now;
                post(item, STATE_DOWNLOADING);
            }
        }
    }

    private static class HttpError extends Exception {
        final int code;

        HttpError(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    private void post(VideoTaskItem item, int state) {
        main.post(() -> {
            synchronized (this) {
                if (tasks.get(item.getUrl()) != item) {
                    return; // deleted
                }
            }
            switch (state) {
                case STATE_START: listener.onDownloadStart(item); break;
                case STATE_DOWNLOADING: listener.onDownloadProgress(item); break;
                case STATE_SUCCESS: listener.onDownloadSuccess(item); break;
                case STATE_ERROR: listener.onDownloadError(item); break;
                default: listener.onDownloadPause(item); break;
            }
        });
    }

    private synchronized void save() {
        try {
            File store = storeFile();
            store.getParentFile().mkdirs();
            Files.write(store.toPath(), new Gson().toJson(new ArrayList<>(tasks.values())).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the tasks still run; only a restart would lose them
        }
    }

    private File storeFile() {
        return new File(config.cacheRoot, "tasks.json");
    }

    private File taskDir(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(config.cacheRoot, String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> lines(String text) {
        List<String> out = new ArrayList<>();
        for (String line : text.split("\r?\n")) out.add(line.trim());
        return out;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteTree(child);
        file.delete();
    }
}
