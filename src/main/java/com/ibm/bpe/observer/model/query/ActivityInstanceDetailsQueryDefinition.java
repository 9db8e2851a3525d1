package com.ibm.bpe.observer.model.query;

/**
 * This entity class is a container for all parameter
 * which are required to submit a query which contains
 * all (business) information of the activity.
 * All data is encapsulated in this entity class.
 *  
 */
public class ActivityInstanceDetailsQueryDefinition 
extends AbstractQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";
    
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	/** Activity instance id */
	private String activityInstanceID;
    
    public String getActivityInstanceID() {
        return activityInstanceID;
    }
    public void setActivityInstanceID(String activityInstanceID) {
        this.activityInstanceID = activityInstanceID;
    }

    public String getActivityTemplateID() {
        // This definition is keyed only by the activity instance id; the template id is not
        // supported and always throws.
        throw new UnsupportedOperationException("Use ActivityInstance instead");
    }
    public void setActivityTemplateID(String activityTemplateID) {
        // Always throws, so no template id can be stored on this type.
        throw new UnsupportedOperationException("Use ActivityInstance instead");
    }
    public String getProcessInstanceID() {
        // Always throws; the process instance id is not kept by this type.
        throw new UnsupportedOperationException("Use ActivityInstance instead");
    }
    public void setProcessInstanceID(String processInstanceID) {
        throw new UnsupportedOperationException("Use ActivityInstance instead");
    }
}
