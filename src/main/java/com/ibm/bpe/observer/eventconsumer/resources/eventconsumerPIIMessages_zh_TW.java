package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * 
 * 這是用於 Event Consumer Provider 的繁體中文訊息套件。
 */
public class eventconsumerPIIMessages_zh_TW extends ListResourceBundle {

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, so callers must not modify it.
        // ListResourceBundle builds its lookup table from these rows.
        return resources;
    }

    /**
     * Keys must match the base bundle, or the lookup falls back to a parent locale. Under
     * MessageFormat a doubled apostrophe prints as one quote. For example, ''{0}'' with argument x
     * renders as 'x'. A single apostrophe would instead quote the placeholder literally, so it
     * would not be substituted.
     */
    private static final Object[][] resources = { 
            
            // The label is used to find (look up) a particular message
            // from within source code, like this:
            // getString("message label");

            /** Exception caught looking up notification helper */
            {"eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: 查閱通知說明程式 ''{0}'' 失敗。" },
            /** Exception caught connecting to DB */
            {"eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: 與資料庫 ''{0}'' 的連線失敗。" },
            /** Data source binding not found */
            {"eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: 找不到資料來源 {0}。" },
            /** Could not insert event into DB */
            {"eventconsumer.exception.EventInsertFailed", "CWWBO0004E: 無法將事件新增至資料庫。事件：''{0}''。" },
            /** Event type not supported. Extension name stored as place holder */
            {"eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: 不支援含有延伸名稱 ''{0}'' 的事件。" },
            /** Error parsing string to contain timestamp */
            {"eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: 無法將文字 ''{0}'' 剖析為時間戳記。" },
            /** Event filter attempted to perform unsupported action */
            {"eventconsumer.exception.ActionNotSupported", "CWWBO0007W: 不支援更新或移除事件" },
            /** Transformation of event failed */
            {"eventconsumer.exception.TransformationFailed", "CWWBO0008E: 事件的轉換失敗。事件：''{0}''" },
            /** Could not insert given data to DB. Data passed to method stored as place holder */
            {"eventconsumer.exception.InsertFailed", "CWWBO0009E: 無法將下列資料新增至資料庫：''{0}''。" },
            /** Could not select given data from DB. Data passed to method stored as place holder */
            {"eventconsumer.exception.SelectFailed", "CWWBO0010E: 無法從資料庫中擷取下列資料：''{0}''。" },
            /** Could not update data in DB. Data passed to method stored as place holder */
            {"eventconsumer.exception.UpdateFailed", "CWWBO0011E: 在資料庫中更新資料失敗。資料：''{0}''。" },
            /** Could not select an event from the DB table */
            {"eventconsumer.exception.EventSelectFailed", "CWWBO0012E: 從資料庫中擷取事件失敗。PIID：''{0}''。" },
            /** Transformer notification failed */
            {"eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: 事件轉換程式的通知失敗。" },
            /** No "process started" event was found in database for this process instance */
            {"eventconsumer.NoStartedEventFound", "CWWBO0014I: 找不到 PIID 為 ''{0}'' 之程序實例的「已啟動程序」事件。會捨棄事件。" },
            /** 1000 or more events were found with the same timestamp, filter empties them */
            {"eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: 針對 PIID 為 ''{0}'' 的程序實例，找到 1000 個以上具有相同時間戳記的事件。會捨棄事件。" },
            };

}
