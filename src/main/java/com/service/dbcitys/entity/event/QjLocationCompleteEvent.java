package com.service.dbcitys.entity.event;

/**
 * 定位完成事件 (EventBus)
 */
public class QjLocationCompleteEvent {
}
