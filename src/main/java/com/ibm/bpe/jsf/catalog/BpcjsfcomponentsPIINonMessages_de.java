/*
 * German translation keyed exactly like the base bundle, picked by ResourceBundle.getBundle for a
 * German locale. The base class is its parent, so a key absent here falls back to the English
 * text. Placeholders and doubled apostrophes must match the base entries, and a placeholder may
 * move within a sentence, as in the section title entries where ''{0}'' sits before the verb.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

public class BpcjsfcomponentsPIINonMessages_de extends ListResourceBundle
{
  /**
   * Returns the static table to ListResourceBundle, which reads it into its lookup map when a key
   * is first requested. Every key and value must be non-null.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Worked example: SECTION.TITLE.COLLAPSE formatted with the argument Details gives Klicken Sie
   * oder drücken Sie die Eingabetaste, um den Abschnitt 'Details' auszublenden.
   * FOOTER.ITEMS_SELECTED keeps its trailing space like the base value.
   */
  static private final Object[][] resources =
  {
    {"COLUMNHEADER.COLUMN.ASCSORTED","Spalte ''{0}'' ist aufsteigend sortiert"},
    {"COLUMNHEADER.COLUMN.DESCSORTED","Spalte ''{0}'' ist absteigend sortiert"},
    {"COLUMNHEADER.COLUMN.NOTSORTED","Spalte ''{0}'' ist nicht sortiert"},
    {"COLUMNHEADER.SELECT.ALL","Wählen Sie alle Elemente in der Liste aus."},
    {"EMPTY_LIST","Keine Elemente gefunden"},
    {"FOOTER.ALL","Alle"},
    {"FOOTER.CURRENT_PAGE","Seite {0} von {1}"},
    {"FOOTER.GOTO","Zu Seite"},
    {"FOOTER.GOTO.NEXT","Zur nächsten Seite"},
    {"FOOTER.GOTO.PREVIOUS","Zur vorherigen Seite"},
    {"FOOTER.ITEMS_FOUND","Gefundene Elemente: {0}"},
    {"FOOTER.ITEMS_PER_PAGE","Elemente pro Seite:"},
    {"FOOTER.ITEMS_SELECTED","Ausgewählte Elemente: "},
    {"LISTCOMPONENT.ERROR.MESSAGE", "Anzahl der Nachrichten: {0}"},
    {"MESSAGE_COMPONENT.ADD", "Hinzufügen"},
    {"MESSAGE_COMPONENT.CANCEL", "Abbrechen"},
    {"MESSAGE_COMPONENT.CONFIRM", "Bestätigen"},
    {"MESSAGE_COMPONENT.EDIT_SOURCE", "Quelle bearbeiten"},
    {"MESSAGE_COMPONENT.ELEMENT_SET", "Element ist gesetzt"},
    {"MESSAGE_COMPONENT.ELEMENT_UNSET", "Element ist nicht gesetzt"},
    {"MESSAGE_COMPONENT.INSERT", "Einfügen"},
    {"MESSAGE_COMPONENT.REMOVE", "Entfernen"},
    {"MESSAGE_COMPONENT.RENDERING.ACTIONS", "Aktionen:"},
    {"MESSAGE_COMPONENT.RENDERING.NO_DATA", "Keine Daten verfügbar"},
    {"MESSAGE_COMPONENT.RESET", "Zurücksetzen"},
    {"MESSAGE_COMPONENT.SDO_VIEW", "Formularsicht"},
    {"MESSAGE_COMPONENT.SET", "Definieren"},
    {"MESSAGE_COMPONENT.SOURCE_VIEW", "Quellensicht"},
    {"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "Quellensicht für dieses Merkmal verwenden"},
    {"MESSAGE_COMPONENT.TYPE_HINT", "Typ: {0}"},
    {"MESSAGE_COMPONENT.UNSET", "Definition aufheben"},
    {"MESSAGE_COMPONENT.VALIDATE", "Prüfen"},
    {"MESSAGE_COMPONENT.VIEW_SDO", "Zurück"},
    {"MESSAGE_COMPONENT.VIEW_SOURCE", "Quelle anzeigen"},
    {"SECTION.TITLE.COLLAPSE", "Klicken Sie oder drücken Sie die Eingabetaste, um den Abschnitt ''{0}'' auszublenden."},
    {"SECTION.TITLE.EXPAND", "Klicken Sie oder drücken Sie die Eingabetaste, um den Abschnitt ''{0}'' einzublenden."}
  };
}
