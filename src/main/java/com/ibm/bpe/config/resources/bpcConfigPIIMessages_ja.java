package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * Translatable messages for Business Process Choreographer configuration scripts.
 *
 */
public class bpcConfigPIIMessages_ja extends ListResourceBundle {

  /**
  * @see java.util.ListResourceBundle#getContents()
  */
  public Object[][] getContents() {
    // ListResourceBundle calls this method once, on the first lookup, and copies every pair into
    // its own map. Later edits to the array are therefore not seen by lookups that already ran.
    // Each row must have exactly two elements: a String key, then the message value. A null key or
    // value makes that first lookup fail with a NullPointerException. If a key appears twice, the
    // later row replaces the earlier one. Any key missing from this Japanese bundle is looked up
    // in the parent bundle, so it still resolves, but in the parent's language.
    return resources;
  }

  private static final Object[][] resources = {

    /** CWWBZ0065W: The user of the {0} authentication alias cannot be added to the bus connector
     * role of the {1} bus, because the user ID is empty. */
    { "Configuration.BusConnectorAuthAliasUserEmpty", "CWWBZ0065W: {0} \u8a8d\u8a3c\u5225\u540d\u306e\u30e6\u30fc\u30b6\u30fc\u306f\u3001\u30e6\u30fc\u30b6\u30fc ID \u304c\u7a7a\u306a\u306e\u3067\u3001{1} \u30d0\u30b9\u306e\u30d0\u30b9\u30fb\u30b3\u30cd\u30af\u30bf\u30fc\u30fb\u30ed\u30fc\u30eb\u306b\u8ffd\u52a0\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** CWWBZ0067W: The Business Process Choreographer Explorer application has been moved to the
     * {0} deployment target. Update the target mapping of the applications that contain custom
     * JavaServer Pages (JSP) pages. */
    { "Configuration.MoveExplorer.CustomJSP", "CWWBZ0067W: \u3053\u306e Business Process Choreographer Explorer \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306f {0} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u79fb\u52d5\u3057\u307e\u3057\u305f\u3002 \u30e6\u30fc\u30b6\u30fc\u5b9a\u7fa9\u306e JavaServer Pages (JSP) \u30da\u30fc\u30b8\u3092\u542b\u3093\u3067\u3044\u308b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30de\u30c3\u30d4\u30f3\u30b0\u3092\u66f4\u65b0\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },

    /** CWWBZ0068W: The Business Process Choreographer Explorer application has been moved
     * to the {0} deployment target. Update the Business Process Choreographer Explorer URL
     * setting. */
    { "Configuration.MoveExplorer.ExplorerURL", "CWWBZ0068W: \u3053\u306e Business Process Choreographer Explorer \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306f {0} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u79fb\u52d5\u3057\u307e\u3057\u305f\u3002 Business Process Choreographer Explorer URL \u306e\u8a2d\u5b9a\u3092\u66f4\u65b0\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },

    /** DB2 reoptimization (once) is not enabled. */
    { "DB2Config.NoReoptimization", "CWWBZ0056W: DB2 \u306e\u518d\u6700\u9069\u5316 (1 \u56de) \u304c\u4f7f\u7528\u53ef\u80fd\u306b\u306a\u3063\u3066\u3044\u307e\u305b\u3093\u3002" },

    /** The enterprise application {0}, which contains the predefined tasks, is already
     * installed. */
    { "PredefTasks.AlreadyInstalled", "CWWBZ0062I: \u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 {0} \u306f\u65e2\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u304a\u308a\u3001\u5b9a\u7fa9\u6e08\u307f\u30bf\u30b9\u30af\u3092\u542b\u3093\u3067\u3044\u307e\u3059\u3002" },

    /** You cannot install the predefined tasks of version {0} on the run-time system for
     * version {1}. */
    { "PredefTasks.CannotInstallNewEAR", "CWWBZ0063W: \u30d0\u30fc\u30b8\u30e7\u30f3 {0} \u306e\u5b9a\u7fa9\u6e08\u307f\u30bf\u30b9\u30af\u3092\u30d0\u30fc\u30b8\u30e7\u30f3 {1} \u306e\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30b7\u30b9\u30c6\u30e0\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** The deployment manager of version {0} cannot install the predefined tasks on a run time
     * of version {1}. */
    { "PredefTasks.CannotInstallOnOldRuntime", "CWWBZ0064W: \u30d0\u30fc\u30b8\u30e7\u30f3 {0} \u306e\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u304c\u30d0\u30fc\u30b8\u30e7\u30f3 {1} \u30e9\u30f3\u30bf\u30a4\u30e0\u306b\u5b9a\u7fa9\u6e08\u307f\u30bf\u30b9\u30af\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** The enterprise archive (EAR) file that contains the predefined tasks and uses the {0}
     * pattern has not been found. */
    { "PredefTasks.EARNotFound", "CWWBZ0055W: {0} \u30d1\u30bf\u30fc\u30f3\u3092\u4f7f\u7528\u3059\u308b\u3001\u5b9a\u7fa9\u6e08\u307f\u30bf\u30b9\u30af\u3092\u542b\u3080\u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30a2\u30fc\u30ab\u30a4\u30d6 (EAR) \u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },

    /** The EAR file {0} has been used to install predefined tasks. */
    { "PredefTasks.EARUsed", "CWWBZ0054I: \u6b21\u306e\u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30a2\u30fc\u30ab\u30a4\u30d6 (EAR) \u30d5\u30a1\u30a4\u30eb\u304c\u5b9a\u7fa9\u6e08\u307f\u30bf\u30b9\u30af\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306b\u4f7f\u7528\u3055\u308c\u307e\u3057\u305f: {0}\u3002" },

    /** CWWBZ0250I: Configuring {0} component on the {1} deployment target. */
    { "configuration.status.configuringComponent", "CWWBZ0250I: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092 {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u4e0a\u306b\u69cb\u6210\u3057\u3066\u3044\u307e\u3059\u3002" },

    /** CWWBZ0252I: {0} component was configured successfully on the {1} deployment target. */
    { "configuration.status.configuringComponentSucessfully", "CWWBZ0252I: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u4e0a\u306b\u69cb\u6210\u3055\u308c\u307e\u3057\u305f\u3002" },

    /** CWWBZ0259I: Creating Common Event Infrastructure (CEI) resources for {0} component
     * on {1} deployment target. */
    { "configuration.status.creatingCEIResources", "CWWBZ0259I: {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u4e0a\u306b {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e Common Event Infrastructure (CEI) \u30ea\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u3066\u3044\u307e\u3059\u3002" },

    /** CWWBZ0257I: Creating Java Message Service (JMS) resources for {0} component. */
    { "configuration.status.creatingJMSResources", "CWWBZ0257I: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e Java Message Service (JMS) \u30ea\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u3066\u3044\u307e\u3059\u3002" },

    /** CWWBZ0261I: Creating the MailSession for the {0} component on {1} deployment target. */
    { "configuration.status.creatingMailSession", "CWWBZ0261I: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30e1\u30fc\u30eb\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3\u3092 {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u4e0a\u306b\u4f5c\u6210\u3057\u3066\u3044\u307e\u3059\u3002" },

    /** CWWBZ0263I: Generating the database scripts for {0} component to the directory {1}. */
    { "configuration.status.generateDBScripts", "CWWBZ0263I: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u3092 {1} \u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u306b  \u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002" },

    /** CWWBZ0264I: Moving {0} component from the {1} deployment target to the {2} deployment
     * target. */
    { "configuration.status.movingComponent", "CWWBZ0264I: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092 {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u304b\u3089 {2} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u79fb\u52d5\u3057\u3066\u3044\u307e\u3059\u3002" },

    /** CWWBZ0266I: {0} component was moved from the {1} deployment target to the {2} deployment
     * target successfully. */
    { "configuration.status.movingComponentSucessfully", "CWWBZ0266I: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u304b\u3089 {2} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u79fb\u52d5\u3055\u308c\u307e\u3057\u305f\u3002" },

    /** CWWBZ0253I: Removing {0} component from {1} deployment target. */
    { "configuration.status.removingComponent", "CWWBZ0253I: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092 {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u304b\u3089\u9664\u53bb\u3057\u3066\u3044\u307e\u3059\u3002" },

    /** CWWBZ0255I: {0} component was removed from {1} deployment target successfully. */
    { "configuration.status.removingComponentSucessfully", "CWWBZ0255I: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u304b\u3089\u9664\u53bb\u3055\u308c\u307e\u3057\u305f\u3002" },

    /** The {0} server or cluster must be restarted for the changes to take effect. */
    { "configuration.status.restartServer", "CWWBZ0256W: \u5909\u66f4\u3092\u6709\u52b9\u306b\u3059\u308b\u305f\u3081\u306b\u3001{0} \u30b5\u30fc\u30d0\u30fc\u307e\u305f\u306f\u30af\u30e9\u30b9\u30bf\u30fc\u3092\u518d\u59cb\u52d5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },

    /** The application ''{0}'' could not be installed. Message:
     * {1} */
    { "exception.AppInstallationFailed", "CWWBZ0002E: \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 ''{0}'' \u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002 \u30e1\u30c3\u30bb\u30fc\u30b8: {1}" },

    /** The application management operation failed for the application ''{0}''. */
    { "exception.AppManagementFailed", "CWWBZ0025E: \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 ''{0}'' \u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u7ba1\u7406\u64cd\u4f5c\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },

    /** An error occurred while registering or unregistering the notification listener for
     * the AppManagement object ''{0}''. */
    { "exception.AppManagementListenerFailed", "CWWBZ0007E: AppManagement \u30aa\u30d6\u30b8\u30a7\u30af\u30c8 ''{0}'' \u306e\u901a\u77e5\u30ea\u30b9\u30ca\u30fc\u3092\u767b\u9332\u307e\u305f\u306f\u767b\u9332\u89e3\u9664\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** CWWBZ0070E: The {0} component was not moved from the {1} deployment target to the {2}
     * deployment target, because the {3} application already exists. */
    { "exception.ApplicationAlreadyExistsOnTarget", "CWWBZ0070E: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092 {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u304b\u3089 {2} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u79fb\u52d5\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 {3} \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306f\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002" },

    /** The application {0} is not installed on the {1} deployment target. */
    { "exception.ApplicationNotInstalledOnTarget", "CWWBZ0066E: {0} \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306f {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },

    /** The authentication alias ''{0}'' does not exist. */
    { "exception.AuthAliasNotValid", "CWWBZ0034E: \u8a8d\u8a3c\u5225\u540d ''{0}'' \u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },

    /** Business Process Choreographer is already configured in the deployment manager. */
    { "exception.BPCAlreadyConfigured", "CWWBZ0021E: \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306b Business Process Choreographer \u304c\u65e2\u306b\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },

    /** Business Process Choreographer is not configured on the ''{0}'' deployment target. */
    { "exception.BPCNotConfigured", "CWWBZ0044E: Business Process Choreographer \u304c\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8 ''{0}'' \u3067\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },

    /** Business Process Choreographer is not installed in the deployment manager. */
    { "exception.BPCNotInstalled", "CWWBZ0019E: \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306b Business Process Choreographer \u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },

    /** The server ''{0}'' on node ''{1}'' is configured for Business Process Choreographer
     * and cannot be used as a template for a server in the cluster ''{2}''. */
    { "exception.BPCServerClusterTemplateNotSupported", "CWWBZ0030E: \u30ce\u30fc\u30c9 ''{1}'' \u5185\u306e\u30b5\u30fc\u30d0\u30fc ''{0}'' \u306f Business Process Choreographer \u7528\u306b\u69cb\u6210\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u30af\u30e9\u30b9\u30bf\u30fc ''{2}'' \u306e\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3068\u3057\u3066\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** An error occurred during the export of the WSDL file for the application ''{0}''. */
    { "exception.BPCWebServiceExportFailed", "CWWBZ0042E: \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 ''{0}'' \u7528\u306e WSDL \u30d5\u30a1\u30a4\u30eb\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** Common Event Infrastructure (CEI) is not configured. Could not find the resource
     * ''{0}'' in the scope ''{1}''. */
    { "exception.CeiNotConfigured", "CWWBZ0015E: Common Event Infrastructure (CEI) \u304c\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 \u30b9\u30b3\u30fc\u30d7 ''{1}'' \u306b\u30ea\u30bd\u30fc\u30b9 ''{0}'' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },

    /** The cleanup job ''{0}'' could not be found on the ''{1}'' deployment target. */
    { "exception.CleanupJobNotFound", "CWWBZ0059E: ''{0}'' \u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7\u30fb\u30b8\u30e7\u30d6\u304c ''{1}'' \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u4e0a\u3067\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },

    /** The cache of authentication data could not be cleared. */
    { "exception.ClearAuthDataCacheFailed", "CWWBZ0028E: \u8a8d\u8a3c\u30c7\u30fc\u30bf\u306e\u30ad\u30e3\u30c3\u30b7\u30e5\u3092\u30af\u30ea\u30a2\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** An error occurred during the creation of an instance for the administration command
     * ''{0}''. */
    { "exception.CommandCreationFailed", "CWWBZ0012E: \u7ba1\u7406\u30b3\u30de\u30f3\u30c9 ''{0}'' \u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** An error occurred during the execution of an instance for the ''{0}'' administration
     * command. */
    { "exception.CommandExecutionFailed", "CWWBZ0058E: ''{0}'' \u7ba1\u7406\u30b3\u30de\u30f3\u30c9\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u5b9f\u884c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** CWWBZ0251E: Configuring {0} component on the {1} deployment target failed. Reason:
     * {2}. */
    { "exception.ConfiguringComponentFailed", "CWWBZ0251E: {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u4e0a\u3067 {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u69cb\u6210\u304c  \u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u7406\u7531: {2}\u3002" },

    /** CWWBZ0260E: Failed to create the Common Event Infrastructure (CEI) resources for {0}
     * component on {1} deployment target. Reason: {2}. */
    { "exception.CreatingCEIResourcesFailed", "CWWBZ0260E: {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u4e0a\u306b {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e Common Event Infrastructure (CEI) \u30ea\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u7406\u7531: {2}\u3002" },

    /** CWWBZ0258E: Failed to create the Java Message Service (JMS) resources for {0} component.
     * Reason: {1}. */
    { "exception.CreatingJMSResourcesFailed", "CWWBZ0258E: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e Java Message Service (JMS) \u30ea\u30bd\u30fc\u30b9\u306e\u4f5c\u6210\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u7406\u7531: {1}\u3002" },

    /** CWWBZ0262E: Failed to create the MailSession for the {0} component on {1} deployment
     * target. Reason: {2}. */
    { "exception.CreatingMailSessionFailed", "CWWBZ0262E: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30e1\u30fc\u30eb\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3\u3092 {1}   \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u4e0a\u306b\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u7406\u7531: {2}\u3002" },

    /** The scope ''{0}'' of the data source ''{1}'' is not valid with Business Process Choreographer.
     * The data source scope has to be ''{2}''. */
    { "exception.DataSourceInvalidScope", "CWWBZ0032E: \u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9 ''{1}'' \u306e\u30b9\u30b3\u30fc\u30d7 ''{0}'' \u306f\u3001Business Process Choreographer \u3067\u306f\u7121\u52b9\u3067\u3059\u3002 \u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u306e\u30b9\u30b3\u30fc\u30d7\u306f ''{2}'' \u306b\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },

    /** The JNDI name ''{0}'' of data source ''{1}'' is not valid with Business Process Choreographer.
     * The JNDI name has to be ''{2}''. */
    { "exception.DataSourceJNDINameNotValid", "CWWBZ0031E: \u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9 ''{1}'' \u306e JNDI \u540d ''{0}'' \u306f\u3001Business Process Choreographer \u3067\u306f\u7121\u52b9\u3067\u3059\u3002 JNDI \u540d\u306f ''{2}'' \u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },

    /** The verification of data source ''{0}'' failed, because the data source is not XA
     * enabled. */
    { "exception.DataSourceNotXAEnabled", "CWWBZ0033E: \u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9 ''{0}'' \u306f XA \u5bfe\u5fdc\u3067\u306f\u306a\u3044\u305f\u3081\u3001\u691c\u8a3c\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },

    /** The access to a Business Process Choreographer database from the remote system is
     * not allowed. The type of the database is: ''{0}''. */
    { "exception.DatabaseNotRemotable", "CWWBZ0020E: \u30ea\u30e2\u30fc\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u304b\u3089 Business Process Choreographer \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002 \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7: ''{0}''\u3002" },

    /** The application ''{0}'' is deployed to multiple application servers or clusters.
     * */
    { "exception.DeploymentTargetNotUnique", "CWWBZ0043E: \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 ''{0}'' \u306f\u8907\u6570\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u307e\u305f\u306f\u30af\u30e9\u30b9\u30bf\u30fc\u306b\u30c7\u30d7\u30ed\u30a4\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },

    /** You cannot federate the server ''{0}'' on node ''{1}'' in development mode for Network
     * Deployment environment is not supported. */
    { "exception.DevelopmentModeEnabled", "CWWBZ0041E: Network Deployment \u74b0\u5883\u3067\u306f\u3001\u958b\u767a\u30e2\u30fc\u30c9\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u307e\u305b\u3093\u3002 \u30ce\u30fc\u30c9 ''{1}'' \u4e0a\u3067\u30b5\u30fc\u30d0\u30fc ''{0}'' \u3092\u30d5\u30a7\u30c7\u30ec\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** CWWBZ0078E: You cannot connect to the Business Process Choreographer that is running
     * in the archive operation mode on the deployment target ''{0}''. */
    { "exception.EventCollectorOperationModeMismatch", "CWWBZ0078E: \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8 ''{0}'' \u3067\u30a2\u30fc\u30ab\u30a4\u30d6\u52d5\u4f5c\u30e2\u30fc\u30c9\u3067\u5b9f\u884c\u4e2d\u306e Business Process Choreographer \u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** CWWBZ0074E: The node ''{0}'' cannot be registered with the management agent or job
     * manager. */
    { "exception.FlexibleManagementNotSupported", "CWWBZ0074E: \u30ce\u30fc\u30c9 ''{0}'' \u3092\u7ba1\u7406\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u307e\u305f\u306f\u30b8\u30e7\u30d6\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306b\u767b\u9332\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** A configuration error occurred for ''{0}''. The parameters associated with the
     * error are ''{1}''. */
    { "exception.GenericError", "CWWBZ0047E: \u69cb\u6210\u30a8\u30e9\u30fc: ''{0}''\u3002 \u30a8\u30e9\u30fc\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc: {1}\u3002" },

    /** Configuration information for ''{0}''. The parameters associated with the information
     * are: ''{1}''. */
    { "exception.GenericInfo", "CWWBZ0048I: \u69cb\u6210\u60c5\u5831: ''{0}''\u3002 \u60c5\u5831\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc: {1}\u3002" },

    /** A configuration warning occurred for ''{0}''. The parameters associated with the
     * warning are ''{1}''. */
    { "exception.GenericWarning", "CWWBZ0049W: \u69cb\u6210\u8b66\u544a: ''{0}''\u3002 \u8b66\u544a\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc: {1}\u3002" },

    /** CWWBZ0072E: A new member of the cluster ''{0}'' on the node ''{1}'' cannot be created.
     * The version of the node has to be at version ''{2}'' or higher. The current version
     * is ''{3}''. */
    { "exception.IncompatibleNodeversion", "CWWBZ0072E: \u30ce\u30fc\u30c9 ''{1}'' \u4e0a\u3067\u30af\u30e9\u30b9\u30bf\u30fc ''{0}'' \u306e\u65b0\u898f\u30e1\u30f3\u30d0\u30fc\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002 \u30ce\u30fc\u30c9\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306f ''{2}'' \u4ee5\u964d\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002 \u73fe\u884c\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306f ''{3}'' \u3067\u3059\u3002" },

    /** CWWBZ0073E: A Business Process Choreographer aware server cannot be created on the
     * node ''{0}''. */
    { "exception.IncompatibleProfileType", "CWWBZ0073E: \u30ce\u30fc\u30c9 ''{0}'' \u4e0a\u3067 Business Process Choreographer \u5bfe\u5fdc\u306e\u30b5\u30fc\u30d0\u30fc\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** The versions of the deployment manager (''{0}'') and the server (''{1}'') are not compatible. */
    { "exception.IncompatibleVersion", "CWWBZ0018E: \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306e\u30d0\u30fc\u30b8\u30e7\u30f3 (''{0}'') \u3068\u30b5\u30fc\u30d0\u30fc\u306e\u30d0\u30fc\u30b8\u30e7\u30f3 (''{1}'') \u306b\u4e92\u63db\u6027\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },

    /** The parameter is not valid: ''{0}''. */
    { "exception.InvalidParameter", "CWWBZ0013E: \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u304c\u7121\u52b9\u3067\u3059: ''{0}''" },

    /** The parameter ''{0}'' cannot be set to ''{1}'', because the parameter ''{2}'' is
     * set to ''{3}''. */
    { "exception.InvalidParameterCombination", "CWWBZ0038E: \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc {2} \u304c ''{3}'' \u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc {0} \u3092 ''{1}'' \u306b\u8a2d\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** CWWBZ0267E: The value ''{0}'' for the parameter {1} is not valid. Valid values
are: {2}. */
    { "exception.InvalidParameterValue", "CWWBZ0267E: \u5024 ''{0}'' \u306f\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc {1} \u306b\u306f\u7121\u52b9\u3067\u3059\u3002 \u8a31\u53ef\u3055\u308c\u308b\u5024\u306f {2} \u3067\u3059\u3002" },

    /** CWWBZ0077E: The Business Process Choreographer bus member is not yet member of the
     * Service Component Architecture (SCA) bus member ''{0}''. */
    { "exception.InvalidSCABusMember", "CWWBZ0077E: Business Process Choreographer \u306e\u30d0\u30b9\u30fb\u30e1\u30f3\u30d0\u30fc\u306f\u3001Service Component Architecture (SCA) \u306e \u30d0\u30b9\u30fb\u30e1\u30f3\u30d0\u30fc\u30fb\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3 ''{0}'' \u306b\u307e\u3060\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },

    /** Any data source with JNDI name ''{1}'' for the messaging engine ''{0}'' could not
     * be found in the scope ''{2}''. */
    { "exception.MEDataSourceNotFound", "CWWBZ0051E: \u30e1\u30c3\u30bb\u30fc\u30b8\u30f3\u30b0\u30fb\u30a8\u30f3\u30b8\u30f3 ''{0}'' \u306e\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u3067\u3001JNDI \u540d\u304c ''{1}'' \u306e\u3082\u306e\u306f\u3001\u30b9\u30b3\u30fc\u30d7 ''{2}'' \u3067\u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },

    /** The server ''{0}'' on node ''{1}'' is a member of the cluster ''{2}'' and cannot
     * be used as a target for this administration command. */
    { "exception.MemberOfCluster", "CWWBZ0014E: \u30ce\u30fc\u30c9 ''{1}'' \u5185\u306e\u30b5\u30fc\u30d0\u30fc ''{0}'' \u304c\u30af\u30e9\u30b9\u30bf\u30fc ''{2}'' \u306e\u30e1\u30f3\u30d0\u30fc\u3067\u3042\u308b\u305f\u3081\u3001\u3053\u306e\u7ba1\u7406\u30b3\u30de\u30f3\u30c9\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u3068\u3057\u3066\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** At least one of the parameters ''{0}'' is missing. */
    { "exception.MissingAddNodeParameters", "CWWBZ0017E: 1 \u3064\u4ee5\u4e0a\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059: ''{0}''\u3002" },

    /** One or more required parameter(s) are missing: ''{0}''. */
    { "exception.MissingParameter", "CWWBZ0001E: 1 \u3064\u4ee5\u4e0a\u306e\u5fc5\u9808\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059: ''{0}''\u3002" },

    /** CWWBZ0075E: The cluster ''{0}'' cannot be created. The value of the ''-resourcesScope''
     * parameter of the ''createCluster'' or ''createClusterMember'' command is not ''cluster''. */
    { "exception.MissingResourceScopeParameter", "CWWBZ0075E: \u30af\u30e9\u30b9\u30bf\u30fc ''{0}'' \u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002 ''createCluster'' \u307e\u305f\u306f ''createClusterMember'' \u30b3\u30de\u30f3\u30c9\u306e ''-resourcesScope'' \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u5024\u304c\u3001''cluster'' \u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },

    /** CWWBZ0265E: The {0} component was not moved from the {1} deployment target to the
     * {2} deployment target. Reason: {3}. */
    { "exception.MovingComponentFailed", "CWWBZ0265E: {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092 {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u304b\u3089 {2} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u79fb\u52d5\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u7406\u7531: {3}\u3002" },

    /** Multiple applications have been found, which have the pattern ''{0}'' in valid scope
     * ''{1}'': ''{2}''. */
    { "exception.MultipleBPCApplicationsFound", "CWWBZ0045E: \u30d1\u30bf\u30fc\u30f3 ''{0}'' \u3092\u6301\u3064\u8907\u6570\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u6709\u52b9\u7bc4\u56f2 ''{1}'' \u306b\u898b\u3064\u304b\u308a\u307e\u3057\u305f: ''{2}''\u3002" },

    /** Multiple bus(es) with the pattern ''{0}'' in the configuration have been found:
     * ''{1}''. */
    { "exception.MultipleBPCBusesFound", "CWWBZ0026E: \u69cb\u6210\u306b\u30d1\u30bf\u30fc\u30f3 ''{0}'' \u3092\u6301\u3064\u8907\u6570\u306e\u30d0\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f: ''{1}''\u3002" },

    /** Multiple configuration objects with the same configuration path ''{0}'' have been
     * found. */
    { "exception.MultipleConfigObjectsFound", "CWWBZ0009E: \u540c\u3058\u69cb\u6210\u30d1\u30b9 ''{0}'' \u3092\u6301\u3064\u8907\u6570\u306e\u69cb\u6210\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002" },

    /** No bus with the pattern ''{0}'' in the configuration has been found. */
    { "exception.NoBPCBusFound", "CWWBZ0027E: \u69cb\u6210\u5185\u306b\u30d1\u30bf\u30fc\u30f3 ''{0}'' \u3092\u6301\u3064\u30d0\u30b9\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },

    /** CWWBZ0071E: There are no cluster members for the cluster ''{0}''. */
    { "exception.NoClusterMembers", "CWWBZ0071E: \u30af\u30e9\u30b9\u30bf\u30fc ''{0}'' \u306b\u306f\u3001\u30af\u30e9\u30b9\u30bf\u30fc\u30fb\u30e1\u30f3\u30d0\u30fc\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },

    /** The configuration object with the configuration path ''{0}'' has not been found. */
    { "exception.NoConfigObjectsFound", "CWWBZ0010E: \u69cb\u6210\u30d1\u30b9 ''{0}'' \u3092\u6301\u3064\u69cb\u6210\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },

    /** The JDBC data source for the messaging engine on the cluster ''{0}'' could not be found.
     * */
    { "exception.NoMEDataSourceForCluster", "CWWBZ0046E: \u30af\u30e9\u30b9\u30bf\u30fc ''{0}'' \u4e0a\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u30f3\u30b0\u30fb\u30a8\u30f3\u30b8\u30f3\u306b\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u304c\u63d0\u4f9b\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },

    /** Deployment target ''{0}'' is not Business Process Choreographer enabled.*/
    { "exception.NotBPCEnabled", "CWWBZ0035E: \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8 ''{0}'' \u306f\u3001Business Process Choreographer \u3067\u306f\u4f7f\u7528\u53ef\u80fd\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },

    /** The messaging engine ''{0}'' on the server or cluster ''{1}'' uses a data store
     * or file store that cannot be accessed remotely. */
    { "exception.NotRemotableMEDataStore", "CWWBZ0040E: \u30b5\u30fc\u30d0\u30fc\u307e\u305f\u306f\u30af\u30e9\u30b9\u30bf\u30fc ''{1}'' \u4e0a\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u30fb\u30a8\u30f3\u30b8\u30f3 ''{0}'' \u304c\u3001\u30ea\u30e2\u30fc\u30c8\u30fb\u30a2\u30af\u30bb\u30b9\u3067\u304d\u306a\u3044\u30c7\u30fc\u30bf\u30fb\u30b9\u30c8\u30a2\u307e\u305f\u306f\u30d5\u30a1\u30a4\u30eb\u30fb\u30b9\u30c8\u30a2\u3092\u4f7f\u7528\u3057\u3066\u3044\u307e\u3059\u3002" },

    /** The messaging engine ''{0}'' on the deployment target ''{1}'' uses ''{2}'' as message
     * store for which remote access is not supported in Network Deployment environments. */
    { "exception.NotRemotableMEMessageStore", "CWWBZ0050E: \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8 ''{1}'' \u4e0a\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u30f3\u30b0\u30fb\u30a8\u30f3\u30b8\u30f3 ''{0}'' \u306f\u30e1\u30c3\u30bb\u30fc\u30b8\u30fb\u30b9\u30c8\u30a2\u3068\u3057\u3066 ''{2}'' \u3092\u4f7f\u7528\u3057\u3066\u3044\u307e\u3059\u304c\u3001\u3053\u308c\u306f Network Deployment \u74b0\u5883\u3067\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u307e\u305b\u3093\u3002" },

    /** CWWBZ0061E: An error occurred during the search for the NotificationService MBean
     * for the process ''{0}''. */
    { "exception.NotificationServiceLookupFailed", "CWWBZ0061E: \u30d7\u30ed\u30bb\u30b9 ''{0}'' \u306e NotificationService MBean \u306e\u691c\u7d22\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** An error occurred during the creation of the configuration object ''{0}'' of type
     * or template ''{1}'' with attributes ''{2}'' below the parent container configuration
     * object ''{3}''. */
    { "exception.ObjectCreationFailed", "CWWBZ0011E: \u69cb\u6210\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 ''{0}'' (\u30bf\u30a4\u30d7\u307e\u305f\u306f\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8 ''{1}''\u3001\u5c5e\u6027 ''{2}''\u3001\u4e0a\u4f4d\u69cb\u6210\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 ''{3}'') \u3092\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** An error occurred during the removal of the configuration object ''{0}'' of type
     * or template ''{1}'' with properties ''{2}'' below the parent container configuration
     * object ''{3}''. */
    { "exception.ObjectRemovalFailed", "CWWBZ0022E: \u69cb\u6210\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 ''{0}'' (\u578b\u307e\u305f\u306f\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8 ''{1}''\u3001\u5c5e\u6027 ''{2}''\u3001\u4e0a\u4f4d\u69cb\u6210\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 ''{3}'') \u306e\u9664\u53bb\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** CWWBZ0076E: You cannot connect to a Business Process Choreographer of operation
     * mode ''{0}'' while using operation mode ''{1}''. */
    { "exception.OperationModeMismatch", "CWWBZ0076E: \u52d5\u4f5c\u30e2\u30fc\u30c9 ''{1}'' \u3092\u4f7f\u7528\u3057\u3066\u3044\u308b\u3068\u304d\u306f\u3001\u52d5\u4f5c\u30e2\u30fc\u30c9 ''{0}'' \u306e Business Process Choreographer \u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002" },

    /** The specified combination of parameters is not valid: ''{0}''. */
    { "exception.ParameterCombinationNotValid", "CWWBZ0016E: \u6307\u5b9a\u3055\u308c\u305f\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u7d44\u307f\u5408\u308f\u305b ''{0}'' \u304c\u7121\u52b9\u3067\u3059\u3002" },

    /** The version of the {0} application could not be read from the file {1} */
    { "exception.ReadVersionFromEarFailed", "CWWBZ0057E: {1} \u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30a2\u30fc\u30ab\u30a4\u30d6 (EAR) \u30d5\u30a1\u30a4\u30eb\u304b\u3089 {0} \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u3092\u8aad\u307f\u53d6\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },

    /** CWWBZ0254E: The removal of {0} component from the {1} deployment target failed. 
     * Reason: {2}. */
    { "exception.RemovingComponentFailed", "CWWBZ0254E: {1} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u304b\u3089\u306e {0} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u9664\u53bb\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002  \u7406\u7531: {2}\u3002" },

    /** The attribute ''{0}'' could not be retrieved from the object ''{1}''. */
    { "exception.RetrievingAttributeFailed", "CWWBZ0003E: \u30aa\u30d6\u30b8\u30a7\u30af\u30c8 ''{1}'' \u304b\u3089\u5c5e\u6027 ''{0}'' \u3092\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** An error occurred while resolving the configuration object based on the configuration
     * path ''{0}''. */
    { "exception.RetrievingObjectByPathFailed", "CWWBZ0008E: \u69cb\u6210\u30d1\u30b9 ''{0}'' \u306b\u57fa\u3065\u3044\u3066\u69cb\u6210\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u89e3\u6c7a\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** An error occurred while retrieving configuration object: ''{0}''. */
    { "exception.RetrievingObjectFailed", "CWWBZ0004E: \u69cb\u6210\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: ''{0}''\u3002" },

    /** An error occurred while retrieving the configuration data for configuration object
     * type ''{0}'' in the scope ''{1}''. */
    { "exception.RetrievingObjectsByTypeFailed", "CWWBZ0005E: \u30b9\u30b3\u30fc\u30d7 ''{1}'' \u5185\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7 ''{0}'' \u306e\u69cb\u6210\u30c7\u30fc\u30bf\u3092\u7167\u4f1a\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** An error occurred while retrieving the parent of the object ''{0}''. */
    { "exception.RetrievingParentFailed", "CWWBZ0006E: \u30aa\u30d6\u30b8\u30a7\u30af\u30c8 ''{0}'' \u306e\u89aa\u3092\u7167\u4f1a\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** Service Component Architecture (SCA) is not configured on the deployment target
     * ''{0}''. */
    { "exception.SCANotConfigured", "CWWBZ0037E: Service Component Architecture (SCA) \u304c\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8 ''{0}'' \u3067\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },

    /** The script ''{0}'' could not be executed. See ''{1}'' for details. */
    { "exception.ScriptExecutionFailed", "CWWBZ0039E: \u30b9\u30af\u30ea\u30d7\u30c8 ''{0}'' \u306e\u5b9f\u884c\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u8a73\u3057\u304f\u306f ''{1}'' \u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },

    /** The specified combination of parameters is not valid: ''{0}''. */
    { "exception.StateObserverParameterCombinationNotValid", "CWWBZ0036E: \u6307\u5b9a\u3055\u308c\u305f\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u7d44\u307f\u5408\u308f\u305b ''{0}'' \u304c\u7121\u52b9\u3067\u3059\u3002" },

    /** The template ''{0}'' has not been found. */
    { "exception.TemplateNotFound", "CWWBZ0024E: \u30c6\u30f3\u30d7\u30ec\u30fc\u30c8 ''{0}'' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },

    /** An error occurred during the query of the template configuration objects with the
     * type ''{0}'' and name ''{1}''. */
    { "exception.TemplateQueryFailed", "CWWBZ0023E: \u578b ''{0}'' \u304a\u3088\u3073\u540d\u524d''{1}'' \u3092\u6301\u3064\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u7167\u4f1a\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** CWWBZ0060E: An error occurred during the validation if the configuration object type
     * ''{0}'' is supported. */
    { "exception.ValidatingConfigObjectTypeFailed", "CWWBZ0060E: \u69cb\u6210\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7 ''{0}'' \u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u304b\u3069\u3046\u304b\u306e\u691c\u67fb\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

    /** CWWBZ0052W: The Business Process Choreographer Explorer {0} has been configured
     * to access the {2} component running on the {3} deployment target by using the {1} URL.
     * Verify that this URL is correct. */
    { "explorerConfig.defaultRESTAPIURL", "CWWBZ0052W: Business Process Choreographer Explorer {0} \u306f\u3001{3} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u3067 {1} URL \u3092\u4f7f\u7528\u3057\u3066 {2} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e Representational State Transfer (REST) API \u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b\u3088\u3046\u306b\u69cb\u6210\u3055\u308c\u307e\u3057\u305f\u3002 \u3053\u306e URL \u304c\u6b63\u3057\u3044\u304b\u691c\u8a3c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },

    /** CWWBZ0053W: The Business Process Choreographer Explorer {0} has been configured
     * to access the {1} component on the {2} deployment target. In this environment, it
     * is not possible to configure the access to the Representational State Transfer (REST)
     * API. You must configure the URL manually! */
    { "explorerConfig.defaultRESTAPIURL.cluster", "CWWBZ0053W: Business Process Choreographer Explorer {0} \u306f\u3001{2} \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306e {1} \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u5bfe\u8c61\u306b\u69cb\u6210\u3055\u308c\u307e\u3057\u305f\u3002 \u3053\u306e\u74b0\u5883\u3067\u306f\u3001Representational State Transfer (REST) API \u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b URL \u306f\u81ea\u52d5\u3067\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002 \u3053\u306e URL \u306f\u624b\u52d5\u3067\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },

    /** An empty JDBC provider has been created in the deployment manager for Business Process
     * Choreographer. You must set the appropriate WebSphere variables on the deployment
     * manager node. */
    { "importNode.updateVariablesOnDmgr", "CWWBZ0029I: \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u5185\u306b\u3001Business Process Choreographer \u7528\u306e\u7a7a\u306e JDBC \u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u4f5c\u6210\u3055\u308c\u307e\u3057\u305f\u3002 \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u30fb\u30ce\u30fc\u30c9\u306b\u9069\u5207\u306a WebSphere \u5909\u6570\u3092\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }
  };

}
