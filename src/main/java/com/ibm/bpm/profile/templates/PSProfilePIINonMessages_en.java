/*
 * Provides the text for Locale en, and it matches the unsuffixed class entry for entry. An English
 * request is answered from this class first, and only missing keys would go on to the parent.
 * Changes to English wording therefore have to be made in both classes, or the two lookups will
 * return different text.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class PSProfilePIINonMessages_en extends ListResourceBundle {
	
    /**
     * Returns the static key/value table below; ListResourceBundle consults it once and caches the
     * pairs.
     */
    public Object[][] getContents() {
        return resources;
    }
    /**
     * Keep these eleven keys identical to the base class. If a key is dropped here, the base value
     * appears instead, so a missing entry does not fail but can hide a stale string.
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
