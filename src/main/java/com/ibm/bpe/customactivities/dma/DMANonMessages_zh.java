/*
 * Maps the same 30 keys as the pt_BR and zh_TW classes to Chinese text for the zh locale of the
 * DMANonMessages bundle. ResourceBundle.getBundle reaches this class for a zh request, and for a
 * zh_TW request it also loads this one and chains it as the parent. A key that is absent from the
 * zh_TW table then resolves here. Loading is lazy: getContents runs once, on the first lookup, and
 * fills the base class's internal map.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Requires public access and a public no-argument constructor, which the implicit one provides,
 * because getBundle instantiates it by reflection.
 */
public class DMANonMessages_zh extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		// The static array is filled during class initialization, before any instance exists, so
		// this never returns null even though the field is declared below the method.
		return resources;
	}

	private static final Object[][] resources = { { "SetReferenceUpdateTask.FileURI.column", "\u6587\u4ef6 URI" },
			{ "SetReferenceUpdateTask.JndiName.column", "JNDI \u540d\u79f0" },
			{ "SetReferenceUpdateTask.SchemaName.column", "\u6a21\u5f0f\u540d\u79f0" },
			{ "SetReferenceUpdateTask.TableName.column", "\u8868\u540d" },
			{ "SetReferenceUpdateTask.SchemaPrefix.column", "\u6a21\u5f0f\u524d\u7f00" },
			{ "SetReferenceUpdateTask.TablePrefix.column", "\u8868\u524d\u7f00" },
			{ "SetReferenceUpdateTask.VariableName.column", "\u53d8\u91cf" },
			{ "SetReferenceUpdateTask.ProcessName.column", "\u6d41\u7a0b\u540d\u79f0" },
			{ "SetReferenceUpdateTask.DeclName.column", "\u521d\u59cb\u58f0\u660e\u540d\u79f0" },
			{ "SetReferenceUpdateTask.GenerateTableName", "\u5c06\u751f\u6210\u8868\u540d" },
			{ "SetReferenceUpdateTask.GenerateSchemaName", "\u5c06\u751f\u6210\u6a21\u5f0f\u540d\u79f0" },
			{ "DataSourceUpdateTask.FileURI.column", "\u6587\u4ef6 URI" },
			{ "DataSourceUpdateTask.DeclName.column", "\u521d\u59cb\u58f0\u660e\u540d\u79f0" },
			{ "DataSourceUpdateTask.DeclOrVar.column", "\u8bed\u53e5\u6216\u53d8\u91cf" },
			{ "DataSourceUpdateTask.JndiName.column", "JNDI \u540d\u79f0" },
			{ "DataSourceUpdateTask.ProcessName.column", "\u6d41\u7a0b\u540d\u79f0" },
			{ "DataSourceUpdateTask.DisplayName.column", "\u6570\u636e\u6e90\u540d\u79f0" },

			{ "DataSourceUpdateTask.StatementDeclaration", "\u8bed\u53e5\u58f0\u660e" },
			{ "DataSourceUpdateTask.Variable", "\u53d8\u91cf" },
			{ "DataSourceUpdateTask.ProcessInstall", "\u6d41\u7a0b\u5b89\u88c5" },
			{ "DataSourceUpdateTask.ProcessStart", "\u6d41\u7a0b\u542f\u52a8" },
			{ "DataSourceUpdateTask.InstOrStartTime.column", "\u6d41\u7a0b\u542f\u52a8\u6216\u5b89\u88c5\u65f6\u95f4" },

			{ "SetReferenceDeclarationTask.disableMessage", "DMA \u5ba2\u6237\u673a\u4efb\u52a1\u5df2\u7981\u7528\u3002" },
			{ "SetReferenceDeclarationTask.emptyMessage", "\u4e0d\u9700\u8981\u6267\u884c\u4efb\u4f55\u64cd\u4f5c\u3002" },
			{ "SetReferenceDeclarationTask.goalMessage",
					"\u8bf7\u66f4\u6539\u7528\u4f5c BPEL \u53d8\u91cf\u7684\u521d\u59cb\u503c\u7684\u96c6\u5408\u5f15\u7528\u503c" },
			{ "SetReferenceDeclarationTask.goalTitle", "\u66f4\u65b0\u96c6\u5408\u5f15\u7528" },

			{ "DataSourceDeclarationTask.disableMessage", "\u66f4\u65b0\u6570\u636e\u6e90\u5df2\u7981\u6b62" },
			{ "DataSourceDeclarationTask.emptyMessage", "\u4e0d\u9700\u8981\u6267\u884c\u4efb\u4f55\u64cd\u4f5c\u3002" },
			{ "DataSourceDeclarationTask.goalMessage",
					"\u8bf7\u66f4\u6539\u5728\u542f\u52a8\u6216\u5b89\u88c5\u6d41\u7a0b\u65f6\u4f7f\u7528\u7684\u521d\u59cb\u53d8\u91cf\u503c\u548c\u8bed\u53e5\u7684\u6570\u636e\u6e90\u503c" },
			{ "DataSourceDeclarationTask.goalTitle", "\u66f4\u65b0\u6570\u636e\u6e90" },

	};
}
