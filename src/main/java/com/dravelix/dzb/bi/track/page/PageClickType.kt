/*
 * A single constant, APP_CLICK, whose eventName holds the string "app_click".
 */
package com.dravelix.dzb.bi.track.page

enum class PageClickType(val eventName: String) {
    APP_CLICK("app_click")
}
