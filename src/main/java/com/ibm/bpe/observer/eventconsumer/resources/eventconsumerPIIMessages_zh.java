package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * 
 * 这是用于 Event Consumer Provider 的简体中文消息包。
 */
public class eventconsumerPIIMessages_zh extends ListResourceBundle {

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, so callers must not modify it.
        // ListResourceBundle reads it once to build its key lookup.
        return resources;
    }

    /**
     * Each row is {key, pattern}. Keys must match the base bundle exactly, or lookups for this
     * locale fall back to a parent bundle. The message IDs such as CWWBO0001E must stay the same
     * across locales. {0} is filled in by MessageFormat with the single argument. These patterns
     * use full-width quotation marks rather than apostrophes, so no quote escaping is needed here.
     */
    private static final Object[][] resources = { 
            
            // The label is used to find (look up) a particular message
            // from within source code, like this:
            // getString("message label");

            /** Exception caught looking up notification helper */
            {"eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: 查找通知辅助控件“{0}”失败。" },
            /** Exception caught connecting to DB */
            {"eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: 连接至数据库“{0}”失败。" },
            /** Data source binding not found */
            {"eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: 找不到数据源 {0}。" },
            /** Could not insert event into DB */
            {"eventconsumer.exception.EventInsertFailed", "CWWBO0004E: 无法将事件添加到数据库。事件：“{0}”。" },
            /** Event type not supported. Extension name stored as place holder */
            {"eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: 不支持扩展名为“{0}”的事件。" },
            /** Error parsing string to contain timestamp */
            {"eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: 文字“{0}”无法解析为时间戳记。" },
            /** Event filter attempted to perform unsupported action */
            {"eventconsumer.exception.ActionNotSupported", "CWWBO0007W: 不支持更新或除去事件" },
            /** Transformation of event failed */
            {"eventconsumer.exception.TransformationFailed", "CWWBO0008E: 变换事件失败。事件：“{0}”" },
            /** Could not insert given data to DB. Data passed to method stored as place holder */
            {"eventconsumer.exception.InsertFailed", "CWWBO0009E: 无法将以下数据添加到数据库：“{0}”。" },
            /** Could not select given data from DB. Data passed to method stored as place holder */
            {"eventconsumer.exception.SelectFailed", "CWWBO0010E: 无法从数据库检索以下数据：“{0}”。" },
            /** Could not update data in DB. Data passed to method stored as place holder */
            {"eventconsumer.exception.UpdateFailed", "CWWBO0011E: 更新数据库中的数据失败。数据：“{0}”。" },
            /** Could not select an event from the DB table */
            {"eventconsumer.exception.EventSelectFailed", "CWWBO0012E: 从数据库检索事件失败。PIID：“{0}”。" },
            /** Transformer notification failed */
            {"eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: 通知事件变换器失败。" },
            /** No "process started" event was found in database for this process instance */
            {"eventconsumer.NoStartedEventFound", "CWWBO0014I: 对于 PIID 为“{0}”的流程实例，找不到“流程已启动”事件。将废弃事件。" },
            /** 1000 or more events were found with the same timestamp, filter empties them */
            {"eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: 对于 PIID 为“{0}”的流程实例，找到 1000 个以上具有相同时间戳记的事件。将废弃事件。" },
            };

}
