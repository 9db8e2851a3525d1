/*
 * Maps keys to Czech display strings for two groups of tasks: one updates data source values, and
 * the other updates set reference values used as initial values of BPEL variables. The map is
 * built through ListResourceBundle. ResourceBundle lookup picks this class for Czech locales by
 * its _cs suffix. Each key starts with a class-name prefix and a dot. The keys cover a goal title,
 * a goal message, a disabled text and an empty text for each group, followed by column headings
 * and cell labels.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * 
 * Czech texts for the data source and set reference update tasks.
 * 
 */

public class DMANonMessages_cs extends ListResourceBundle {
  
  /**
   * ListResourceBundle calls this once, on the first lookup, to build its key map from the
   * two-element rows. Because every value is a String, getString can fetch any of the keys.
   */
  public Object[][] getContents() {
    // The shared static table is handed over directly, without being copied.
    return resources;
  }

  /**
   * There are thirty rows, fifteen for the data source keys and fifteen for the set reference
   * keys. Each key appears once. No value has a {n} placeholder or an apostrophe, so the strings
   * contain nothing that a MessageFormat-style formatter would change. A key missing here falls
   * back to the parent bundle of the same family.
   */
  private static final Object[][] resources = 
  {
    // Constants for class {@link DataSourceDeclarationTask}
    { "DataSourceDeclarationTask.goalTitle", "Aktualizace zdrojů dat"},
    { "DataSourceDeclarationTask.goalMessage", "Změnit hodnoty zdrojů dat pro počáteční hodnoty proměnných a příkazy použité při spuštění nebo instalaci procesu"},
    { "DataSourceDeclarationTask.disableMessage", "Aktualizace zdrojů dat je zakázána"},
    { "DataSourceDeclarationTask.emptyMessage", "Nic k provedení."},
    { "DataSourceUpdateTask.DisplayName.column","Název zdroje dat"},
    { "DataSourceUpdateTask.DeclOrVar.column", "Příkaz nebo proměnná"},
    { "DataSourceUpdateTask.ProcessName.column", "Název procesu"},
    { "DataSourceUpdateTask.DeclName.column", "Původní název deklarace"},
    { "DataSourceUpdateTask.InstOrStartTime.column", "Čas spuštění nebo instalace procesu"},
    { "DataSourceUpdateTask.JndiName.column", "Název rozhraní JNDI"},
    { "DataSourceUpdateTask.FileURI.column", "URI souboru"},
    { "DataSourceUpdateTask.ProcessInstall", "Instalace procesu"},
    { "DataSourceUpdateTask.ProcessStart", "Spuštění procesu"},
    { "DataSourceUpdateTask.StatementDeclaration", "Deklarace příkazu"},
    { "DataSourceUpdateTask.Variable", "Proměnná"},

    // Constants for class {@link SetReferenceDeclarationTask}
    { "SetReferenceDeclarationTask.goalTitle", "Aktualizace odkazů na sadu"},
    { "SetReferenceDeclarationTask.goalMessage", "Změnit hodnoty odkazů na sadu použité jako počáteční hodnoty proměnných BPEL"},
    { "SetReferenceDeclarationTask.disableMessage", "Úloha DMA Client je zakázána."},
    { "SetReferenceDeclarationTask.emptyMessage", "Nic k provedení."},
    { "SetReferenceUpdateTask.ProcessName.column", "Název procesu"},
    { "SetReferenceUpdateTask.DeclName.column", "Původní název deklarace"},
    { "SetReferenceUpdateTask.JndiName.column", "Název rozhraní JNDI"},
    { "SetReferenceUpdateTask.FileURI.column", "URI souboru"},
    { "SetReferenceUpdateTask.SchemaPrefix.column", "Předpona schématu"},
    { "SetReferenceUpdateTask.SchemaName.column", "Název schématu"},
    { "SetReferenceUpdateTask.TablePrefix.column", "Předpona tabulky"},
    { "SetReferenceUpdateTask.TableName.column", "Název tabulky"},
    { "SetReferenceUpdateTask.VariableName.column", "Proměnná"},
    { "SetReferenceUpdateTask.GenerateSchemaName", "vygeneruje se název schématu"},
    { "SetReferenceUpdateTask.GenerateTableName", "vygeneruje se název tabulky"},
  };
}
