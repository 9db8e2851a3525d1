package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;

import java.util.HashMap;
import java.util.Map;

/**
 * Filter attributes for escalations.
 * 
 */
public class EscalationFilterAttributes extends BPCQueryFilterAttributes 
{
	/** @ibm-not-published */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

	/**
	 * This constant specifies the type of the utility class. It is used 
	 * to assign the returned collection of a query to the correct
	 * utility classes. The query checks together with the instance of the
	 * AbstractQuery subclass if the return list is valid.
	 * For each distinct bean there must be a different TYPE. 
	 */
	public static final String TYPE = 
    	HTMQueryConstants.ESCALATION_ENITITYTYPE;

    /**
     * Specifies the valid attributes for an escalation filter.
     */
	private static Map<String, Object> validAttributes = new HashMap<String, Object>();

    /**
     * Used to register the valid attributes.
     */
    static 
    {
    	// The empty String array registers the expected value type, so only String arrays are
    	// accepted for "wiReasons".
    	addValidAttribute(TYPE, validAttributes, "wiReasons", new String[0]);
    }

 


    /**
     * Creates filter attributes that select the escalation work item reason.
     */
    public EscalationFilterAttributes() 
    {
        // The shared static map is passed to every instance, so all filters of this type validate
        // against the same registered attributes.
        super(TYPE, validAttributes);
        /* 10 is the work item reason for escalations */
        addWorkItemReasons(new int[] {10});
    }

    /**
     * Creates a new empty BPCQueryFilterAttributes object to support 
     * subclass-specific filtering.
     * 
     * @return the new AttributeList
     */
    @Override
    public BPCQueryFilterAttributes getNewInstance()
    {
        return new EscalationFilterAttributes();
    }

    /* javadoc inherited */
    @Override
    public StringBuffer getWhereFilterCondition()
    {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();
        
        StringBuffer where = new StringBuffer(75);
        
        // With no reasons set the returned buffer stays empty and no work item condition is
        // applied.
        if (getAttribute("wiReasons") != null)
        {
            QueryUtils.addConditionToWhereClause(where, "AND",
                QueryUtils.getWorkItemReasonsCondition(
                        QueryUtils.convertToStringList((String[]) 
                                getAttribute("wiReasons"))));
        }
        
        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit("where " + where);

        return where;
    }
    
    /**
     * Adds the given work item reasons to the filter attributes.
     * 
     * @param reasons  the work item reasons
     */
    @Override
    public void addWorkItemReasons(int[] reasons)
    {
    	// Reasons are kept as strings because getWhereFilterCondition casts the attribute to
    	// String[]; each call replaces earlier reasons rather than adding to them.
    	setAttribute("wiReasons", QueryUtils.convertToStringArray(reasons));
    }


}
