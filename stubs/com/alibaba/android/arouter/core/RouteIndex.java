// Stand-in for ARouter's route tables: instead of tables generated at build time, finds the classes that carry
// @Route by reading the compiled class files under the class-path root of the app's classes (only classes that
// compiled are there), then loads those classes and reads their paths.
package com.alibaba.android.arouter.core;

import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class RouteIndex {
    private static final String TAG = "ARouter";
    private static final byte[] MARKER =
            "com/alibaba/android/arouter/facade/annotation/Route".getBytes(StandardCharsets.US_ASCII);
    private static Map<String, Class<?>> routes;

    private RouteIndex() {
    }

    /** path -> class, in path order */
    public static synchronized Map<String, Class<?>> routes() {
        // The index is built on the first call, not during ARouter.init() as in the library, and
        // then kept for the process, so classes added later are not seen.
        if (routes == null) {
            routes = Collections.unmodifiableMap(scan());
        }
        return routes;
    }

    private static Map<String, Class<?>> scan() {
        Map<String, Class<?>> result = new TreeMap<>();
        ClassLoader loader = RouteIndex.class.getClassLoader();
        List<String> names = new ArrayList<>();
        for (File root : classRoots(loader)) {
            collect(root, root.getAbsolutePath().length() + 1, names);
        }
        for (String name : names) {
            try {
                Class<?> c = Class.forName(name, false, loader);
                Route route = c.getAnnotation(Route.class);
                if (route != null) {
                    Class<?> old = result.put(route.path(), c);
                    if (old != null && old != c) {
                        Log.w(TAG, "path " + route.path() + " carried by " + old.getName() + " and " + c.getName());
                    }
                }
            } catch (Throwable e) {
                Log.w(TAG, "cannot load " + name + ": " + e);
            }
        }
        return result;
    }

    /** the directories holding the app's compiled classes: where the classes of the package "unnamed" are */
    private static List<File> classRoots(ClassLoader loader) {
        Map<String, File> roots = new LinkedHashMap<>();
        try {
            for (String probe : new String[]{"unnamed", "com"}) {
                java.util.Enumeration<URL> urls = loader.getResources(probe);
                while (urls.hasMoreElements()) {
                    URL url = urls.nextElement();
                    // Only directory class-path entries are scanned, so @Route classes packed in
                    // jars are never found, though the library's generated tables would still list
                    // them.
                    if ("file".equals(url.getProtocol())) {
                        File dir = new File(URLDecoder.decode(url.getPath(), "UTF-8")).getParentFile();
                        if (!dir.getPath().contains("test-classes")) {
                            roots.put(dir.getAbsolutePath(), dir);
                        }
                    }
                }
                if (!roots.isEmpty()) {
                    break;
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot list class roots: " + e);
        }
        return new ArrayList<>(roots.values());
    }

    private static void collect(File dir, int prefix, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, prefix, names);
            } else if (f.getName().endsWith(".class") && carriesRoute(f)) {
                String path = f.getAbsolutePath().substring(prefix);
                names.add(path.substring(0, path.length() - 6).replace(File.separatorChar, '.'));
            }
        }
    }

    private static boolean carriesRoute(File f) {
        try {
            byte[] data = Files.readAllBytes(f.toPath());
            outer:
            for (int i = 0, n = data.length - MARKER.length; i <= n; i++) {
                for (int j = 0; j < MARKER.length; j++) {
                    if (data[i + j] != MARKER[j]) {
                        continue outer;
                    }
                }
                return true;
            }
        } catch (IOException ignored) {
        }
        return false;
    }
}
