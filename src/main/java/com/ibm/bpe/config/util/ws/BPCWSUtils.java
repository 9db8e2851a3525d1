/*
 * Makes sure the BPC Web Service policy set and its provider binding exist in the WebSphere
 * configuration, importing either one from a zip under the install root's
 * ProcessChoreographer/internal directory when it is missing. Each query and import goes through
 * BPCCommandUtils.executeCommand with the same config helper and admin session, so the changes
 * land in that session. The policy set is handled before the binding.
 */
package com.ibm.bpe.config.util.ws;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.io.File;
import java.util.List;
import java.util.Properties;

import javax.management.AttributeList;

/**
 * Utility for accessing WebSphere through administrative services
 */
public class BPCWSUtils {
    public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009.\n\n";
    
/**
* Install the BPC web service policy set and provider binding, unless already present.
* 
* @param aAdminSession - the admins session
*/
    public static void installPolicySets(BPCConfigHelper configHelper, Session aAdminSession) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {configHelper, aAdminSession});
        } 
        // If this property is unset, wasHome is null and File resolves the child path against the
        // working directory instead.
        String wasHome = System.getProperty("was.install.root");
        File internal = new File(wasHome, "ProcessChoreographer/internal");
        
        // The result is cast to a List, and the set counts as installed only on an exact name
        // match.
        List<String> policySets = (List) BPCCommandUtils.executeCommand(configHelper, aAdminSession, "listPolicySets", null, null);
        if (policySets.contains("BPC Web Service")) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "BPC Web Service policy set already installed");
            }
        } else {
            File inputZip = new File(internal, "BPCWebServicePolicySet.zip");
            // The 2 is only an initial capacity; one attribute is set.
            AttributeList importParams = new AttributeList(2);
            ConfigServiceHelper.setAttributeValue(importParams, "importFile", inputZip.getAbsolutePath());
            BPCCommandUtils.executeCommand(configHelper, aAdminSession, "importPolicySet", null, importParams);
        }

        AttributeList parameters = new AttributeList();
        // An empty Properties as the binding location, with attachment type application, is the
        // query passed to getBinding.
        ConfigServiceHelper.setAttributeValue(parameters, "bindingLocation", new Properties());
        ConfigServiceHelper.setAttributeValue(parameters, "attachmentType", "application");
        Properties installedBindings = (Properties) BPCCommandUtils.executeCommand(
            configHelper, aAdminSession, "getBinding", null, parameters);
        // containsValue searches the values, not the keys, so the binding name must appear as a
        // value of the returned Properties.
        if (installedBindings.containsValue("BPC Web Service - Provider")) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,"BPC Web Service -Provider binding already installed");
            }
        } else {
            File inputZip = new File(internal, "BPCWebServiceProviderBinding.zip");
            AttributeList importParams = new AttributeList(2);
            ConfigServiceHelper.setAttributeValue(importParams, "importFile", inputZip.getAbsolutePath());
            BPCCommandUtils.executeCommand(configHelper, aAdminSession, "importBinding", null, importParams);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        } 
    }
}
