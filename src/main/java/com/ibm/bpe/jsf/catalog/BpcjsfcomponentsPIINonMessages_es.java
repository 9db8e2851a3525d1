/*
 * Gives ResourceBundle.getBundle a Spanish (_es) table of display texts for list column headers,
 * paging footers, the message editor and collapsible sections. The one static table holds the
 * key/text pairs, and getContents hands it to ListResourceBundle, which reads it when the first
 * key is looked up.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * The resource wrapper for these non messages.
 */
public class BpcjsfcomponentsPIINonMessages_es extends ListResourceBundle {

  /**
   * Holds 36 rows of key then text, using the same keys as the other locale tables so every lookup
   * can succeed in each language. A null key or text makes the base class throw
   * NullPointerException when it builds its map, and a repeated key keeps only its last row. Under
   * MessageFormat, a doubled apostrophe prints one apostrophe, so FOOTER.CURRENT_PAGE with
   * arguments 2 and 5 gives Página 2 de 5.
   */
  private static final Object[][] resources = {
      { "COLUMNHEADER.COLUMN.ASCSORTED", "Columna ''{0}'' ordenada en orden ascendente" },
      { "COLUMNHEADER.COLUMN.DESCSORTED", "Columna ''{0}'' ordenada en orden descendente" },
      { "COLUMNHEADER.COLUMN.NOTSORTED", "Columna ''{0}'' no ordenada" },
      { "COLUMNHEADER.SELECT.ALL", "Seleccionar todos los elementos de la lista." },
      { "EMPTY_LIST", "No se han encontrado elementos" },
      { "FOOTER.ALL", "Todo" },
      { "FOOTER.CURRENT_PAGE", "P\u00E1gina {0} de {1}" },
      { "FOOTER.GOTO", "Ir a la p\u00E1gina" },
      { "FOOTER.GOTO.NEXT", "Ir a la p\u00E1gina siguiente" },
      { "FOOTER.GOTO.PREVIOUS", "Ir a la p\u00E1gina anterior" },
      { "FOOTER.ITEMS_FOUND", "Elementos encontrados: {0}" },
      { "FOOTER.ITEMS_PER_PAGE", "Elementos por p\u00E1gina:" },
      { "FOOTER.ITEMS_SELECTED", "Elementos seleccionados: " },
      { "LISTCOMPONENT.ERROR.MESSAGE", "N\u00FAmero de mensajes: {0}" },
      { "MESSAGE_COMPONENT.ADD", "A\u00F1adir" },
      { "MESSAGE_COMPONENT.CANCEL", "Cancelar" },
      { "MESSAGE_COMPONENT.CONFIRM", "Confirmar" },
      { "MESSAGE_COMPONENT.EDIT_SOURCE", "Editar c\u00F3digo fuente" },
      { "MESSAGE_COMPONENT.ELEMENT_SET", "El elemento se ha establecido" },
      { "MESSAGE_COMPONENT.ELEMENT_UNSET", "El elemento no se ha establecido" },
      { "MESSAGE_COMPONENT.INSERT", "Insertar" },
      { "MESSAGE_COMPONENT.REMOVE", "Eliminar" },
      { "MESSAGE_COMPONENT.RENDERING.ACTIONS", "Acciones:" },
      { "MESSAGE_COMPONENT.RENDERING.NO_DATA", "No hay datos disponibles" },
      { "MESSAGE_COMPONENT.RESET", "Restablecer" },
      { "MESSAGE_COMPONENT.SDO_VIEW", "Vista Formulario" },
      { "MESSAGE_COMPONENT.SET", "Establecer" },
      { "MESSAGE_COMPONENT.SOURCE_VIEW", "Vista de c\u00F3digo fuente" },
      { "MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "Utilice Ver c\u00F3digo fuente para esta propiedad" },
      { "MESSAGE_COMPONENT.TYPE_HINT", "Tipo: {0}" },
      { "MESSAGE_COMPONENT.UNSET", "Anular" },
      { "MESSAGE_COMPONENT.VALIDATE", "Validar" },
      { "MESSAGE_COMPONENT.VIEW_SDO", "Anterior" },
      { "MESSAGE_COMPONENT.VIEW_SOURCE", "Ver c\u00F3digo fuente" },
      { "SECTION.TITLE.COLLAPSE", "Haga clic o pulse Intro para contraer la secci\u00F3n ''{0}''" },
      { "SECTION.TITLE.EXPAND", "Haga clic o pulse Intro para expandir la secci\u00F3n ''{0}''" }
  };

  /**
   * Returns the static table itself, with no copy, and the base class reads it to build its lookup
   * map.
   */
  public Object[][] getContents() {
    return resources;
  }
}
