package com.norvaza.xuanyingbrowser.event;

/**
 * @describe：历史记录的事件
 */
public class RecordListEvent {
}
