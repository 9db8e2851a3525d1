/*
 * Holds the zh_TW versions of the staff support messages under the same keys as the zh table,
 * loaded by ResourceBundle.getBundle under StaffSupportResources.RESOURCE_BUNDLE when the default
 * locale is zh_TW. getBundle chains this bundle to the zh bundle as its parent. A lookup therefore
 * checks here first and falls back to the zh text for a key missing from this table. If neither
 * table has the key, StaffSupportResources.getMessage catches the MissingResourceException and
 * returns null.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class reflectively from the base name plus "_zh_TW", so it must be public
 * with an accessible no-argument constructor. The TW part ties it to the country as well as the
 * language, so a plain zh locale never selects it.
 */
public class StaffSupportMessages_zh_TW extends ListResourceBundle {

    /**
     * Every instance shares one table, because the static array itself is returned.
     * ListResourceBundle reads it on its first lookup and throws NullPointerException if any key
     * or value is null, so no row may leave either slot null.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * These values wrap {0} in plain double quotes, which MessageFormat passes through unchanged.
     * A single quote, however, would start a quoted section and stop the placeholders after it
     * from being replaced, so a literal apostrophe has to be written twice. For example,
     * "staffsupport.unable.to.open.jar.file" formatted with args {"x.jar"} yields the CWWBS0034E
     * text with {0} replaced by x.jar. Keys added or renamed in the zh table should be mirrored
     * here; until then, lookups fall through to the parent bundle's text.
     */
    private static final Object[][] resources = {

        // Information messages

        { "staffsupport.activity.log", "CWWBS0011I: \u6AA2\u95B1\u6D3B\u52D5\u65E5\u8A8C\u3002" }, { "staffsupport.binding.info", "CWWBS0016I: \u4EBA\u54E1\u76EE\u9304\u914D\u7F6E (\u4EBA\u54E1\u5916\u639B\u7A0B\u5F0F\u914D\u7F6E) \"{0}\" \u6B63\u9023\u7D50\u81F3 \"{1}\"\u3002" }, { "staffsupport.initializing", "CWWBS0000I: \u6B63\u5728\u8D77\u59CB\u8A2D\u5B9A\u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9)\u3002" }, { "staffsupport.starting", "CWWBS0001I: \u6B63\u5728\u555F\u52D5\u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9)\u3002" }, { "staffsupport.stopping", "CWWBS0002I: \u6B63\u5728\u505C\u6B62\u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9)\u3002" }, { "staffsupport.info", "CWWBS0015I: \u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9) \u8CC7\u8A0A\uFF1A\"{0}\"" }, { "staffsupport.exception.trace", "CWWBS0009I: \u7570\u5E38\u72C0\u6CC1\u8FFD\u8E64\u8CC7\u8A0A\uFF1A{0}" },

        // Warning messages
        { "staffsupport.disabled", "CWWBS0031W: \u56E0\u70BA\u4E4B\u524D\u7684\u932F\u8AA4\uFF0C\u5DF2\u505C\u7528\u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9)\u3002" },

        // Error messages
        { "staffsupport.exception", "CWWBS0003E: \u767C\u751F\u975E\u9810\u671F\u7684\u7570\u5E38\u72C0\u6CC1\uFF1A\"{0}\"" }, { "staffsupport.configerror", "CWWBS0005E: \u8B80\u53D6\u4EBA\u54E1\u76EE\u9304\u914D\u7F6E (\u4EBA\u54E1\u5916\u639B\u7A0B\u5F0F\u914D\u7F6E) \u6642\u767C\u751F\u932F\u8AA4\u3002" }, { "staffsupport.configerror.{0}", "CWWBS0006E: \u6B63\u5728\u8655\u7406\u4EBA\u54E1\u76EE\u9304\u914D\u7F6E (\u4EBA\u54E1\u5916\u639B\u7A0B\u5F0F\u914D\u7F6E) \"{0}\" \u6642\u767C\u751F\u932F\u8AA4\u3002" }, { "staffsupport.naming.error", "CWWBS0008E: \u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9) \u7121\u6CD5\u4F7F\u7528\u540D\u7A31\u670D\u52D9\u4F86\u67E5\u95B1\u4EBA\u54E1\u76EE\u9304 (\u4EBA\u54E1\u5916\u639B\u7A0B\u5F0F) \u914D\u7F6E\u3002" }, { "staffsupport.naming.lookup.error", "CWWBS0010E: \u627E\u4E0D\u5230 JNDI \u540D\u7A31 \"{0}\"\u3002" }, { "staffsupport.creation.error", "CWWBS0007E: \u672A\u5EFA\u7ACB\u4EBA\u54E1\u76EE\u9304\u914D\u7F6E (\u4EBA\u54E1\u5916\u639B\u7A0B\u5F0F\u914D\u7F6E) \"{0}\"\u3002" }, { "staffsupport.error", "CWWBS0014E: \u767C\u751F\u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9) \u932F\u8AA4\uFF1A\"{0}\"" }, { "staffsupport.unavailable", "CWWBS0004E: \u7121\u6CD5\u4F7F\u7528\u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9)\u3002" },

        // Error messages for external runtime interface ("plug ins")
        { "staffsupport.plugin.file.error", "CWWBS0020E: \u767C\u751F\u4EBA\u54E1\u76EE\u9304 (\u4EBA\u54E1\u5916\u639B\u7A0B\u5F0F) \u914D\u7F6E\u932F\u8AA4 \"{0}\"\u3002" }, { "staffsupport.unknowntype", "CWWBS0028E: \u767C\u73FE\u4E0D\u660E\u985E\u578B \"{0}\"\u3002" }, { "staffsupport.hash.changed", "CWWBS0027E: \u4EBA\u54E1\u76EE\u9304\u63D0\u4F9B\u8005 (\u4EBA\u54E1\u5916\u639B\u7A0B\u5F0F\u63D0\u4F9B\u8005) JAR \u6A94 \"{0}\" \u5DF2\u8B8A\u66F4\u3002" }, { "staffsupport.deploystaffquery.error", "CWWBS0023E: \u767C\u751F XSL \u8F49\u63DB\u932F\u8AA4\u3002" }, { "staffsupport.resolvestaffquery.error", "CWWBS0024E: \u5728\u4EBA\u54E1\u89E3\u6790\u671F\u9593\u767C\u751F\u932F\u8AA4\u3002" }, { "staffsupport.delete.with.config.error", "CWWBS0025E: \u6709\u9019\u500B\u63D0\u4F9B\u7A0B\u5F0F\u7684\u914D\u7F6E\u3002" }, { "staffsupport.mapping.error", "CWWBS0022E: \u767C\u751F\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247 (\u4EBA\u54E1\u52D5\u8A5E) \u5C0D\u6620\u932F\u8AA4\u3002" },

        // Error messages for anything related to XML / XSL
        { "staffsupport.transformer.config.error", "CWWBS0018E: \u5957\u7528 XSL \u8F49\u63DB\u6A94\u6642\u767C\u751F\u932F\u8AA4\u3002" }, { "staffsupport.transformer.error", "CWWBS0019E: \u5957\u7528 XSL \u8F49\u63DB\u6A94\u6642\u767C\u751F\u932F\u8AA4\u3002" }, { "staffsupport.stylesheet.not.found", "CWWBS0017E: \u627E\u4E0D\u5230 XSL \u8F49\u63DB\u6A94 \"{0}\"\u3002" }, { "staffsupport.filenotfound", "CWWBS0029E: \u767C\u751F\u627E\u4E0D\u5230\u6A94\u6848\u932F\u8AA4\uFF1A\"{0}\"\u3002" },

		// Information messages
		{ "staffsupport.started.success", "CWWBS0032I: \u5DF2\u9806\u5229\u555F\u52D5\u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9)\u3002" },
		{ "staffsupport.not.enabled", "CWWBS0030I: \u5DF2\u505C\u7528\u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9)\u3002" },

		// Error messages
		{ "staffsupport.unable.to.open.jar.file", "CWWBS0034E: \u7121\u6CD5\u958B\u555F JAR \u6A94 {0}\u3002" },
		{ "staffsupport.no.service.error", "CWWBS0033E: \u4EBA\u54E1\u6307\u6D3E\u670D\u52D9 (\u4EBA\u54E1\u670D\u52D9) \u7121\u6CD5\u89E3\u6790 {0} \u670D\u52D9\u3002" }
    };
}
