/*
 * Passes when no DB design file argument is set, or when MetadataUtils accepts the named file as a
 * DB design file; otherwise it fails and stores a localized error naming the file in
 * sErrorMessage.
 */
package com.ibm.wps390.profile.validators.wesb.v8;

import com.ibm.bpm.db.config.utilities.MetadataUtils;
import com.ibm.bpm.db.profile.BPMDBDesignValidator;
import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ZBPMDBDesignValidator extends com.ibm.bpm.db.profile.BPMDBDesignValidator{
	private static final String S_CLASS_NAME=ZBPMDBDesignValidator.class.getName();
	private static final Logger LOGGER=LoggerFactory.createLogger(ZBPMDBDesignValidator.class);
	
	public final static String COPYRIGHT =
        "Copyright IBM Corporation 2011.";
	public boolean runValidator() {
        LOGGER.entering(S_CLASS_NAME,"runValidator");
        boolean passedValidation = true;
        try {
            String dbDesignFile = BPMProfileUtils.getProperty(sValidatorArgKey,getValidatorArgKey(),false);
            // A null value means no design file was supplied, which counts as passing.
            if (dbDesignFile != null) {
                if (!MetadataUtils.isDbDesignFile(dbDesignFile)) {
                    passedValidation = false;
                    LOGGER.logp(Level.INFO,S_CLASS_NAME,"runValidator", "DB design file does not have .dbDesign extension: " + dbDesignFile);
                    sErrorMessage =  BPMProfileUtils.getErrorMessage(
                            "BPMDBDesignValidator.InvalidDBDesignExtension",
                            dbDesignFile);
                }
            }
        } catch (LinkageError e) {
            // Wrapping the LinkageError in an unchecked exception skips the exiting trace and the
            // return, so the caller gets an exception rather than a false result.
            throw new RuntimeException(e);
        }
        LOGGER.exiting(S_CLASS_NAME,"runValidator");
        return passedValidation;
    }
}
