/*
 * Supplies the zh_TW locale texts for seven interop error keys, CWWBM0000E through CWWBM0006E, as
 * a ListResourceBundle that ResourceBundle.getBundle selects for that locale under base name
 * workflowupesPIIMessages.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII.properties
 */
public class workflowupesPIIMessages_zh_TW extends ListResourceBundle {

    /**
     * Returns the shared static array itself rather than a copy, and ListResourceBundle reads it
     * to build its key lookup.
     */
    public Object[][] getContents() {
        return resources;
    }
    /**
     * Each row is a key and its message pattern. When a pattern is run through
     * java.text.MessageFormat, {0} and {1} are argument slots and each doubled quote yields one
     * quote. A key absent here is looked up in the parent bundle chain.
     */
    static private final Object[][] resources = { 
        {"interop.exception.DeSerializer","CWWBM0006E: \u5728\u89e3\u9664\u5e8f\u5217\u5316\u300c\u670d\u52d9\u8cc7\u6599\u7269\u4ef6 (SDO)\u300d''{0}'' \u6642\u767c\u751f\u932f\u8aa4\u3002"},
        {"interop.exception.EmptyParameter","CWWBM0004E: \u7121\u6cd5\u7522\u751f\u6709\u6548\u7684 WebSphere MQ Workflow XML \u8a0a\u606f ''{0}''\u3002\u53c3\u6578 ''{1}'' \u662f\u7a7a\u503c\u6216\u662f\u7a7a\u7684\u3002"},
        {"interop.exception.InvalidContext","CWWBM0003E: \u7121\u6cd5\u7522\u751f\u6709\u6548\u7684 WebSphere MQ Workflow XML \u8a0a\u606f\u3002MessageType\u3001ProcTemplName \u53ca ActImplCorrelID \u8cc7\u6599\u6210\u54e1\u672a\u6b63\u78ba\u5730\u8a2d\u5b9a\u3002"},
        {"interop.exception.InvalidSDOType","CWWBM0001E: \u627e\u4e0d\u5230 ''{1}''\u300c\u670d\u52d9\u8cc7\u6599\u7269\u4ef6 (SDO)\u300d\u7684 ''{0}'' \u7269\u4ef6\u6210\u54e1\uff0c\u6216\u5b83\u662f\u7a7a\u7684\u3002"},
        {"interop.exception.InvalidWMQWFMessageType","CWWBM0005E: ''{0}'' \u8a0a\u606f\u985e\u578b\u4e0d\u662f\u6709\u6548\u7684 WebSphere MQ Workflow \u8a0a\u606f\u985e\u578b\uff0c\u6216\u5c1a\u672a\u53d7\u5230\u652f\u63f4\u3002"},
        {"interop.exception.InvalidXML","CWWBM0002E: WebSphere MQ Workflow XML \u8a0a\u606f\u5305\u542b\u932f\u8aa4\u3002\u627e\u4e0d\u5230\u5fc5\u8981\u7684 XML \u5143\u7d20 ''{0}''\uff0c\u6216\u5b83\u7121\u6548\u3002"},
        {"interop.exception.XMLConversion","CWWBM0000E: WebSphere MQ Workflow XML \u8a0a\u606f ''{0}'' \u8f49\u63db\u70ba\u300c\u670d\u52d9\u8cc7\u6599\u7269\u4ef6 (SDO)\u300d\u5931\u6557\u3002''{1}'' XML \u6a19\u7c64\u7684\u5167\u5bb9\u7121\u6548\u3002"}
        };

}
