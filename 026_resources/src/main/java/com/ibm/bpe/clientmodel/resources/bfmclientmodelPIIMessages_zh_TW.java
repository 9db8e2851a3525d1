/*
 * Supplies Traditional Chinese (Taiwan) texts for client-model exception messages, looked up by
 * key through the standard ResourceBundle mechanism. Each text starts with a message code and
 * holds numbered placeholders that the caller fills with arguments.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_TW locale by its name suffix. Keys missing
 * here are looked up in the parent bundles.
 */
public class bfmclientmodelPIIMessages_zh_TW extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this once, when a key is first looked up, and copies the pairs into
	 * its own lookup map. If a key appeared twice, the later pair would replace the earlier one.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each row is {key, message}. With java.text.MessageFormat, ''{0}'' prints the argument inside
	 * single quotes. The argument order follows the caller, not the order in the text: for
	 * ActivityWrongKind, {1} (the activity) comes before {0} (its kind).
	 */
	private static final Object[][] resources= {

	{"clientmodel.exception.ActivityDoesNotExist","CWWBU0308W: ''{0}'' 活動實例不存在；它可能已遭刪除。"},

	{"clientmodel.exception.ActivityForEachCompletionCondition","CWWBU0316E: ''{0}'' 參數是空值，但是 For Each 活動指定了完成條件。"},

	{"clientmodel.exception.ActivityForEachInvalidCounters","CWWBU0318E: ''{0}'' 的值大於 ''{1}'' 的值。"},

	{"clientmodel.exception.ActivityForEachInvalidIterations","CWWBU0319E: ''{0}'' 的值大於由 ''{1}'' 和 ''{2}'' 所定義的反覆運算次數。"},

	{"clientmodel.exception.ActivityForEachNoCompletionCondition","CWWBU0317E: ''{0}'' 參數的值是 ''{1}''，但 For Each 活動未指定完成條件。"},

	{"clientmodel.exception.ActivityInvalidAction","CWWBU0315E: ''{0}'' 活動不容許此動作。"},

	{"clientmodel.exception.ActivityNoJumpTargets","CWWBU0314E: ''{0}'' 活動無法跳至其他活動。"},

	{"clientmodel.exception.ActivityWrongKind","CWWBU0309E: ''{1}'' 活動的 ''{0}'' 類型不容許此動作。"},

	{"clientmodel.exception.ActivityWrongState","CWWBU0310E: ''{1}'' 活動的 ''{0}'' 狀態不容許此動作。"},

	{"clientmodel.exception.ActivityWrongStopReason","CWWBU0311E: 已停止活動 ''{1}'' 的停止原因 ''{0}'' 不容許此動作。"},

	{"clientmodel.exception.ActivityWrongSubState","CWWBU0312E: ''{1}'' 活動的 ''{0}'' 子狀態不容許此動作。"},

	{"clientmodel.exception.BFMCommand","CWWBU0301E: 呼叫函數 ''{0}'' 時傳回錯誤。"},

	{"clientmodel.exception.BFMQuery","CWWBU0302E: 執行查詢 ''{0}'' 時發生錯誤。"},

	{"clientmodel.exception.CorrelationPropertyEmpty","CWWBU0325E: ''{0}'' 內容沒有值。"},

	{"clientmodel.exception.CorrelationSet","CWWBU0327E: 對相關性集 {1} 執行 {0} 時，工作流程引擎報告了錯誤。"},

	{"clientmodel.exception.CorrelationSetEmpty","CWWBU0322E: 相關性集 {0} 不包含任何內容。"},

	{"clientmodel.exception.CorrelationSetValidationErrors","CWWBU0326E: 發生驗證錯誤，未起始設定相關性集。"},

	{"clientmodel.exception.NoMessageTypeName","CWWBU0323E: 無法取得 ''{0}'' 活動的訊息類型名稱。"},

	{"clientmodel.exception.NoStartActivities","CWWBU0303E: 使用者必須取得授權，才能啟動範本 ''{0}'' 的程序實例。"},

	{"clientmodel.exception.ProcessDoesNotExist","CWWBU0307W: ''{0}'' 程序實例不存在；它可能已遭刪除。"},

	{"clientmodel.exception.ProcessInstanceMigrationTarget","CWWBU0320W: ''{1}'' 範本（生效日期為 ''{2}'') 的 ''{0}'' 程序實例已經在目前有效的程序範本上，或者目前有效的程序範本不包含此程序範本的程序實例移轉規格。無法進行移轉。"},

	{"clientmodel.exception.ProcessTemplateDoesNotExist","CWWBU0304E: 找不到生效日期為 ''{1}'' 的程序範本 ''{0}''。"},

	{"clientmodel.exception.ProcessWrongKind","CWWBU0321E: 此動作不適用於 ''{0}'' 程序實例，因為該實例不是最上層程序。"},

	{"clientmodel.exception.ProcessWrongState","CWWBU0313E: ''{1}'' 程序實例的 ''{0}'' 狀態不容許此動作。"},

	{"clientmodel.exception.SVGRepresentationNotAvailable","CWWBU0306E: 沒有適用於程序範本 ''{0}'' 的「可調式向量圖形 (SVG)」呈現。"},

	{"clientmodel.exception.WrongStateForForceRetry","CWWBU0305E: 活動的現行狀態 (''{0}'') 不容許「重新啟動」。"}

	};
}
