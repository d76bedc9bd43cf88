/*
 * Carries a mutable module name for a home go-to-module event.
 */
package com.comm.common_res.entity.event

class HomeGoToModuleEvent(var moduleName: String) {
}
