/*
 * Supplies the text for the staff support message keys for the zh locale, as a list resource
 * bundle that ResourceBundle.getBundle selects for the base name
 * StaffSupportResources.RESOURCE_BUNDLE. StaffSupportResources loads the bundle once in its static
 * initializer. Its getMessage then looks up a key here and either returns the raw value or passes
 * it to MessageFormat with the caller's arguments. The class holds no state beyond its constant
 * table. For a zh_TW default locale, getBundle makes this bundle the parent of the zh_TW bundle,
 * so it also answers any key that the more specific table lacks.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * The name must be the base name plus the _zh suffix and stay in this package, because getBundle
 * finds candidates by appending locale suffixes to the full base name. It also needs to be public
 * with an accessible no-argument constructor (here the implicit one), since getBundle instantiates
 * it reflectively.
 */
public class StaffSupportMessages_zh extends ListResourceBundle {

    /**
     * Each call returns the same static array, not a fresh one. ListResourceBundle reads pairs
     * from it to build its key lookup. Values must be Strings: StaffSupportResources calls
     * getString, which throws ClassCastException for other types, and getMessage then catches that
     * exception and returns null.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Each row is a {key, text} pair, and the key must exactly match what callers pass to
     * getMessage. Each text begins with a CWWBS number whose final letter (I, W or E) matches the
     * section comment above the row. Only the two-argument getMessage fills placeholders: for
     * "staffsupport.binding.info" with args {"a"}, {0} becomes a while {1} stays as the literal
     * text {1}. The one-argument overload returns both unchanged. The key
     * "staffsupport.configerror.{0}" is matched literally, braces included, because only values
     * pass through MessageFormat.
     */
    private static final Object[][] resources = {

        // Information messages

        { "staffsupport.activity.log", "CWWBS0011I: \u68C0\u67E5\u6D3B\u52A8\u65E5\u5FD7\u3002" }, { "staffsupport.binding.info", "CWWBS0016I: \u6B63\u5728\u5C06\u4EBA\u5458\u76EE\u5F55\u914D\u7F6E\uFF08\u4EBA\u5458\u63D2\u4EF6\u914D\u7F6E\u201C{0}\u201D\uFF09\u7ED1\u5B9A\u81F3\u201C{1}\u201D\u3002" }, { "staffsupport.initializing", "CWWBS0000I: \u6B63\u5728\u521D\u59CB\u5316\u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u3002" }, { "staffsupport.starting", "CWWBS0001I: \u6B63\u5728\u542F\u52A8\u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u3002" }, { "staffsupport.stopping", "CWWBS0002I: \u6B63\u5728\u505C\u6B62\u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u3002" }, { "staffsupport.info", "CWWBS0015I: \u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u4FE1\u606F\uFF1A\u201C{0}\u201D\u3002" }, { "staffsupport.exception.trace", "CWWBS0009I: \u5F02\u5E38\u8DDF\u8E2A\u4FE1\u606F\uFF1A{0}" },

        // Warning messages
        { "staffsupport.disabled", "CWWBS0031W: \u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u7531\u4E8E\u5148\u524D\u7684\u9519\u8BEF\u800C\u88AB\u7981\u7528\u3002" },

        // Error messages
        { "staffsupport.exception", "CWWBS0003E: \u53D1\u751F\u610F\u5916\u5F02\u5E38\uFF1A\u201C{0}\u201D\u3002" }, { "staffsupport.configerror", "CWWBS0005E: \u8BFB\u53D6\u4EBA\u5458\u76EE\u5F55\u914D\u7F6E\uFF08\u4EBA\u5458\u63D2\u4EF6\u914D\u7F6E\uFF09\u65F6\u53D1\u751F\u9519\u8BEF\u3002" }, { "staffsupport.configerror.{0}", "CWWBS0006E: \u5904\u7406\u4EBA\u5458\u76EE\u5F55\u914D\u7F6E\uFF08\u4EBA\u5458\u63D2\u4EF6\u914D\u7F6E\uFF09\u201C{0}\u201D\u65F6\u53D1\u751F\u9519\u8BEF\u3002" }, { "staffsupport.naming.error", "CWWBS0008E: \u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u65E0\u6CD5\u4F7F\u7528\u540D\u79F0\u670D\u52A1\u6765\u67E5\u8BE2\u4EBA\u5458\u76EE\u5F55\uFF08\u4EBA\u5458\u63D2\u4EF6\uFF09\u914D\u7F6E\u3002" }, { "staffsupport.naming.lookup.error", "CWWBS0010E: \u627E\u4E0D\u5230 JNDI \u540D\u79F0\u201C{0}\u201D\u3002" }, { "staffsupport.creation.error", "CWWBS0007E: \u672A\u521B\u5EFA\u4EBA\u5458\u76EE\u5F55\u914D\u7F6E\uFF08\u4EBA\u5458\u63D2\u4EF6\u914D\u7F6E\uFF09\u201C{0}\u201D\u3002" }, { "staffsupport.error", "CWWBS0014E: \u53D1\u751F\u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u9519\u8BEF\uFF1A\u201C{0}\u201D\u3002" }, { "staffsupport.unavailable", "CWWBS0004E: \u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u4E0D\u53EF\u7528\u3002" },

        // Error messages for external runtime interface ("plug ins")
        { "staffsupport.plugin.file.error", "CWWBS0020E: \u53D1\u751F\u4EBA\u5458\u76EE\u5F55\uFF08\u4EBA\u5458\u63D2\u4EF6\uFF09\u914D\u7F6E\u9519\u8BEF\u201C{0}\u201D\u3002" }, { "staffsupport.unknowntype", "CWWBS0028E: \u9047\u5230\u672A\u77E5\u7C7B\u578B\u201C{0}\u201D\u3002" }, { "staffsupport.hash.changed", "CWWBS0027E: \u4EBA\u5458\u76EE\u5F55\u63D0\u4F9B\u7A0B\u5E8F\uFF08\u4EBA\u5458\u63D2\u4EF6\u63D0\u4F9B\u7A0B\u5E8F\uFF09JAR \u6587\u4EF6\u201C{0}\u201D\u5DF2\u66F4\u6539\u3002" }, { "staffsupport.deploystaffquery.error", "CWWBS0023E: \u53D1\u751F XSL \u53D8\u6362\u9519\u8BEF\u3002" }, { "staffsupport.resolvestaffquery.error", "CWWBS0024E: \u4EBA\u5458\u5206\u6790\u671F\u95F4\u53D1\u751F\u9519\u8BEF\u3002" }, { "staffsupport.delete.with.config.error", "CWWBS0025E: \u6B64\u63D0\u4F9B\u7A0B\u5E8F\u5DF2\u5B58\u5728\u914D\u7F6E\u3002" }, { "staffsupport.mapping.error", "CWWBS0022E: \u53D1\u751F\u4EBA\u5458\u5206\u914D\u6761\u4EF6\uFF08staff \u52A8\u8BCD\uFF09\u6620\u5C04\u9519\u8BEF\u3002" },

        // Error messages for anything related to XML / XSL
        { "staffsupport.transformer.config.error", "CWWBS0018E: \u5E94\u7528 XSL \u53D8\u6362\u6587\u4EF6\u65F6\u53D1\u751F\u9519\u8BEF\u3002" }, { "staffsupport.transformer.error", "CWWBS0019E: \u5E94\u7528 XSL \u53D8\u6362\u6587\u4EF6\u65F6\u53D1\u751F\u9519\u8BEF\u3002" }, { "staffsupport.stylesheet.not.found", "CWWBS0017E: \u627E\u4E0D\u5230 XSL \u53D8\u6362\u6587\u4EF6\u201C{0}\u201D\u3002" }, { "staffsupport.filenotfound", "CWWBS0029E: \u53D1\u751F\u201C\u627E\u4E0D\u5230\u6587\u4EF6\u201D\u9519\u8BEF\uFF1A\u201C{0}\u201D\u3002" },

		// Information messages
		{ "staffsupport.started.success", "CWWBS0032I: \u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u5DF2\u6210\u529F\u542F\u52A8\u3002" },
		{ "staffsupport.not.enabled", "CWWBS0030I: \u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u5DF2\u7981\u7528\u3002" },

		// Error messages
		{ "staffsupport.unable.to.open.jar.file", "CWWBS0034E: \u65E0\u6CD5\u6253\u5F00 JAR \u6587\u4EF6 {0}\u3002" },
		{ "staffsupport.no.service.error", "CWWBS0033E: \u4EBA\u5458\u5206\u914D\u670D\u52A1\uFF08\u4EBA\u5458\u670D\u52A1\uFF09\u65E0\u6CD5\u89E3\u6790 {0} \u670D\u52A1\u3002" }
    };
}
