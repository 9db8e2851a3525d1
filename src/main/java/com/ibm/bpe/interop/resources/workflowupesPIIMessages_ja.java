/*
 * Supplies Japanese-locale texts for seven interop error keys to Java's ResourceBundle lookup. A
 * getBundle call for this family with a ja locale finds the class by its _ja suffix, and
 * ListResourceBundle calls getContents once to build its key-to-message map. Each entry pairs a
 * key with a message that starts with a fixed CWWBM code, so callers can match logs across
 * locales. Later lookups read that map, not the array.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * The class has no constructor, so ResourceBundle.getBundle can create it by reflection with the
 * implicit public no-argument one. A subclass must implement getContents because
 * ListResourceBundle declares it abstract.
 */
public class workflowupesPIIMessages_ja extends ListResourceBundle
{
    /**
     * Get the resource contents.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static table itself, not a copy. ListResourceBundle copies its
        // pairs into a private map on first lookup and stops if a key or value is null. A key
        // missing here is then searched for in the bundle's parent chain.
        return resources;
    }
    
    /** Resource messages */
    private static final Object[][] resources =
    {
        {"interop.exception.DeSerializer",
            "CWWBM0006E: \u30B5\u30FC\u30D3\u30B9\u30FB\u30C7\u30FC\u30BF\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 (SDO) ''{0}'' \u306E\u975E\u76F4\u5217\u5316\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {"interop.exception.EmptyParameter",
            "CWWBM0004E: \u6709\u52B9\u306A WebSphere MQ Workflow XML \u30E1\u30C3\u30BB\u30FC\u30B8 ''{0}'' \u3092\u751F\u6210\u3067\u304D\u307E\u305B\u3093\u3002 \u30D1\u30E9\u30E1\u30FC\u30BF\u30FC ''{1}'' \u304C\u30CC\u30EB\u304B\u7A7A\u3067\u3059\u3002"},
        {"interop.exception.InvalidContext",
            "CWWBM0003E: \u6709\u52B9\u306A WebSphere MQ Workflow XML \u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u751F\u6210\u3067\u304D\u307E\u305B\u3093\u3002 MessageType\u3001ProcTemplName\u3001\u304A\u3088\u3073 ActImplCorrelID \u30C7\u30FC\u30BF\u30FB\u30E1\u30F3\u30D0\u30FC\u304C\u6B63\u3057\u304F\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"},
        {"interop.exception.InvalidSDOType",
            "CWWBM0001E: ''{1}'' \u30B5\u30FC\u30D3\u30B9\u30FB\u30C7\u30FC\u30BF\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 (SDO) \u306E ''{0}'' \u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30E1\u30F3\u30D0\u30FC\u304C\u898B\u3064\u304B\u3089\u306A\u3044\u304B\u3001\u7A7A\u306E\u72B6\u614B\u3067\u3059\u3002"},
        {"interop.exception.InvalidWMQWFMessageType",
            "CWWBM0005E: ''{0}'' \u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30BF\u30A4\u30D7\u304C\u6709\u52B9\u306A WebSphere MQ Workflow \u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30BF\u30A4\u30D7\u3067\u306F\u306A\u3044\u304B\u3001\u307E\u3060\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"},
        {"interop.exception.InvalidXML",
            "CWWBM0002E: WebSphere MQ Workflow XML \u30E1\u30C3\u30BB\u30FC\u30B8\u306B\u30A8\u30E9\u30FC\u304C\u542B\u307E\u308C\u3066\u3044\u307E\u3059\u3002 \u5FC5\u8981\u306A XML \u30A8\u30EC\u30E1\u30F3\u30C8 ''{0}'' \u304C\u898B\u3064\u304B\u3089\u306A\u3044\u304B\u7121\u52B9\u3067\u3059\u3002"},
        {"interop.exception.XMLConversion",
            "CWWBM0000E: WebSphere MQ Workflow XML \u30E1\u30C3\u30BB\u30FC\u30B8 ''{0}'' \u306E\u30B5\u30FC\u30D3\u30B9\u30FB\u30C7\u30FC\u30BF\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 (SDO) \u3078\u306E\u5909\u63DB\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002 ''{1}'' XML \u30BF\u30B0\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u304C\u7121\u52B9\u3067\u3059\u3002"}
    };
}
