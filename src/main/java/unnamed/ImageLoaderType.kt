/*
 * Lists the image loader choices; GLIDE is the only one defined.
 */
package unnamed

enum class ImageLoaderType {
  GLIDE,
}
