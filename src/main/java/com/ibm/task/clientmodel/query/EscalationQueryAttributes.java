package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.task.clientmodel.bean.EscalationBeanExt;

import java.util.Map;

/**
 * AttributeMap class to manage all user-specified aspects of an Escalation query.
 */
public class EscalationQueryAttributes extends BPCQueryAttributes 
{
    /** @ibm-not-published */
    public static final String COPYRIGHT =
             "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

    /**
     * Creates an EscalationQueryAttributes
     * 
     */
    public EscalationQueryAttributes()
    {
        // The table name and key column must match the ESCALATION.ESIID column in SELECT_CLAUSE.
        super(EscalationFilterAttributes.TYPE, "ESCALATION", "ESIID");
        setFilterAttributes(new EscalationFilterAttributes());
    }

    /**
     * Creates a new EscalationQueryAttributes
     * 
     * @return The new EscalationQueryAttributes
     */
    @Override
    protected BPCQueryAttributes getNewInstance()
    {
        return new EscalationQueryAttributes();
    }

    /**
     * Retrieves default select clause if non specified.
     * 
     * @return String with default select clause.
     */
    @Override
    protected String getSelectClauseDefault()
    {
        // Used only when no select clause was given.
        return SELECT_CLAUSE;
    }

    /**
     * @return map with all orderable columns on the Escalation table.
     */
    @Override
  	protected  Map<String, String> getOrderColumnsMap()
  	{
  		// Only properties in this map can be used for ordering.
  		return EscalationBeanExt.propertyNameToDBMap;
  	}

    //*************************************************************************
    // Class attributes
    //*************************************************************************
   
    /**
     * Specifies the default table columns to be retrieved by the query.
     */
    private static final String SELECT_CLAUSE = 
  	    "DISTINCT ESCALATION.ESIID, ESCALATION.ESTID, ESCALATION.ACTION, ESCALATION.ACTIVATION_STATE, "
  	    + "ESCALATION.ACTIVATION_TIME, ESCALATION.AT_LEAST_EXP_STATE, ESCALATION.INCREASE_PRIORITY, "
  	    + "ESCALATION.NAME, ESCALATION.STATE, ESCALATION.TKIID, TASK.NAME, TASK.OWNER, TASK.TKTID, "
  	    + "WORK_ITEM.EVERYBODY, WORK_ITEM.OWNER_ID";               
}
