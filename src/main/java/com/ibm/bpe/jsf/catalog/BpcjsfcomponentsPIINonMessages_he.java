package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * The resource wrapper for these non messages.
 */
public class BpcjsfcomponentsPIINonMessages_he extends ListResourceBundle {

  /**
   * Each row pairs a key with a text. The keys must stay identical to those of the other locales,
   * or lookups for this locale fall back to the parent bundle for the mismatched key. Placeholders
   * such as {0} and {1}, the doubled apostrophes around ''{0}'' and the literal word Enter stay as
   * plain ASCII inside the escaped text. So MessageFormat still substitutes arguments and keeps
   * the quotes: FOOTER.CURRENT_PAGE with 3 and 7 places 3 where {0} is and 7 where {1} is. A null
   * key or text makes the base class throw NullPointerException while loading, and a key listed
   * twice keeps its last row.
   */
  private static final Object[][] resources = {
      { "COLUMNHEADER.COLUMN.ASCSORTED", "\u00f5\u2017\u00af\u00d5\u00d2\u00f5 ''{0}'' \u00af\u00af\u00d5\u00da\u00ad\u00b7 \u00df\u00b1\u00d2\u00b0 \u2017\u00d5\u00fd\u00f5" },
      { "COLUMNHEADER.COLUMN.DESCSORTED", "\u00f5\u2017\u00af\u00d5\u00d2\u00f5 ''{0}'' \u00af\u00af\u00d5\u00da\u00ad\u00b7 \u00df\u00b1\u00d2\u00b0 \u00da\u00d5\u00b0\u00d2" },
      { "COLUMNHEADER.COLUMN.NOTSORTED", "\u00f5\u2017\u00af\u00d5\u00d2\u00f5 ''{0}'' \u00d3\u00da\u00ad\u00f5 \u00af\u00af\u00d5\u00da\u00ad\u00b7" },
      { "COLUMNHEADER.SELECT.ALL", "\u00df\u00fe\u00da\u00b0\u00b7 \u00d9\u00fd \u00f5\u00b6\u00b0\u00da\u00de\u00da\u00dd \u00df\u00b0\u00a8\u00da\u00af\u00f5." },
      { "EMPTY_LIST", "\u00fd\u00d3 \u00ad\u00af\u00f7\u00d3\u00d5 \u00b6\u00b0\u00da\u00de\u00da\u00dd" },
      { "FOOTER.ALL", "\u00f5\u00d9\u00fd" },
      { "FOOTER.CURRENT_PAGE", "\u00d2\u00be {0} \u00af\u00b7\u00d5\u00db {1}" },
      { "FOOTER.GOTO", "\u00af\u2017\u00df\u00b0 \u00fd\u00d2\u00be" },
      { "FOOTER.GOTO.NEXT", "\u00af\u2017\u00df\u00b0 \u00fd\u00d2\u00be \u00f5\u00df\u00d3" },
      { "FOOTER.GOTO.PREVIOUS", "\u00af\u2017\u00df\u00b0 \u00fd\u00d2\u00be \u00f5\u00b8\u00d5\u00d2\u00dd" },
      { "FOOTER.ITEMS_FOUND", "\u00b6\u00b0\u00da\u00de\u00da\u00dd \u00a8\u00ad\u00af\u00f7\u00d3\u00d5: {0}" },
      { "FOOTER.ITEMS_PER_PAGE", "\u00b6\u00b0\u00da\u00de\u00da\u00dd \u00df\u00d2\u00be" },
      { "FOOTER.ITEMS_SELECTED", "\u00b6\u00b0\u00da\u00de\u00da\u00dd \u00a8\u00ad\u00df\u00fe\u00b0\u00d5: " },
      { "LISTCOMPONENT.ERROR.MESSAGE", "\u00af\u00b1\u00b6\u00b0 \u00f5\u00f5\u00f5\u00d5\u00d2\u2017\u00d5\u00b7: {0}" },
      { "MESSAGE_COMPONENT.ADD", "\u00f5\u00d5\u00b1\u00b6\u00f5" },
      { "MESSAGE_COMPONENT.CANCEL", "\u00df\u00da\u00de\u00d5\u00fd" },
      { "MESSAGE_COMPONENT.CONFIRM", "\u00d3\u00da\u00a8\u00d5\u00b0" },
      { "MESSAGE_COMPONENT.EDIT_SOURCE", "\u2017\u00b0\u00da\u00d9\u00b7 \u00af\u00b8\u00d5\u00b0" },
      { "MESSAGE_COMPONENT.ELEMENT_SET", "\u00f5\u00af\u00b0\u00d9\u00da\u00df \u00af\u00d5\u00d4\u00d2\u00b0" },
      { "MESSAGE_COMPONENT.ELEMENT_UNSET", "\u00f5\u00af\u00b0\u00d9\u00da\u00df \u00d3\u00da\u00ad\u00d5 \u00af\u00d5\u00d4\u00d2\u00b0" },
      { "MESSAGE_COMPONENT.INSERT", "\u00f5\u00d9\u00ad\u00b1\u00f5" },
      { "MESSAGE_COMPONENT.REMOVE", "\u00b1\u00da\u00fd\u00d5\u00b8" },
      { "MESSAGE_COMPONENT.RENDERING.ACTIONS", "\u00b6\u2017\u00d5\u00fd\u00d5\u00b7:" },
      { "MESSAGE_COMPONENT.RENDERING.NO_DATA", "\u00d3\u00da\u00b4 \u00ad\u00b7\u00d5\u00ad\u00da\u00dd \u00b5\u00af\u00da\u00ad\u00da\u00dd" },
      { "MESSAGE_COMPONENT.RESET", "\u00d3\u00da\u00b6\u00d5\u00b1" },
      { "MESSAGE_COMPONENT.SDO_VIEW", "\u00b7\u00f7\u00d5\u00d4\u00b7 \u00de\u00d5\u00b6\u00b1" },
      { "MESSAGE_COMPONENT.SET", "\u00f5\u00d4\u00d2\u00b0\u00f5" },
      { "MESSAGE_COMPONENT.SOURCE_VIEW", "\u00b7\u00f7\u00d5\u00d4\u00b7 \u00af\u00b8\u00d5\u00b0" },
      { "MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "\u00f5\u00a8\u00b7\u00af\u00a8\u00d5 \u00df\u00b7\u00f7\u00d5\u00d4\u00b7 \u00f5\u00af\u00b8\u00d5\u00b0 \u2017\u00df\u00d5\u00b0 \u00b7\u00d9\u00d5\u00ad\u00f5 \u00b5\u00d5" },
      { "MESSAGE_COMPONENT.TYPE_HINT", "\u00b1\u00d5\u00d4: {0}" },
      { "MESSAGE_COMPONENT.UNSET", "\u00df\u00da\u00de\u00d5\u00fd \u00f5\u00d4\u00d2\u00b0\u00f5" },
      { "MESSAGE_COMPONENT.VALIDATE", "\u00d3\u00da\u00af\u00d5\u00b7" },
      { "MESSAGE_COMPONENT.VIEW_SDO", "\u00d3\u00fe\u00d5\u00b0\u00f5" },
      { "MESSAGE_COMPONENT.VIEW_SOURCE", "\u00f5\u00f7\u00d4\u00b7 \u00af\u00b8\u00d5\u00b0" },
      { "SECTION.TITLE.COLLAPSE", "\u00fd\u00fe\u00f7\u00d5 \u2017\u00dd \u00f5\u2017\u00d9\u00df\u00b0 \u00d3\u00d5 \u00fd\u00fe\u00f7\u00d5 \u2017\u00fd Enter \u00d9\u00d2\u00da \u00fd\u00d9\u00d5\u00d5\u00a7 \u00d3\u00b7 \u00f5\u00fe\u00fd\u00b8 ''{0}''" },
      { "SECTION.TITLE.EXPAND", "\u00fd\u00fe\u00f7\u00d5 \u2017\u00dd \u00f5\u2017\u00d9\u00df\u00b0 \u00d3\u00d5 \u00fd\u00fe\u00f7\u00d5 \u2017\u00fd \u00af\u00b8\u00a8 Enter \u00d9\u00d2\u00da \u00fd\u00f5\u00b0\u00fe\u00da\u00df \u00d3\u00b7 \u00f5\u00fe\u00fd\u00b8 ''{0}''" }
  };

  /**
   * Returns the static table itself rather than a copy. The base class reads it once when it first
   * builds its lookup map, so changes to the rows take effect only for bundles loaded afterwards.
   */
  public Object[][] getContents() {
    return resources;
  }
}
