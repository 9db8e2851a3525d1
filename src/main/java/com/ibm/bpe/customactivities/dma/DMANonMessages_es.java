/*
 * Supplies the Spanish text for a locale-specific resource bundle. ResourceBundle.getBundle picks
 * this class for an es locale by its name suffix, and ListResourceBundle reads the key/value table
 * once, on the first lookup, into its own map. Keys are shared with the other locale classes, so a
 * key absent here resolves through the parent bundle chain instead. getString throws
 * MissingResourceException only when no bundle in that chain has the key.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

public class DMANonMessages_es extends ListResourceBundle {
	/**
	 * Returns the same static table on every call. ListResourceBundle calls this lazily and caches
	 * the result, so edits to the array after the first lookup are not seen.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each row is a two-element {key, value} pair with the key first. A null key or value makes
	 * the first lookup throw NullPointerException, and a repeated key would replace the earlier
	 * row. Keys here are unique and sorted, while values may repeat, as both emptyMessage entries
	 * do.
	 */
	private static final Object[][] resources = { {
			"DataSourceDeclarationTask.disableMessage",
			"Se ha inhabilitado la actualización de los orígenes de datos" },
			{ "DataSourceDeclarationTask.emptyMessage",
					"Nada que hacer." },
			{
					"DataSourceDeclarationTask.goalMessage",
					"Cambiar los valores de origen de datos para los valores y las sentencias de variable iniciales utilizados en el inicio del proceso o el tiempo de instalación" },
			{ "DataSourceDeclarationTask.goalTitle",
					"Actualización de orígenes de datos" },
			{ "DataSourceUpdateTask.DeclName.column",
					"Nombre de declaración original" },
			{ "DataSourceUpdateTask.DeclOrVar.column",
					"Sentencia o variable" },
			{ "DataSourceUpdateTask.DisplayName.column",
					"Nombre de origen de datos" },
			{ "DataSourceUpdateTask.FileURI.column", "URI de archivo" },
			{
					"DataSourceUpdateTask.InstOrStartTime.column",
					"Inicio del proceso o tiempo de instalación" },
			{ "DataSourceUpdateTask.JndiName.column", "Nombre JNDI" },
			{ "DataSourceUpdateTask.ProcessInstall",
					"Instalación del proceso" },
			{ "DataSourceUpdateTask.ProcessName.column",
					"Nombre de proceso" },
			{ "DataSourceUpdateTask.ProcessStart", "Inicio del proceso" },
			{ "DataSourceUpdateTask.StatementDeclaration",
					"Declaración de sentencia" },
			{ "DataSourceUpdateTask.Variable", "Variable" },
			{ "SetReferenceDeclarationTask.disableMessage", "La tarea DMA Client está inhabilitada." },
			{ "SetReferenceDeclarationTask.emptyMessage",
					"Nada que hacer." },
			{
					"SetReferenceDeclarationTask.goalMessage",
					"Cambiar los valores de las referencias del conjunto utilizadas como valores iniciales para las variables BPEL" },
			{ "SetReferenceDeclarationTask.goalTitle",
					"Actualizando referencias del conjunto" },
			{ "SetReferenceUpdateTask.DeclName.column",
					"Nombre de declaración original" },
			{ "SetReferenceUpdateTask.FileURI.column", "URI de archivo" },
			{
					"SetReferenceUpdateTask.GenerateSchemaName",
					"se generará el nombre de esquema" },
			{ "SetReferenceUpdateTask.GenerateTableName",
					"se generará el nombre de tabla" },
			{ "SetReferenceUpdateTask.JndiName.column", "Nombre JNDI" },
			{ "SetReferenceUpdateTask.ProcessName.column",
					"Nombre de proceso" },
			{ "SetReferenceUpdateTask.SchemaName.column",
					"Nombre de esquema" },
			{ "SetReferenceUpdateTask.SchemaPrefix.column",
					"Prefijo de esquema" },
			{ "SetReferenceUpdateTask.TableName.column",
					"Nombre de tabla" },
			{ "SetReferenceUpdateTask.TablePrefix.column",
					"Prefijo de tabla" },
			{ "SetReferenceUpdateTask.VariableName.column", "Variable" } };
}
