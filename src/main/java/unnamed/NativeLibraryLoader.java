/*
 * Implements the library loader callbacks with the platform's System loading calls and name
 * mapping. The static load entry point delegates extraction and loading to LibLoader.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

public final class NativeLibraryLoader implements LibraryLinker.LibraryLoaderCallbacks {
    /** loads a native library that a component needs (MMKV's), extracted for this app */
    public static void load(android.content.Context context, String libraryName) {
        LibLoader.install(context, libraryName);
    }

    @Override
    public void loadLibrary(String libraryName) {
        System.loadLibrary(libraryName);
    }


    @Override
    public String unmapLibraryName(String libraryName) {
        // Strips three characters from each end, so "libfoo.so" becomes "foo"; names shorter than
        // six characters make substring throw.
        return libraryName.substring(3, libraryName.length() - 3);
    }


    @Override
    @SuppressLint({"UnsafeDynamicallyLoadedCode"})
    public void loadLibraryPath(String path) {
        System.load(path);
    }


    @Override
    public String mapLibraryName(String libraryName) {
        // Names starting with "lib" are returned unchanged; others go through
        // System.mapLibraryName, which on Android turns "foo" into "libfoo.so".
        if (libraryName.startsWith("lib")) {
            if (libraryName.endsWith("")) {
                return libraryName;
            }
        }
        return System.mapLibraryName(libraryName);
    }


    @Override
    public String[] getSupportedAbis() {
        // Lists ABIs in device preference order: SUPPORTED_ABIS from Lollipop on, otherwise
        // CPU_ABI followed by CPU_ABI2 when the latter is not empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis.length > 0) {
                return abis;
            }
        }
        String abi2 = Build.CPU_ABI2;
        if (TextChecks.isEmpty(abi2)) {
            return new String[]{Build.CPU_ABI};
        }
        return new String[]{Build.CPU_ABI, abi2};
    }
}
