package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor (here the implicit one).
 * getBundle creates the bundle reflectively, and a missing or inaccessible constructor makes the
 * lookup fail for this locale. Keys that are not in this table are searched for in the parent
 * bundle that getBundle links in. If no bundle in that chain has the key, getString throws
 * MissingResourceException.
 */
public class ICSMigrationPIIMessages_zh extends ListResourceBundle {

    /**
     * Each inner pair must be a String key followed by a non-null value. ListResourceBundle casts
     * the first element to String and rejects a null key or value with a NullPointerException when
     * it builds its lookup. If a key appears twice, the later row replaces the earlier one in that
     * lookup. Row order has no other effect, so the identifiers need not be sorted;
     * xml.parse.string.failed (0001) sits before xml.parse.file.failed (0000) without any
     * consequence.
     */
    public Object[][] getContents() {
        // This returns the same static array on every call. ListResourceBundle reads it once, on
        // its first lookup, and caches the result in its own map, so changes made to the array
        // after that are not seen by getString. When a pattern is formatted, an index that has no
        // matching argument is printed literally as {n}, and one index may appear several times.
        // For example, xmlsnippet.snippet.unknowncwtype uses {0} twice and needs only one
        // argument. In reposMigrator.migrating.bo, the arguments 3, 1234 and a name give two
        // integer-styled numbers, with 1234 shown with a grouping separator, followed by the name
        // as text. Any plain ASCII apostrophe added to a value starts a MessageFormat quoted
        // section and has to be doubled.
        return resources;
    }
    
