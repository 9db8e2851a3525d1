/*
 * Supplies Simplified Chinese display texts for list column headers, footers, the message editor
 * and section titles. ResourceBundle.getBundle matches this class for a zh locale, and for zh_TW
 * it serves as the parent behind the more specific _zh_TW bundle.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

public class BpcjsfcomponentsPIINonMessages_zh extends ListResourceBundle {
	
	/**
	 * ListResourceBundle calls this when it first needs the contents and serves later lookups from
	 * the map it builds.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Placeholders are wrapped in Chinese quotation marks rather than doubled apostrophes, so no
	 * MessageFormat quote escaping is involved. Colons are full-width. Some values, such as
	 * FOOTER.ITEMS_SELECTED, carry no argument at all.
	 */
	private static final Object[][] resources = {
				{ "COLUMNHEADER.COLUMN.ASCSORTED","列“{0}”已按升序排序" },
				{ "COLUMNHEADER.COLUMN.DESCSORTED","列“{0}”已按降序排序" },
				{ "COLUMNHEADER.COLUMN.NOTSORTED","列“{0}”未排序" },
				{ "COLUMNHEADER.SELECT.ALL","选择列表中的所有项。" },
				{ "EMPTY_LIST","找不到任何项" },
				{ "FOOTER.ALL","全部" },
				{ "FOOTER.CURRENT_PAGE","第 {0} 页（共 {1} 页）" },
				{ "FOOTER.GOTO","转至页面" },
				{ "FOOTER.GOTO.NEXT","转至下一页" },
				{ "FOOTER.GOTO.PREVIOUS","转至上一页" },
				{ "FOOTER.ITEMS_FOUND","找到的项数：{0}" },
				{ "FOOTER.ITEMS_PER_PAGE","每页项数：" },
				{ "FOOTER.ITEMS_SELECTED","选择的项数：" },
				{ "LISTCOMPONENT.ERROR.MESSAGE","消息数：{0}" },
				{ "MESSAGE_COMPONENT.ADD","添加" },
				{ "MESSAGE_COMPONENT.CANCEL","取消" },
				{ "MESSAGE_COMPONENT.CONFIRM","确认" },
				{ "MESSAGE_COMPONENT.EDIT_SOURCE","编辑源代码" },
				{ "MESSAGE_COMPONENT.ELEMENT_SET","设置了元素" },
				{ "MESSAGE_COMPONENT.ELEMENT_UNSET","未设置元素" },
				{ "MESSAGE_COMPONENT.INSERT","插入" },
				{ "MESSAGE_COMPONENT.REMOVE","除去" },
				{ "MESSAGE_COMPONENT.RENDERING.ACTIONS","操作：" },
				{ "MESSAGE_COMPONENT.RENDERING.NO_DATA","无数据可用" },
				{ "MESSAGE_COMPONENT.RESET","复位" },
				{ "MESSAGE_COMPONENT.SDO_VIEW","表单视图" },
				{ "MESSAGE_COMPONENT.SET","设置" },
				{ "MESSAGE_COMPONENT.SOURCE_VIEW","源代码视图" },
				{ "MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION","对此属性使用源代码视图" },
				{ "MESSAGE_COMPONENT.TYPE_HINT","类型：{0}" },
				{ "MESSAGE_COMPONENT.UNSET","取消设置" },
				{ "MESSAGE_COMPONENT.VALIDATE","验证" },
				{ "MESSAGE_COMPONENT.VIEW_SDO","返回" },
				{ "MESSAGE_COMPONENT.VIEW_SOURCE","查看源代码" },
				{ "SECTION.TITLE.COLLAPSE","单击或按 Enter 键收合段“{0}”" },
				{ "SECTION.TITLE.EXPAND","单击或按 Enter 键展开段“{0}”" } };
}
