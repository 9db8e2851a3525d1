/*
 * Maps keys to Hungarian display strings for two groups of tasks: one updates data source values,
 * and the other updates set reference values used as initial values of BPEL variables. The map is
 * built through ListResourceBundle. ResourceBundle lookup picks this class for Hungarian locales
 * by its _hu suffix. This bundle uses the same thirty keys, in the same order, as the Czech bundle
 * DMANonMessages_cs, so any key added to one group needs a matching row in both.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * 
 * Hungarian texts for the data source and set reference update tasks.
 * 
 */

public class DMANonMessages_hu extends ListResourceBundle {
  
  /**
   * ListResourceBundle calls this on the first lookup and copies every two-element row into its
   * key map. A null in either element would make that copy fail, so each row needs a non-null key
   * and value.
   */
  public Object[][] getContents() {
    // The shared static table is returned itself, not a copy.
    return resources;
  }

  /**
   * The rows under the DataSourceDeclarationTask comment also hold the DataSourceUpdateTask column
   * and label keys. In the same way, the set reference rows mix SetReferenceDeclarationTask keys
   * with SetReferenceUpdateTask keys. None of the values has a {n} placeholder or an apostrophe,
   * and a key missing here is looked up in the parent bundle.
   */
  private static final Object[][] resources = 
  {
    // Constants for class {@link DataSourceDeclarationTask}
    { "DataSourceDeclarationTask.goalTitle", "Adatforrások frissítése"},
    { "DataSourceDeclarationTask.goalMessage", "Módosítsa a folyamatindításnál vagy a telepítési időben használt kezdeti változóértékek és utasítások adatforrásértékét"},
    { "DataSourceDeclarationTask.disableMessage", "Adatforrások frissítése le van tiltva"},
    { "DataSourceDeclarationTask.emptyMessage", "Semmit sem kell tenni."},
    { "DataSourceUpdateTask.DisplayName.column","Adatforrás neve"},    
    { "DataSourceUpdateTask.DeclOrVar.column", "Utasítás vagy változó"},
    { "DataSourceUpdateTask.ProcessName.column", "Folyamat neve"},
    { "DataSourceUpdateTask.DeclName.column", "Eredeti deklaráció neve"},
    { "DataSourceUpdateTask.InstOrStartTime.column", "Folyamatindítási vagy telepítési idő"},
    { "DataSourceUpdateTask.JndiName.column", "JNDI név"},
    { "DataSourceUpdateTask.FileURI.column", "Fájl URI"},
    { "DataSourceUpdateTask.ProcessInstall", "Folyamattelepítés"},
    { "DataSourceUpdateTask.ProcessStart", "Folyamatindítás"},
    { "DataSourceUpdateTask.StatementDeclaration", "Utasításdeklaráció"},
    { "DataSourceUpdateTask.Variable", "Változó"},

    // Constants for class {@link SetReferenceDeclarationTask}
    { "SetReferenceDeclarationTask.goalTitle", "Halmazhivatkozások frissítése"},
    { "SetReferenceDeclarationTask.goalMessage", "Módosítsa a BPEL változókhoz kezdeti értékként használt halmazhivatkozás-értékeket"},
    { "SetReferenceDeclarationTask.disableMessage", "A DMA ügyfélfeladat le van tiltva."},
    { "SetReferenceDeclarationTask.emptyMessage", "Semmit sem kell tenni."},
    { "SetReferenceUpdateTask.ProcessName.column", "Folyamat neve"},
    { "SetReferenceUpdateTask.DeclName.column", "Eredeti deklaráció neve"},
    { "SetReferenceUpdateTask.JndiName.column", "JNDI név"},
    { "SetReferenceUpdateTask.FileURI.column", "Fájl URI"},
    { "SetReferenceUpdateTask.SchemaPrefix.column", "Séma előtagja"},
    { "SetReferenceUpdateTask.SchemaName.column", "Séma neve"},
    { "SetReferenceUpdateTask.TablePrefix.column", "Tábla előtagja"},
    { "SetReferenceUpdateTask.TableName.column", "Tábla neve"},
    { "SetReferenceUpdateTask.VariableName.column", "Változó"},
    { "SetReferenceUpdateTask.GenerateSchemaName", "a sémanév előállításra kerül"},
    { "SetReferenceUpdateTask.GenerateTableName", "a táblanév előállításra kerül"},
  };
}
