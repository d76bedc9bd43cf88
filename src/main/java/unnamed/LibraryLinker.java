/*
 * Only a namespace for LibraryLoaderCallbacks. An implementer supplies loading by name or by file
 * path, the two name mappings and the list of supported ABIs.
 */
package unnamed;

/** Links native libraries. */
public final class LibraryLinker {

    /** Loads native libraries and maps their names for the device's ABIs. */
    public interface LibraryLoaderCallbacks {
        void loadLibrary(String libraryName);

        void loadLibraryPath(String path);

        String mapLibraryName(String libraryName);

        String unmapLibraryName(String libraryName);

        String[] getSupportedAbis();
    }
}
