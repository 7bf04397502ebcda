/*
 * Maps JavaScript event names from a web view to jump handlers, and looks up an entry by exact
 * event name.
 */
package com.fx.alife.init_model.webview_event

import androidx.annotation.Keep
import app.jump.JumpHandler as BaseJsEvent
import app.jump.OpenPageJumpHandler

@Keep
enum class JsEventEnum(
    var eventName: String,
    var baseJsEvent: BaseJsEvent
    ) {
    JS_EVENT_OPEN_PAGE("openPage",OpenPageJumpHandler()),
    ;

    companion object {
        fun findByEventName(
            eventName: String?,
        ): JsEventEnum? {
            // A null, empty or whitespace-only name returns null without scanning the entries.
            if (eventName.isNullOrBlank()) return null
            for (j in JsEventEnum.values()) {
                // The match is exact and case-sensitive, and the first matching entry wins.
                if (j.eventName == eventName) return j

            }
            return null
        }
    }


}
