package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Korean bundle, chosen by the "_ko" suffix. It must use the same key set as the other locale
 * bundles, because a missing key falls back to the parent bundle's text.
 */
public class BpcjsfcomponentsPIINonMessages_ko extends ListResourceBundle {

  /**
   * Hands ListResourceBundle the static array without copying it. The array is read once, when the
   * bundle loads.
   */
  public Object[][] getContents() {
    return resources;
  }


  /**
   * Rows are {key, MessageFormat pattern} pairs. In Korean the ''{0}'' placeholder comes before
   * the words for "column" and "section", so argument order is set by the pattern, not by the
   * caller. Doubled quotes print as one apostrophe around the value.
   */
  private static final Object[][] resources = {
     // The message parameter {0} is a column header, for instance "Priority".
      {"COLUMNHEADER.COLUMN.ASCSORTED","''{0}'' \uc5f4\uc774 \uc624\ub984\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ub428"},
      // The message parameter {0} is a column header, for instance "Priority".
      {"COLUMNHEADER.COLUMN.DESCSORTED","''{0}'' \uc5f4\uc774 \ub0b4\ub9bc\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ub428"},
      {"COLUMNHEADER.COLUMN.NOTSORTED","''{0}'' \uc5f4\uc774 \uc815\ub82c\ub418\uc9c0 \uc54a\uc558\uc74c"},
      {"COLUMNHEADER.SELECT.ALL","\ubaa9\ub85d\uc758 \ubaa8\ub4e0 \ud56d\ubaa9\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4."},
      {"EMPTY_LIST","\ubc1c\uacac\ub41c \ud56d\ubaa9 \uc5c6\uc74c"},
      {"FOOTER.ALL","\ubaa8\ub450"},
      // The message parameter {0} is the current page, {1} is the page count, eg "page 1 of 4"
      {"FOOTER.CURRENT_PAGE","\ud398\uc774\uc9c0 {0}/{1}"},
      {"FOOTER.GOTO","\ucc3e\uc544\uac08 \ud398\uc774\uc9c0"},
      {"FOOTER.GOTO.NEXT", "\ub2e4\uc74c \ud398\uc774\uc9c0 \ucc3e\uc544\uac00\uae30"},
      {"FOOTER.GOTO.PREVIOUS", "\uc774\uc804 \ud398\uc774\uc9c0 \ucc3e\uc544\uac00\uae30"},
      // The message parameter {0} is the amount of items found by search.
      {"FOOTER.ITEMS_FOUND","\ucc3e\uc740 \ud56d\ubaa9: {0}"},
      {"FOOTER.ITEMS_PER_PAGE","\ud398\uc774\uc9c0\ub2f9 \ud56d\ubaa9 \uc218:"},
      {"FOOTER.ITEMS_SELECTED","\uc120\ud0dd\ub41c \ud56d\ubaa9: "},
      // The message parameter {0} is the amount of messages found by search.
      {"LISTCOMPONENT.ERROR.MESSAGE","\uba54\uc2dc\uc9c0 \uc218: {0}"},
      {"MESSAGE_COMPONENT.ADD","\ucd94\uac00"},
      {"MESSAGE_COMPONENT.CANCEL", "\ucde8\uc18c"},
      {"MESSAGE_COMPONENT.CONFIRM", "\ud655\uc778"},
      {"MESSAGE_COMPONENT.EDIT_SOURCE", "\uc18c\uc2a4 \ud3b8\uc9d1"},
      {"MESSAGE_COMPONENT.ELEMENT_SET","\uc694\uc18c\uac00 \uc124\uc815\ub418\uc5b4 \uc788\uc74c"},
      {"MESSAGE_COMPONENT.ELEMENT_UNSET","\uc694\uc18c\uac00 \uc124\uc815\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc74c"},
      {"MESSAGE_COMPONENT.INSERT","\uc0bd\uc785"},
      {"MESSAGE_COMPONENT.REMOVE","\uc81c\uac70"},
      {"MESSAGE_COMPONENT.RENDERING.ACTIONS","\uc870\uce58:"},
      {"MESSAGE_COMPONENT.RENDERING.NO_DATA","\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ub370\uc774\ud130 \uc5c6\uc74c"},
      {"MESSAGE_COMPONENT.RESET","\uc7ac\uc124\uc815"},
      {"MESSAGE_COMPONENT.SDO_VIEW", "\uc591\uc2dd \ubcf4\uae30"},
      {"MESSAGE_COMPONENT.SET","\uc124\uc815"},
      {"MESSAGE_COMPONENT.SOURCE_VIEW","\uc18c\uc2a4 \ubcf4\uae30"},
      {"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION","\uc774 \ud2b9\uc131\uc758 \uc18c\uc2a4 \ubcf4\uae30 \uc0ac\uc6a9"},
      {"MESSAGE_COMPONENT.TYPE_HINT","\uc720\ud615: {0}"},
      {"MESSAGE_COMPONENT.UNSET","\uc124\uc815 \ud574\uc81c"},
      {"MESSAGE_COMPONENT.VALIDATE", "\uc720\ud6a8\uc131 \uac80\uc99d"},
      {"MESSAGE_COMPONENT.VIEW_SDO", "\uc774\uc804"},
      {"MESSAGE_COMPONENT.VIEW_SOURCE", "\uc18c\uc2a4 \ubcf4\uae30"},
      // The message parameter {0} is the section title, for instance "General".
      {"SECTION.TITLE.COLLAPSE","''{0}'' \uc139\uc158\uc744 \uc811\uc73c\ub824\uba74 \ud074\ub9ad\ud558\uac70\ub098 Enter\ub97c \ub204\ub984"},
      // The message parameter {0} is the section title, for instance "General".
      {"SECTION.TITLE.EXPAND","''{0}'' \uc139\uc158\uc744 \ud3bc\uce58\ub824\uba74 \ud074\ub9ad\ud558\uac70\ub098 Enter\ub97c \ub204\ub984"},
    };
}
