/*
 * Japanese text for the ESB server profile template, keyed by the same three keys as the sibling
 * locale bundles.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_ja extends ListResourceBundle
{
	public Object[][]getContents()
	{
		return resources;
	}

	/**
	 * Only the long description is translated; the two name keys keep the English product name.
	 */
	private static final Object[][] resources =
	{
		{ "WESBServer.longDescription",
				"WebSphere Enterprise Service Bus (ESB) では、サービス指向、メッセージ指向、およびイベント・ドリブンのテクノロジーの統合をサポートして、Enterprise Service Bus を迅速に始動させる必要のある会社に、標準ベースのメッセージング・インフラストラクチャーを提供します。" },
		{ "WESBServer.name", "WebSphere Enterprise Service Bus" },
		{ "WESBServer.shortDescription", "WebSphere Enterprise Service Bus" },
	};
}
