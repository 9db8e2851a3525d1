/*
 * Chooses the default node name: when BSpaceProfileUtils.isAugmentOnly() is true the name comes
 * from BSpaceProfileUtils.getNodeName(), otherwise the inherited NodeNameDefaulter logic computes
 * it. Both paths leave the result in sDefaultedValue and return true.
 */
package com.ibm.bspace.profile.defaulters;

import com.ibm.bspace.profile.utils.BSpaceProfileUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.NodeNameDefaulter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The BSpaceNodeNameDefaulter is used to override NodeNameDefaulter to suit 
 * the bspace augment profile situation.
 * 
 *
 */
public class BSpaceNodeNameDefaulter extends NodeNameDefaulter {

	public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2011.";
	
    // trace interface		   
    private static final Logger LOGGER = LoggerFactory.createLogger(BSpaceNodeNameDefaulter.class);
    private static final String S_CLASS_NAME = BSpaceNodeNameDefaulter.class.getName();
	
	public boolean runDefaulter() throws Exception {
	    LOGGER.entering(S_CLASS_NAME, "runDefaulter");
		// The branch depends only on isAugmentOnly(); on that path the parent's own computation is
		// skipped entirely.
		if (BSpaceProfileUtils.isAugmentOnly()) {
			sDefaultedValue = BSpaceProfileUtils.getNodeName();
			LOGGER.logp(Level.FINEST, S_CLASS_NAME, "runDefaulter", "sDefaultedValue in bspaceNodeNameDefaulter:"+ sDefaultedValue);
		} else {
			// The parent call writes sDefaultedValue itself, so the trace line below reads the
			// value it set.
			super.runDefaulter();
			LOGGER.logp(Level.FINEST, S_CLASS_NAME, "runDefaulter", "sDefaultedValue in nodeNameDefaulter:"+ sDefaultedValue);
		}
	    LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
		return true;
	}


}
