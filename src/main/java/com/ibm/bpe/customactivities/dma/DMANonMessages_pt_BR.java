/*
 * Supplies Brazilian Portuguese text for the DMANonMessages bundle through the ListResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class by its pt_BR name suffix and creates it by
 * reflection. On the first key lookup, the base class calls getContents once and copies the pairs
 * into a map. The same 30 keys appear in the zh and zh_TW classes, so a caller can fetch any key
 * under each of these locales.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep the implicit public no-argument constructor, because getBundle
 * instantiates it by reflection from the base name plus the locale suffix.
 */
public class DMANonMessages_pt_BR extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		// Hands back the shared static array itself, so every instance of this class reads the
		// same table.
		return resources;
	}

	private static final Object[][] resources = { { "SetReferenceUpdateTask.FileURI.column", "URI do arquivo" },
			{ "SetReferenceUpdateTask.JndiName.column", "Nome do JNDI" },
			{ "SetReferenceUpdateTask.SchemaName.column", "Nome do esquema" },
			{ "SetReferenceUpdateTask.TableName.column", "Nome da tabela" },
			{ "SetReferenceUpdateTask.SchemaPrefix.column", "Prefixo do esquema" },
			{ "SetReferenceUpdateTask.TablePrefix.column", "Prefixo da tabela" },
			{ "SetReferenceUpdateTask.VariableName.column", "Vari\u00e1vel" },
			{ "SetReferenceUpdateTask.ProcessName.column", "Nome do processo" },
			{ "SetReferenceUpdateTask.DeclName.column", "Nome da declara\u00e7\u00e3o original" },
			{ "SetReferenceUpdateTask.GenerateTableName", "nome da tabela ser\u00e1 gerado" },
			{ "SetReferenceUpdateTask.GenerateSchemaName", "nome do esquema ser\u00e1 gerado" },
			{ "DataSourceUpdateTask.FileURI.column", "URI do arquivo" },
			{ "DataSourceUpdateTask.DeclName.column", "Nome da declara\u00e7\u00e3o original" },
			{ "DataSourceUpdateTask.DeclOrVar.column", "Instru\u00e7\u00e3o ou vari\u00e1vel" },
			{ "DataSourceUpdateTask.JndiName.column", "Nome do JNDI" },
			{ "DataSourceUpdateTask.ProcessName.column", "Nome do processo" },
			{ "DataSourceUpdateTask.DisplayName.column", "Nome da origem de dados" },

			{ "DataSourceUpdateTask.StatementDeclaration", "Declara\u00e7\u00e3o da instru\u00e7\u00e3o" },
			{ "DataSourceUpdateTask.Variable", "Vari\u00e1vel" },
			{ "DataSourceUpdateTask.ProcessInstall", "Instala\u00e7\u00e3o do processo" },
			{ "DataSourceUpdateTask.ProcessStart", "In\u00edcio do processo" },
			{ "DataSourceUpdateTask.InstOrStartTime.column",
					"In\u00edcio do processo ou momento da instala\u00e7\u00e3o" },

			{ "SetReferenceDeclarationTask.disableMessage", "A tarefa DMA Client est\u00e1 desativada." },
			{ "SetReferenceDeclarationTask.emptyMessage", "Nada a fazer." },
			{ "SetReferenceDeclarationTask.goalMessage",
					"Alterar os valores de refer\u00eancia configurados como valores iniciais para vari\u00e1veis BPEL" },
			{ "SetReferenceDeclarationTask.goalTitle", "Atualizando refer\u00eancias configuradas" },

			{ "DataSourceDeclarationTask.disableMessage", "A atualiza\u00e7\u00e3o das origens de dados est\u00e1 desativada" },
			{ "DataSourceDeclarationTask.emptyMessage", "Nada a fazer." },
			{ "DataSourceDeclarationTask.goalMessage",
					"Alterar valores de origens de dados para os valores iniciais de vari\u00e1veis e instru\u00e7\u00f5es utilizadas no in\u00edcio do processo ou no momento da instala\u00e7\u00e3o" },
			{ "DataSourceDeclarationTask.goalTitle", "Atualizando origens de dados" }, };
}
