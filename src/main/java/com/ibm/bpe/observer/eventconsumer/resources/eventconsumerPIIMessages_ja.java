/*
 * Supplies Japanese text for the event consumer's messages as a ListResourceBundle that getBundle
 * picks for a Japanese locale. Apart from the message ID, the argument slot and some punctuation,
 * every value is spelled with Unicode escapes that the compiler turns into characters, so the
 * source file needs no particular encoding. The values stay MessageFormat patterns: the {0} slot
 * moves to where Japanese word order puts it, and the doubled apostrophes around it each render as
 * one.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class through the _ja suffix. Renaming it makes getBundle skip it for
 * Japanese locales and serve the parent bundle's texts instead.
 */
public class eventconsumerPIIMessages_ja extends ListResourceBundle {
	/**
	 * Returns the same static array each time. ListResourceBundle reads it once, checks that no
	 * key or value is null, and from then on answers getString from its own map, so row order is
	 * irrelevant.
	 */
	public Object[][] getContents() {
		return resources;
	}


	/**
	 * Each key here has a counterpart with the same message ID in the other locale bundles, so a
	 * logged ID reads the same whatever language the text is in.
	 */
	private static final Object[][] resources = {


			{ "eventconsumer.NoStartedEventFound", "CWWBO0014I: PIID \u304c ''{0}'' \u3067\u3042\u308b\u30d7\u30ed\u30bb\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u30d7\u30ed\u30bb\u30b9\u958b\u59cb\u30a4\u30d9\u30f3\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30a4\u30d9\u30f3\u30c8\u3092\u7834\u68c4\u3057\u3066\u3044\u307e\u3059\u3002" },
			{ "eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: PIID \u304c ''{0}'' \u3067\u3042\u308b\u30d7\u30ed\u30bb\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u30011000 \u4ef6\u3092\u8d85\u3048\u308b\u540c\u3058\u30bf\u30a4\u30e0\u30fb\u30b9\u30bf\u30f3\u30d7\u306e\u30a4\u30d9\u30f3\u30c8\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002\u30a4\u30d9\u30f3\u30c8\u3092\u7834\u68c4\u3057\u3066\u3044\u307e\u3059\u3002" },				
			{ "eventconsumer.exception.ActionNotSupported", "CWWBO0007W: \u30a4\u30d9\u30f3\u30c8\u306e\u66f4\u65b0\u307e\u305f\u306f\u9664\u53bb\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093" },
			{ "eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9 ''{0}'' \u3078\u306e\u63a5\u7d9a\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },
			{ "eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: \u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9 {0} \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
			{ "eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: \u30ea\u30c6\u30e9\u30eb ''{0}'' \u3092\u30bf\u30a4\u30e0\u30fb\u30b9\u30bf\u30f3\u30d7\u3068\u3057\u3066\u89e3\u6790\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
			{ "eventconsumer.exception.EventInsertFailed", "CWWBO0004E: \u30a4\u30d9\u30f3\u30c8\u3092\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u8ffd\u52a0\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30a4\u30d9\u30f3\u30c8: ''{0}''\u3002" },
			{ "eventconsumer.exception.EventSelectFailed", "CWWBO0012E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u306e\u30a4\u30d9\u30f3\u30c8\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002PIID: ''{0}''." },
			{ "eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: \u62e1\u5f35\u5b50\u540d\u304c ''{0}'' \u3067\u3042\u308b\u30a4\u30d9\u30f3\u30c8\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093" },
			{ "eventconsumer.exception.InsertFailed", "CWWBO0009E: \u4ee5\u4e0b\u306e\u30c7\u30fc\u30bf\u3092\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u8ffd\u52a0\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f: ''{0}''\u3002" },
			{ "eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: \u901a\u77e5\u30d8\u30eb\u30d1\u30fc ''{0}'' \u306e\u30eb\u30c3\u30af\u30a2\u30c3\u30d7\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },
			{ "eventconsumer.exception.SelectFailed", "CWWBO0010E: \u4ee5\u4e0b\u306e\u30c7\u30fc\u30bf\u3092\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f: ''{0}''\u3002" },
			{ "eventconsumer.exception.TransformationFailed", "CWWBO0008E: \u30a4\u30d9\u30f3\u30c8\u306e\u5909\u63db\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30a4\u30d9\u30f3\u30c8: ''{0}''" },
			{ "eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: \u30a4\u30d9\u30f3\u30c8\u5909\u63db\u30d7\u30ed\u30b0\u30e9\u30e0\u306e\u901a\u77e5\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },			
			{ "eventconsumer.exception.UpdateFailed", "CWWBO0011E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5185\u306e\u30c7\u30fc\u30bf\u306e\u66f4\u65b0\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30c7\u30fc\u30bf: ''{0}''." }  };

}
