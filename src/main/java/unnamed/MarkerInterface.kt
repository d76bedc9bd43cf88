/*
 * Empty interface that only extends BaseApi and adds no members.
 */
package unnamed

interface MarkerInterface : BaseApi
