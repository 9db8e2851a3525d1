package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Bundle for the "pt" locale. It also serves as the fallback parent of pt_BR for any key pt_BR
 * lacks. Its values are English, so Portuguese users without a more specific bundle see English
 * text.
 */
public class BpcjsfcomponentsPIINonMessages_pt extends ListResourceBundle {

  /**
   * Returns the static array without copying it. It is read once, when ListResourceBundle first
   * loads the bundle.
   */
  public Object[][] getContents() {
    return resources;
  }


  /**
   * Each row is a {key, MessageFormat pattern} pair. ''{0}'' prints the value between single
   * apostrophes. The trailing space in FOOTER.ITEMS_SELECTED is part of the text, so the count
   * appended after it is spaced off.
   */
  private static final Object[][] resources = {
     // The message parameter {0} is a column header, for instance "Priority".
      {"COLUMNHEADER.COLUMN.ASCSORTED","Column ''{0}'' sorted in ascending order"},
      // The message parameter {0} is a column header, for instance "Priority".
      {"COLUMNHEADER.COLUMN.DESCSORTED","Column ''{0}'' sorted in descending order"},
      {"COLUMNHEADER.COLUMN.NOTSORTED","Column ''{0}'' not sorted"},
      {"COLUMNHEADER.SELECT.ALL","Select all items in list."},
      {"EMPTY_LIST","No items found"},
      {"FOOTER.ALL","All"},
      // The message parameter {0} is the current page, {1} is the page count, eg "page 1 of 4"
      {"FOOTER.CURRENT_PAGE","Page {0} of {1}"},
      {"FOOTER.GOTO","Goto Page"},
      {"FOOTER.GOTO.NEXT", "Goto next page"},
      {"FOOTER.GOTO.PREVIOUS", "Goto previous page"},
      // The message parameter {0} is the amount of items found by search.
      {"FOOTER.ITEMS_FOUND","Items found: {0}"},
      {"FOOTER.ITEMS_PER_PAGE","Items per page:"},
      {"FOOTER.ITEMS_SELECTED","Items selected: "},
      // The message parameter {0} is the amount of messages found by search.
      {"LISTCOMPONENT.ERROR.MESSAGE","Number of messages: {0}"},
      {"MESSAGE_COMPONENT.ADD","Add"},
      {"MESSAGE_COMPONENT.CANCEL", "Cancel"},
      {"MESSAGE_COMPONENT.CONFIRM", "Confirm"},
      {"MESSAGE_COMPONENT.EDIT_SOURCE", "Edit Source"},
      {"MESSAGE_COMPONENT.ELEMENT_SET","Element is set"},
      {"MESSAGE_COMPONENT.ELEMENT_UNSET","Element is not set"},
      {"MESSAGE_COMPONENT.INSERT","Insert"},
      {"MESSAGE_COMPONENT.REMOVE","Remove"},
      {"MESSAGE_COMPONENT.RENDERING.ACTIONS","Actions:"},
      {"MESSAGE_COMPONENT.RENDERING.NO_DATA","No data available"},
      {"MESSAGE_COMPONENT.RESET","Reset"},
      {"MESSAGE_COMPONENT.SDO_VIEW","Form View"},
      {"MESSAGE_COMPONENT.SET","Set"},
      {"MESSAGE_COMPONENT.SOURCE_VIEW","Source View"},
      {"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION","Use the Source View for this property"},
      {"MESSAGE_COMPONENT.TYPE_HINT","Type: {0}"},
      {"MESSAGE_COMPONENT.UNSET","Unset"},
      {"MESSAGE_COMPONENT.VALIDATE", "Validate"},
      {"MESSAGE_COMPONENT.VIEW_SDO", "Back"},
      {"MESSAGE_COMPONENT.VIEW_SOURCE", "View Source"},
      // The message parameter {0} is the section title, for instance "General".
      {"SECTION.TITLE.COLLAPSE","Click or press enter to collapse section ''{0}''"},
      // The message parameter {0} is the section title, for instance "General".
      {"SECTION.TITLE.EXPAND","Click or press enter to expand section ''{0}''"},
    };
}
