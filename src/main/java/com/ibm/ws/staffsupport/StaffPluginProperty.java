/*
 * Serializable holder for one staff plugin property: public type and value arrays plus a required
 * flag, defaulting to null, null and false, with no behaviour beyond the empty constructor.
 */
package com.ibm.ws.staffsupport;

import java.io.Serializable;

public class StaffPluginProperty implements Serializable {

    //------------------------------------------------------------
    // This is a placeholder for staff plugin properties data (value and type)
    //------------------------------------------------------------
    //-----------------------------------------------------------
    // Instance variables
    //-----------------------------------------------------------
	static final String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 2002, 2007.\n\n";
	private static final long serialVersionUID = 1L;
    public Class[] type = null;
    public Object[] value = null;
    public boolean required = false;

    public StaffPluginProperty() {
        return;
    }
}
