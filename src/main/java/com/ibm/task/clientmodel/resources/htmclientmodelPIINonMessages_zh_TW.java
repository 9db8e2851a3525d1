/*
 * Supplies Traditional Chinese (zh_TW) display text for a fixed set of dotted keys that label
 * activity, process, task, escalation, work-item, query-property and error fields and their state
 * values. The Java ResourceBundle lookup finds this class by the locale suffix on its name when
 * asked for the zh_TW variant of the base bundle name. The static two-column table below is the
 * only data; getContents hands it to ListResourceBundle, which builds its own key map from it on
 * first lookup and answers every later getString or getObject call from that map.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so overriding getContents is the only thing a subclass must do. Key
 * lookup, caching and falling back to a parent bundle all come from the base class. A key missing
 * here is searched in the parent bundle, if one has been set. If no bundle in the chain has the
 * key, getString throws MissingResourceException.
 */
public class htmclientmodelPIINonMessages_zh_TW extends ListResourceBundle
{


  /**
   * ListResourceBundle calls this once, when a key is first looked up, and copies every pair into
   * a HashMap. Keys must therefore be Strings and no key or value may be null, or that first
   * lookup fails with ClassCastException or NullPointerException. Because the pairs go into a map,
   * their order in the array has no effect on lookup, and the order getKeys reports is not the
   * array order.
   */
  public Object[][] getContents()
  {
    // No copy is made, so the caller receives the one shared static array. Any element a caller
    // overwrites changes what every later call to this method returns. A bundle that has already
    // built its map is not affected.
    Object[][] result = resources;

    // The array is returned even when nothing else has touched this bundle, so the outcome never
    // depends on call order. An edit to the table takes effect only when a new bundle instance is
    // built from it, because an instance reads the table once.
    return result;
  }

