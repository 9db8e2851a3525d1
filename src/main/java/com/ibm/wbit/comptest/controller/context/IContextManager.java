package com.ibm.wbit.comptest.controller.context;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wsspi.sca.message.Message;

/**
 * Defines the context manager, which gets, sets and removes the Context
 * associated with a message.
*/
public interface IContextManager {

    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 "
        + "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights "
        + "- Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    /**
     * Get the associated Context for this message
     * @param msg
     * @return the associated Context
     */
    public Context getContext(Message msg);

    /**
     * Set the associated Context for this message
     * @param msg
     * @param context
     */
    public void setContext(Message msg, Context context);
    
    /**
     * Removes the associated Context for this message
     * @param msg
     */
    public void removeContext(Message msg);
    
}
