// Stand-in for androidx.databinding.DataBindingUtil. The generated app-wide mapper is missing, so this one is
// merged at run time from every compiled class named DataBinderMapperImpl (found under the class-path root of
// the app's classes) and the mappers they list as dependencies. A root view without a tag gets the empty tag
// that the modules' mappers compare with (their tag texts are hidden and come out empty).
package androidx.databinding;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataBindingUtil {
    private static final String TAG = "DataBindingUtil";
    private static final String MAPPER_FILE = "DataBinderMapperImpl.class";
    private static DataBindingComponent sDefaultComponent;
    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
                                   DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int added = parent.getChildCount() - startChildren;
            if (added == 1) {
                return bind(parent.getChildAt(startChildren), layoutId, component);
            }
            View[] children = new View[added];
            for (int i = 0; i < added; i++) {
                children[i] = parent.getChildAt(startChildren + i);
            }
            return bind(children, layoutId, component);
        }
        return bind(view, layoutId, component);
    }

    static ViewDataBinding bind(View root, int layoutId, DataBindingComponent component) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return existing;
        }
        if (root.getTag() == null) {
            root.setTag("");
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        Log.w(TAG, "no binding class for layout " + Integer.toHexString(layoutId));
        return null;
    }

    private static ViewDataBinding bind(View[] roots, int layoutId, DataBindingComponent component) {
        for (View root : roots) {
            if (root.getTag() == null) {
                root.setTag("");
            }
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /**
     * Built once and then kept, even when empty; the library instead instantiates one generated
     * DataBinderMapperImpl.
     */
    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            Map<Class<?>, DataBinderMapper> found = new LinkedHashMap<>();
            ClassLoader loader = DataBindingUtil.class.getClassLoader();
            for (String name : mapperClassNames(loader)) {
                try {
                    // A mapper that fails to load or construct is logged and left out, so its
                    // layouts bind to null.
                    add(found, (DataBinderMapper) Class.forName(name, true, loader).getDeclaredConstructor().newInstance());
                } catch (Throwable e) {
                    Log.w(TAG, "cannot use " + name + ": " + e);
                }
            }
            sMappers = new ArrayList<>(found.values());
        }
        return sMappers;
    }

    /**
     * Dependencies are added depth-first after their parent, and a class already present is
     * skipped, so a shared dependency appears once.
     */
    private static void add(Map<Class<?>, DataBinderMapper> found, DataBinderMapper mapper) {
        if (found.containsKey(mapper.getClass())) {
            return;
        }
        found.put(mapper.getClass(), mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(found, dependency);
        }
    }

    private static List<String> mapperClassNames(ClassLoader loader) {
        List<String> names = new ArrayList<>();
        try {
            // Only directory roots holding an unnamed package are scanned; jar URLs and
            // test-classes roots are skipped.
            Enumeration<URL> urls = loader.getResources("unnamed");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File root = new File(URLDecoder.decode(url.getPath(), "UTF-8")).getParentFile();
                    if (!root.getPath().contains("test-classes")) {
                        collect(root, root.getAbsolutePath().length() + 1, names);
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot list class roots: " + e);
        }
        return names;
    }

    private static void collect(File dir, int prefix, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, prefix, names);
            } else if (f.getName().equals(MAPPER_FILE)) {
                String path = f.getAbsolutePath().substring(prefix);
                // Drops the .class suffix and turns the path under the root into a class name.
                String name = path.substring(0, path.length() - 6).replace(File.separatorChar, '.');
                if (!name.startsWith("androidx.")) {
                    names.add(name);
                }
            }
        }
    }
}
