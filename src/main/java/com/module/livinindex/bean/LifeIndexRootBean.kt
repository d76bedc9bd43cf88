/*
 * living is null, not an empty list, until the answer fills it.
 */
package com.module.livinindex.bean

/** Answer of the life index list request: the indexes grouped by type. */
class LifeIndexRootBean {
    var living: List<Living>? = null
}
