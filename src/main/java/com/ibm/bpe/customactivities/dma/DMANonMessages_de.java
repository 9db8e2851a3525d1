/*
 * Provides German labels for the data-source and set-reference update tasks, covering column
 * headings, goal titles and status texts. The standard ResourceBundle lookup selects this bundle
 * for the de locale from the class-name suffix. Each key starts with a task name followed by the
 * label's role, which lets one bundle serve several tasks.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

public class DMANonMessages_de extends ListResourceBundle {

	/**
	 * None of these values contain placeholders or quote escapes, so they can be shown as they
	 * stand without MessageFormat. The blank lines only group the keys by task prefix.
	 */
	private final static Object resources[][] = { 
		{"DataSourceDeclarationTask.disableMessage", "Aktualisierung von Datenquellen ist inaktiviert."},
		{"DataSourceDeclarationTask.emptyMessage", "Nichts zu tun."},
		{"DataSourceDeclarationTask.goalMessage", "Ändern von Datenquellenwerten für die Werte von Anfangsvariablen und Anweisungen, die beim Prozessstart oder bei der Prozessinstallation verwendet werden."},
		{"DataSourceDeclarationTask.goalTitle", "Datenquellen aktualisieren"},
		
		{"DataSourceUpdateTask.DeclName.column", "Ursprünglich deklarierter Name"},
		{"DataSourceUpdateTask.DeclOrVar.column", "Anweisung oder Variable"},
		{"DataSourceUpdateTask.DisplayName.column", "Datenquellenname"},
		{"DataSourceUpdateTask.FileURI.column", "Datei-URI"},
		{"DataSourceUpdateTask.InstOrStartTime.column", "Prozessstart oder -installation"},
		{"DataSourceUpdateTask.JndiName.column", "JNDI-Name"},
		{"DataSourceUpdateTask.ProcessInstall", "Prozessinstallation"},
		{"DataSourceUpdateTask.ProcessName.column", "Prozessname"},
		{"DataSourceUpdateTask.ProcessStart", "Prozessstart"},
		{"DataSourceUpdateTask.StatementDeclaration", "Anweisungsdeklaration"},
		{"DataSourceUpdateTask.Variable", "Variable"},
		
		{"SetReferenceDeclarationTask.disableMessage", "DMA-Client-Task ist inaktiviert."},
		{"SetReferenceDeclarationTask.emptyMessage", "Nichts zu tun."},
		{"SetReferenceDeclarationTask.goalMessage", "Ändern der Satzreferenzwerte, die als Anfangswerte für BPEL-Variablen verwendet werden."},
		{"SetReferenceDeclarationTask.goalTitle", "Satzreferenzen aktualisieren"},
		
		{"SetReferenceUpdateTask.DeclName.column", "Ursprünglich deklarierter Name"},
		{"SetReferenceUpdateTask.FileURI.column", "Datei-URI"},
		{"SetReferenceUpdateTask.GenerateSchemaName", "Schemaname wird generiert."},
		{"SetReferenceUpdateTask.GenerateTableName", "Tabellenname wird generiert."},
		{"SetReferenceUpdateTask.JndiName.column", "JNDI-Name"},
		{"SetReferenceUpdateTask.ProcessName.column", "Prozessname"},
		{"SetReferenceUpdateTask.SchemaName.column", "Schemaname"},
		{"SetReferenceUpdateTask.SchemaPrefix.column", "Schemapräfix"},
		{"SetReferenceUpdateTask.TableName.column", "Tabellenname"},
		{"SetReferenceUpdateTask.TablePrefix.column", "Tabellenpräfix"},
		{"SetReferenceUpdateTask.VariableName.column", "Variable"}
	};

	/**
	 * Returns the shared static array itself. ListResourceBundle reads it to build its key lookup,
	 * and any key not present here is sought in the parent bundles.
	 */
	@Override
	public Object[][] getContents() {
		return resources;
	}
}
