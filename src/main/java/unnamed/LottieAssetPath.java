/*
 * Turns an animation name into the json file and images folder paths that Lottie loads. A null or
 * empty name gives empty paths.
 */
package unnamed;

/** A Lottie animation named by its asset folder: the folder's data.json and its images/ folder. */
public final class LottieAssetPath {
    private LottieAssetPath() {
    }

    public static String getFileName(String animation) {
        if (animation == null || animation.isEmpty()) {
            return "";
        }
        // For example, "anim/red" becomes "anim/red/data.json", and a name that already ends in
        // .json is kept as it is.
        return animation.endsWith(".json") ? animation : animation + "/data.json";
    }

    public static String getImageFolder(String animation) {
        if (animation == null || animation.isEmpty()) {
            return "";
        }
        // For "anim/red/data.json" the last slash is at index 8, which gives "anim/red/images/".
        // For a bare "data.json", lastIndexOf returns -1, which is clamped to 0 and gives
        // "images/".
        String folder = animation.endsWith(".json") ? animation.substring(0, Math.max(0, animation.lastIndexOf('/'))) : animation;
        return folder.isEmpty() ? "images/" : folder + "/images/";
    }
}
