/*
 * Marker interface that declares nothing beyond what BaseApi provides.
 */
package unnamed

interface SimpleCallback : BaseApi {

}
