/*
 * Czech translation keyed exactly like the base bundle, selected by ResourceBundle.getBundle for a
 * Czech locale, with the base class as parent for any key missing here. Placeholder numbers and
 * doubled apostrophes must match the base text, since the argument positions are shared by every
 * language. Word order may differ from English as long as each placeholder stays.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

public class BpcjsfcomponentsPIINonMessages_cs extends ListResourceBundle
{
  /**
   * Returns the shared static table, which ListResourceBundle copies into its lookup map on first
   * use. Every key and value must be non-null.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Worked example: FOOTER.CURRENT_PAGE formatted with arguments 2 and 5 gives Stránka 2 z 5. The
   * ''{0}'' in the column sort entries prints the column name between single quotes, e.g. Sloupec
   * 'Název' je seřazen vzestupně.
   */
  static private final Object[][] resources =
  {
    {"COLUMNHEADER.COLUMN.ASCSORTED","Sloupec ''{0}'' je seřazen vzestupně."},
    {"COLUMNHEADER.COLUMN.DESCSORTED","Sloupec ''{0}'' je seřazen sestupně."},
    {"COLUMNHEADER.COLUMN.NOTSORTED","Sloupec ''{0}'' není seřazen."},
    {"COLUMNHEADER.SELECT.ALL","Vybrat všechny položky ze seznamu."},
    {"EMPTY_LIST","Nebyly nalezeny žádné položky"},
    {"FOOTER.ALL","Vše"},
    {"FOOTER.CURRENT_PAGE","Stránka {0} z {1}"},
    {"FOOTER.GOTO","Přejít na stránku"},
    {"FOOTER.GOTO.NEXT","Přejít na další stránku"},
    {"FOOTER.GOTO.PREVIOUS","Přejít na předchozí stránku"},
    {"FOOTER.ITEMS_FOUND","Nalezeno položek: {0}"},
    {"FOOTER.ITEMS_PER_PAGE","Počet položek na stránku:"},
    {"FOOTER.ITEMS_SELECTED","Vybráno položek: "},
    {"LISTCOMPONENT.ERROR.MESSAGE", "Počet zpráv: {0}"},
    {"MESSAGE_COMPONENT.ADD", "Přidat"},
    {"MESSAGE_COMPONENT.CANCEL", "Storno"},
    {"MESSAGE_COMPONENT.CONFIRM", "Potvrdit"},
    {"MESSAGE_COMPONENT.EDIT_SOURCE", "Upravit zdroj"},
    {"MESSAGE_COMPONENT.ELEMENT_SET", "Prvek je nastaven"},
    {"MESSAGE_COMPONENT.ELEMENT_UNSET", "Prvek není nastaven"},
    {"MESSAGE_COMPONENT.INSERT", "Vložit"},
    {"MESSAGE_COMPONENT.REMOVE", "Odebrat"},
    {"MESSAGE_COMPONENT.RENDERING.ACTIONS", "Akce:"},
    {"MESSAGE_COMPONENT.RENDERING.NO_DATA", "Nejsou k dispozici žádná data"},
    {"MESSAGE_COMPONENT.RESET", "Resetovat"},
    {"MESSAGE_COMPONENT.SDO_VIEW", "Pohled formuláře"},
    {"MESSAGE_COMPONENT.SET", "Nastavit"},
    {"MESSAGE_COMPONENT.SOURCE_VIEW", "Zdrojový pohled"},
    {"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "Použít pro tuto vlastnost zdrojový pohled"},
    {"MESSAGE_COMPONENT.TYPE_HINT", "Typ: {0}"},
    {"MESSAGE_COMPONENT.UNSET", "Zrušit nastavení"},
    {"MESSAGE_COMPONENT.VALIDATE", "Ověřit platnost"},
    {"MESSAGE_COMPONENT.VIEW_SDO", "Zpět"},
    {"MESSAGE_COMPONENT.VIEW_SOURCE", "Zobrazit zdroj"},
    {"SECTION.TITLE.COLLAPSE", "Klepnutím nebo stisknutím klávesy Enter sbalíte sekci ''{0}''"},
    {"SECTION.TITLE.EXPAND", "Klepnutím nebo stisknutím klávesy Enter rozbalíte sekci ''{0}''"}
  };
}
