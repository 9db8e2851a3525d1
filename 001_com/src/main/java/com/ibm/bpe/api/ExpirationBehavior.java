package com.ibm.bpe.api;

/**
 * Allowed values for an expirationBehavior parameter. They are plain ints, so any other number
 * compiles; the constants are the values documented here. CONTINUE_EXPIRATION is the documented
 * default.
 */
public interface ExpirationBehavior {

	// Copyright
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";
	
	/**
     * Value for the parameter "expirationBehavior" in the methods activity.start and rerunExpiration.suspend, used to indicate
     * that the expiration of the previously running timeout has to be suppressed. This can be used when the timeout expiration
     * occurred and user wants the actual activity to finish its work gracefully. This value allows the start of the new activity, 
     * although the expiration of the previous times is signaled, and guarantees that no new timeout will be created for that activity.
     * The value of this parameter is ignored, if no timeout is associated with the actual running activity.
     */
    public static final int SUPPRESS_EXPIRATION = 0;
	
    /**
     * Value for the parameter "expirationBehavior" in the methods activity.start and rerunExpiration.suspend, used to indicate
     * that the expiration of the previously running timeout has to be suppressed and a new one should be created for an actual running 
     * activity, according to the timeout specified in the timeOfTimeout parameter of the start and suspend methods (if available). This 
     * value allows the start of the new activity, although the expiration of the previous times is signaled, and guarantees 
     * that the existing timeout for that activity is suppressed resp. never restored any more. However, if timeOfTimeout 
     * was specified, another timeout will be connected with the actual activity. The value of this parameter is ignored, 
     * if no timeout is associated with the actual running activity.
     */
    public static final int RESET_EXPIRATION = 1;
	
    /**
     * Value for the parameter "expirationBehavior" in the methods activity.start and rerunExpiration.suspend, used to indicate 
     * that the expiration of the previously running timeout has to be signaled when the actual running activity finishes its working. 
     * This value does not allow the start of the new activity while the expiration for the previous is signaled. The value of this 
     * parameter is ignored, if no timeout is associated with the actual running activity. This value is used by default if the expiration 
     * of the actual running activity is not explicitly suppressed by using the item creation method or setNewTimeOfTimeout method with 
     * the null parameter.
     */
    public static final int CONTINUE_EXPIRATION = 2;
}
