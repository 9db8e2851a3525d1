/*
 * Supplies Traditional Chinese (Taiwan) texts for migration log, error and help messages, looked
 * up by string key through the standard ResourceBundle mechanism. getContents hands the shared
 * static key/value table to ListResourceBundle, which turns it into its lookup map the first time
 * any key is requested. The class holds no other state and needs no call order beyond what
 * ResourceBundle itself does. Most values are MessageFormat patterns whose numbered placeholders
 * must be filled by the caller, while a few, such as step labels and the usage text, are plain
 * strings.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix lets ResourceBundle.getBundle pick this class for the zh_TW locale and chain
 * it to less specific bundles with the same base name, if any exist. A key missing here is then
 * looked for in those parents, and getString throws MissingResourceException only when no bundle
 * in the chain has it. So adding a key to the callers means adding it to this table, or to a
 * parent bundle, under the same exact spelling. Values are stored as Object but all of them here
 * are Strings, so getString works on every key.
 */
public class ICSMigrationPIIMessages_zh_TW extends ListResourceBundle {
	/**
	 * Returns the same static array on every call instead of building a new one, which is fine
	 * because ListResourceBundle reads the pairs once and copies them into its own map on first
	 * lookup. Each inner array is read as exactly two entries, key then value, and a null key or
	 * null value there makes that first lookup fail with NullPointerException. Changes to the
	 * table therefore only take effect for bundles created after the class is loaded, and editing
	 * a row means keeping both of its entries non-null.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Rows are kept sorted by key, but order does not matter for lookup because the base class
	 * builds a hash map from them. Placeholders follow java.text.MessageFormat syntax, so {0,
	 * number, integer} formats argument 0 as a whole number. Argument indexes need not appear in
	 * order: for the migrating.* keys, passing (3, 10, "A") puts 10 before 3 in the text to suit
	 * Chinese word order, while callers still pass index-ordered values. Any literal apostrophe
	 * added to a pattern would have to be doubled for MessageFormat, and the usage text relies on
	 * embedded \n and \t for its layout.
	 */
	private static final Object[][] resources = {
		{
			"cfg.map.missing",
			"CWWIC4000E: 找不到明確連結的對映：\"{0}\""
		},
		{
			"cfg.map.multiple.output",
			"CWWIC4001E: 未選擇要從 \"{0}\" 轉換的隱含輸出對映，因為找到多個限定對映"
		},
		{
			"cfg.map.multiple",
			"CWWIC4002E: 未選擇要從 \"{0}\" 轉換為 \"{1}\" 的隱含對映，因為找到多個限定對映"
		},
		{
			"cfg.map.not.found",
			"CWWIC4003W: 找不到轉換 \"{0}\" 的隱含對映，商業物件將自然被視為由 \"{1}\" 所支援"
		},
		{
			"cwc.asyncin",
			"CWWIC2000E: 協同作業 {0} 具有「多個觸發埠」及「非同步作業」的「相互關係集」。  移轉只會處理某個觸發埠的「非同步」情況。"
		},
		{
			"cwc.referenced.collaboration.template.not.found",
			"CWWIC2001E: 協同作業：\"{0}\" - 找不到參照的「協同作業範本」：\"{1}\"。"
		},
		{
			"cwt.comment.reply.sync",
			"只在接收是「同步」時才會回覆"
		},
		{
			"cwt.correlationset",
			"CWWIC3002E: {0} 已設定「相互關係集」，但這些相互關係集可能未如預期般地運作。"
		},
		{
			"cwt.step.init",
			"起始程式碼"
		},
		{
			"cwt.step.otherwise",
			"否則程式碼"
		},
		{
			"cwt.step.success",
			"成功"
		},
		{
			"cwt.triggeringports.null",
			"CWWIC3001E: 至少必須有一個觸發埠，才能移轉這個 cwt"
		},
		{
			"doc.serialize.failed",
			"CWWIC0004E: 無法序列化「XML 文件」"
		},
		{
			"doc.serialize.file.failed",
			"CWWIC0005E: 無法將「XML 文件」序列化至檔案：\"{0}\""
		},
		{
			"file.write.failed",
			"CWWIC0003E: 無法將下列資料寫入檔案 \"{0}\"：\"{1}\""
		},
		{
			"invalid.arguments.input_and_output_required",
			"CWWIC0006E: 遺漏必要引數"
		},
		{
			"invalid.arguments.template_dir.missing_argument",
			"CWWIC0007E: 已使用 -td 旗標，但沒有必要的目錄引數"
		},
		{
			"invalid.arguments.unknown_arg",
			"CWWIC0009E: 不明的指令行引數：\"{0}\""
		},
		{
			"invalid.arguments.unknown_flag",
			"CWWIC0008E: 不明的指令行旗標：\"{0}\""
		},
		{
			"invalid.arguments.unknown_param",
			"CWWIC0010E: 不明的精靈參數：\"{0}\""
		},
		{
			"java_parser.class",
			"CWWIC0303W: 在自訂片段中不容許類別宣告"
		},
		{
			"java_parser.error.during.parsing",
			"CWWIC0301E: 在剖析自訂程式碼的期間發生錯誤：{0}"
		},
		{
			"java_parser.exception.during.parsing",
			"CWWIC0300E: 在剖析自訂程式碼的期間發生異常狀況：{0}"
		},
		{
			"java_parser.final",
			"CWWIC0308W: 在自訂片段中不容許「最終」修飾元"
		},
		{
			"java_parser.initializer",
			"CWWIC0306W: 在自訂片段中不容許實例起始設定程式"
		},
		{
			"java_parser.interface",
			"CWWIC0302W: 在自訂片段中不容許介面宣告"
		},
		{
			"java_parser.method",
			"CWWIC0304W: 在自訂片段中不容許方法宣告"
		},
		{
			"java_parser.static",
			"CWWIC0307W: 在自訂片段中不容許「靜態」修飾元"
		},
		{
			"java_parser.static_initializer",
			"CWWIC0305W: 在自訂片段中不容許靜態起始設定程式"
		},
		{
			"java_parser.transient",
			"CWWIC0309W: 在自訂片段中不容許「暫時性」修飾元"
		},
		{
			"java_parser.volatile",
			"CWWIC0310W: 在自訂片段中不容許「暫時」修飾元"
		},
		{
			"plugin.migration.lib_copy",
			"CWWIC0201I: 正在將成品複製至程式庫"
		},
		{
			"plugin.migration.module_copy",
			"CWWIC0203I: 正在將成品複製至模組：\"{0}\""
		},
		{
			"plugin.migration.module_create",
			"CWWIC0202I: 正在建立模組：\"{0}\""
		},
		{
			"plugin.migration.start",
			"CWWIC0200I: 正在嘗試移轉 ICS 儲存庫"
		},
		{
			"pool_deployer.jdbc_url.invalid",
			"CWWIC0400E: 無效/無法辨識的 JDBC URL 格式：\"{0}\""
		},
		{
			"reposMigrate.help",
			"用法：reposMigrate [-options] <input repository> <module output directory>\n\n其中：\n\n\t<input repository>\n\t\t指定輸入 Jar 檔\n\t<module output directory>\n\t\t指定輸出檔目錄\n\n其中 options 包括：\n\n\t-lv\n\t\t將日誌層次設為詳細\n\t-wi\n\t\t忽略 Java 轉換錯誤 (只顯示警告)\n\t-fh\n\t\t第一次失敗時中止移轉\n\t-es\n\t\t在所有產生的成品上啟用「事件排序」\n\t-ml\n\t\t在移轉協同作業範本時維護迴圈結構\n\t-td <template directory>\n\t\t指定包含自訂範本檔的目錄"
		},
		{
			"reposMigrator.comleting_modules",
			"CWWIC0118I: 正在完成模組"
		},
		{
			"reposMigrator.complete",
			"CWWIC0119I: 移轉完成"
		},
		{
			"reposMigrator.fileUtil.copy_directory.fail",
			"CWWIC0016E: 無法將目錄 \"{0}\" 複製至 \"{1}\""
		},
		{
			"reposMigrator.fileUtil.copy_file.fail",
			"CWWIC0017E: 無法將檔案 \"{0}\" 複製至 \"{1}\""
		},
		{
			"reposMigrator.fileUtil.delete_directory.fail",
			"CWWIC0015E: 無法刪除目錄：\"{0}\""
		},
		{
			"reposMigrator.fileUtil.delete_file.fail",
			"CWWIC0014E: 無法刪除檔案：\"{0}\""
		},
		{
			"reposMigrator.fileUtil.exists.fail",
			"CWWIC0012E: 無法驗證目錄是否存在：\"{0}\""
		},
		{
			"reposMigrator.fileUtil.mkdirs.fail",
			"CWWIC0013E: 無法建立目錄：\"{0}\""
		},
		{
			"reposMigrator.found.bo",
			"CWWIC0100I: 找到商業物件：{0, number, integer}"
		},
		{
			"reposMigrator.found.collab",
			"CWWIC0104I: 找到協同作業物件：{0, number, integer}"
		},
		{
			"reposMigrator.found.conn",
			"CWWIC0105I: 找到連接器：{0, number, integer}"
		},
		{
			"reposMigrator.found.dbconn",
			"CWWIC0106I: 找到資料庫連線：{0, number, integer}"
		},
		{
			"reposMigrator.found.map",
			"CWWIC0102I: 找到對映：{0, number, integer}"
		},
		{
			"reposMigrator.found.rel",
			"CWWIC0101I: 找到關係：{0, number, integer}"
		},
		{
			"reposMigrator.found.sch",
			"CWWIC0107I: 找到排程：{0, number, integer}"
		},
		{
			"reposMigrator.found.tmpl",
			"CWWIC0103I: 找到協同作業範本：{0, number, integer}"
		},
		{
			"reposMigrator.jarFile.no_artifacts_found",
			"CWWIC0022E: 在輸入儲存庫中找不到成品"
		},
		{
			"reposMigrator.jarFile.read_success",
			"CWWIC0021I: 已順利讀取輸入儲存庫"
		},
		{
			"reposMigrator.jarFile.reading",
			"CWWIC0020I: 正在讀取輸入儲存庫：\"{0}\""
		},
		{
			"reposMigrator.jarUtil.jar.fail",
			"CWWIC0019E: 無法將目錄：\"{0}\" 的內容壓縮至檔案：\"{1}\""
		},
		{
			"reposMigrator.jarUtil.unjar.fail",
			"CWWIC0018E: 無法將檔案：\"{0}\" 的內容解壓縮至目錄：\"{1}\""
		},
		{
			"reposMigrator.migrate_failed",
			"CWWIC0117E: 無法移轉：\"{0}\""
		},
		{
			"reposMigrator.migrate_success",
			"CWWIC0116I: 已順利移轉：\"{0}\""
		},
		{
			"reposMigrator.migrating.bo",
			"CWWIC0108I: 正在移轉商業物件 {1, number, integer} 之 {0, number, integer}：\"{2}\""
		},
		{
			"reposMigrator.migrating.collab",
			"CWWIC0112I: 正在移轉協同作業物件 {1, number, integer} 之 {0, number, integer}：\"{2}\""
		},
		{
			"reposMigrator.migrating.conn",
			"CWWIC0113I: 正在移轉連接器 {1, number, integer} 之 {0, number, integer}：\"{2}\""
		},
		{
			"reposMigrator.migrating.dbconn",
			"CWWIC0114I: 正在移轉資料庫連線 {1, number, integer} 之 {0, number, integer}：\"{2}\""
		},
		{
			"reposMigrator.migrating.map",
			"CWWIC0110I: 正在移轉對映 {1, number, integer} 之 {0, number, integer}：\"{2}\""
		},
		{
			"reposMigrator.migrating.rel",
			"CWWIC0109I: 正在移轉關係 {1, number, integer} 之 {0, number, integer}：\"{2}\""
		},
		{
			"reposMigrator.migrating.sch",
			"CWWIC0115I: 正在移轉排程 {1, number, integer} 之 {0, number, integer}：\"{2}\""
		},
		{
			"reposMigrator.migrating.tmpl",
			"CWWIC0111I: 正在移轉協同作業範本 {1, number, integer} 之 {0, number, integer}：\"{2}\""
		},
		{
			"reposMigrator.unexpected_exception",
			"CWWIC0011E: 非預期的異常狀況：\"{0}\""
		},
		{
			"xml.parse.file.failed",
			"CWWIC0000E: 無法從位於下列位置的輸入檔剖析 XML：\"{0}\""
		},
		{
			"xml.parse.stream.failed",
			"CWWIC0002E: 無法從 InputStream 剖析 XML"
		},
		{
			"xml.parse.string.failed",
			"CWWIC0001E: 無法剖析 XML：\"{0}\""
		},
		{
			"xmlsnippet.snippet.boattr.unknownattribute",
			"CWWIC1014E: 「BOAttr 物件」未包含正在搜尋的屬性 {0}"
		},
		{
			"xmlsnippet.snippet.cantfindconstant",
			"CWWIC1026E: 找不到名稱為 {0} 的常數。  將傳回 {0}，而不是其值。"
		},
		{
			"xmlsnippet.snippet.cantfindconstanttype",
			"CWWIC1027E: 找不到參數 {0} 參照的常數類型。  將傳回參數的類型。"
		},
		{
			"xmlsnippet.snippet.documenterror",
			"CWWIC1012E: 找不到結構正確的 XML 片段 {0}"
		},
		{
			"xmlsnippet.snippet.embeddedfragment",
			"CWWIC1025E: 無法將組合編輯器 XML 轉換為 Java 程式碼，因為發生下列錯誤：{0}"
		},
		{
			"xmlsnippet.snippet.invalidchildtype",
			"CWWIC1022E: 找到類型：{0} 的子項，但是該子項尚未處理"
		},
		{
			"xmlsnippet.snippet.invalidcwtype",
			"CWWIC1018E: cwtype {0} 不是有效的類型。  將不會發生任何評估。"
		},
		{
			"xmlsnippet.snippet.invalidobject",
			"CWWIC1015E: 未定義找到的「物件」。  無法評估類型為 {0} 的「物件」"
		},
		{
			"xmlsnippet.snippet.invalidtype",
			"CWWIC1017E: xmlSnippet 類型不是有效的類型。  {0} 不是有效的類型。"
		},
		{
			"xmlsnippet.snippet.missingparam",
			"CWWIC1013E: 找不到名稱為 {1} 的「片段」{0} 的參數"
		},
		{
			"xmlsnippet.snippet.null",
			"CWWIC1020E: 傳遞至 EvaluateSnippetWithTemplateAndTypesConversion 建構子的片段是空值"
		},
		{
			"xmlsnippet.snippet.nullfragment",
			"CWWIC1016E: xmlSnippet 片段是空值，因此絕不應該是"
		},
		{
			"xmlsnippet.snippet.nullnode",
			"CWWIC1021E: 傳遞至 SnippetHandler createSnippet 方法的節點是空值"
		},
		{
			"xmlsnippet.snippet.nullvalue",
			"CWWIC1024E: 片段參數 {0} 沒有與其相關聯的值。 因此位置 {0}[{1}] 無效，將傳回空的「字串」。"
		},
		{
			"xmlsnippet.snippet.outofbounds",
			"CWWIC1023E: 正在存取的索引位置 {0} 大於 Object[] 大小 {1}。  正在傳回 {1} 模數 {0} = {2} 的值。"
		},
		{
			"xmlsnippet.snippet.unknowncwtype",
			"CWWIC1019E: 找不到 cwtype {0} 的轉換規則。  將傳回 {0}，不做進一步評估。"
		},
		{
			"xmlsnippet.template.documenterror",
			"CWWIC1001E: 無法載入 XML 文件 standard_template {0}"
		},
		{
			"xmlsnippet.template.invaliddirectory",
			"CWWIC1003E: 無法提供有效的自訂範本目錄 {0}"
		},
		{
			"xmlsnippet.template.missing",
			"CWWIC1000E: 找不到名稱為 {0} 的範本"
		},
		{
			"xmlsnippet.template.notemplates",
			"CWWIC1002E: XML 文件 {0} 未包含任何有效的範本"
		},
		{
			"xmlsnippet.template.null",
			"CWWIC1004E: 傳遞至 EvaluateSnippetWithTemplateAndTypesConversion 建構子的範本是空值"
		},
		{
			"xmlsnippet.template.templateoverride",
			"CWWIC1005E: 名稱為 {0} 的範本已存在。  將以這個新的範本資訊置換該範本。"
		},
		{
			"xmlsnippet.typesconversion.documenterror",
			"CWWIC1006E: 無法載入 XML 文件 typesConversion {0} - {1}"
		},
		{
			"xmlsnippet.typesconversion.dopriviledged",
			"CWWIC1011E: 您沒有取得資源 {0} 的正確權限"
		},
		{
			"xmlsnippet.typesconversion.invalidfromtype",
			"CWWIC1010E: 方法 getValueAfterConversion 的 fromType 值無效：[{0}]"
		},
		{
			"xmlsnippet.typesconversion.invalidtotype",
			"CWWIC1009E: 方法 getValueAfterConversion 的 toType 值無效：[{0}]"
		},
		{
			"xmlsnippet.typesconversion.nofromrule",
			"CWWIC1007E: 找不到 fromType {0} 的類型轉換規則"
		},
		{
			"xmlsnippet.typesconversion.notorule",
			"CWWIC1008E: 找不到 fromType {0} 至 toType {1} 的類型轉換規則"
		}
	};
}
