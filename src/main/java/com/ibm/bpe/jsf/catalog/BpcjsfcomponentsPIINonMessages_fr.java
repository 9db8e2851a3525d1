/*
 * Gives ResourceBundle.getBundle a French (_fr) table of the same keyed display texts, passed to
 * ListResourceBundle through getContents. Any key missing from this table is resolved by
 * getBundle's parent bundle for the locale.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * The resource wrapper for these non messages.
 */
public class BpcjsfcomponentsPIINonMessages_fr extends ListResourceBundle {

  /**
   * Each row is a non-null String key followed by a non-null text, or the base class throws
   * NullPointerException while loading. The doubled apostrophes matter if the text goes through
   * MessageFormat. For example, ASCSORTED with the column Nom becomes Colonne 'Nom' triée dans
   * l'ordre croissant: the two quotes around {0} and the one in l''ordre each collapse to a single
   * apostrophe. A single apostrophe there would instead begin a quoted section and hide the
   * placeholder. FOOTER.ITEMS_SELECTED ends in a space and has no placeholder, so formatting adds
   * no count to it.
   */
  private static final Object[][] resources = {
      { "COLUMNHEADER.COLUMN.ASCSORTED", "Colonne ''{0}'' tri\u00E9e dans l''ordre croissant" },
      { "COLUMNHEADER.COLUMN.DESCSORTED", "Colonne ''{0}'' tri\u00E9e dans l''ordre d\u00E9croissant" },
      { "COLUMNHEADER.COLUMN.NOTSORTED", "Colonne ''{0}'' non tri\u00E9e" },
      { "COLUMNHEADER.SELECT.ALL", "S\u00E9lectionnez tous les \u00E9l\u00E9ments de la liste." },
      { "EMPTY_LIST", "Aucun \u00E9l\u00E9ment trouv\u00E9" },
      { "FOOTER.ALL", "Tous" },
      { "FOOTER.CURRENT_PAGE", "Page {0} sur {1}" },
      { "FOOTER.GOTO", "Aller \u00E0 la page" },
      { "FOOTER.GOTO.NEXT", "Aller \u00E0 la page suivante" },
      { "FOOTER.GOTO.PREVIOUS", "Aller \u00E0 la page pr\u00E9c\u00E9dente" },
      { "FOOTER.ITEMS_FOUND", "El\u00E9ments trouv\u00E9s : {0}" },
      { "FOOTER.ITEMS_PER_PAGE", "El\u00E9ments par page :" },
      { "FOOTER.ITEMS_SELECTED", "El\u00E9ments s\u00E9lectionn\u00E9s : " },
      { "LISTCOMPONENT.ERROR.MESSAGE", "Nombre de messages : {0}" },
      { "MESSAGE_COMPONENT.ADD", "Ajouter" },
      { "MESSAGE_COMPONENT.CANCEL", "Annuler" },
      { "MESSAGE_COMPONENT.CONFIRM", "Confirmer" },
      { "MESSAGE_COMPONENT.EDIT_SOURCE", "Editer la source" },
      { "MESSAGE_COMPONENT.ELEMENT_SET", "El\u00E9ment d\u00E9fini" },
      { "MESSAGE_COMPONENT.ELEMENT_UNSET", "El\u00E9ment non d\u00E9fini" },
      { "MESSAGE_COMPONENT.INSERT", "Ins\u00E9rer" },
      { "MESSAGE_COMPONENT.REMOVE", "Supprimer" },
      { "MESSAGE_COMPONENT.RENDERING.ACTIONS", "Actions :" },
      { "MESSAGE_COMPONENT.RENDERING.NO_DATA", "Aucune donn\u00E9e disponible" },
      { "MESSAGE_COMPONENT.RESET", "R\u00E9initialiser" },
      { "MESSAGE_COMPONENT.SDO_VIEW", "Vue du formulaire" },
      { "MESSAGE_COMPONENT.SET", "D\u00E9finir" },
      { "MESSAGE_COMPONENT.SOURCE_VIEW", "Vue source" },
      { "MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "Utilisez la vue source pour cette propri\u00E9t\u00E9" },
      { "MESSAGE_COMPONENT.TYPE_HINT", "Type : {0}" },
      { "MESSAGE_COMPONENT.UNSET", "Annuler la d\u00E9finition" },
      { "MESSAGE_COMPONENT.VALIDATE", "Valider" },
      { "MESSAGE_COMPONENT.VIEW_SDO", "Pr\u00E9c\u00E9dent" },
      { "MESSAGE_COMPONENT.VIEW_SOURCE", "Afficher la source" },
      { "SECTION.TITLE.COLLAPSE", "Cliquez ou appuyez sur la touche Entr\u00E9e pour r\u00E9duire la section ''{0}''" },
      { "SECTION.TITLE.EXPAND", "Cliquez ou appuyez sur la touche Entr\u00E9e pour d\u00E9velopper la section ''{0}''" }
  };

  /**
   * Returns the shared static table directly. The base class calls this while it builds its
   * key-to-text map, and it is not called again for each later lookup.
   */
  public Object[][] getContents() {
    return resources;
  }
}
