/*
 * Event object posted on EventBus: subscribers branch on the integer code and may show stringTag,
 * as WXPayUtil does for a payment failure.
 */
package com.fenmerex.migratorybirds.base.EventBus;

/**
 * EventBus 消息：code 区分事件，stringTag 携带附加文字。
 */
public class EventBusBean {

    private int code;
    private String stringTag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStringTag() {
        return stringTag;
    }

    public void setStringTag(String stringTag) {
        this.stringTag = stringTag;
    }
}
