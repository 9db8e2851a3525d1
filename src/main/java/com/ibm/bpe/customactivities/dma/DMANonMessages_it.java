/*
 * Holds the Italian text for the bundle family, chosen by ResourceBundle.getBundle for an it
 * locale from the _it suffix of the class name. Lookups go through ListResourceBundle, which loads
 * the table below into a map the first time a key is requested. Keys that are not listed fall back
 * to the parent bundle.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

public class DMANonMessages_it extends ListResourceBundle {
	/**
	 * Called by ListResourceBundle rather than by application code. The static array is built once
	 * at class initialisation and returned unchanged.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each inner array must hold exactly a key then a value, both non-null, or the first lookup
	 * fails. Key order has no effect on lookup, so rows can be added anywhere. A key must appear
	 * only once, because a later row replaces an earlier one. The apostrophe in dell'origine would
	 * be taken as a quote only if the value were formatted with MessageFormat.
	 */
	private static final Object[][] resources = { {
			"DataSourceDeclarationTask.disableMessage",
			"Aggiornamento delle origini dati è stato disabilitato" },
			{ "DataSourceDeclarationTask.emptyMessage",
					"Nessuna operazione da compiere." },
			{
					"DataSourceDeclarationTask.goalMessage",
					"Modificare i valori dell'origine dati per i valori e le istruzioni delle variabili iniziali utilizzate all'avvio del processo o al momento dell'installazione" },
			{ "DataSourceDeclarationTask.goalTitle",
					"Aggiornamento delle origini dati" },
			{ "DataSourceUpdateTask.DeclName.column",
					"Nome originale della dichiarazione" },
			{ "DataSourceUpdateTask.DeclOrVar.column",
					"Istruzione o variabile" },
			{ "DataSourceUpdateTask.DisplayName.column",
					"Nome origine dati" },
			{ "DataSourceUpdateTask.FileURI.column", "URI del file" },
			{
					"DataSourceUpdateTask.InstOrStartTime.column",
					"Avvio processo o data/ora dell'installazione" },
			{ "DataSourceUpdateTask.JndiName.column", "Nome JNDI" },
			{ "DataSourceUpdateTask.ProcessInstall",
					"Installazione processo" },
			{ "DataSourceUpdateTask.ProcessName.column",
					"Nome processo" },
			{ "DataSourceUpdateTask.ProcessStart", "Avvio processo" },
			{ "DataSourceUpdateTask.StatementDeclaration",
					"Dichiarazione istruzione" },
			{ "DataSourceUpdateTask.Variable", "Variabile" },
			{ "SetReferenceDeclarationTask.disableMessage", "L'attività del client DMA è stata disabilitata." },
			{ "SetReferenceDeclarationTask.emptyMessage",
					"Nessuna operazione da compiere." },
			{
					"SetReferenceDeclarationTask.goalMessage",
					"Modificare i valori di riferimento utilizzati come valori iniziali per le variabili di BPEL" },
			{ "SetReferenceDeclarationTask.goalTitle",
					"Aggiornamento riferimenti della serie" },
			{ "SetReferenceUpdateTask.DeclName.column",
					"Nome originale della dichiarazione" },
			{ "SetReferenceUpdateTask.FileURI.column", "URI del file" },
			{
					"SetReferenceUpdateTask.GenerateSchemaName",
					"verrà generato il nome dello schema" },
			{ "SetReferenceUpdateTask.GenerateTableName",
					"verrà generato il nome della tabella" },
			{ "SetReferenceUpdateTask.JndiName.column", "Nome JNDI" },
			{ "SetReferenceUpdateTask.ProcessName.column",
					"Nome processo" },
			{ "SetReferenceUpdateTask.SchemaName.column",
					"Nome schema" },
			{ "SetReferenceUpdateTask.SchemaPrefix.column",
					"Prefisso schema" },
			{ "SetReferenceUpdateTask.TableName.column", "Nome tabella" },
			{ "SetReferenceUpdateTask.TablePrefix.column",
					"Prefisso tabella" },
			{ "SetReferenceUpdateTask.VariableName.column", "Variabile" } };
}
