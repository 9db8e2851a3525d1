/*
 * Supplies the Traditional Chinese (Taiwan) texts for a set of configuration messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class when the requested
 * locale is zh_TW. It reaches the class through the "_zh_TW" suffix on the class name, so renaming
 * or moving the class breaks that lookup. All the data is in one static two-column table, and the
 * class's only method hands that table to the ListResourceBundle machinery. That machinery turns
 * the table into a key-to-text map the first time a key is looked up. If a key is missing here,
 * the lookup falls through to the bundle's parent chain, if one exists.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that the base class does the key lookup, caching and parent
 * fallback. This class only has to return its table from getContents(). Since handleGetObject and
 * getKeys come from the base class, adding a message means adding a row, not code.
 */
public class bpcConfigPIIMessages_zh_TW extends ListResourceBundle
{	

  /**
   * Each row is a pair {key, text}: column 0 is the lookup key and column 1 is the string returned
   * for it. ListResourceBundle rejects a null key or value with a NullPointerException when it
   * loads the table, so neither column may be null. Every text starts with a CWWBZ message id
   * whose last letter matches the key's kind. For example, exception.GenericInfo ends in I,
   * exception.GenericWarning in W and exception.GenericError in E. Row order does not affect
   * lookup. The blank lines and the trailing comma after the last row are legal in a Java array
   * initializer and add no entries.
   */
  private static final Object[][] resources =
  {
    {"Configuration.BusConnectorAuthAliasUserEmpty", "CWWBZ0065W: \u7121\u6cd5\u5c07 {0} \u9451\u5225\u5225\u540d\u7684\u4f7f\u7528\u8005\u65b0\u589e\u81f3 {1} \u532f\u6d41\u6392\u7684\u9023\u63a5\u5668\u89d2\u8272\uff0c\u56e0\u70ba\u4f7f\u7528\u8005 ID \u662f\u7a7a\u7684\u3002"}, 
    {"Configuration.MoveExplorer.CustomJSP", "CWWBZ0067W: \u5df2\u5c07 Business Process Choreographer Explorer \u61c9\u7528\u7a0b\u5f0f\u79fb\u81f3 {0} \u90e8\u7f72\u76ee\u6a19\u3002 \u66f4\u65b0\u4f7f\u7528\u8005\u5b9a\u7fa9 JavaServer Pages (JSP) \u9801\u9762\u6240\u5728\u61c9\u7528\u7a0b\u5f0f\u7684\u76ee\u6a19\u5c0d\u6620\u3002"}, 
    {"Configuration.MoveExplorer.ExplorerURL", "CWWBZ0068W: \u5df2\u5c07 Business Process Choreographer Explorer \u61c9\u7528\u7a0b\u5f0f\u79fb\u81f3 {0} \u90e8\u7f72\u76ee\u6a19\u3002 \u66f4\u65b0 Business Process Choreographer Explorer URL \u8a2d\u5b9a\u3002"}, 
    {"DB2Config.NoReoptimization", "CWWBZ0056W: \u672a\u555f\u7528 DB2 \u91cd\u65b0\u6700\u4f73\u5316 (\u4e00\u6b21)\u3002"}, 
    {"PredefTasks.AlreadyInstalled", "CWWBZ0062I: \u5df2\u5b89\u88dd\u5305\u542b\u9810\u5148\u5b9a\u7fa9\u4f5c\u696d\u7684\u4f01\u696d\u61c9\u7528\u7a0b\u5f0f {0}\u3002"}, 
    {"PredefTasks.CannotInstallNewEAR", "CWWBZ0063W: \u4e0d\u80fd\u5728\u7248\u672c {1} \u57f7\u884c\u6642\u671f\u7cfb\u7d71\u4e0a\u5b89\u88dd\u7248\u672c {0} \u9810\u5148\u5b9a\u7fa9\u4f5c\u696d\u3002"}, 
    {"PredefTasks.CannotInstallOnOldRuntime", "CWWBZ0064W: \u7248\u672c {0} \u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u7121\u6cd5\u5728\u7248\u672c {1} \u57f7\u884c\u6642\u671f\u5b89\u88dd\u9810\u5148\u5b9a\u7fa9\u4f5c\u696d\u3002"}, 
    {"PredefTasks.EARNotFound", "CWWBZ0055W: \u4f7f\u7528 {0} \u578b\u6a23\uff0c\u627e\u4e0d\u5230\u5305\u542b\u9810\u5148\u5b9a\u7fa9\u4f5c\u696d\u7684\u4f01\u696d\u4fdd\u5b58\u6a94 (EAR)\u3002"}, 
    {"PredefTasks.EARUsed", "CWWBZ0054I: \u4e0b\u5217\u4f01\u696d\u4fdd\u5b58\u6a94 (EAR) \u662f\u7528\u4f86\u5b89\u88dd\u9810\u5148\u5b9a\u7fa9\u7684\u4f5c\u696d\uff1a{0}\u3002"}, 
    {"configuration.status.configuringComponent", "CWWBZ0250I: \u6b63\u5728 {1} \u90e8\u7f72\u76ee\u6a19\u4e0a\u914d\u7f6e {0} \u5143\u4ef6\u3002"}, 
    {"configuration.status.configuringComponentSucessfully", "CWWBZ0252I: \u5728 {1} \u90e8\u7f72\u76ee\u6a19\u4e0a\u914d\u7f6e\u4e86 {0} \u5143\u4ef6\u3002"}, 
    {"configuration.status.creatingCEIResources", "CWWBZ0259I: \u6b63\u5728 {1} \u90e8\u7f72\u76ee\u6a19\u4e0a\u5efa\u7acb {0} \u5143\u4ef6\u7684\u300c\u5171\u7528\u4e8b\u4ef6\u57fa\u790e\u67b6\u69cb (CEI)\u300d\u8cc7\u6e90\u3002"}, 
    {"configuration.status.creatingJMSResources", "CWWBZ0257I: \u6b63\u5728\u5efa\u7acb {0} \u5143\u4ef6\u7684\u300cJava \u8a0a\u606f\u670d\u52d9 (JMS)\u300d\u8cc7\u6e90\u3002"}, 
    {"configuration.status.creatingMailSession", "CWWBZ0261I: \u6b63\u5728 {1} \u90e8\u7f72\u76ee\u6a19\u4e0a\u5efa\u7acb {0} \u5143\u4ef6\u7684\u90f5\u4ef6\u968e\u6bb5\u4f5c\u696d\u3002"}, 
    {"configuration.status.generateDBScripts", "CWWBZ0263I: \u6b63\u5728 {1} \u76ee\u9304\u4e2d\u7522\u751f {0} \u5143\u4ef6\u8cc7\u6599\u5eab Script\u3002"}, 
    {"configuration.status.movingComponent", "CWWBZ0264I: \u6b63\u5728\u5c07 {0} \u5143\u4ef6\u5f9e {1} \u90e8\u7f72\u76ee\u6a19\u79fb\u81f3 {2} \u90e8\u7f72\u76ee\u6a19\u3002"}, 
    {"configuration.status.movingComponentSucessfully", "CWWBZ0266I: \u5df2\u5c07 {0} \u5143\u4ef6\u5f9e {1} \u90e8\u7f72\u76ee\u6a19\u79fb\u81f3 {2} \u90e8\u7f72\u76ee\u6a19\u3002"}, 
    {"configuration.status.removingComponent", "CWWBZ0253I: \u6b63\u5728\u5f9e {1} \u90e8\u7f72\u76ee\u6a19\u79fb\u9664 {0} \u5143\u4ef6\u3002"}, 
    {"configuration.status.removingComponentSucessfully", "CWWBZ0255I: \u5df2\u5f9e {1} \u90e8\u7f72\u76ee\u6a19\u79fb\u9664 {0} \u5143\u4ef6\u3002"}, 
    {"configuration.status.restartServer", "CWWBZ0256W: \u5fc5\u9808\u91cd\u65b0\u555f\u52d5 {0} \u4f3a\u670d\u5668\u6216\u53e2\u96c6\u624d\u80fd\u4f7f\u8b8a\u66f4\u751f\u6548\u3002"}, 
    {"exception.AppInstallationFailed", "CWWBZ0002E: \u7121\u6cd5\u5b89\u88dd\u61c9\u7528\u7a0b\u5f0f ''{0}''\u3002 \u8a0a\u606f\uff1a{1}"}, 
   
    {"exception.AppManagementFailed", "CWWBZ0025E: \u61c9\u7528\u7a0b\u5f0f ''{0}'' \u7684\u61c9\u7528\u7a0b\u5f0f\u7ba1\u7406\u4f5c\u696d\u5931\u6557\u3002"}, 
    {"exception.AppManagementListenerFailed", "CWWBZ0007E: \u767b\u9304\u6216\u53d6\u6d88\u767b\u9304 AppManagement \u7269\u4ef6 ''{0}'' \u7684\u901a\u77e5\u63a5\u807d\u5668\u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.ApplicationAlreadyExistsOnTarget", "CWWBZ0070E: \u5c07 {0} \u5143\u4ef6\u5f9e {1} \u90e8\u7f72\u76ee\u6a19\u79fb\u81f3 {2} \u90e8\u7f72\u76ee\u6a19\u6642\u5931\u6557\u3002 {3} \u61c9\u7528\u7a0b\u5f0f\u5df2\u5b58\u5728\u3002"}, 
    {"exception.ApplicationNotInstalledOnTarget", "CWWBZ0066E: \u672a\u5c07 {0} \u61c9\u7528\u7a0b\u5f0f\u5b89\u88dd\u5728 {1} \u90e8\u7f72\u76ee\u6a19\u4e0a\u3002"}, 
    {"exception.AuthAliasNotValid", "CWWBZ0034E: \u9451\u5225\u5225\u540d ''{0}'' \u4e0d\u5b58\u5728\u3002"},
    {"exception.BPCAlreadyConfigured", "CWWBZ0021E: \u5df2\u5728\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u4e2d\u914d\u7f6e\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u3002"}, 
    {"exception.BPCNotConfigured", "CWWBZ0044E: \u672a\u5728\u90e8\u7f72\u76ee\u6a19 ''{0}'' \u4e0a\u914d\u7f6e\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u3002"}, 
    {"exception.BPCNotInstalled", "CWWBZ0019E: \u672a\u5728\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u4e2d\u5b89\u88dd\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u3002"}, 
    {"exception.BPCServerClusterTemplateNotSupported", "CWWBZ0030E: \u7bc0\u9ede ''{1}'' \u4e2d\u7684\u4f3a\u670d\u5668 ''{0}'' \u662f\u91dd\u5c0d\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u914d\u7f6e\u7684\uff0c\u56e0\u6b64\u7121\u6cd5\u4f5c\u70ba\u53e2\u96c6 ''{2}'' \u7684\u7bc4\u672c\u3002"}, 
    {"exception.BPCWebServiceExportFailed", "CWWBZ0042E: \u532f\u51fa\u61c9\u7528\u7a0b\u5f0f ''{0}'' \u7684 WSDL \u6a94\u6642\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.CeiNotConfigured", "CWWBZ0015E: \u672a\u914d\u7f6e\u300c\u5171\u7528\u4e8b\u4ef6\u57fa\u790e\u67b6\u69cb (CEI)\u300d\u3002 \u5728\u7bc4\u570d ''{1}'' \u4e2d\u627e\u4e0d\u5230\u8cc7\u6e90 ''{0}''\u3002"}, 
    {"exception.CleanupJobNotFound", "CWWBZ0059E: \u5728 ''{1}'' \u90e8\u7f72\u76ee\u6a19\u4e0a\uff0c\u627e\u4e0d\u5230 ''{0}'' \u6e05\u9664\u5de5\u4f5c\u3002"}, 
    {"exception.ClearAuthDataCacheFailed", "CWWBZ0028E: \u7121\u6cd5\u6e05\u9664\u9451\u5225\u8cc7\u6599\u7684\u5feb\u53d6\u8a18\u61b6\u9ad4\u3002"}, 
    {"exception.CommandCreationFailed", "CWWBZ0012E: \u5efa\u7acb\u7ba1\u7406\u6307\u4ee4 ''{0}'' \u7684\u5be6\u4f8b\u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.CommandExecutionFailed", "CWWBZ0058E: \u57f7\u884c ''{0}'' \u7ba1\u7406\u6307\u4ee4\u7684\u5be6\u4f8b\u6642\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.ConfiguringComponentFailed", "CWWBZ0251E: \u5728 {1} \u90e8\u7f72\u76ee\u6a19\u4e0a\u914d\u7f6e {0} \u5143\u4ef6\u6642\u5931\u6557\u3002 \u539f\u56e0\uff1a{2}\u3002"}, 
    {"exception.CreatingCEIResourcesFailed", "CWWBZ0260E: \u5728 {1} \u90e8\u7f72\u76ee\u6a19\u4e0a\u5efa\u7acb {0} \u5143\u4ef6\u7684\u300c\u5171\u7528\u4e8b\u4ef6\u57fa\u790e\u67b6\u69cb (CEI)\u300d\u8cc7\u6e90\u6642\u5931\u6557\u3002 \u539f\u56e0\uff1a{2}\u3002"}, 
    {"exception.CreatingJMSResourcesFailed", "CWWBZ0258E: \u5efa\u7acb {0} \u5143\u4ef6\u7684\u300cJava \u8a0a\u606f\u670d\u52d9 (JMS)\u300d\u8cc7\u6e90\u6642\u5931\u6557\u3002 \u539f\u56e0\uff1a{1}\u3002"}, 
    {"exception.CreatingMailSessionFailed", "CWWBZ0262E: \u5728 {1} \u90e8\u7f72\u76ee\u6a19\u4e0a\u5efa\u7acb {0} \u5143\u4ef6\u7684\u90f5\u4ef6\u968e\u6bb5\u4f5c\u696d\u6642\u5931\u6557\u3002 \u539f\u56e0\uff1a{2}\u3002"}, 
    {"exception.DataSourceInvalidScope", "CWWBZ0032E: \u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u4e2d\u8cc7\u6599\u4f86\u6e90 ''{1}'' \u7684\u7bc4\u570d ''{0}'' \u7121\u6548\u3002 \u8cc7\u6599\u4f86\u6e90\u5fc5\u9808\u5728\u7bc4\u570d ''{2}''\u3002"}, 
    {"exception.DataSourceJNDINameNotValid", "CWWBZ0031E: \u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u4e2d\u8cc7\u6599\u4f86\u6e90 ''{1}'' \u7684 JNDI \u540d\u7a31 ''{0}'' \u7121\u6548\u3002 JNDI \u540d\u7a31\u5fc5\u9808\u662f ''{2}''\u3002"}, 
    {"exception.DataSourceNotXAEnabled", "CWWBZ0033E: \u8cc7\u6599\u4f86\u6e90 ''{0}'' \u7684\u9a57\u8b49\u5931\u6557\uff0c\u56e0\u70ba\u5b83\u4e0d\u662f\u5df2\u555f\u7528\u7684 XA\u3002"}, 
    {"exception.DatabaseNotRemotable", "CWWBZ0020E: \u7121\u6cd5\u5f9e\u9060\u7aef\u7cfb\u7d71\u5b58\u53d6\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u8cc7\u6599\u5eab\u3002 \u8cc7\u6599\u5eab\u985e\u578b\uff1a''{0}''\u3002"}, 
    {"exception.DeploymentTargetNotUnique", "CWWBZ0043E: \u61c9\u7528\u7a0b\u5f0f ''{0}'' \u5df2\u90e8\u7f72\u5728\u591a\u500b\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u6216\u53e2\u96c6\u4e0a\u3002"}, 
    {"exception.DevelopmentModeEnabled", "CWWBZ0041E: Network Deployment \u74b0\u5883\u4e0d\u652f\u63f4\u958b\u767c\u6a21\u5f0f\u3002 \u7121\u6cd5\u5728\u7bc0\u9ede ''{1}'' \u4e0a\u806f\u5408\u4f3a\u670d\u5668 ''{0}''\u3002"}, 
    {"exception.EventCollectorOperationModeMismatch", "CWWBZ0078E: \u7121\u6cd5\u9023\u63a5\u81f3\u5728\u90e8\u7f72\u76ee\u6a19 ''{0}'' \u65bc\u4fdd\u5b58\u4f5c\u696d\u6a21\u5f0f\u4e2d\u57f7\u884c\u7684\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u3002"}, 
    {"exception.FlexibleManagementNotSupported", "CWWBZ0074E: \u7121\u6cd5\u5728\u300c\u7ba1\u7406\u4ee3\u7406\u7a0b\u5f0f\u300d\u6216\u300c\u5de5\u4f5c\u7ba1\u7406\u7a0b\u5f0f\u300d\u4e2d\u767b\u9304\u7bc0\u9ede ''{0}''\u3002"}, 
    {"exception.GenericError", "CWWBZ0047E: \u914d\u7f6e\u932f\u8aa4\uff1a''{0}''\u3002 \u932f\u8aa4\u53c3\u6578\uff1a{1}\u3002"}, 
    {"exception.GenericInfo", "CWWBZ0048I: \u914d\u7f6e\u8cc7\u8a0a\uff1a''{0}''\u3002 \u8cc7\u8a0a\u53c3\u6578\uff1a{1}\u3002"}, 
    {"exception.GenericWarning", "CWWBZ0049W: \u914d\u7f6e\u8b66\u544a\uff1a''{0}''\u3002 \u8b66\u544a\u53c3\u6578\uff1a{1}\u3002"}, 
    {"exception.IncompatibleNodeversion", "CWWBZ0072E: \u7121\u6cd5\u5728\u7bc0\u9ede ''{1}'' \u4e0a\u5efa\u7acb\u53e2\u96c6 ''{0}'' \u7684\u65b0\u6210\u54e1\u3002 \u7bc0\u9ede\u7248\u672c\u5fc5\u9808\u81f3\u5c11\u70ba ''{2}''\u3002 \u73fe\u884c\u7248\u672c\uff1a''{3}''\u3002"}, 
    {"exception.IncompatibleProfileType", "CWWBZ0073E: \u7121\u6cd5\u5728\u7bc0\u9ede ''{0}'' \u4e0a\u5efa\u7acb\u4e00\u90e8\u555f\u7528\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u7684\u4f3a\u670d\u5668\u3002"}, 
    {"exception.IncompatibleVersion", "CWWBZ0018E: \u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f (''{0}'') \u7684\u7248\u672c\u8207\u4f3a\u670d\u5668 (''{1}'') \u7684\u7248\u672c\u4e0d\u76f8\u5bb9\u3002"}, 
    {"exception.InvalidParameter", "CWWBZ0013E: \u53c3\u6578\u7121\u6548\uff1a''{0}''\u3002"}, 
    {"exception.InvalidParameterCombination", "CWWBZ0038E: \u5982\u679c\u5c07\u53c3\u6578 {2} \u8a2d\u70ba ''{3}''\uff0c\u5247\u53c3\u6578 {0} \u7121\u6cd5\u8a2d\u70ba ''{1}''\u3002"}, 
    {"exception.InvalidParameterValue", "CWWBZ0267E: \u503c ''{0}'' \u5c0d\u53c3\u6578 {1} \u7121\u6548\u3002 \u5bb9\u8a31\u7684\u503c\u662f {2}\u3002"}, 
    {"exception.InvalidSCABusMember", "CWWBZ0077E: \u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u7684\u532f\u6d41\u6392\u6210\u54e1\u5c1a\u672a\u5b58\u5728\u65bc\u300c\u670d\u52d9\u5143\u4ef6\u67b6\u69cb (SCA)\u300d\u532f\u6d41\u6392\u6210\u54e1\u4f4d\u7f6e ''{0}'' \u4e0a\u3002"}, 
    {"exception.MEDataSourceNotFound", "CWWBZ0051E: \u7bc4\u570d ''{2}'' \u4e2d\u627e\u4e0d\u5230 JNDI \u540d\u7a31\u70ba ''{1}'' \u7684\u50b3\u8a0a\u5f15\u64ce ''{0}'' \u7684\u8cc7\u6599\u4f86\u6e90\u3002"}, 
    {"exception.MemberOfCluster", "CWWBZ0014E: \u7bc0\u9ede ''{1}'' \u4e2d\u7684\u4f3a\u670d\u5668 ''{0}'' \u662f\u53e2\u96c6 ''{2}'' \u7684\u6210\u54e1\uff0c\u56e0\u6b64\u7121\u6cd5\u4f5c\u70ba\u6b64\u7ba1\u7406\u6307\u4ee4\u7684\u76ee\u6a19\u3002"}, 
    {"exception.MissingAddNodeParameters", "CWWBZ0017E: \u907a\u6f0f\u4e00\u500b\u4ee5\u4e0a\u7684\u53c3\u6578\uff1a''{0}''\u3002"}, 
   
    
    {"exception.MissingParameter", "CWWBZ0001E: \u907a\u6f0f\u4e00\u500b\u4ee5\u4e0a\u7684\u5fc5\u8981\u53c3\u6578\uff1a''{0}''\u3002"}, 
    {"exception.MissingResourceScopeParameter", "CWWBZ0075E: \u7121\u6cd5\u5efa\u7acb\u53e2\u96c6 ''{0}''\u3002 ''createCluster'' \u6216 ''createClusterMember'' \u6307\u4ee4\u7684 ''-resourcesScope'' \u53c3\u6578\u503c\u4e0d\u662f ''cluster''\u3002"}, 
    {"exception.MovingComponentFailed", "CWWBZ0265E: \u7121\u6cd5\u5c07 {0} \u5143\u4ef6\u5f9e {1} \u90e8\u7f72\u76ee\u6a19\u79fb\u81f3 {2} \u90e8\u7f72\u76ee\u6a19\u3002 \u539f\u56e0\uff1a{3}\u3002"}, 
    {"exception.MultipleBPCApplicationsFound", "CWWBZ0045E: \u5728\u7bc4\u570d ''{1}'' \u4e2d\u627e\u5230\u591a\u500b\u578b\u6a23\u70ba ''{0}'' \u7684\u61c9\u7528\u7a0b\u5f0f\uff1a''{2}''\u3002"}, 
    {"exception.MultipleBPCBusesFound", "CWWBZ0026E: \u5728\u914d\u7f6e\u4e2d\u627e\u5230\u591a\u500b\u5177\u6709\u578b\u6a23 ''{0}'' \u7684\u532f\u6d41\u6392\uff1a''{1}''\u3002"}, 
    {"exception.MultipleConfigObjectsFound", "CWWBZ0009E: \u627e\u5230\u591a\u500b\u914d\u7f6e\u7269\u4ef6\u5177\u6709\u76f8\u540c\u7684\u914d\u7f6e\u8def\u5f91 ''{0}''\u3002"}, 
    {"exception.NoBPCBusFound", "CWWBZ0027E: \u914d\u7f6e\u4e0d\u5305\u542b\u4efb\u4f55\u5177\u6709\u578b\u6a23 ''{0}'' \u7684\u532f\u6d41\u6392\u3002"}, 
    {"exception.NoClusterMembers", "CWWBZ0071E: \u53e2\u96c6 ''{0}'' \u4e0d\u5305\u542b\u53e2\u96c6\u6210\u54e1\u3002"}, 
    {"exception.NoConfigObjectsFound", "CWWBZ0010E: \u627e\u4e0d\u5230\u4efb\u4f55\u914d\u7f6e\u7269\u4ef6\u5177\u6709\u914d\u7f6e\u8def\u5f91 ''{0}''\u3002"}, 
    {"exception.NoMEDataSourceForCluster", "CWWBZ0046E: \u672a\u63d0\u4f9b\u53e2\u96c6 ''{0}'' \u4e0a\u50b3\u8a0a\u5f15\u64ce\u7684\u8cc7\u6599\u4f86\u6e90\u3002"}, 
    {"exception.NotBPCEnabled", "CWWBZ0035E: \u5df2\u555f\u7528\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u7684\u90e8\u7f72\u76ee\u6a19 ''{0}''\u3002"}, 
    {"exception.NotRemotableMEDataStore", "CWWBZ0040E: \u4f3a\u670d\u5668\u6216\u53e2\u96c6 ''{1}'' \u4e0a\u7684\u8a0a\u606f\u5f15\u64ce ''{0}'' \u4f7f\u7528\u7121\u6cd5\u5f9e\u9060\u7aef\u5b58\u53d6\u7684\u8cc7\u6599\u5132\u5b58\u5eab\u6216\u6a94\u6848\u5132\u5b58\u5eab\u3002"}, 
    {"exception.NotRemotableMEMessageStore", "CWWBZ0050E: \u90e8\u7f72\u76ee\u6a19 ''{1}'' \u4e0a\u7684\u50b3\u8a0a\u5f15\u64ce ''{0}'' \u5c07 ''{2}'' \u7528\u4f5c\u8a0a\u606f\u5132\u5b58\u5eab\uff0c\u5176\u5728 Network Deployment \u74b0\u5883\u4e2d\u4e0d\u53d7\u652f\u63f4\u3002"}, 
    {"exception.NotificationServiceLookupFailed", "CWWBZ0061E: \u67e5\u95b1\u7a0b\u5e8f ''{0}'' \u7684 NotificationService MBean \u6642\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.ObjectCreationFailed", "CWWBZ0011E: \u5728\u914d\u7f6e\u7269\u4ef6 ''{3}'' \u4e0b\u5efa\u7acb\u985e\u578b\u6216\u7bc4\u672c\u70ba ''{1}''\uff0c\u4e14\u6709\u5c6c\u6027\u70ba ''{2}'' \u7684\u914d\u7f6e\u7269\u4ef6 ''{0}'' \u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.ObjectRemovalFailed", "CWWBZ0022E: \u5728\u914d\u7f6e\u7269\u4ef6 ''{3}'' \u4e4b\u4e0b\uff0c\u79fb\u9664\u985e\u578b\u6216\u7bc4\u672c\u70ba ''{1}''\uff0c\u4e14\u5c6c\u6027\u70ba ''{2}'' \u7684\u914d\u7f6e\u7269\u4ef6 ''{0}'' \u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.OperationModeMismatch", "CWWBZ0076E: \u4f7f\u7528\u4f5c\u696d\u6a21\u5f0f ''{1}'' \u6642\uff0c\u7121\u6cd5\u9023\u63a5\u81f3\u5177\u6709\u4f5c\u696d\u6a21\u5f0f ''{0}'' \u7684\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u3002"}, 
    {"exception.ParameterCombinationNotValid", "CWWBZ0016E: \u6307\u5b9a\u7684\u53c3\u6578 ''{0}'' \u7d44\u5408\u7121\u6548\u3002"}, 
    {"exception.ReadVersionFromEarFailed", "CWWBZ0057E: \u5f9e {1} \u4f01\u696d\u4fdd\u5b58\u6a94 (EAR) \u8b80\u53d6 {0} \u61c9\u7528\u7a0b\u5f0f\u7684\u7248\u672c\u6642\u5931\u6557\u3002"}, 
    {"exception.RemovingComponentFailed", "CWWBZ0254E: \u5f9e {1} \u90e8\u7f72\u76ee\u6a19\u79fb\u9664 {0} \u5143\u4ef6\u6642\u5931\u6557\u3002 \u539f\u56e0\uff1a{2}\u3002"}, 
    {"exception.RetrievingAttributeFailed", "CWWBZ0003E: \u5f9e\u7269\u4ef6 ''{1}'' \u64f7\u53d6\u5c6c\u6027 ''{0}'' \u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.RetrievingObjectByPathFailed", "CWWBZ0008E: \u6839\u64da\u914d\u7f6e\u8def\u5f91 ''{0}'' \u4f86\u89e3\u6790\u914d\u7f6e\u7269\u4ef6\u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.RetrievingObjectFailed", "CWWBZ0004E: \u64f7\u53d6\u914d\u7f6e\u7269\u4ef6\u6642\uff0c\u767c\u751f\u932f\u8aa4\uff1a''{0}''\u3002"}, 
    {"exception.RetrievingObjectsByTypeFailed", "CWWBZ0005E: \u67e5\u8a62\u7bc4\u570d ''{1}'' \u4e2d\u7684\u7269\u4ef6\u985e\u578b ''{0}'' \u4e4b\u914d\u7f6e\u8cc7\u6599\u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.RetrievingParentFailed", "CWWBZ0006E: \u67e5\u8a62\u7269\u4ef6 ''{0}'' \u7684\u6bcd\u9805\u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.SCANotConfigured", "CWWBZ0037E: \u5728\u90e8\u7f72\u76ee\u6a19 {0} \u4e0a\u672a\u914d\u7f6e\u300c\u670d\u52d9\u5143\u4ef6\u67b6\u69cb (SCA)\u300d\u3002"}, 
    {"exception.ScriptExecutionFailed", "CWWBZ0039E: \u57f7\u884c Script ''{0}'' \u5931\u6557\u3002 \u8acb\u53c3\u95b1 ''{1}'' \u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002"}, 
    {"exception.StateObserverParameterCombinationNotValid", "CWWBZ0036E: \u6307\u5b9a\u7684\u53c3\u6578 ''{0}'' \u7d44\u5408\u7121\u6548\u3002"}, 
    {"exception.TemplateNotFound", "CWWBZ0024E: \u627e\u4e0d\u5230\u7bc4\u672c ''{0}''\u3002"}, 
    {"exception.TemplateQueryFailed", "CWWBZ0023E: \u67e5\u8a62\u985e\u578b ''{0}'' \u4e14\u540d\u7a31\u70ba ''{1}'' \u7684\u7bc4\u672c\u7269\u4ef6\u6642\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"exception.ValidatingConfigObjectTypeFailed", "CWWBZ0060E: \u6aa2\u67e5\u662f\u5426\u652f\u63f4\u914d\u7f6e\u7269\u4ef6\u985e\u578b ''{0}'' \u6642\u767c\u751f\u932f\u8aa4\u3002"}, 
    {"explorerConfig.defaultRESTAPIURL", "CWWBZ0052W: Business Process Choreographer Explorer {0} \u5df2\u914d\u7f6e\u6210\u4f7f\u7528 {1} URL \u4f86\u5b58\u53d6 {3} \u90e8\u7f72\u76ee\u6a19\u4e0a {2} \u5143\u4ef6\u7684\u300c\u8868\u8c61\u5316\u72c0\u614b\u8f49\u8b8a (REST)\u300dAPI\u3002 \u8acb\u78ba\u8a8d\u6b64 URL \u662f\u6b63\u78ba\u7684\u3002"}, 
    {"explorerConfig.defaultRESTAPIURL.cluster", "CWWBZ0053W: {2} \u90e8\u7f72\u76ee\u6a19\u4e0a\u7684 {1} \u5143\u4ef6\u5df2\u914d\u7f6e Business Process Choreographer Explorer {0}\u3002 \u5728\u6b64\u74b0\u5883\u4e2d\uff0c\u7121\u6cd5\u81ea\u52d5\u8a2d\u5b9a\u7528\u65bc\u5b58\u53d6\u300c\u8868\u8c61\u5316\u72c0\u614b\u8f49\u8b8a (REST)\u300dAPI \u7684 URL\u3002 \u60a8\u5fc5\u9808\u624b\u52d5\u8a2d\u5b9a\u6b64 URL\u3002"}, 
    {"importNode.updateVariablesOnDmgr", "CWWBZ0029I: \u5df2\u5728\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u4e2d\u5efa\u7acb\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u7684\u7a7a\u767d JDBC \u63d0\u4f9b\u8005\u3002 \u8acb\u5728\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u7bc0\u9ede\u8a2d\u5b9a\u9069\u7576\u7684 WebSphere \u8b8a\u6578\u3002"}, 
  };

  /**
   * ResourceBundle calls this hook when it loads the entries. ListResourceBundle calls it once and
   * copies the pairs into its own map, so later lookups do not walk the array again. Every call
   * returns the same static array.
   */
  public Object[][] getContents()
  {
    // The array is shared by all instances of this class and is not copied, so it is read-only
    // data by convention. Once the base class has built its map, changes to these rows would not
    // change what lookups return for that bundle instance.
    return resources;
  }

  

}
