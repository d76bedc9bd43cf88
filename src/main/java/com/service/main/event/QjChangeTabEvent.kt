package com.service.main.event

/** The main page switched to another bottom tab. */
class QjChangeTabEvent
