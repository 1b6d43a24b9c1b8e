/*
 * Gives Gson the generic type List<Int>, which CategoryActivity uses to parse its ids extra.
 */
package com.example.appgame.view.activity

import com.google.gson.reflect.TypeToken

class CategoryIdsTypeToken : TypeToken<List<Int>>()
