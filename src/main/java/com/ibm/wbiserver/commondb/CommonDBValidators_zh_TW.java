/*
 * Supplies the zh_TW locale texts for a key-to-message lookup covering both parameter help lines
 * and validation messages. The class is a ListResourceBundle: ResourceBundle.getBundle creates it
 * through the public no-argument constructor, then calls getContents once, on the first lookup,
 * and copies the key/value rows of the static table into its own map. Later getString calls are
 * answered from that map. Keys not found here are looked up in whatever parent bundles getBundle
 * has chained behind this one. No state is held besides the static table, so every instance serves
 * identical texts.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * This class contains error message texts for warnings and errors that the
 * validator tool can produce.
 * 
 */
public class CommonDBValidators_zh_TW extends ListResourceBundle {

    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates the bundle
     * reflectively through this constructor. Nothing needs setting up here, since the contents
     * live in a static field rather than in instance state.
     */
    public CommonDBValidators_zh_TW() {
    }

    /**
     * ListResourceBundle calls this once, when the first key is looked up, and stores every row in
     * a map keyed by the first column. The order of rows therefore has no effect on results. If a
     * key or value in any row is null, a NullPointerException is thrown at that load instead of
     * when the bad row is actually requested.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. A caller that writes into the
        // rows would change the table for every instance of this class in the JVM. Bundles that
        // have already loaded keep the map they built.
        return resources;
    }

    /**
     * Each row is a pair: a lookup key, then its text, with the characters written as Unicode
     * escapes. Keys must match the key set of the other locales exactly, including case, and must
     * be unique within this table. Keys ending in ".help" carry codes ending in I. The Validator
     * and DbConnectionValidator keys carry codes ending in E, except
     * Validator.MSSQLSERVER_Embedded.deprecation, which ends in I.
     * dbSchemaNameValidator.deprecation has no code at all. Placeholders such as {0}, {1} and {2}
     * are returned exactly as written, and filling them is left to whoever reads the string. For
     * example, Validator.invalidDir uses {0} and {1}, while Validator.fileNotFound goes up to {2},
     * so a formatter needs three arguments for that key.
     */
    private static final Object resources[][] = {
            
             {"dbName.help",                 "CWLDB0536I: \u8CC7\u6599\u5EAB\u540D\u7A31"},
             {"dbType.help",                 "CWLDB0534I: \u8CC7\u6599\u5EAB\u7522\u54C1\u985E\u578B"},
             {"dbUserId.help",               "CWLDB0537I: \u8CC7\u6599\u5EAB\u4F7F\u7528\u8005\u540D\u7A31"},
             {"dbPassword.help",             "CWLDB0538I: \u8CC7\u6599\u5EAB\u5BC6\u78BC"},
             {"dbCreateNew.help",            "CWLDB0532I: \u662F\u5426\u8981\u5EFA\u7ACB\u65B0\u7684\u8CC7\u6599\u5EAB"},
             {"dbDelayConfig.help",          "CWLDB0533I: \u662F\u5426\u61C9\u5EF6\u9072\u5EFA\u7ACB\u53CA\u63D2\u5165\u8868\u683C\uFF1F"},            
             {"dbHostName.help",             "CWLDB0539I: \u8CC7\u6599\u5EAB\u4F3A\u670D\u5668\u4E3B\u6A5F\u540D\u7A31"},
             {"dbLocation.help",             "CWLDB0541I: \u8CC7\u6599\u5EAB\u5B89\u88DD\u4F4D\u7F6E"},
             {"dbInstance.help",             "CWLDB0542I: \u8CC7\u6599\u5EAB\u5BE6\u4F8B\u540D\u7A31"},
             {"dbDriverType.help",           "CWLDB0535I: \u8CC7\u6599\u5EAB\u9A45\u52D5\u7A0B\u5F0F\u985E\u578B"},
             {"dbJDBCClasspath.help",        "CWLDB0543I: JDBC \u9A45\u52D5\u7A0B\u5F0F\u6A94\u6848\u4F4D\u7F6E" },
             {"dbServerPort.help",           "CWLDB0540I: \u8CC7\u6599\u5EAB\u4F3A\u670D\u5668\u57E0"},
             {"dbSchemaName.help",           "CWLDB0544I: \u8CC7\u6599\u5EAB\u7DB1\u76EE\u540D\u7A31"},
             {"cdbSchemaName.help",          "CWLDB0593I: \u300C\u5171\u7528\u300D\u8CC7\u6599\u5EAB\u7DB1\u76EE\u540D\u7A31" },
             {"dbAlreadyConfigured.help",    "CWLDB0547I: \u7528\u65BC WESB \u81F3 WPS \u64F4\u589E\u7684 WebSphere Process Server \u8CC7\u6599\u5EAB\u914D\u7F6E\u65D7\u6A19"},
             {"dbConnectionLocation.help",   "CWLDB0545I: \u8CC7\u6599\u5EAB\u4F4D\u7F6E\u540D\u7A31"},
             {"dbStorageGroup.help",         "CWLDB0546I: \u8CC7\u6599\u5EAB\u5132\u5B58\u5340\u7FA4\u7D44\u540D\u7A31"},
             {"dbCommonForME.help",          "CWLDB0549I: \u6307\u793A\u300C\u50B3\u8A0A\u5F15\u64CE\u300D\u662F\u5426\u61C9\u4F7F\u7528\u8CC7\u6599\u5132\u5B58\u5EAB\u7684\u4E00\u822C\u8CC7\u6599\u5EAB\u7684\u65D7\u6A19\u3002"},
             {"fileStoreForME.help",         "CWLDB0550I: \u6307\u793A\u300C\u50B3\u8A0A\u5F15\u64CE\u300D\u662F\u5426\u61C9\u4F7F\u7528\u6A94\u6848\u5132\u5B58\u5EAB\u7684\u6A94\u6848\u7684\u65D7\u6A19\u3002"},
             {"dbCommonPassword.help",       "CWLDB0579I: \u300C\u5171\u7528\u8CC7\u6599\u5EAB\u300D\u7269\u4EF6\u7684 Oracle \u8CC7\u6599\u5EAB\u5BC6\u78BC"},
             {"dbCommonUserId.help",         "CWLDB0578I: \u300C\u5171\u7528\u8CC7\u6599\u5EAB\u300D\u7269\u4EF6\u7684 Oracle \u8CC7\u6599\u5EAB\u7DB1\u76EE\u6216\u4F7F\u7528\u8005\u540D\u7A31"},
             {"dbSysPassword.help",          "CWLDB0577I: Oracle \u8CC7\u6599\u5EAB sysdba \u5BC6\u78BC"},
             {"dbSysUserId.help",            "CWLDB0576I: Oracle \u8CC7\u6599\u5EAB sysdba \u4F7F\u7528\u8005"},
             {"dbSysMePassword.help",        "CWLDB0581I: \u300CSCA SYS ME \u8CC7\u6599\u5EAB\u300D\u7269\u4EF6\u7684 Oracle \u8CC7\u6599\u5EAB\u5BC6\u78BC"},
             {"dbSysMeUserId.help",        "CWLDB0580I: \u300CSCA SYS ME \u8CC7\u6599\u5EAB\u300D\u7269\u4EF6\u7684 Oracle \u8CC7\u6599\u5EAB\u7DB1\u76EE\u6216\u4F7F\u7528\u8005\u540D\u7A31"},
             {"dbAppMePassword.help",        "CWLDB0583I: \u300CSCA SYS ME \u8CC7\u6599\u5EAB\u300D\u7269\u4EF6\u7684 Oracle \u8CC7\u6599\u5EAB\u5BC6\u78BC"},
             {"dbAppMeUserId.help",          "CWLDB0582I: \u300CSCA APP ME \u8CC7\u6599\u5EAB\u300D\u7269\u4EF6\u7684 Oracle \u8CC7\u6599\u5EAB\u7DB1\u76EE\u6216\u4F7F\u7528\u8005\u540D\u7A31"},
             {"dbCeiMePassword.help",        "CWLDB0585I: \u300CCEI ME \u8CC7\u6599\u5EAB\u300D\u7269\u4EF6\u7684 Oracle \u8CC7\u6599\u5EAB\u5BC6\u78BC"},
             {"dbCeiMeUserId.help",          "CWLDB0584I: \u300CCEI ME \u8CC7\u6599\u5EAB\u300D\u7269\u4EF6\u7684 Oracle \u8CC7\u6599\u5EAB\u7DB1\u76EE\u6216\u4F7F\u7528\u8005\u540D\u7A31"},
             {"dbCeiPassword.help",          "CWLDB0587I: \u300CCEI \u8CC7\u6599\u5EAB\u300D\u7269\u4EF6\u7684 Oracle \u8CC7\u6599\u5EAB\u5BC6\u78BC"},
             {"dbCeiUserId.help",            "CWLDB0586I: \u300CCEI \u8CC7\u6599\u5EAB\u300D\u7269\u4EF6\u7684 Oracle \u8CC7\u6599\u5EAB\u7DB1\u76EE\u6216\u4F7F\u7528\u8005\u540D\u7A31"},
      
         
        {"Validator.isNull", "CWLDB0551E: {0} \u4E0D\u53EF\u70BA\u7A7A\u7684\u6216\u7A7A\u503C\u3002"},
        {"Validator.notEmpty", "CWLDB0588E: \u91DD\u5C0D Oracle \u8A2D\u5B9A dbPassword \u6642\uFF0C\u4E0D\u53EF\u4EE5\u8A2D\u5B9A {0}\u3002"},
        {"Validator.hasSpace", "CWLDB0552E: {0} \u4E0D\u80FD\u5305\u542B\u7A7A\u683C\u3002"},
        {"Validator.notNumeric", "CWLDB0553E: \"{0}\" \u5305\u542B\u4E00\u500B\u4EE5\u4E0A\u7684\u975E\u6578\u503C\u5B57\u5143\u3002"},
        {"Validator.invalidChars", "CWLDB0554E: \"{0}\" \u5305\u542B\u4E00\u500B\u4EE5\u4E0A\u7684\u7121\u6548\u5B57\u5143\u3002"},
        {"Validator.invalidDir", "CWLDB0555E: {0} \"{1}\" \u4E0D\u5B58\u5728\u6216\u7121\u6548\u3002"},
        {"Validator.fileNotFound", "CWLDB0556E: {0} \"{1}\" \u4E0D\u5305\u542B\u6709\u6548\u7684\u8CC7\u6599\u5EAB\u9A45\u52D5\u7A0B\u5F0F\u6A94\u6848 \"{2}\"\u3002"},
        {"Validator.dbType", "CWLDB0558E: \u4E0D\u652F\u63F4 \"{0}\" \u8CC7\u6599\u5EAB\u985E\u578B\u3002"},
        {"Validator.dbType.ND", "CWLDB0559E: \u7DB2\u8DEF\u90E8\u7F72\u4E0D\u652F\u63F4 \"{0}\" \u8CC7\u6599\u5EAB\u985E\u578B\u3002"},        
        {"Validator.dbType.managed", "CWLDB0571E: \u8CC7\u6599\u5EAB\u985E\u578B \"{0}\" \u8207\u90E8\u7F72\u7BA1\u7406\u7A0B\u5F0F\u8A2D\u5B9A\u6A94\u7684\u8CC7\u6599\u5EAB\u985E\u578B \"{1}\" \u4E0D\u4E00\u81F4\u3002"},
        {"Validator.dbDriverType", "CWLDB0560E: \u4E0D\u652F\u63F4\u8CC7\u6599\u5EAB\u9A45\u52D5\u7A0B\u5F0F\u985E\u578B \"{0}\"\u3002"},          
        {"Validator.dbDriverType.dbType", "CWLDB0573E: \u8CC7\u6599\u5EAB\u985E\u578B \"{0}\" \u7684\u9A45\u52D5\u7A0B\u5F0F\u985E\u578B \"{1}\" \u4E0D\u652F\u63F4\u5728\u8A2D\u5B9A\u6A94\u5EFA\u7ACB\u671F\u9593\u5EFA\u7ACB\u65B0\u7684\u8CC7\u6599\u5EAB\u3002"},
        {"Validator.dbName", "CWLDB0561E: \u8CC7\u6599\u5EAB\u540D\u7A31 \"{0}\" \u7121\u6548\u3002"},
        {"Validator.dbName.maxLength", "CWLDB0572E: \u4E0D\u652F\u63F4\u8D85\u904E {1} \u5B57\u5143\u7684 {0}\u3002"},
        {"Validator.dbHostName", "CWLDB0562E: \u8CC7\u6599\u5EAB\u4E3B\u6A5F\u540D\u7A31 \"{0}\" \u7121\u6548\u3002"},
        {"Validator.dbInstance", "CWLDB0563E: \u8CC7\u6599\u5EAB\u5BE6\u4F8B\u540D\u7A31\u7121\u6548\u3002"},
        {"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: \u7576\u672A\u9078\u53D6\u8CC7\u6599\u5EAB Script \u7684\u5EF6\u9072\u57F7\u884C\u6642\uFF0C\u5EFA\u7ACB\u8A2D\u5B9A\u6A94\u671F\u9593\u4E0D\u652F\u63F4\u5728\u9060\u7AEF\u4E3B\u6A5F\u4E0A\u5EFA\u7ACB\u65B0\u7684\u8CC7\u6599\u5EAB\u3002"},
        {"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: \u5EFA\u7ACB\u8A2D\u5B9A\u6A94\u671F\u9593\u4E0D\u652F\u63F4\u5728\u9060\u7AEF\u4E3B\u6A5F\u4E0A\u5EFA\u7ACB\u65B0\u7684\u8CC7\u6599\u5EAB\u3002"},
        {"Validator.dbCreateNew", "CWLDB0557E: \"{0}\" \u8CC7\u6599\u5EAB\u985E\u578B\u4E0D\u652F\u63F4\u5EFA\u7ACB\u65B0\u7684\u8CC7\u6599\u5EAB\u3002"},
        {"Validator.dbCreateNew.derby", "CWLDB0570E: \u5EFA\u7ACB\u8A2D\u5B9A\u6A94\u6642\uFF0C\u8CC7\u6599\u5EAB\u985E\u578B \"{0}\" \u4E0D\u652F\u63F4\u300C\u4F7F\u7528\u73FE\u6709\u8CC7\u6599\u5EAB\u300D\u9078\u9805\u3002"},
        {"Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: \u8A2D\u5B9A\u6A94\u5FC5\u9808\u5B58\u5728\u65BC iSeries \u7CFB\u7D71\u4E0A\uFF0C\u624D\u80FD\u91DD\u5C0D iSeries \u8CC7\u6599\u5EAB\u57F7\u884C\u8CC7\u6599\u5EAB Script\u3002"},
        {"DbConnectionValidator.invalidParams", "CWLDB0568E: \u8CC7\u6599\u5EAB\u53C3\u6578\u7121\u6548\uFF0C\u7121\u6CD5\u9A57\u8B49\u8CC7\u6599\u5EAB\u9023\u7DDA\u3002"},
        {"DbConnectionValidator.invalidUserPwd", "CWLDB0567E: \u4F7F\u7528\u8005\u6216\u5BC6\u78BC\u7121\u6548\u3002"},
        {"DbConnectionValidator.dbNotAvailable", "CWLDB0566E: \u7121\u6CD5\u9023\u63A5\u81F3\u8CC7\u6599\u5EAB\u3002"},
        {"DbConnectionValidator.dbExists", "CWLDB0565E: \u8CC7\u6599\u5EAB\u5DF2\u5B58\u5728\u3002"},
        {"DbConnectionValidator.classNotFound", "CWLDB0564E: \u627E\u4E0D\u5230 JDBC \u9A45\u52D5\u7A0B\u5F0F\u3002"},
        {"Validator.dbAlreadyConfigured", "CWLDB0569E: \u672A\u91DD\u5C0D WebSphere Process Server \u57F7\u884C\u300C\u8CC7\u6599\u5EAB\u914D\u7F6E\u300D\u3002\u56E0\u70BA dbAlreadyConfigured \u53C3\u6578\u8A2D\u5B9A\u4E0D\u6B63\u78BA\uFF0C\u6216\u5176\u5DF2\u7D93\u9032\u884C\u914D\u7F6E\u3002"},
        {"Validator.fileStoreForME", "CWLDB0574E: \u300C\u50B3\u8A0A\u5F15\u64CE\u300D\u914D\u7F6E\u4E0D\u652F\u63F4 fileStoreForME \u53C3\u6578\u503C \"{0}\" \u53CA dbCommonForME \u53C3\u6578\u503C \"{1}\"\u3002"},
        {"Validator.dbCommonForME.dbType", "CWLDB0575E: \u300C\u50B3\u8A0A\u5F15\u64CE\u300D\u914D\u7F6E\u4E0D\u652F\u63F4 \"{0}\" \u505A\u70BA\u5176\u8CC7\u6599\u5132\u5B58\u5EAB\u3002"},
        {"Validator.dbSchemaName", "CWLDB0594E: \u5DF2\u6DD8\u6C70 {0} \u53C3\u6578\uFF0C\u8ACB\u8A2D\u5B9A dbSchemaName \u6216 cdbSchemaName\uFF0C\u4F46\u4E0D\u8981\u540C\u6642\u8A2D\u5B9A\u5169\u8005\u3002"},
        {"dbSchemaNameValidator.deprecation", "\u6DD8\u6C70\uFF1A\u5DF2\u6DD8\u6C70 \"dbSchemaName\" \u53C3\u6578\uFF0C\u8ACB\u4F7F\u7528 \"cdbSchemaName\"\u3002" },
        {"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: \u5DF2\u6DD8\u6C70 WebSphere Application Server Connect JDBC \u9A45\u52D5\u7A0B\u5F0F\u3002" }
    };

}
