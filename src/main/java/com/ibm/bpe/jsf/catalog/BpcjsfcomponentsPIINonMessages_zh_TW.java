/*
 * Supplies Traditional Chinese display texts for list column headers, footers, the message editor
 * and section titles. For the zh_TW locale, ResourceBundle.getBundle prefers this class over the
 * _zh bundle and uses that bundle as its parent, so a key missing here resolves from there.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

public class BpcjsfcomponentsPIINonMessages_zh_TW extends ListResourceBundle {
	
	/**
	 * ListResourceBundle reads this array when it first needs contents, then answers lookups from
	 * its own map.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Unlike the _zh bundle, these texts quote arguments with ''{0}'', which MessageFormat renders
	 * as the argument inside single apostrophes. The keys mirror those in the other locale
	 * bundles.
	 */
	private static final Object[][] resources = {
				{ "COLUMNHEADER.COLUMN.ASCSORTED","以遞增次序來排序直欄 ''{0}''" },
				{ "COLUMNHEADER.COLUMN.DESCSORTED","以遞減次序來排序直欄 ''{0}''" },
				{ "COLUMNHEADER.COLUMN.NOTSORTED","尚未排序直欄 ''{0}''" },
				{ "COLUMNHEADER.SELECT.ALL","選取清單中的所有項目。" },
				{ "EMPTY_LIST","找不到項目" },
				{ "FOOTER.ALL","全部" },
				{ "FOOTER.CURRENT_PAGE","第 {0} / {1} 頁" },
				{ "FOOTER.GOTO","移至頁面" },
				{ "FOOTER.GOTO.NEXT","移至下一頁" },
				{ "FOOTER.GOTO.PREVIOUS","移至上一頁" },
				{ "FOOTER.ITEMS_FOUND","找到的項目數：{0}" },
				{ "FOOTER.ITEMS_PER_PAGE","每頁項目數：" },
				{ "FOOTER.ITEMS_SELECTED","選取的項目數：" },
				{ "LISTCOMPONENT.ERROR.MESSAGE","訊息數目：{0}" },
				{ "MESSAGE_COMPONENT.ADD","新增" },
				{ "MESSAGE_COMPONENT.CANCEL","取消" },
				{ "MESSAGE_COMPONENT.CONFIRM","確認" },
				{ "MESSAGE_COMPONENT.EDIT_SOURCE","編輯原始檔" },
				{ "MESSAGE_COMPONENT.ELEMENT_SET","已設定元素" },
				{ "MESSAGE_COMPONENT.ELEMENT_UNSET","未設定元素" },
				{ "MESSAGE_COMPONENT.INSERT","插入" },
				{ "MESSAGE_COMPONENT.REMOVE","移除" },
				{ "MESSAGE_COMPONENT.RENDERING.ACTIONS","動作：" },
				{ "MESSAGE_COMPONENT.RENDERING.NO_DATA","沒有可用的資料" },
				{ "MESSAGE_COMPONENT.RESET","重設" },
				{ "MESSAGE_COMPONENT.SDO_VIEW","表單視圖" },
				{ "MESSAGE_COMPONENT.SET","設定" },
				{ "MESSAGE_COMPONENT.SOURCE_VIEW","程式碼視圖" },
				{ "MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION","在此內容中使用「程式碼視圖」" },
				{ "MESSAGE_COMPONENT.TYPE_HINT","類型：{0}" },
				{ "MESSAGE_COMPONENT.UNSET","取消設定" },
				{ "MESSAGE_COMPONENT.VALIDATE","驗證" },
				{ "MESSAGE_COMPONENT.VIEW_SDO","上一步" },
				{ "MESSAGE_COMPONENT.VIEW_SOURCE","檢視原始檔" },
				{ "SECTION.TITLE.COLLAPSE","按一下滑鼠或按 Enter 以收合區段 ''{0}''" },
				{ "SECTION.TITLE.EXPAND","按一下滑鼠或按 Enter 以展開區段 ''{0}''" } };
}
