package com.ibm.bpe.svg;

import com.ibm.wbit.bpel.Activity;

/**
 * This class is used if a production plugin is running
 * in the context of NULS. Normally this plugin should not
 * be used at the CSB. In that case a similar class like
 * the 'DeploymentCallbackDecorator' should be used.
 * 
 *  
 */
public class UnitCallback implements SVGProducerCallback {

    private com.ibm.wbit.bpel.Process process = null;
    private int uniqueIdCounter = 0;

    public UnitCallback(com.ibm.wbit.bpel.Process process) {
        
        this.process = process;
    }

    /**
     * The activity name serves as the only correlation id; a null activity throws.
     */
    public String[] getCorrelationId(Activity activity) {
     
        return new String[]{activity.getName()};
    }

    
    /**
     * Always empty, because no OID service is available here.
     */
    public String[] getOID(String id) {
        
        return new String[]{};
    }

    
    public com.ibm.wbit.bpel.Process getProcess() {
        
        return this.process;
    }

    
    public String getUniqueId(Activity activity) {
        
        return  activity.getName(); 
    }

    
    public String getActivityDisplayName(Activity activity) {
        
        return activity.getName();
    }

    public boolean isBusinessRelevant(Activity activity) {
        
        return false;
    }
    
    public String getActivityDescription(Activity activity) {
        
        return "Description?";
    }

    /**
     * @see com.ibm.bpe.svg.SVGProducerCallback#getNextUniqueId(com.ibm.wbit.bpel.Activity)
     */
    public String getNextUniqueId(Activity activity) {
        
        // Unlike the decorator, every call yields a new label, even for the same activity.
        return "u" + uniqueIdCounter++;
    }

}
