package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Japanese bundle that ResourceBundle picks by the "_ja" suffix for Japanese locales. Keys absent
 * here fall back to the parent bundle for the base name, so every key must match the base name's
 * key exactly, case included.
 */
public class BpcjsfcomponentsPIINonMessages_ja extends ListResourceBundle {

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, when the
   * bundle is first loaded, to fill its lookup table, so editing it at run time has no effect
   * after that.
   */
  public Object[][] getContents() {
    return resources;
  }


  private static final Object[][] resources = {
     // The message parameter {0} is a column header, for instance "Priority".
      {"COLUMNHEADER.COLUMN.ASCSORTED","\u5217 ''{0}'' \u306f\u6607\u9806\u306b\u30bd\u30fc\u30c8\u3055\u308c\u307e\u3057\u305f"},
      // The message parameter {0} is a column header, for instance "Priority".
      {"COLUMNHEADER.COLUMN.DESCSORTED","\u5217 ''{0}'' \u306f\u964d\u9806\u306b\u30bd\u30fc\u30c8\u3055\u308c\u307e\u3057\u305f"},
      {"COLUMNHEADER.COLUMN.NOTSORTED","\u5217 ''{0}'' \u306f\u30bd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093"},
      {"COLUMNHEADER.SELECT.ALL","\u30ea\u30b9\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u9805\u76ee\u3092\u9078\u629e\u3057\u307e\u3059\u3002"},
      {"EMPTY_LIST","\u9805\u76ee\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093"},
      {"FOOTER.ALL","\u3059\u3079\u3066"},
      // The message parameter {0} is the current page, {1} is the page count, eg "page 1 of 4"
      {"FOOTER.CURRENT_PAGE","\u30da\u30fc\u30b8 {0}/{1}"},
      {"FOOTER.GOTO","\u30da\u30fc\u30b8\u306e\u79fb\u52d5"},
      {"FOOTER.GOTO.NEXT","\u6b21\u306e\u30da\u30fc\u30b8\u3078\u79fb\u52d5"},
      {"FOOTER.GOTO.PREVIOUS","\u524d\u306e\u30da\u30fc\u30b8\u3078\u79fb\u52d5"},
      // The message parameter {0} is the amount of items found by search.
      {"FOOTER.ITEMS_FOUND","\u691c\u51fa\u3055\u308c\u305f\u9805\u76ee\u6570: {0}"},
      {"FOOTER.ITEMS_PER_PAGE", "1 \u30da\u30fc\u30b8\u5f53\u305f\u308a\u306e\u9805\u76ee\u6570:"},
      {"FOOTER.ITEMS_SELECTED","\u9078\u629e\u3055\u308c\u305f\u9805\u76ee\u6570: "},
      // The message parameter {0} is the amount of messages found by search.
      {"LISTCOMPONENT.ERROR.MESSAGE","\u30e1\u30c3\u30bb\u30fc\u30b8\u6570: {0}"},
      {"MESSAGE_COMPONENT.ADD","\u8ffd\u52a0"},
      {"MESSAGE_COMPONENT.CANCEL", "\u30ad\u30e3\u30f3\u30bb\u30eb"},
      {"MESSAGE_COMPONENT.CONFIRM", "\u78ba\u8a8d"},
      {"MESSAGE_COMPONENT.EDIT_SOURCE", "\u30bd\u30fc\u30b9\u306e\u7de8\u96c6"},
      {"MESSAGE_COMPONENT.ELEMENT_SET","\u30a8\u30ec\u30e1\u30f3\u30c8\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059"},
      {"MESSAGE_COMPONENT.ELEMENT_UNSET","\u30a8\u30ec\u30e1\u30f3\u30c8\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093"},
      {"MESSAGE_COMPONENT.INSERT","\u633f\u5165"},
      {"MESSAGE_COMPONENT.REMOVE","\u524a\u9664"},
      {"MESSAGE_COMPONENT.RENDERING.ACTIONS","\u30a2\u30af\u30b7\u30e7\u30f3:"},
      {"MESSAGE_COMPONENT.RENDERING.NO_DATA","\u4f7f\u7528\u53ef\u80fd\u306a\u30c7\u30fc\u30bf\u304c\u3042\u308a\u307e\u305b\u3093"},
      {"MESSAGE_COMPONENT.RESET","\u30ea\u30bb\u30c3\u30c8"},
      {"MESSAGE_COMPONENT.SDO_VIEW", "\u30d5\u30a9\u30fc\u30e0\u30fb\u30d3\u30e5\u30fc"},
      {"MESSAGE_COMPONENT.SET","\u8a2d\u5b9a"},
      {"MESSAGE_COMPONENT.SOURCE_VIEW","\u30bd\u30fc\u30b9\u30fb\u30d3\u30e5\u30fc"},
      {"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION","\u3053\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306b\u306f\u300c\u30bd\u30fc\u30b9\u30fb\u30d3\u30e5\u30fc\u300d\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044"},
      {"MESSAGE_COMPONENT.TYPE_HINT","\u30bf\u30a4\u30d7: {0}"},
      {"MESSAGE_COMPONENT.UNSET","\u8a2d\u5b9a\u89e3\u9664"},
      {"MESSAGE_COMPONENT.VALIDATE", "\u59a5\u5f53\u6027\u691c\u67fb"},
      {"MESSAGE_COMPONENT.VIEW_SDO", "\u623b\u308b"},
      {"MESSAGE_COMPONENT.VIEW_SOURCE", "\u30bd\u30fc\u30b9\u306e\u8868\u793a"},
      // The message parameter {0} is the section title, for instance "General".
      {"SECTION.TITLE.COLLAPSE","\u30af\u30ea\u30c3\u30af\u3059\u308b\u304b\u3001Enter \u3092\u62bc\u3057\u3066\u30bb\u30af\u30b7\u30e7\u30f3 ''{0}'' \u3092\u7701\u7565\u3057\u307e\u3059"},
      // The message parameter {0} is the section title, for instance "General".
      {"SECTION.TITLE.EXPAND","\u30af\u30ea\u30c3\u30af\u3059\u308b\u304b\u3001Enter \u3092\u62bc\u3057\u3066\u30bb\u30af\u30b7\u30e7\u30f3 ''{0}'' \u3092\u5c55\u958b\u3057\u307e\u3059"},
    };
}
