package com.ibm.wps390.pmt.wbpm.v8.uiutilities;

import com.ibm.wps390.pmt.wesb.v8.uiutilities.ZWESBUIUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.lombardi.LombardiPMTConstants;
import com.ibm.ws.pmt.lombardi.uiutilities.LombardiPMTUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides utility methods for use by other parts of the feature that are running
 * on the UI thread.
 * 
 */
public class ZWBPMUIUtilities extends LombardiPMTUIUtilities {

    /** Class name. */
    private final static String CLASS_NAME = ZWBPMUIUtilities.class.getName();
    
    /** Logger. */
    private final static Logger LOGGER = LoggerFactory.createLogger(ZWBPMUIUtilities.class);
    
    /** Creates a new instance of ZWBPMUIUtilities. */
    public ZWBPMUIUtilities() {
        super();
    }


    /**
     * Returns a list of the supported databases for a stand-alone template, otherwise null.
     */
    public static String[] getSupportedDatabases() {
        // Null means either a non-stand-alone template or a failure while checking the template;
        // callers cannot tell the two apart.
        LOGGER.entering(CLASS_NAME, "getSupportedDatabases"); //$NON-NLS-1$
        
        try {
            if (ZWESBUIUtilities.isStandAloneTemplate()) {
                return LombardiPMTConstants.S_LOMBARDI_DB_PRODUCT_LIST_DEFAULT;
            }
        } catch (Exception e) {
            // Any exception from the template check is logged at FINER only, and the method falls
            // through to return null.
            LOGGER.logp(Level.FINER, CLASS_NAME, "getSupportedDatabases:", e.getLocalizedMessage()); //$NON-NLS-1$
        }
        
        // The exiting trace is logged only on the null path; the early return above skips it.
        LOGGER.exiting(CLASS_NAME, "getSupportedDatabases"); //$NON-NLS-1$
        return null;
    }
    
    /**
     * Returns a <code>Hashtable</code> of the non-null key-value pairs defined in
     * <code>PMTWizardDataCollector</code>.
     * 
     * @return dependencies
     */
    public static Hashtable getLatestDependencies() {
        LOGGER.entering(CLASS_NAME, "getLatestDependencies"); //$NON-NLS-1$

        // Get last set of all data gathered
        Map map = PMTWizardDataCollector.collectData();
        // A Hashtable rejects null values, so entries with null values are dropped rather than
        // copied over.
        Hashtable hashtable = new Hashtable();

        // Keep only the non-null values
        Object key;
        Iterator i = map.keySet().iterator();
        // An empty data map yields an empty table, never null.
        while (i.hasNext()) {
            key = i.next();
            Object value = map.get(key);
            if (value != null) {
                hashtable.put(key, value);
            }
        }

        LOGGER.exiting(CLASS_NAME, "getLatestDependencies"); //$NON-NLS-1$
        return hashtable;
    }


}
