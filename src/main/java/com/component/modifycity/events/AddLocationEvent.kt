package com.component.modifycity.events

/**
 * 添加城市页请求重新定位 (EventBus)
 */
class AddLocationEvent
