package com.taldalin.weather.business.voice.delegate

import com.google.gson.reflect.TypeToken
import com.taldalin.weather.main.bean.QjSpeechAudioEntity

// Gson type of the stored map from area key to speech audio entity
class AudioMapTypeToken : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>()
