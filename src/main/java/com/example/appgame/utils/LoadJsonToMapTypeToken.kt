/*
 * Gives Gson the full generic type Map<String, List<Word>> for parsing JSON.
 */
package com.example.appgame.utils

import com.example.appgame.data.model.Word
import com.google.gson.reflect.TypeToken

class LoadJsonToMapTypeToken : TypeToken<Map<String, List<Word>>>()