    //Non-ASCII characters are written as unicode escapes.
    private static final Object[][] resources = {
        {"xml.parse.string.failed", "CWWIC0001E: \u65e0\u6cd5\u5bf9 XML\u201c{0}\u201d\u8fdb\u884c\u8bed\u6cd5\u5206\u6790"},
        {"xml.parse.file.failed", "CWWIC0000E: \u65e0\u6cd5\u5bf9\u201c{0}\u201d\u5904\u7684\u8f93\u5165\u6587\u4ef6\u4e2d\u7684 XML \u8fdb\u884c\u8bed\u6cd5\u5206\u6790"},
        {"xml.parse.stream.failed", "CWWIC0002E: \u65e0\u6cd5\u5bf9\u8f93\u5165\u6d41\u4e2d\u7684 XML \u8fdb\u884c\u8bed\u6cd5\u5206\u6790"},
        {"file.write.failed", "CWWIC0003E: \u65e0\u6cd5\u5c06\u6570\u636e\u201c{1}\u201d\u5199\u5165\u6587\u4ef6\u201c{0}\u201d"},
        {"doc.serialize.failed", "CWWIC0004E: \u65e0\u6cd5\u5e8f\u5217\u5316 XML \u6587\u6863"},
        {"doc.serialize.file.failed", "CWWIC0005E: \u65e0\u6cd5\u5c06 XML \u6587\u6863\u5e8f\u5217\u5316\u81f3\u6587\u4ef6\u201c{0}\u201d"},
        {"invalid.arguments.input_and_output_required", "CWWIC0006E: \u7f3a\u5c11\u5fc5\u9700\u7684\u53c2\u6570"},
        {"invalid.arguments.template_dir.missing_argument", "CWWIC0007E: \u4f7f\u7528\u4e86 -td \u6807\u5fd7\u4f46\u6ca1\u6709\u5e26\u5fc5\u9700\u7684\u76ee\u5f55\u53c2\u6570"},
        {"invalid.arguments.unknown_flag", "CWWIC0008E: \u547d\u4ee4\u884c\u6807\u5fd7\u201c{0}\u201d\u672a\u77e5"},
        {"invalid.arguments.unknown_arg", "CWWIC0009E: \u547d\u4ee4\u884c\u53c2\u6570\u201c{0}\u201d\u672a\u77e5"},
        {"invalid.arguments.unknown_param", "CWWIC0010E: \u5411\u5bfc\u53c2\u6570\u201c{0}\u201d\u672a\u77e5"},
        {"reposMigrator.unexpected_exception", "CWWIC0011E: \u610f\u5916\u5f02\u5e38\uff1a\u201c{0}\u201d"},
        {"reposMigrator.fileUtil.exists.fail", "CWWIC0012E: \u65e0\u6cd5\u9a8c\u8bc1\u76ee\u5f55\u201c{0}\u201d\u662f\u5426\u5b58\u5728"},
        {"reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E: \u65e0\u6cd5\u521b\u5efa\u76ee\u5f55\uff1a\u201c{0}\u201d"},        
        {"reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E: \u65e0\u6cd5\u5220\u9664\u6587\u4ef6\uff1a\u201c{0}\u201d"},        
        {"reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: \u65e0\u6cd5\u5220\u9664\u76ee\u5f55\uff1a\u201c{0}\u201d"},        
        {"reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E: \u65e0\u6cd5\u5c06\u76ee\u5f55\u201c{0}\u201d\u590d\u5236\u5230\u201c{1}\u201d"},        
        {"reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: \u65e0\u6cd5\u5c06\u6587\u4ef6\u201c{0}\u201d\u590d\u5236\u5230\u201c{1}\u201d"},        
        {"reposMigrator.jarUtil.unjar.fail", "CWWIC0018E: \u65e0\u6cd5\u5c06\u6587\u4ef6\u201c{0}\u201d\u7684\u5185\u5bb9\u89e3\u538b\u7f29\u5230\u76ee\u5f55\u201c{1}\u201d\u4e2d"},
        {"reposMigrator.jarUtil.jar.fail", "CWWIC0019E: \u65e0\u6cd5\u5c06\u76ee\u5f55\u201c{0}\u201d\u7684\u5185\u5bb9\u538b\u7f29\u5230\u6587\u4ef6\u201c{1}\u201d\u4e2d"},
        {"reposMigrator.jarFile.reading", "CWWIC0020I: \u6b63\u5728\u8bfb\u53d6\u8f93\u5165\u5b58\u50a8\u5e93\uff1a\u201c{0}\u201d"},
        {"reposMigrator.jarFile.read_success", "CWWIC0021I: \u5df2\u6210\u529f\u8bfb\u53d6\u8f93\u5165\u5b58\u50a8\u5e93"},
        {"reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: \u5728\u8f93\u5165\u5b58\u50a8\u5e93\u4e2d\u627e\u4e0d\u5230\u5de5\u4ef6"},
        
        //pool deployer message
        {"pool_deployer.jdbc_url.invalid", "CWWIC0400E: JDBC URL \u683c\u5f0f\u201c{0}\u201d\u65e0\u6548\uff0f\u4e0d\u53ef\u8bc6\u522b"},
        
        //java parser messages
        {"java_parser.exception.during.parsing", "CWWIC0300E: \u5bf9\u5b9a\u5236\u4ee3\u7801 {0} \u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u65f6\u51fa\u73b0\u5f02\u5e38"},
        {"java_parser.error.during.parsing", "CWWIC0301E: \u5bf9\u5b9a\u5236\u4ee3\u7801 {0} \u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u65f6\u9047\u5230\u9519\u8bef"},
        {"java_parser.interface", "CWWIC0302W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u63a5\u53e3\u58f0\u660e"},
        {"java_parser.class", "CWWIC0303W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u7c7b\u58f0\u660e"},
        {"java_parser.method", "CWWIC0304W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u65b9\u6cd5\u58f0\u660e"},
        {"java_parser.static_initializer", "CWWIC0305W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u9759\u6001\u521d\u59cb\u5316\u65b9\u6cd5"},
        {"java_parser.initializer", "CWWIC0306W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u5b9e\u4f8b\u521d\u59cb\u5316\u65b9\u6cd5"},
        {"java_parser.static", "CWWIC0307W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u201c\u9759\u6001\u201d\u4fee\u9970\u7b26"},
        {"java_parser.final", "CWWIC0308W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u201c\u7ec8\u6001\u201d\u4fee\u9970\u7b26"},
        {"java_parser.transient", "CWWIC0309W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u201c\u77ac\u6001\u201d\u4fee\u9970\u7b26"},
        {"java_parser.volatile", "CWWIC0310W: \u5b9a\u5236\u7247\u6bb5\u4e2d\u4e0d\u5141\u8bb8\u201c\u6613\u5931\u6027\u201d\u4fee\u9970\u7b26"},
        
        //repo migration messages
        {"reposMigrator.found.rel", "CWWIC0101I: \u627e\u5230\u7684\u5173\u7cfb\u6570\uff1a{0, number, integer}"},
        {"reposMigrator.found.bo", "CWWIC0100I: \u627e\u5230\u7684\u4e1a\u52a1\u5bf9\u8c61\u6570\uff1a{0, number, integer}"},
        {"reposMigrator.found.map", "CWWIC0102I: \u627e\u5230\u7684\u6620\u5c04\u6570\uff1a{0, number, integer}"},
        {"reposMigrator.found.tmpl", "CWWIC0103I: \u627e\u5230\u7684\u534f\u4f5c\u6a21\u677f\u6570\uff1a{0, number, integer}"},
        {"reposMigrator.found.collab", "CWWIC0104I: \u627e\u5230\u7684\u534f\u4f5c\u5bf9\u8c61\u6570\uff1a{0, number, integer}"},    
        {"reposMigrator.found.conn", "CWWIC0105I: \u627e\u5230\u7684\u8fde\u63a5\u5668\u6570\uff1a{0, number, integer}"},    
        {"reposMigrator.found.dbconn", "CWWIC0106I: \u627e\u5230\u7684\u6570\u636e\u5e93\u8fde\u63a5\u6570\uff1a{0, number, integer}"},    
        {"reposMigrator.found.sch", "CWWIC0107I: \u627e\u5230\u7684\u65f6\u95f4\u8868\u6570\uff1a{0, number, integer}"},    
        {"reposMigrator.migrating.bo", "CWWIC0108I: \u6b63\u5728\u8fc1\u79fb\u4e1a\u52a1\u5bf9\u8c61 {0, number, integer}\uff08\u5171 {1, number, integer} \u4e2a\uff09\uff1a\u201c{2}\u201d"},    
        {"reposMigrator.migrating.rel", "CWWIC0109I: \u6b63\u5728\u8fc1\u79fb\u5173\u7cfb {0, number, integer}\uff08\u5171 {1, number, integer} \u4e2a\uff09\uff1a\u201c{2}\u201d"},    
        {"reposMigrator.migrating.map", "CWWIC0110I: \u6b63\u5728\u8fc1\u79fb\u6620\u5c04 {0, number, integer}\uff08\u5171 {1, number, integer} \u4e2a\uff09\uff1a\u201c{2}\u201d"},    
        {"reposMigrator.migrating.tmpl", "CWWIC0111I: \u6b63\u5728\u8fc1\u79fb\u534f\u4f5c\u6a21\u677f {0, number, integer}\uff08\u5171 {1, number, integer} \u4e2a\uff09\uff1a\u201c{2}\u201d"},    
        {"reposMigrator.migrating.collab", "CWWIC0112I: \u6b63\u5728\u8fc1\u79fb\u534f\u4f5c\u5bf9\u8c61 {0, number, integer}\uff08\u5171 {1, number, integer} \u4e2a\uff09\uff1a\u201c{2}\u201d"},    
        {"reposMigrator.migrating.conn", "CWWIC0113I: \u6b63\u5728\u8fc1\u79fb\u8fde\u63a5\u5668 {0, number, integer}\uff08\u5171 {1, number, integer} \u4e2a\uff09\uff1a\u201c{2}\u201d"},    
        {"reposMigrator.migrating.dbconn", "CWWIC0114I: \u6b63\u5728\u8fc1\u79fb\u6570\u636e\u5e93\u8fde\u63a5 {0, number, integer}\uff08\u5171 {1, number, integer} \u4e2a\uff09\uff1a\u201c{2}\u201d"},    
        {"reposMigrator.migrating.sch", "CWWIC0115I: \u6b63\u5728\u8fc1\u79fb\u65f6\u95f4\u8868 {0, number, integer}\uff08\u5171 {1, number, integer} \u4e2a\uff09\uff1a\u201c{2}\u201d"},    
        {"reposMigrator.migrate_success", "CWWIC0116I: \u5df2\u6210\u529f\u8fc1\u79fb\u201c{0}\u201d"},
        {"reposMigrator.migrate_failed", "CWWIC0117E: \u8fc1\u79fb\u201c{0}\u201d\u5931\u8d25"},
        {"reposMigrator.comleting_modules", "CWWIC0118I: \u6b63\u5728\u5b8c\u6210\u6a21\u5757"},
        {"reposMigrator.complete", "CWWIC0119I: \u8fc1\u79fb\u5df2\u5b8c\u6210"},
        {"reposMigrate.help", "\u7528\u6cd5\uff1areposMigrate [-options] <input repository> <module output directory>\n\n\u5176\u4e2d\uff1a\n\n\t<input repository>\n\t\t\u6307\u5b9a\u8f93\u5165 jar \u6587\u4ef6\n\t<module output directory>\n\t\t\u6307\u5b9a\u8f93\u51fa\u6587\u4ef6\u76ee\u5f55\n\n\u5176\u4e2d\u9009\u9879\u6709\uff1a\n\n\t-lv\n\t\t\u5c06\u8bb0\u5f55\u7ea7\u522b\u8bbe\u7f6e\u4e3a\u8be6\u7ec6\n\t-wi\n\t\t\u5ffd\u7565 Java \u8f6c\u6362\u9519\u8bef\uff08\u4ec5\u663e\u793a\u8b66\u544a\uff09\n\t-fh\n\t\t\u7b2c\u4e00\u6b21\u51fa\u73b0\u6545\u969c\u65f6\u505c\u6b62\u8fc1\u79fb\n\t-es\n\t\t\u5bf9\u6240\u6709\u751f\u6210\u7684\u5de5\u4ef6\u542f\u7528\u4e8b\u4ef6\u6392\u961f\n\t-ml\n\t\t\u8fc1\u79fb\u534f\u4f5c\u6a21\u677f\u65f6\u7ef4\u62a4\u5faa\u73af\u7ed3\u6784\n\t-td <template directory>\n\t\t\u6307\u5b9a\u5305\u542b\u5b9a\u5236\u6a21\u677f\u6587\u4ef6\u7684\u76ee\u5f55"},
        
        //plugin messages
        {"plugin.migration.start", "CWWIC0200I: \u6b63\u5728\u5c1d\u8bd5\u8fc1\u79fb ICS \u5b58\u50a8\u5e93"},
        {"plugin.migration.lib_copy", "CWWIC0201I: \u6b63\u5728\u5c06\u5de5\u4ef6\u590d\u5236\u5230\u5e93"},
        {"plugin.migration.module_create", "CWWIC0202I: \u6b63\u5728\u521b\u5efa\u6a21\u5757\u201c{0}\u201d"},
        {"plugin.migration.module_copy", "CWWIC0203I: \u6b63\u5728\u5c06\u5de5\u4ef6\u590d\u5236\u5230\u6a21\u5757\u201c{0}\u201d"},
        
        //collaboration messages
        {"cwc.asyncin", "CWWIC2000E: \u534f\u4f5c {0} \u5177\u6709\u591a\u4e2a\u89e6\u53d1\u7aef\u53e3\u548c\u4e00\u4e2a\u5177\u6709\u5f02\u6b65\u64cd\u4f5c\u7684\u76f8\u5173\u96c6\u5408\u3002\u8fc1\u79fb\u53ea\u5728\u5177\u6709\u4e00\u4e2a\u89e6\u53d1\u7aef\u53e3\u7684\u60c5\u51b5\u4e0b\u624d\u5904\u7406\u5f02\u6b65\u3002"},
        {"cwc.referenced.collaboration.template.not.found", "CWWIC2001E: \u534f\u4f5c\uff1a\u201c{0}\u201d\uff0d \u627e\u4e0d\u5230\u5f15\u7528\u7684\u534f\u4f5c\u6a21\u677f\uff1a\u201c{1}\u201d\u3002"},
        
        //collaboration template messages
        {"cwt.correlationset", "CWWIC3002E: \u5df2\u7ecf\u4e3a {0} \u8bbe\u7f6e\u4e86\u76f8\u5173\u96c6\u5408\uff0c\u4f46\u662f\uff0c\u5b83\u4eec\u53ef\u80fd\u6ca1\u6709\u5982\u671f\u671b\u90a3\u6837\u5de5\u4f5c\u3002"}, 
        {"cwt.triggeringports.null", "CWWIC3001E: \u5fc5\u987b\u81f3\u5c11\u5b58\u5728\u4e00\u4e2a\u89e6\u53d1\u7aef\u53e3\u624d\u80fd\u8fc1\u79fb\u6b64 cwt"},     
        {"cwt.step.init", "Init \u4ee3\u7801"},
        {"cwt.step.otherwise", "Otherwise \u4ee3\u7801"},
        {"cwt.step.success", "\u6210\u529f"},
        {"cwt.comment.reply.sync", "\u4ec5\u5f53\u63a5\u6536\u4e3a\u540c\u6b65\u65f6\u5e94\u7b54"},
        
        //config messages
        {"cfg.map.not.found", "CWWIC4003W: \u627e\u4e0d\u5230\u7528\u4e8e\u8f6c\u6362\u201c{0}\u201d\u7684\u9690\u5f0f\u6620\u5c04\uff0c\u4e1a\u52a1\u5bf9\u8c61\u5c06\u88ab\u89c6\u4e3a\u7531\u201c{1}\u201d\u672c\u5730\u652f\u6301"}, 
        {"cfg.map.multiple", "CWWIC4002E: \u6ca1\u6709\u9009\u62e9\u8981\u4ece\u201c{0}\u201d\u8f6c\u6362\u4e3a\u201c{1}\u201d\u7684\u9690\u5f0f\u6620\u5c04\uff0c\u56e0\u4e3a\u627e\u5230\u4e86\u591a\u4e2a\u9650\u5b9a\u6620\u5c04"}, 
        {"cfg.map.multiple.output", "CWWIC4001E: \u6ca1\u6709\u9009\u62e9\u8981\u4ece\u201c{0}\u201d\u8f6c\u6362\u7684\u9690\u5f0f\u8f93\u51fa\u6620\u5c04\uff0c\u56e0\u4e3a\u627e\u5230\u4e86\u591a\u4e2a\u9650\u5b9a\u6620\u5c04"}, 
        {"cfg.map.missing", "CWWIC4000E: \u627e\u4e0d\u5230\u663e\u5f0f\u7ed1\u5b9a\u7684\u6620\u5c04\u201c{0}\u201d"},
        
        //xmlsnippet messages
        {"xmlsnippet.template.missing", "CWWIC1000E: \u65e0\u6cd5\u627e\u5230\u540d\u4e3a {0} \u7684\u6a21\u677f"},
        {"xmlsnippet.template.documenterror", "CWWIC1001E: \u65e0\u6cd5\u88c5\u5165 XML \u6587\u6863 standard_template {0}"},
        {"xmlsnippet.template.notemplates",  "CWWIC1002E: XML \u6587\u6863 {0} \u672a\u5305\u542b\u4efb\u4f55\u6709\u6548\u7684\u6a21\u677f"},
        {"xmlsnippet.template.invaliddirectory", "CWWIC1003E: \u65e0\u6cd5\u63d0\u4f9b\u6709\u6548\u7684\u5b9a\u5236\u6a21\u677f\u76ee\u5f55 {0}"},
        {"xmlsnippet.template.null", "CWWIC1004E: \u4f20\u5165 EvaluateSnippetWithTemplateAndTypesConversion \u6784\u9020\u51fd\u6570\u7684\u6a21\u677f\u4e3a\u7a7a"},
        {"xmlsnippet.template.templateoverride", "CWWIC1005E: \u540d\u4e3a {0} \u7684\u6a21\u677f\u5df2\u5b58\u5728\u3002\u5c06\u7528\u6b64\u65b0\u7684\u6a21\u677f\u4fe1\u606f\u8986\u76d6\u8be5\u6a21\u677f\u3002"},
        {"xmlsnippet.typesconversion.documenterror" , "CWWIC1006E: \u65e0\u6cd5\u88c5\u5165 XML \u6587\u6863 typesConversion {0} \uff0d {1}"},
        {"xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: \u627e\u4e0d\u5230 fromType {0} \u7684\u7c7b\u578b\u8f6c\u6362\u89c4\u5219"},
        {"xmlsnippet.typesconversion.notorule", "CWWIC1008E: \u65e0\u6cd5\u627e\u5230 fromType {0} \u5230 toType {1} \u7684\u7c7b\u578b\u8f6c\u6362\u89c4\u5219"},
        {"xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: \u65b9\u6cd5 getValueAfterConversion \u7684 toType \u503c\u65e0\u6548\uff1a[{0}]"},
        {"xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: \u65b9\u6cd5 getValueAfterConversion \u7684 fromType \u503c\u65e0\u6548\uff1a[{0}]"},
        {"xmlsnippet.typesconversion.dopriviledged" , "CWWIC1011E: \u60a8\u6ca1\u6709\u6b63\u786e\u7684\u7279\u6743\u6765\u83b7\u53d6\u8d44\u6e90 {0}"},
        {"xmlsnippet.snippet.documenterror" , "CWWIC1012E: \u627e\u4e0d\u5230\u6b63\u786e\u6784\u9020\u7684 XML \u7247\u6bb5 {0}"},
        {"xmlsnippet.snippet.missingparam" , "CWWIC1013E: \u627e\u4e0d\u5230\u7247\u6bb5 {0} \u7684\u540d\u4e3a {1} \u7684\u53c2\u6570"},
        {"xmlsnippet.snippet.boattr.unknownattribute" , "CWWIC1014E: BOAttr \u5bf9\u8c61\u4e0d\u5305\u542b\u6b63\u5728\u641c\u7d22\u7684\u5c5e\u6027 {0}"},
        {"xmlsnippet.snippet.invalidobject" , "CWWIC1015E: \u627e\u5230\u7684\u5bf9\u8c61\u672a\u5b9a\u4e49\u3002\u65e0\u6cd5\u5bf9\u7c7b\u578b\u4e3a {0} \u7684\u5bf9\u8c61\u8fdb\u884c\u6c42\u503c"},
        {"xmlsnippet.snippet.nullfragment" , "CWWIC1016E: xmlSnippet \u7247\u6bb5\u4e3a\u7a7a\uff0c\u4f46\u5b83\u59cb\u7ec8\u4e0d\u5e94\u4e3a\u7a7a"},
        {"xmlsnippet.snippet.invalidtype" , "CWWIC1017E: xmlSnippet \u7c7b\u578b\u4e0d\u662f\u6709\u6548\u7684\u7c7b\u578b\u3002{0} \u4e0d\u662f\u6709\u6548\u7684\u7c7b\u578b\u3002"},
        {"xmlsnippet.snippet.invalidcwtype" , "CWWIC1018E: cwtype {0} \u4e0d\u662f\u6709\u6548\u7684\u7c7b\u578b\u3002\u5c06\u4e0d\u4f1a\u8fdb\u884c\u6c42\u503c\u3002"},
        {"xmlsnippet.snippet.unknowncwtype" , "CWWIC1019E: \u627e\u4e0d\u5230 cwtype {0} \u7684\u8f6c\u6362\u89c4\u5219\u3002\u5c06\u8fd4\u56de {0} \u800c\u4e0d\u4f1a\u8fdb\u4e00\u6b65\u6c42\u503c\u3002"},
        {"xmlsnippet.snippet.null" , "CWWIC1020E: \u4f20\u5165 EvaluateSnippetWithTemplateAndTypesConversion \u6784\u9020\u51fd\u6570\u7684\u7247\u6bb5\u4e3a\u7a7a"},
        {"xmlsnippet.snippet.nullnode" , "CWWIC1021E: \u4f20\u5165 SnippetHandler createSnippet \u65b9\u6cd5\u7684\u8282\u70b9\u4e3a\u7a7a"},
        {"xmlsnippet.snippet.invalidchildtype" , "CWWIC1022E: \u627e\u5230\u7c7b\u578b\u4e3a {0} \u7684\u5b50\u4ee3\u4f46\u6ca1\u6709\u614e\u91cd\u5bf9\u5f85"},
        {"xmlsnippet.snippet.outofbounds" , "CWWIC1023E: \u6b63\u5728\u8bbf\u95ee\u7684\u4e0b\u6807\u4f4d\u7f6e {0} \u5927\u4e8e Object[] \u5927\u5c0f {1}\u3002\u5c06\u8fd4\u56de\u503c {1} \u6a21 {0} = {2}\u3002"},
        {"xmlsnippet.snippet.nullvalue" , "CWWIC1024E: \u7247\u6bb5\u53c2\u6570 {0} \u6ca1\u6709\u76f8\u5173\u8054\u7684\u503c\u3002\u56e0\u6b64\uff0c\u4f4d\u7f6e {0}[{1}] \u65e0\u6548\u5e76\u5c06\u8fd4\u56de\u7a7a\u5b57\u7b26\u4e32\u3002"},
        {"xmlsnippet.snippet.cantfindconstanttype" , "CWWIC1027E: \u627e\u4e0d\u5230\u53c2\u6570 {0} \u5f15\u7528\u7684\u5e38\u91cf\u7684\u7c7b\u578b\u3002\u5c06\u8fd4\u56de\u53c2\u6570\u7684\u7c7b\u578b\u3002"},
        {"xmlsnippet.snippet.cantfindconstant" , "CWWIC1026E: \u627e\u4e0d\u5230\u540d\u4e3a {0} \u7684\u5e38\u91cf\u3002\u5c06\u8fd4\u56de {0} \u800c\u4e0d\u662f\u5b83\u7684\u503c\u3002"},
        {"xmlsnippet.snippet.embeddedfragment" , "CWWIC1025E: \u7531\u4e8e\u4ee5\u4e0b\u9519\u8bef\uff0c\u65e0\u6cd5\u5c06\u7ec4\u88c5\u7f16\u8f91\u5668 XML \u8f6c\u6362\u4e3a Java \u4ee3\u7801\uff1a{0}"}
    };
}
