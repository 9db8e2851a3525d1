/*
 * Portuguese bundle for the profile template keys; getBundle loads it for language pt, and it is
 * also the parent of the pt_BR class, so keys missing from pt_BR resolve here.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * Sitting between pt_BR and the base bundle in the fallback chain, any key removed here changes
 * what Brazilian lookups see for keys that pt_BR does not define.
 */
public class PSProfilePIINonMessages_pt extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the static table unchanged; the superclass reads it once to fill its lookup map.
        return resources;
    }

    /**
     * Values here hold no Unicode escapes; the only escaped characters are the quotes around true
     * in federateLaterBPM.help, written as backslash-quote so they stay inside the literal.
     */
    private static final Object[][] resources = {

        { "default.procsvr.adv", "IBM BPM Advanced, Process Server stand-alone" },

        { "default.procsvr.adv.longDescription", "An IBM BPM Advanced, Process Server stand-alone profile defines a server environment that is managed from its own administrative console and functions independently from all other process servers." },

        { "default.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server stand-alone profile" },
                
        { "dmgr.procsvr.adv", "IBM BPM Advanced, Process Server deployment manager" },

        { "dmgr.procsvr.adv.longDescription", "An IBM BPM Advanced, Process Server deployment manager profile defines a server environment to administer process servers that are federated into (made a part of) its cell." },
        
        { "dmgr.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server deployment manager profile" },
        
        { "federateLater.help", "Do not supply this parameter for this template.  It is automatically defaulted for this template." },
        
        { "federateLaterBPM.help", "Specify \"true\" to indicate that federation of the node will be done at a later time." },

        { "managed.procsvr.adv", "IBM BPM Advanced, Process Server custom" },
                
        { "managed.procsvr.adv.longDescription", "An IBM BPM Advanced, Process Server custom profile contains an empty node, which does not contain an administrative console or servers. The typical use for a custom profile is to federate its node to a deployment manager. After federating the node, use the deployment manager to create a server or a cluster of servers within the node." },

        { "managed.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server custom profile" },
    };
}
