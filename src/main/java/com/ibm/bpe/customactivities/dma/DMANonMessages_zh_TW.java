/*
 * Maps the same 30 keys as the pt_BR and zh classes to Traditional Chinese text for the zh_TW
 * locale of the DMANonMessages bundle. For a zh_TW request, getBundle tries this class before
 * DMANonMessages_zh and makes the zh bundle its parent. A lookup therefore checks this table first
 * and only then the zh table. The array is read once, lazily, when the first key is requested, and
 * the base class serves later lookups from its own map.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Keeps public access and the implicit public no-argument constructor, both of which reflective
 * creation by getBundle requires.
 */
public class DMANonMessages_zh_TW extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		// Called by ListResourceBundle only on the first lookup, not during construction. The
		// static array is set during class initialization, so it is already populated by then.
		return resources;
	}

	private static final Object[][] resources = { { "SetReferenceUpdateTask.FileURI.column", "\u6a94\u6848 URI" },
			{ "SetReferenceUpdateTask.JndiName.column", "JNDI \u540d\u7a31" },
			{ "SetReferenceUpdateTask.SchemaName.column", "\u7db1\u76ee\u540d\u7a31" },
			{ "SetReferenceUpdateTask.TableName.column", "\u8868\u683c\u540d\u7a31" },
			{ "SetReferenceUpdateTask.SchemaPrefix.column", "\u7db1\u76ee\u5b57\u9996" },
			{ "SetReferenceUpdateTask.TablePrefix.column", "\u8868\u683c\u5b57\u9996" },
			{ "SetReferenceUpdateTask.VariableName.column", "\u8b8a\u6578" },
			{ "SetReferenceUpdateTask.ProcessName.column", "\u7a0b\u5e8f\u540d\u7a31" },
			{ "SetReferenceUpdateTask.DeclName.column", "\u539f\u59cb\u5ba3\u544a\u540d\u7a31" },
			{ "SetReferenceUpdateTask.GenerateTableName", "\u5c07\u7522\u751f\u8868\u683c\u540d\u7a31" },
			{ "SetReferenceUpdateTask.GenerateSchemaName", "\u5c07\u7522\u751f\u7db1\u76ee\u540d\u7a31" },
			{ "DataSourceUpdateTask.FileURI.column", "\u6a94\u6848 URI" },
			{ "DataSourceUpdateTask.DeclName.column", "\u539f\u59cb\u5ba3\u544a\u540d\u7a31" },
			{ "DataSourceUpdateTask.DeclOrVar.column", "\u9673\u8ff0\u5f0f\u6216\u8b8a\u6578" },
			{ "DataSourceUpdateTask.JndiName.column", "JNDI \u540d\u7a31" },
			{ "DataSourceUpdateTask.ProcessName.column", "\u7a0b\u5e8f\u540d\u7a31" },
			{ "DataSourceUpdateTask.DisplayName.column", "\u8cc7\u6599\u4f86\u6e90\u540d\u7a31" },

			{ "DataSourceUpdateTask.StatementDeclaration", "\u9673\u8ff0\u5f0f\u5ba3\u544a" },
			{ "DataSourceUpdateTask.Variable", "\u8b8a\u6578" },
			{ "DataSourceUpdateTask.ProcessInstall", "\u7a0b\u5e8f\u5b89\u88dd" },
			{ "DataSourceUpdateTask.ProcessStart", "\u7a0b\u5e8f\u958b\u59cb" },
			{ "DataSourceUpdateTask.InstOrStartTime.column", "\u7a0b\u5e8f\u958b\u59cb\u6216\u5b89\u88dd\u6642\u9593" },

			{ "SetReferenceDeclarationTask.disableMessage", "\u300cDMA \u7528\u6236\u7aef\u300d\u4f5c\u696d\u5df2\u505c\u7528\u3002" },
			{ "SetReferenceDeclarationTask.emptyMessage", "\u4e0d\u9700\u8981\u57f7\u884c\u4efb\u4f55\u52d5\u4f5c\u3002" },
			{ "SetReferenceDeclarationTask.goalMessage",
					"\u8b8a\u66f4\u5728 BPEL \u8b8a\u6578\u4e2d\u7576\u6210\u8d77\u59cb\u503c\u4f7f\u7528\u7684\u96c6\u53c3\u7167\u503c" },
			{ "SetReferenceDeclarationTask.goalTitle", "\u66f4\u65b0\u96c6\u53c3\u7167" },

			{ "DataSourceDeclarationTask.disableMessage", "\u66f4\u65b0\u8cc7\u6599\u4f86\u6e90\u5df2\u505c\u7528" },
			{ "DataSourceDeclarationTask.emptyMessage", "\u4e0d\u9700\u8981\u57f7\u884c\u4efb\u4f55\u52d5\u4f5c\u3002" },
			{ "DataSourceDeclarationTask.goalMessage",
					"\u8b8a\u66f4\u5728\u7a0b\u5e8f\u958b\u59cb\u6642\u6216\u5b89\u88dd\u6642\u4f7f\u7528\u7684\u8d77\u59cb\u8b8a\u6578\u503c\u53ca\u9673\u8ff0\u5f0f\u7684\u8cc7\u6599\u4f86\u6e90\u503c" },
			{ "DataSourceDeclarationTask.goalTitle", "\u66f4\u65b0\u8cc7\u6599\u4f86\u6e90" },

	};
}
