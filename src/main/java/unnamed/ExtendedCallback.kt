/*
 * Declares an interface that extends BaseApi and adds no members.
 */
package unnamed

interface ExtendedCallback : BaseApi
