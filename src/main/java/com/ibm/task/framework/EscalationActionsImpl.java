package com.ibm.task.framework;

import com.ibm.task.api.EscalationActions;

public class EscalationActionsImpl implements EscalationActions {

	/**
     * Copyright section to be included in compiled class.
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2011.\n\n";

    // internal constants - start
    /*
     * Per definition of Serializable.
     */
    private static final long serialVersionUID = -1L;

    // internal constants - end

    /**
     * Constructor.
     */
    public EscalationActionsImpl()
    {
    }

    /*
     * returns a String containing the symbolic name of an escalation action
     * (e.g. the value 10401 is returned as a String of ACTION_CREATEWORKITEM)
     * or an empty string if the action is unknown.
     */
    public static final String getActionAsString(int value)
    {
    	// An unknown value leaves the empty string as the result, as the method comment states.
    	String actionAsString = "";         
    	switch (value)
    	{
    		// Codes not listed fall through to the empty string.
    		case 10401                    : actionAsString = "ACTION_CREATEWORKITEM"; break; 
    		case 10404                  : actionAsString = "ACTION_GETDOCUMENTATION"; break; 
    		case 10406                 : actionAsString = "ACTION_GETCUSTOMPROPERTY"; break; 
    		case 10407                 : actionAsString = "ACTION_SETCUSTOMPROPERTY"; break; 
    		case 10408                     : actionAsString = "ACTION_GETESCALATION"; break; 
    		case 10409                            : actionAsString = "ACTION_UPDATE"; break;
    		case 10410             : actionAsString = "ACTION_GETESCALATIONTEMPLATE"; break;
    		case 10412                    : actionAsString = "ACTION_DELETEWORKITEM"; break;
    		case 10414                  : actionAsString = "ACTION_TRANSFERWORKITEM"; break;
    		case 10415                       : actionAsString = "ACTION_GETROLEINFO"; break;
    		case 10416                 : actionAsString = "ACTION_TRIGGERESCALATION"; break;

    	}
    	return actionAsString;
    }
}
