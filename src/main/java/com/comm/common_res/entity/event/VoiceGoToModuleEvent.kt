/*
 * Carries a mutable module name for a voice go-to-module event.
 */
package com.comm.common_res.entity.event

class VoiceGoToModuleEvent(var moduleName: String) {
}