  /**
   * Each row is a two-element array: a String key first and its display text second. Several keys
   * share the same text, for example ACTIVITY.KIND.FLOW and ACTIVITY.KIND.FLOW.END both give
   * "Flow", so a displayed label cannot be mapped back to a single key. Spaces inside values, such
   * as the trailing spaces after the two TEMPLATE.DESCRIPTION texts, are kept exactly as written
   * and returned as part of the string. The comma after the last row is legal in a Java array
   * initializer.
   */
  private static final Object[][] resources = {


		{ "ACTIVITY.ACTIVATED", "已啟動" }, 

		{ "ACTIVITY.ACTIVITYNAME", "活動名稱" }, 

		{ "ACTIVITY.AIID", "活動實例 ID" }, 

		{ "ACTIVITY.BUSINESS.RELEVANT", "商業相關" }, 

		{ "ACTIVITY.COMPLETED", "已完成" }, 

		{ "ACTIVITY.CONTINUEONERROR", "錯誤時繼續" }, 

		{ "ACTIVITY.DESCRIPTION", "說明" }, 

		{ "ACTIVITY.EDITORS", "編者" }, 

		{ "ACTIVITY.ENCLOSING.FEIID", "含括 ForEach ID" }, 

		{ "ACTIVITY.EVENT.HANDLER", "事件處理程式" }, 

		{ "ACTIVITY.EVENT.HANDLER.ID", "事件處理程式 ID" }, 

		{ "ACTIVITY.EXPIRES", "到期時間" }, 

		{ "ACTIVITY.FIRST.ACTIVATION.TIME", "第一次啟動 " }, 

		{ "ACTIVITY.INVOKED.INSTANCE.ID", "呼叫的實例 ID" }, 

		{ "ACTIVITY.INVOKED.INSTANCE.TYPE", "呼叫的實例類型" }, 

		{ "ACTIVITY.KIND", "Kind" }, 

		{ "ACTIVITY.KIND.ASSIGN", "Assign" }, 

		{ "ACTIVITY.KIND.COMPENSATE", "Compensate" }, 

		{ "ACTIVITY.KIND.CUSTOM", "Custom" }, 

		{ "ACTIVITY.KIND.EMPTY", "Empty" }, 

		{ "ACTIVITY.KIND.FLOW", "Flow" }, 

		{ "ACTIVITY.KIND.FLOW.END", "Flow" }, 

		{ "ACTIVITY.KIND.FOR.EACH.PARALLEL", "ForEach" }, 

		{ "ACTIVITY.KIND.FOR.EACH.PARALLEL.END", "ForEach" }, 

		{ "ACTIVITY.KIND.FOR.EACH.SERIAL", "ForEach" }, 

		{ "ACTIVITY.KIND.FOR.EACH.SERIAL.END", "ForEach" }, 

		{ "ACTIVITY.KIND.INVOKE", "Invoke" }, 

		{ "ACTIVITY.KIND.INVOKE.END", "Invoke" }, 

		{ "ACTIVITY.KIND.PICK", "Pick" }, 

		{ "ACTIVITY.KIND.PICK.END", "Pick" }, 

		{ "ACTIVITY.KIND.RECEIVE", "Receive" }, 

		{ "ACTIVITY.KIND.REPEAT.UNTIL", "RepeatUntil" }, 

		{ "ACTIVITY.KIND.REPEAT.UNTIL.END", "RepeatUntil" }, 

		{ "ACTIVITY.KIND.REPLY", "Reply" }, 

		{ "ACTIVITY.KIND.RETHROW", "Rethrow" }, 

		{ "ACTIVITY.KIND.SCOPE", "Scope" }, 

		{ "ACTIVITY.KIND.SCOPE.END", "Scope" }, 

		{ "ACTIVITY.KIND.SCRIPT", "Script" }, 

		{ "ACTIVITY.KIND.SEQUENCE", "Sequence" }, 

		{ "ACTIVITY.KIND.SEQUENCE.END", "Sequence" }, 

		{ "ACTIVITY.KIND.STAFF", "Staff" }, 

		{ "ACTIVITY.KIND.SWITCH", "Switch" }, 

		{ "ACTIVITY.KIND.SWITCH.END", "Switch" }, 

		{ "ACTIVITY.KIND.TERMINATE", "Terminate" }, 

		{ "ACTIVITY.KIND.THROW", "Throw" }, 

		{ "ACTIVITY.KIND.WAIT", "Wait" }, 

		{ "ACTIVITY.KIND.WHILE", "While" }, 

		{ "ACTIVITY.KIND.WHILE.END", "While" }, 

		{ "ACTIVITY.NAME", "活動名稱" }, 

		{ "ACTIVITY.OPERATIONNAME", "作業名稱" }, 

		{ "ACTIVITY.OWNER", "擁有者" }, 

		{ "ACTIVITY.PORTTYPENAME", "埠類型名稱" }, 

		{ "ACTIVITY.PORTTYPENAMESPACE", "埠類型名稱空間" }, 

		{ "ACTIVITY.POTENTIAL.OWNERS", "可能的擁有者" }, 

		{ "ACTIVITY.PREVIOUS.EXPIRES", "先前的期限設定" }, 

		{ "ACTIVITY.READERS", "讀者" }, 

		{ "ACTIVITY.SIID", "範圍實例 ID" }, 

		{ "ACTIVITY.SKIPREQUESTED", "跳過要求的項目" }, 

		{ "ACTIVITY.STARTED", "已啟動" }, 

		{ "ACTIVITY.STATE", "狀態" }, 

		{ "ACTIVITY.STATE.CLAIMED", "已要求" }, 

		{ "ACTIVITY.STATE.EXPIRED", "已過期" }, 

		{ "ACTIVITY.STATE.FAILED", "失敗" }, 

		{ "ACTIVITY.STATE.FAILING", "失敗中" }, 

		{ "ACTIVITY.STATE.FINISHED", "已完成" }, 

		{ "ACTIVITY.STATE.IN.ERROR", "錯誤" }, 

		{ "ACTIVITY.STATE.INACTIVE", "非作用中" }, 

		{ "ACTIVITY.STATE.PROCESSING.UNDO", "復原進行中" }, 

		{ "ACTIVITY.STATE.READY", "備妥" }, 

		{ "ACTIVITY.STATE.RUNNING", "執行中" }, 

		{ "ACTIVITY.STATE.SKIPPED", "已跳過" }, 

		{ "ACTIVITY.STATE.STOPPED", "已停止" }, 

		{ "ACTIVITY.STATE.TERMINATED", "已終止" }, 

		{ "ACTIVITY.STATE.TERMINATING", "終止中" }, 

		{ "ACTIVITY.STATE.WAITING", "等待中" }, 

		{ "ACTIVITY.STID", "範圍範本 ID" }, 

		{ "ACTIVITY.STOP.REASON", "停止原因" }, 

		{ "ACTIVITY.STOP.REASON.ACTIVATION.FAILED", "啟動失敗" }, 

		{ "ACTIVITY.STOP.REASON.EXIT.CONDITION.FALSE", "結束條件為 false" }, 

		{ "ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED", "後繼導覽失敗" }, 

		{ "ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED", "實作失敗" }, 

		{ "ACTIVITY.STOP.REASON.UNSPECIFIED", "未指定" }, 

		{ "ACTIVITY.SUB.STATE", "子狀態" }, 

		{ "ACTIVITY.SUB.STATE.EXPIRING", "將到期" }, 

		{ "ACTIVITY.SUB.STATE.FAILING", "失敗中" }, 

		{ "ACTIVITY.SUB.STATE.FINISHING", "完成中" }, 

		{ "ACTIVITY.SUB.STATE.NONE", "無" }, 

		{ "ACTIVITY.SUB.STATE.RESTARTING", "重新啟動中" }, 

		{ "ACTIVITY.SUB.STATE.SKIPPING", "正在跳過" }, 

		{ "ACTIVITY.TEMPLATE.DESCRIPTION", "範本說明                      " }, 
 
		{ "ACTIVITY.TEMPLATE.ID", "活動範本 ID" }, 

		{ "APPLICATION.COMPONENT.ACOID", "應用程式元件 ID" }, 

		{ "APPLICATION.COMPONENT.NAME", "應用程式元件名稱" }, 

		{ "CUSTOM.PROPERTIES", "自訂內容" }, 

		{ "CUSTOM.PROPERTY.NAME", "內容名稱" }, 

		{ "CUSTOM.PROPERTY.VALUE", "內容值" }, 

		{ "CUSTOM.TEXT1", "自訂文字 1" }, 

		{ "CUSTOM.TEXT2", "自訂文字 2" }, 

		{ "CUSTOM.TEXT3", "自訂文字 3" }, 

		{ "CUSTOM.TEXT4", "自訂文字 4" }, 

		{ "CUSTOM.TEXT5", "自訂文字 5" }, 

		{ "CUSTOM.TEXT6", "自訂文字 6" }, 

		{ "CUSTOM.TEXT7", "自訂文字 7" }, 

		{ "CUSTOM.TEXT8", "自訂文字 8" }, 

		{ "ENTITY.TYPE", "實體類型" }, 

		{ "ENTITY.TYPE.ACTIVITY.INSTANCE", "活動實例" }, 

		{ "ENTITY.TYPE.PROCESS.INSTANCE", "程序實例" }, 

		{ "ENTITY.TYPE.PROCESS.TEMPLATE", "程序範本" }, 

		{ "ENTITY.TYPE.TASK.INSTANCE", "作業實例" }, 

		{ "ENTITY.TYPE.TASK.TEMPLATE", "作業範本" }, 

		{ "ERROR.CLASS", "錯誤類別" }, 

		{ "ERROR.CONTACT.ADMINISTRATOR", "請與系統管理者聯絡。" }, 

		{ "ERROR.ENGLISH.ONLY", "（只有英文）。" }, 

		{ "ERROR.EXCEPTION.KEY", "異常狀況索引鍵" }, 

		{ "ERROR.MESSAGE", "錯誤訊息" }, 

		{ "ERROR.NO_EXCEPTION_MESSAGE", "沒有可用的異常訊息" }, 

		{ "ERROR.NO_EXCEPTION_SET", "沒有可用的異常資訊" }, 

		{ "ERROR.NO_NESTED_EXCEPTION", "未指定巢狀異常" }, 

		{ "ERROR.NO_NESTED_STACK", "沒有可用的巢狀異常資訊" }, 

		{ "ERROR.OCCURED", "發生錯誤" }, 

		{ "ERROR.PAGE.EXPIRED", "網頁過期。" }, 

		{ "ERROR.TIMESTAMP", "時間戳記" }, 

		{ "ERROR.USERID", "使用者 ID" }, 

		{ "ESCALATION.ACTION", "呈報動作" }, 

		{ "ESCALATION.ACTION.CREATE.EVENT", "正在建立事件" }, 

		{ "ESCALATION.ACTION.CREATE.WORK.ITEM", "正在建立工作項目" }, 

		{ "ESCALATION.ACTION.SEND.EMAIL", "正在傳送電子郵件" }, 

		{ "ESCALATION.ACTIVATION.STATE.CLAIMED", "已要求" }, 

		{ "ESCALATION.ACTIVATION.STATE.READY", "備妥" }, 

		{ "ESCALATION.ACTIVATION.STATE.RUNNING", "執行中" }, 

		{ "ESCALATION.ACTIVATION.STATE.WAITING.FOR.SUBTASK", "等待子作業" }, 

		{ "ESCALATION.ACTIVATION_STATE", "啟動狀態" }, 

		{ "ESCALATION.ACTIVATION_TIME", "已啟動" }, 

		{ "ESCALATION.AT.LEAST.EXPECTED.STATE.CLAIMED", "已要求" }, 

		{ "ESCALATION.AT.LEAST.EXPECTED.STATE.ENDED", "已結束" }, 

		{ "ESCALATION.AT.LEAST.EXPECTED.STATE.SUBTASKS.COMPLETED", "已完成子作業" }, 

		{ "ESCALATION.AT_LEAST_EXPECTED_STATE", "至少為預期的狀態" }, 

		{ "ESCALATION.DESCRIPTION", "說明" }, 

		{ "ESCALATION.DISPLAY_NAME", "顯示名稱" }, 

		{ "ESCALATION.DURATION_UNTIL_ESCALATED", "呈報前的持續時間" }, 

		{ "ESCALATION.DURATION_UNTIL_REPEATED", "重複前的持續時間" }, 

		{ "ESCALATION.ESCALATION_RECEIVER", "呈報接收者" }, 

		{ "ESCALATION.FIRST_ESCALATION_ID", "第一個呈報 ID" }, 

		{ "ESCALATION.INCREASE.PRIORITY.NO", "否" }, 

		{ "ESCALATION.INCREASE.PRIORITY.ONCE", "一次" }, 

		{ "ESCALATION.INCREASE.PRIORITY.REPEATED", "重複" }, 

		{ "ESCALATION.NAME", "名稱" }, 

		{ "ESCALATION.PRIORITY_INCREASE", "優先順序增加" }, 

		{ "ESCALATION.STATE", "呈報狀態" }, 

		{ "ESCALATION.STATE.ESCALATED", "已呈報" }, 

		{ "ESCALATION.STATE.INACTIVE", "非作用中" }, 

		{ "ESCALATION.STATE.SUBTASKS.COMPLETED", "已完成子作業" }, 

		{ "ESCALATION.STATE.SUPERFLUOUS", "多餘的" }, 

		{ "ESCALATION.STATE.WAITING", "等待中" }, 

		{ "ESCALATION.TASK_NAME", "作業名稱" }, 

		{ "ESCALATION.TASK_OWNER", "作業擁有者" }, 

		{ "FAILED.UNDO.OPERATION.ERROR.MESSAGE", "錯誤訊息" }, 

		{ "FAILED.UNDO.OPERATION.ID", "ID" }, 

		{ "FAILED.UNDO.OPERATION.INPUT.MESSAGE", "輸入訊息" }, 

		{ "FAILED.UNDO.OPERATION.NAME", "名稱" }, 

		{ "HELP.ON.ERROR", "搜尋其他資訊" }, 

		{ "INTERNAL.NAME", "內部名稱" }, 

		{ "INTERNAL.PROCESS.TEMPLATE.NAME", "內部程序範本名稱" }, 

		{ "INTERNAL.TEMPLATE.NAME", "內部範本名稱" }, 

		{ "MNT_ACTIVATION_TIME", "已啟動：" }, 

		{ "MNT_ACT_CONDITION", "Condition" }, 

		{ "MNT_ACT_DESCRIPTION", "說明" }, 

		{ "MNT_ACT_NAME", "名稱" }, 

		{ "MNT_CONDITION_ALL", "全部" }, 

		{ "MNT_CONDITION_ANY", "任何" }, 

		{ "MNT_CONDITION_FALSE", "False" }, 

		{ "MNT_CONDITION_OTHERWISE", "否則" }, 

		{ "MNT_CONDITION_TRUE", "True" }, 

		{ "MNT_FAULT_NAME", "錯誤名稱：" }, 

		{ "MNT_JOIN_CONDITION", "Condition" }, 

		{ "MNT_LINK_SOURCE", "鏈結來源：" }, 

		{ "MNT_LINK_TARGET", "鏈結目標：" }, 

		{ "MNT_NO_SVG", "沒有可用的 SVG 影像" }, 

		{ "MNT_STATE", "狀態：" }, 

		{ "MNT_STATES", "相關聯的狀態：" }, 

		{ "MNT_TRANSITION_CONDITION", "Condition" }, 

		{ "NO", "否" }, 

		{ "NOT_SUPPORTED", "不支援" }, 

		{ "ORDER.ASCENDING", "升冪" }, 

		{ "ORDER.DESCENDING", "降冪" }, 

		{ "PROCESS.INSTANCE.ADMINISTRATORS", "管理者" }, 

		{ "PROCESS.INSTANCE.COMPENSATIONSPHERENAME", "補償領域名稱" }, 

		{ "PROCESS.INSTANCE.COMPLETIONTIME", "已完成" }, 

		{ "PROCESS.INSTANCE.CONTINUEONERROR", "錯誤時繼續" }, 

		{ "PROCESS.INSTANCE.CREATED", "建立日期" }, 

		{ "PROCESS.INSTANCE.CUSTOMPROPERTY", "自訂內容" }, 

		{ "PROCESS.INSTANCE.DESCRIPTION", "說明" }, 

		{ "PROCESS.INSTANCE.DISPLAYNAME", "顯示名稱" }, 

		{ "PROCESS.INSTANCE.DOCUMENTATION", "說明文件" }, 

		{ "PROCESS.INSTANCE.FAULTNAME", "錯誤名稱" }, 

		{ "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE", "輸入訊息類型名稱" }, 

		{ "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE.SYSTEM", "輸入訊息類型的類型系統名稱" }, 

		{ "PROCESS.INSTANCE.ISCOMPENSATIONDEFINED", "已定義的補償" }, 

		{ "PROCESS.INSTANCE.LASTMODIFICATIONTIME", "前次修改時間" }, 

		{ "PROCESS.INSTANCE.LASTSTATECHANGETIME", "最後狀態變更" }, 

		{ "PROCESS.INSTANCE.MIGRATED", "已移轉" }, 

		{ "PROCESS.INSTANCE.NAME", "程序實例名稱" }, 

		{ "PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE", "輸出訊息類型名稱" }, 

		{ "PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE.SYSTEM", "輸出訊息類型的類型系統名稱" }, 

		{ "PROCESS.INSTANCE.PARENT.ID", "母項 ID" }, 

		{ "PROCESS.INSTANCE.PARENT.NAME", "母項名稱" }, 

		{ "PROCESS.INSTANCE.PIID", "程序實例 ID" }, 

		{ "PROCESS.INSTANCE.PROCESSTEMPLATEID", "程序範本 ID" }, 

		{ "PROCESS.INSTANCE.READERS", "讀者" }, 

		{ "PROCESS.INSTANCE.RESUMPTIONTIME", "回復" }, 

		{ "PROCESS.INSTANCE.STARTED", "已啟動" }, 

		{ "PROCESS.INSTANCE.STARTER", "起始者" }, 

		{ "PROCESS.INSTANCE.STATE", "狀態" }, 

		{ "PROCESS.INSTANCE.TEMPLATE.DESCRIPTION", "範本說明                      " }, 
 
		{ "PROCESS.INSTANCE.TEMPLATE.NAME", "程序範本名稱" }, 

		{ "PROCESS.INSTANCE.TOPLEVEL.ID", "最上層的程序實例 ID" }, 

		{ "PROCESS.INSTANCE.TOPLEVEL.NAME", "最上層名稱" }, 

		{ "PROCESS.INSTANCE.UNHANDLEDEXCEPTION.MESSAGETEXT", "無法處理的異常狀況" }, 

		{ "PROCESS.INSTANCE.VALID.FROM", "生效時間" }, 

		{ "PROCESS.STATE.COMPENSATED", "已補償" }, 

		{ "PROCESS.STATE.COMPENSATING", "補償中" }, 

		{ "PROCESS.STATE.COMPENSATION.FAILED", "補償失敗" }, 

		{ "PROCESS.STATE.DELETED", "已刪除" }, 

		{ "PROCESS.STATE.FAILED", "失敗" }, 

		{ "PROCESS.STATE.FAILING", "失敗中" }, 

		{ "PROCESS.STATE.FINISHED", "已完成" }, 

		{ "PROCESS.STATE.IN.ERROR", "錯誤" }, 

		{ "PROCESS.STATE.INDOUBT", "不確定" }, 

		{ "PROCESS.STATE.READY", "備妥" }, 

		{ "PROCESS.STATE.RUNNING", "執行中" }, 

		{ "PROCESS.STATE.SUSPENDED", "已暫停" }, 

		{ "PROCESS.STATE.SUSPENDING", "暫停中" }, 

		{ "PROCESS.STATE.TERMINATED", "已終止" }, 

		{ "PROCESS.STATE.TERMINATING", "終止中" }, 

		{ "PROCESS.TEMPLATE.APPLICATIONNAME", "應用程式名稱" }, 

		{ "PROCESS.TEMPLATE.AUTO.DELETE", "完成時刪除" }, 

		{ "PROCESS.TEMPLATE.AUTO.DELETE.NO", "否" }, 

		{ "PROCESS.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "僅在順利完成時" }, 

		{ "PROCESS.TEMPLATE.AUTO.DELETE.YES", "是" }, 

		{ "PROCESS.TEMPLATE.AUTODELETIONMODE", "完成時刪除" }, 

		{ "PROCESS.TEMPLATE.AUTONOMY", "獨立" }, 

		{ "PROCESS.TEMPLATE.AUTONOMY.CHILD", "子項" }, 

		{ "PROCESS.TEMPLATE.AUTONOMY.NOT.APPLICABLE", "不適用" }, 

		{ "PROCESS.TEMPLATE.AUTONOMY.PEER", "同層級" }, 

		{ "PROCESS.TEMPLATE.COMPENSATION.DEFINED", "已定義的補償" }, 

		{ "PROCESS.TEMPLATE.COMPENSATIONSPHERE", "補償領域" }, 

		{ "PROCESS.TEMPLATE.CONTINUEONERROR", "錯誤時繼續" }, 

		{ "PROCESS.TEMPLATE.CREATED", "建立日期" }, 

		{ "PROCESS.TEMPLATE.DELETE.ON.COMPLETION", "完成時刪除" }, 

		{ "PROCESS.TEMPLATE.DESCRIPTION", "說明" }, 

		{ "PROCESS.TEMPLATE.DISPLAYNAME", "顯示名稱" }, 

		{ "PROCESS.TEMPLATE.DOCUMENTATION", "說明文件" }, 

		{ "PROCESS.TEMPLATE.EXECUTION.MODE", "長時間執行" }, 

		{ "PROCESS.TEMPLATE.EXECUTION.MODE.LONG.RUNNING", "可岔斷的" }, 

		{ "PROCESS.TEMPLATE.EXECUTION.MODE.MICROFLOW", "同步的" }, 

		{ "PROCESS.TEMPLATE.ID", "程序範本 ID" }, 

		{ "PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE", "輸入訊息類型名稱" }, 

		{ "PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE.SYSTEM", "輸入訊息類型的系統類型名稱" }, 

		{ "PROCESS.TEMPLATE.INVOKE.BY.CALL", "透過呼叫 (Call) 來呼叫 (Invoke)" }, 

		{ "PROCESS.TEMPLATE.INVOKE.BY.INITIATE", "透過起始設定來呼叫" }, 

		{ "PROCESS.TEMPLATE.IS.TIP", "提示" }, 

		{ "PROCESS.TEMPLATE.LASTMODIFICATIONTIME", "前次修改時間" }, 

		{ "PROCESS.TEMPLATE.NAME", "程序範本名稱" }, 

		{ "PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE", "輸出訊息類型名稱" }, 

		{ "PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE.SYSTEM", "輸出訊息類型的系統類型名稱" }, 

		{ "PROCESS.TEMPLATE.PROCESS.APP.ACRONYM", "Process App 字首語" }, 

		{ "PROCESS.TEMPLATE.PROCESS.APP.NAME", "Process App" }, 

		{ "PROCESS.TEMPLATE.PROCESSADMINISTRATORS", "管理者" }, 

		{ "PROCESS.TEMPLATE.SCHEMAVERSION", "綱目版本" }, 

		{ "PROCESS.TEMPLATE.SNAPSHOT.ID", "Snapshot ID" }, 

		{ "PROCESS.TEMPLATE.SNAPSHOT.NAME", "Snapshot" }, 

		{ "PROCESS.TEMPLATE.STATE", "狀態" }, 

		{ "PROCESS.TEMPLATE.STATE.MARKED.FOR.DELETION", "標示為刪除" }, 

		{ "PROCESS.TEMPLATE.STATE.STARTED", "已啟動" }, 

		{ "PROCESS.TEMPLATE.STATE.STOPPED", "已停止" }, 

		{ "PROCESS.TEMPLATE.TARGET.NAMESPACE", "名稱空間" }, 

		{ "PROCESS.TEMPLATE.TOOLKIT.ACRONYM", "Toolkit 字首語" }, 

		{ "PROCESS.TEMPLATE.TOOLKIT.NAME", "Toolkit" }, 

		{ "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.ID", "Toolkit  Snapshot ID" }, 

		{ "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.NAME", "Toolkit Snapshot" }, 

		{ "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM", "最上層 Toolkit 字首語" }, 

		{ "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.NAME", "最上層 Toolkit" }, 

		{ "PROCESS.TEMPLATE.TRACK.NAME", "追蹤" }, 

		{ "PROCESS.TEMPLATE.VALID.FROM", "生效時間" }, 

		{ "PROCESS.TEMPLATE.VERSION", "版本" }, 

		{ "QUERY.PROPERTIES", "查詢內容" }, 

		{ "QUERY.PROPERTY.DECIMAL.VALUE", "十進位值" }, 

		{ "QUERY.PROPERTY.GENERIC.VALUE", "一般值" }, 

		{ "QUERY.PROPERTY.MAPPED.TYPE", "對映類型" }, 

		{ "QUERY.PROPERTY.MAPPED.TYPE.DECIMAL", "十進位" }, 

		{ "QUERY.PROPERTY.MAPPED.TYPE.GENERIC", "一般" }, 

		{ "QUERY.PROPERTY.MAPPED.TYPE.NUMBER", "數字" }, 

		{ "QUERY.PROPERTY.MAPPED.TYPE.STRING", "字串" }, 

		{ "QUERY.PROPERTY.MAPPED.TYPE.TIMESTAMP", "時間戳記" }, 

		{ "QUERY.PROPERTY.NAME", "內容名稱" }, 

		{ "QUERY.PROPERTY.NAMESPACE", "名稱空間" }, 

		{ "QUERY.PROPERTY.NUMBER.VALUE", "數值" }, 

		{ "QUERY.PROPERTY.STRING.VALUE", "字串值" }, 

		{ "QUERY.PROPERTY.TIMESTAMP.VALUE", "時間戳記值" }, 

		{ "QUERY.PROPERTY.VALUE", "內容值" }, 

		{ "QUERY.PROPERTY.VARIABLE.NAME", "變數名稱" }, 

		{ "STAFF.EVERYBODY", "每個人" }, 

		{ "STAFF.NOBODY", "無人" }, 

		{ "SUPPORTED", "支援" }, 

		{ "TASK.ACTIVATION.TIME", "已啟動" }, 

		{ "TASK.ASSIGNMENT.TYPE.PARALLEL", "平行" }, 

		{ "TASK.ASSIGNMENT.TYPE.SINGLE", "單一 " }, 

		{ "TASK.AUTODELETIONMODE", "完成時刪除" }, 

		{ "TASK.BUSINESS.RELEVANT", "商業相關" }, 

		{ "TASK.CHILD", "子項" }, 

		{ "TASK.COMPLETION.TIME", "已完成" }, 

		{ "TASK.CONTAINMENT.CTX.ID", "包含環境定義 ID" }, 

		{ "TASK.CUSTOM.PROPERTY", "自訂內容" }, 

		{ "TASK.DELETION.TIME", "刪除" }, 

		{ "TASK.DESCRIPTION", "說明" }, 

		{ "TASK.DISPLAY.NAME", "顯示名稱" }, 

		{ "TASK.DUE.TIME", "到期" }, 

		{ "TASK.ESCALATED", "已呈報" }, 

		{ "TASK.EXPIRATION.TIME", "到期" }, 

		{ "TASK.FIRST.ACTIVATION.TIME", "第一次啟動" }, 

		{ "TASK.FOLLOWON.TKIID", "後繼作業 ID" }, 

		{ "TASK.INHERITED.AUTH.ADMINISTRATOR", "管理者" }, 

		{ "TASK.INHERITED.AUTH.ALL", "全部" }, 

		{ "TASK.INHERITED.AUTH.NONE", "無" }, 

		{ "TASK.INPUT.MESSAGE.TYPE.NAME", "輸入訊息類型名稱" }, 

		{ "TASK.INSTANCE.AUTO.DELETE.NO", "否" }, 

		{ "TASK.INSTANCE.AUTO.DELETE.ON.COMPLETION", "是" }, 

		{ "TASK.INSTANCE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "僅在順利完成時" }, 

		{ "TASK.INVOKED.INSTANCE.TYPE.AIID", "活動實例 ID" }, 

		{ "TASK.INVOKED.INSTANCE.TYPE.NOT_SET", "未設定" }, 

		{ "TASK.INVOKED.INSTANCE.TYPE.PIID", "程序實例 ID" }, 

		{ "TASK.INVOKED.INSTANCE.TYPE.TKIID", "作業實例 ID" }, 

		{ "TASK.KIND", "Kind" }, 

		{ "TASK.KIND.ADMINISTRATIVE", "管理作業" }, 

		{ "TASK.KIND.HUMAN", "協同作業" }, 

		{ "TASK.KIND.ORIGINATING", "呼叫作業" }, 

		{ "TASK.KIND.PARTICIPATING", "待辦作業" }, 

		{ "TASK.KIND.WPC.STAFF.ACTIVITY", "人員" }, 

		{ "TASK.LAST.MODIFICATION.TIME", "前次修改時間" }, 

		{ "TASK.LAST.STATE.CHANGE.TIME", "最後狀態變更" }, 

		{ "TASK.NAME", "作業名稱" }, 

		{ "TASK.NAMESPACE", "名稱空間" }, 

		{ "TASK.ORIGINATOR", "發送者" }, 

		{ "TASK.OUTPUT.MESSAGE.TYPE.NAME", "輸出訊息類型名稱" }, 

		{ "TASK.OWNER", "擁有者" }, 

		{ "TASK.PARENT.CONTEXT.ID", "母項環境定義 ID" }, 

		{ "TASK.POSITION.IN.HIERARCHY", "在階層中的位置" }, 

		{ "TASK.RESUMPTION.TIME", "回復" }, 

		{ "TASK.START.TIME", "已啟動" }, 

		{ "TASK.STARTER", "起始者" }, 

		{ "TASK.STATE", "狀態" }, 

		{ "TASK.STATE.CLAIMED", "已要求" }, 

		{ "TASK.STATE.EXPIRED", "已過期" }, 

		{ "TASK.STATE.FAILED", "失敗" }, 

		{ "TASK.STATE.FAILING", "失敗中" }, 

		{ "TASK.STATE.FINISHED", "已完成" }, 

		{ "TASK.STATE.FORWARDED", "已轉遞" }, 

		{ "TASK.STATE.INACTIVE", "非作用中" }, 

		{ "TASK.STATE.PROCESSING.UNDO", "復原進行中" }, 

		{ "TASK.STATE.READY", "備妥" }, 

		{ "TASK.STATE.RUNNING", "執行中" }, 

		{ "TASK.STATE.SKIPPED", "已跳過" }, 

		{ "TASK.STATE.STOPPED", "已停止" }, 

		{ "TASK.STATE.TERMINATED", "已終止" }, 

		{ "TASK.STATE.TERMINATING", "終止中" }, 

		{ "TASK.STATE.WAITING", "等待中" }, 

		{ "TASK.SUSPENDED", "已暫停" }, 

		{ "TASK.TASK.TEMPLATE.NAME", "作業範本名稱" }, 

		{ "TASK.TEMPLATE.ADHOC", "特定" }, 

		{ "TASK.TEMPLATE.APPLICATIONDEFAULTSID", "應用程式預設 ID" }, 

		{ "TASK.TEMPLATE.APPLICATIONNAME", "應用程式名稱" }, 

		{ "TASK.TEMPLATE.ASSIGNMENT.TYPE.PARALLEL", "平行" }, 

		{ "TASK.TEMPLATE.ASSIGNMENT.TYPE.SINGLE", "單一 " }, 

		{ "TASK.TEMPLATE.AUTO.DELETE.NO", "否" }, 

		{ "TASK.TEMPLATE.AUTO.DELETE.ON.COMPLETION", "是" }, 

		{ "TASK.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "僅在順利完成時" }, 

		{ "TASK.TEMPLATE.AUTODELETIONMODE", "完成時刪除" }, 

		{ "TASK.TEMPLATE.AUTONOMY", "獨立" }, 

		{ "TASK.TEMPLATE.BUSINESS.CATEGORY", "商業種類" }, 

		{ "TASK.TEMPLATE.BUSINESSRELEVANT", "商業相關性" }, 

		{ "TASK.TEMPLATE.CONTAINMENTCONTEXTID", "包含環境定義 ID" }, 

		{ "TASK.TEMPLATE.CONTEXTAUTHORIZATIONOFOWNER", "環境定義權限" }, 

		{ "TASK.TEMPLATE.DEFINITIONNAME", "定義名稱" }, 

		{ "TASK.TEMPLATE.DEFINITIONNAMESPACE", "定義名稱空間" }, 

		{ "TASK.TEMPLATE.DESCRIPTION", "說明" }, 

		{ "TASK.TEMPLATE.DISPLAYNAME", "作業範本名稱" }, 

		{ "TASK.TEMPLATE.DURATION.INFINITE", "永不" }, 

		{ "TASK.TEMPLATE.DURATION.ZERO", "立即" }, 

		{ "TASK.TEMPLATE.DURATIONUNTILDELETED", "刪除" }, 

		{ "TASK.TEMPLATE.DURATIONUNTILDUE", "到期" }, 

		{ "TASK.TEMPLATE.DURATIONUNTILEXPIRES", "到期" }, 

		{ "TASK.TEMPLATE.EVENTHANDLERNAME", "事件處理程式名稱" }, 

		{ "TASK.TEMPLATE.ID", "作業範本 ID" }, 

		{ "TASK.TEMPLATE.INHERITED.AUTH.ADMINISTRATOR", "管理者" }, 

		{ "TASK.TEMPLATE.INHERITED.AUTH.ALL", "全部" }, 

		{ "TASK.TEMPLATE.INHERITED.AUTH.NONE", "無" }, 

		{ "TASK.TEMPLATE.INLINE", "行內" }, 

		{ "TASK.TEMPLATE.IS.TIP", "提示" }, 

		{ "TASK.TEMPLATE.KIND", "Kind" }, 

		{ "TASK.TEMPLATE.NAME", "作業範本名稱" }, 

		{ "TASK.TEMPLATE.NAMESPACE", "名稱空間" }, 

		{ "TASK.TEMPLATE.PRIORITY", "優先順序" }, 

		{ "TASK.TEMPLATE.PROCESS.APP.ACRONYM", "Process App 字首語" }, 

		{ "TASK.TEMPLATE.PROCESS.APP.NAME", "Process App" }, 

		{ "TASK.TEMPLATE.SNAPSHOT.ID", "Snapshot ID" }, 

		{ "TASK.TEMPLATE.SNAPSHOT.NAME", "Snapshot" }, 

		{ "TASK.TEMPLATE.STATE.STARTED", "已啟動" }, 

		{ "TASK.TEMPLATE.STATE.STOPPED", "已停止" }, 

		{ "TASK.TEMPLATE.SUPPORTSAUTOMATICCLAIM", "自動要求" }, 

		{ "TASK.TEMPLATE.SUPPORTSCLAIMIFSUSPENDED", "暫停時要求" }, 

		{ "TASK.TEMPLATE.SUPPORTSDELEGATION", "委派" }, 

		{ "TASK.TEMPLATE.SUPPORTSFOLLOWONTASKS", "後繼作業" }, 

		{ "TASK.TEMPLATE.SUPPORTSSUBTASKS", "子作業" }, 

		{ "TASK.TEMPLATE.TOOLKIT.ACRONYM", "Toolkit 字首語" }, 

		{ "TASK.TEMPLATE.TOOLKIT.NAME", "Toolkit" }, 

		{ "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.ID", "Toolkit  Snapshot ID" }, 

		{ "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.NAME", "Toolkit Snapshot" }, 

		{ "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM", "最上層 Toolkit 字首語" }, 

		{ "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.NAME", "最上層 Toolkit" }, 

		{ "TASK.TEMPLATE.TRACK.NAME", "追蹤" }, 

		{ "TASK.TEMPLATE.VALIDFROMTIME", "生效時間" }, 

		{ "TASK.TEMPLATE.WORKBASKETNAME", "工作籃" }, 

		{ "TASK.TIMER.DELETE", "刪除時間" }, 

		{ "TASK.TIMER.DUE", "到期時間" }, 

		{ "TASK.TIMER.EXPIRE", "有效期限" }, 

		{ "TASK.TKIID", "Task ID" }, 

		{ "TASK.TOPLEVEL.ID", "最上層作業 ID" }, 

		{ "TASK.WAITING.FOR.SUBTASK", "等待子作業" }, 

		{ "TASK.WORKBASKETNAME", "工作籃" }, 

		{ "WORKITEM.CREATIONTIME", "建立日期" }, 

		{ "WORKITEM.GROUP.WORK.LIST", "群組名稱" }, 

		{ "WORKITEM.ID", "ID" }, 

		{ "WORKITEM.OBJECTID", "相關物件" }, 

		{ "WORKITEM.OBJECTTYPE", "物件類型" }, 

		{ "WORKITEM.OWNER", "擁有者" }, 

		{ "WORKITEM.REASON", "原因" }, 

		{ "WORKITEM.REASON.ADMINISTRATOR", "管理者" }, 

		{ "WORKITEM.REASON.EDITOR", "編輯者" }, 

		{ "WORKITEM.REASON.ESCALATION.RECEIVER", "呈報接收者" }, 

		{ "WORKITEM.REASON.ORIGINATOR", "發送者" }, 

		{ "WORKITEM.REASON.OWNER", "擁有者" }, 

		{ "WORKITEM.REASON.POTENTIAL.INSTANCE.CREATOR", "可能的實例建立者 " }, 

		{ "WORKITEM.REASON.POTENTIAL.OWNER", "可能的擁有者" }, 

		{ "WORKITEM.REASON.POTENTIAL.SENDER", "可能的傳送者" }, 

		{ "WORKITEM.REASON.POTENTIAL.STARTER", "可能的起始者" }, 

		{ "WORKITEM.REASON.READER", "讀者" }, 

		{ "WORKITEM.REASON.STARTER", "起始者" }, 

		{ "WORKITEM.RECEIVER", "新擁有者" }, 



      { "YES", "是" },



	};
}
