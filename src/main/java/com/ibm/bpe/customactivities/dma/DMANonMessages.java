/*
 * Holds plain user-interface texts, without message identifiers, for the tasks that update set
 * references and data sources. They cover goal titles and goal messages, notices shown when a task
 * is disabled or has nothing to do, table column headers, and the cell values for generated names,
 * statement or variable, and process start or installation time.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Base bundle of the DMANonMessages family; getBundle uses it when no locale-suffixed class
 * matches, and DMANonMessages_en uses it as its parent.
 */
public class DMANonMessages extends ListResourceBundle {

  /**
   * The superclass builds its lookup table from these pairs on first use. A null key or value in
   * the array would make that step throw NullPointerException.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Keys take the form TaskName.item, with a .column suffix marking a table header. None of the
   * texts holds a placeholder or an apostrophe, so they read the same whether printed directly or
   * passed through MessageFormat. Both DeclarationTask groups map emptyMessage to the same text.
   */
  private static final Object[][] resources = {

    // - Messages related to tasks
    { "SetReferenceDeclarationTask.goalTitle", "Updating set references" },
    { "SetReferenceDeclarationTask.goalMessage", "Change set reference values used as initial values for BPEL variables" },
    { "SetReferenceDeclarationTask.disableMessage", "DMA Client task is disabled." },
    { "SetReferenceDeclarationTask.emptyMessage", "Nothing to do." },

    { "SetReferenceUpdateTask.DeclName.column", "Original declaration name" },
    { "SetReferenceUpdateTask.SchemaName.column", "Schema name" },
    { "SetReferenceUpdateTask.JndiName.column", "JNDI name" },
    { "SetReferenceUpdateTask.TableName.column", "Table name" },
    { "SetReferenceUpdateTask.SchemaPrefix.column", "Schema prefix" },
    { "SetReferenceUpdateTask.TablePrefix.column", "Table prefix" },
    { "SetReferenceUpdateTask.ProcessName.column", "Process name" },
    { "SetReferenceUpdateTask.VariableName.column", "Variable" },
    { "SetReferenceUpdateTask.FileURI.column", "File URI" },

    { "SetReferenceUpdateTask.GenerateTableName", "table name will be generated" },
    { "SetReferenceUpdateTask.GenerateSchemaName", "schema name will be generated" },

    { "DataSourceDeclarationTask.goalTitle", "Updating data sources" },
    { "DataSourceDeclarationTask.goalMessage", "Change data source values for initial variable values and statements used at process start or installation time" },
    { "DataSourceDeclarationTask.disableMessage", "Updating data sources is disabled" },
    { "DataSourceDeclarationTask.emptyMessage", "Nothing to do." },

    { "DataSourceUpdateTask.DeclName.column", "Original declaration name" },
    { "DataSourceUpdateTask.DisplayName.column", "Data source name" },
    { "DataSourceUpdateTask.JndiName.column", "JNDI name" },
    { "DataSourceUpdateTask.ProcessName.column", "Process name" },
    { "DataSourceUpdateTask.DeclOrVar.column", "Statement or variable" },
    { "DataSourceUpdateTask.InstOrStartTime.column", "Process start or installation time" },
    { "DataSourceUpdateTask.FileURI.column", "File URI" },
    { "DataSourceUpdateTask.StatementDeclaration", "Statement declaration" },
    { "DataSourceUpdateTask.Variable", "Variable" },
    { "DataSourceUpdateTask.ProcessStart", "Process start" },
    { "DataSourceUpdateTask.ProcessInstall", "Process installation" },
  };
  
} /* class DMANonMessages */
