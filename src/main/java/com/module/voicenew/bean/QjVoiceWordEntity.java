/*
 * A plain holder whose one public field carries the word text; it is null until filled.
 */
package com.module.voicenew.bean;

/** One word of the new voice page, as VoiceWordApi's list holds it. */
public class QjVoiceWordEntity {
    public String word;
}
