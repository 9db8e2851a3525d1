/*
 * Supplies the French text that ResourceBundle.getBundle returns for a fr locale, matched by the
 * class name suffix. ListResourceBundle turns the table into a map on the first lookup. Any key
 * left out here is looked up in the parent bundle chain, so a key added to one locale class still
 * resolves in this one.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

public class DMANonMessages_fr extends ListResourceBundle {
	/**
	 * Hands back the shared static array. The framework puts its entries into a lookup map once,
	 * so each call costs nothing beyond returning the reference.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Rows are {key, value} pairs, 30 in all. Keys are spelled exactly as in the other locale
	 * classes, since lookup is by exact string match. No value carries a {n} placeholder. The
	 * apostrophes in values such as d'origine stay literal only while the text is used as is,
	 * because passing it through MessageFormat would read them as quotes.
	 */
	private static final Object[][] resources = { {
			"DataSourceDeclarationTask.disableMessage",
			"La mise à jour des sources de données est désactivée" },
			{ "DataSourceDeclarationTask.emptyMessage",
					"Aucune action requise." },
			{
					"DataSourceDeclarationTask.goalMessage",
					"Modifiez les valeurs des sources de données pour les variables initiales et instructions de démarrage des processus ou d'heure d'installation" },
			{ "DataSourceDeclarationTask.goalTitle",
					"Mise à jour des sources de données" },
			{ "DataSourceUpdateTask.DeclName.column",
					"Nom de la déclaration d'origine" },
			{ "DataSourceUpdateTask.DeclOrVar.column",
					"Instruction ou variable" },
			{ "DataSourceUpdateTask.DisplayName.column",
					"Nom de la source de données" },
			{ "DataSourceUpdateTask.FileURI.column", "URI du fichier" },
			{
					"DataSourceUpdateTask.InstOrStartTime.column",
					"Démarrage de processus ou heure d'installation" },
			{ "DataSourceUpdateTask.JndiName.column", "Nom JNDI" },
			{ "DataSourceUpdateTask.ProcessInstall",
					"Installation de processus" },
			{ "DataSourceUpdateTask.ProcessName.column", "Nom de processus" },
			{ "DataSourceUpdateTask.ProcessStart", "Démarrage de processus" },
			{ "DataSourceUpdateTask.StatementDeclaration", "Déclaration" },
			{ "DataSourceUpdateTask.Variable", "Variable" },
			{ "SetReferenceDeclarationTask.disableMessage", "La tâche DMA Client est désactivée." },
			{ "SetReferenceDeclarationTask.emptyMessage",
					"Aucune action requise." },
			{
					"SetReferenceDeclarationTask.goalMessage",
					"Modifiez les valeurs des références d'ensemble utilisées en tant que valeurs initiales pour les variables BPEL" },
			{ "SetReferenceDeclarationTask.goalTitle",
					"Mise à jour des références d'ensemble" },
			{ "SetReferenceUpdateTask.DeclName.column",
					"Nom de la déclaration d'origine" },
			{ "SetReferenceUpdateTask.FileURI.column", "URI du fichier" },
			{
					"SetReferenceUpdateTask.GenerateSchemaName",
					"Un nom de schéma sera généré" },
			{ "SetReferenceUpdateTask.GenerateTableName",
					"Un nom de table sera généré" },
			{ "SetReferenceUpdateTask.JndiName.column", "Nom JNDI" },
			{ "SetReferenceUpdateTask.ProcessName.column", "Nom de processus" },
			{ "SetReferenceUpdateTask.SchemaName.column", "Nom de schéma" },
			{ "SetReferenceUpdateTask.SchemaPrefix.column",
					"Préfixe de schéma" },
			{ "SetReferenceUpdateTask.TableName.column", "Nom de table" },
			{ "SetReferenceUpdateTask.TablePrefix.column",
					"Préfixe de table" },
			{ "SetReferenceUpdateTask.VariableName.column", "Variable" } };
}
