/*
 * Holds an app id and a language, defaulting to "1" and "en".
 */
package com.example.appgame.data.local

data class ParamHomePage(var appId: String = "1", var language: String? = "en")
