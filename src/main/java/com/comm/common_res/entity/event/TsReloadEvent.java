package com.comm.common_res.entity.event;

/**
 * Asks the H5 tabs to reload their page.
 */
public class TsReloadEvent {
}
