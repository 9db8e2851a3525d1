package com.ibm.bpe.svg;

import com.ibm.wbit.bpel.Activity;

public interface SVGProducerCallback {

	/**
	 * Provides a correlation set, allowing the
	 * clients to calculate business state for
	 * the corresponding activity.
	 * 
	 * The correlation set is provided in WS-BPEL 2.0 style:
	 * 
     * <bpws:Correlations>
     *    <bpws:Correlation initiate="yes|no" set="ncname" pattern="request|response|out|fault|request-response" default="yes|no">+
     * </bpws:Correlations>
     * 
	 * or
	 * 
     * <wps:Id version="1.0" id="MyId"/>
	 * 
	 * @param activity - The activity corresponding to BPEL element.
	 * @return An String array or an empty one never a null value.
	 */
	String[] getCorrelationId(Activity activity);
	
	
	/**
	 * Provides a set of (normally translated business readable URI's)
	 * for the corrlation id given by 'id'.
	 * 
	 * @param id - An id, see for example getCorrelationId for a useful value.
	 * @return An String array or an empty one never a null value.
	 */
	String[] getOID(String id);
	
	
	/**
	 * Provides a (normelly translated business readable) URI 
	 * for the activity. The correlation set of the activity
	 * is passed to the OID service. The service itself decides
	 * how to built the resulting id. By default it just returns
	 * the relevant formal parameters. In any case, please do not
	 * assume to much about the uniqueness of the resulting id,
	 * so for example two Activities could return the same id. 
	 * 
	 * @param activity - The activity corresponding to BPEL element.
	 * @return A String representation of the unique id
	 */
	String getUniqueId(Activity activity);
	
	/**
	 * An decorator like method. This method
	 * was introduced, so an Unit Process could be displayed
	 * like a regular WS-BPEL process. 
	 * 
	 * This is not a temporal requirement,
	 * the SVGProducer uses its own meta model by right. 
	 * 
	 * @return the process
	 */
	com.ibm.wbit.bpel.Process getProcess();
	
	/**
	 * Returns a display name according a given activity.
	 * Never null, if no label is available returns the Activity name. 
	 * 
	 * @param activity
	 * @return the display name
	 */
	String getActivityDisplayName(Activity activity);


    /**
     * Returns whether the activity is business relevant or not. 
     * 
     * @param activity The activity to decide
     * @return <code>true</code> in case the activity is business relevant, <code>false</code> otherwise.
     */
    boolean isBusinessRelevant(Activity activity);
	
	
	/**
	 * Returns an description according to a given activity.
	 * Never null.
	 * 
	 * @param activity
	 * @return the description
	 */
	String getActivityDescription(Activity activity);
    
    /**
     * Returns a generated unique id for the given activity.
     * 
     * @param activity
     * @return the generated id
     */
    String getNextUniqueId(Activity activity);
}
