/*
 * English bundle that ResourceBundle.getBundle finds for an English locale before it reaches the
 * suffix-free base class. Its entries repeat the base bundle key for key and word for word, so
 * English lookups resolve here. A text changed only in the base class therefore does not reach
 * English users; both classes must be edited together.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

public class BpcjsfcomponentsPIINonMessages_en extends ListResourceBundle
{
  /**
   * Returns the shared static table, which ListResourceBundle loads once into its lookup map. Keys
   * and values must be non-null.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Worked example: FOOTER.ITEMS_FOUND with argument 12 formats to Items found: 12. In
   * MessageFormat ''{0}'' prints the argument between single quotes, e.g. Column 'Name' not
   * sorted.
   */
  static private final Object[][] resources =
  {
    {"COLUMNHEADER.COLUMN.ASCSORTED","Column ''{0}'' sorted in ascending order"},
    {"COLUMNHEADER.COLUMN.DESCSORTED","Column ''{0}'' sorted in descending order"},
    {"COLUMNHEADER.COLUMN.NOTSORTED","Column ''{0}'' not sorted"},
    {"COLUMNHEADER.SELECT.ALL","Select all items in list."},
    {"EMPTY_LIST","No items found"},
    {"FOOTER.ALL","All"},
    {"FOOTER.CURRENT_PAGE","Page {0} of {1}"},
    {"FOOTER.GOTO","Goto Page"},
    {"FOOTER.GOTO.NEXT","Goto next page"},
    {"FOOTER.GOTO.PREVIOUS","Goto previous page"},
    {"FOOTER.ITEMS_FOUND","Items found: {0}"},
    {"FOOTER.ITEMS_PER_PAGE","Items per page:"},
    {"FOOTER.ITEMS_SELECTED","Items selected: "},
    {"LISTCOMPONENT.ERROR.MESSAGE", "Number of messages: {0}"},
    {"MESSAGE_COMPONENT.ADD", "Add"},
    {"MESSAGE_COMPONENT.CANCEL", "Cancel"},
    {"MESSAGE_COMPONENT.CONFIRM", "Confirm"},
    {"MESSAGE_COMPONENT.EDIT_SOURCE", "Edit Source"},
    {"MESSAGE_COMPONENT.ELEMENT_SET", "Element is set"},
    {"MESSAGE_COMPONENT.ELEMENT_UNSET", "Element is not set"},
    {"MESSAGE_COMPONENT.INSERT", "Insert"},
    {"MESSAGE_COMPONENT.REMOVE", "Remove"},
    {"MESSAGE_COMPONENT.RENDERING.ACTIONS", "Actions:"},
    {"MESSAGE_COMPONENT.RENDERING.NO_DATA", "No data available"},
    {"MESSAGE_COMPONENT.RESET", "Reset"},
    {"MESSAGE_COMPONENT.SDO_VIEW", "Form View"},
    {"MESSAGE_COMPONENT.SET", "Set"},
    {"MESSAGE_COMPONENT.SOURCE_VIEW", "Source View"},
    {"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "Use the Source View for this property"},
    {"MESSAGE_COMPONENT.TYPE_HINT", "Type: {0}"},
    {"MESSAGE_COMPONENT.UNSET", "Unset"},
    {"MESSAGE_COMPONENT.VALIDATE", "Validate"},
    {"MESSAGE_COMPONENT.VIEW_SDO", "Back"},
    {"MESSAGE_COMPONENT.VIEW_SOURCE", "View Source"},
    {"SECTION.TITLE.COLLAPSE", "Click or press enter to collapse section ''{0}''"},
    {"SECTION.TITLE.EXPAND", "Click or press enter to expand section ''{0}''"}
  };
}
