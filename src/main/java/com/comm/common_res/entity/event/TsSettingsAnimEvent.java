package com.comm.common_res.entity.event;

/** The settings entry should play its attention animation. */
public class TsSettingsAnimEvent {
}
