/*
 * Supplies the English display names, short and long descriptions and parameter help text for
 * three server profile templates (stand-alone, deployment manager and custom) through the standard
 * ResourceBundle lookup. As the class with no locale suffix, it is the root of the parent chain. A
 * key missing from a locale-specific class such as the _cs one therefore resolves here.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class PSProfilePIINonMessages extends ListResourceBundle {
	
    /**
     * ListResourceBundle calls this on first lookup and copies the pairs into its own map, so the
     * same static array is handed back each time.
     */
    public Object[][] getContents() {
        return resources;
    }
    /**
     * Each row is a key followed by its string, and a null key or value makes that first lookup
     * throw NullPointerException. Keys end in .longDescription or .shortDescription to give two
     * lengths of text for the same template name.
     */
    private static final Object[][] resources = {
        {"default.procsvr.adv", "IBM BPM Advanced, Process Server stand-alone"},
        {"default.procsvr.adv.longDescription",
         "An IBM BPM Advanced, Process Server stand-alone profile defines a"
         + " server environment that is managed from its own administrative console"
         + " and functions independently from all other process servers."},
        {"default.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server stand-alone profile"},
        
        {"dmgr.procsvr.adv", "IBM BPM Advanced, Process Server deployment manager"},
        {"dmgr.procsvr.adv.longDescription",
         "An IBM BPM Advanced, Process Server deployment manager profile defines a server"
         + " environment to administer process servers that are federated into (made a part"
         + " of) its cell."},
        {"dmgr.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server deployment manager profile"},
        
        {"federateLater.help", 
           "Do not supply this parameter for this template.  It is automatically defaulted for this template."},
        
        {"federateLaterBPM.help", 
           "Specify \"true\" to indicate that federation of the node will be done at a later time."},
        
        {"managed.procsvr.adv", "IBM BPM Advanced, Process Server custom"},
        {"managed.procsvr.adv.longDescription",
         "An IBM BPM Advanced, Process Server custom profile contains an empty node, which"
         + " does not contain an administrative console or servers. The typical use for a custom"
         + " profile is to federate its node to a deployment manager. After federating the node,"
         + " use the deployment manager to create a server or a cluster of servers within the node."},
        {"managed.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server custom profile"}
        
    };
}
