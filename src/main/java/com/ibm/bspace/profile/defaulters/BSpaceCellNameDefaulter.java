/*
 * Chooses the default cell name: when BSpaceProfileUtils.isAugmentOnly() is true the name comes
 * from BSpaceProfileUtils.getCellName(), otherwise the inherited CellNameDefaulter logic computes
 * it. Both paths leave the result in sDefaultedValue and return true.
 */
package com.ibm.bspace.profile.defaulters;

import com.ibm.bspace.profile.utils.BSpaceProfileUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.CellNameDefaulter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The BSpaceCellNameDefaulter is used to override CellNameDefaulter to suit 
 * the bspace augment profile situation.
 *
 */
public class BSpaceCellNameDefaulter extends CellNameDefaulter {

	public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2011.";
	
    // trace interface		   
    private static final Logger LOGGER = LoggerFactory.createLogger(BSpaceCellNameDefaulter.class);
    private static final String S_CLASS_NAME = BSpaceCellNameDefaulter.class.getName();

	@Override
	public boolean runDefaulter() throws Exception {
	    LOGGER.entering(S_CLASS_NAME, "runDefaulter");
		// The branch depends only on isAugmentOnly(); on that path the parent's own computation is
		// skipped entirely.
		if (BSpaceProfileUtils.isAugmentOnly()) {			
			sDefaultedValue = BSpaceProfileUtils.getCellName();
			LOGGER.logp(Level.FINEST, S_CLASS_NAME, "runDefaulter", "sDefaultedValue in bspaceCellNameDefaulter:"+ sDefaultedValue);
		} else {
			// The parent call writes sDefaultedValue itself, so the trace line below reads the
			// value it set.
			super.runDefaulter();
			LOGGER.logp(Level.FINEST, S_CLASS_NAME, "runDefaulter", "sDefaultedValue in cellNameDefaulter:"+ sDefaultedValue);
		}
	    LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
		return true;
	}
	
	
}
