package com.service.ranking.event;

/** A ranking task was done (the weather page reports its task progress). */
public class QjRankingTaskEvent {
}
