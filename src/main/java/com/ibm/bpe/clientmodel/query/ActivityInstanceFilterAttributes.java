package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Filter definition implementation for activity instances.</p>
 */
public class ActivityInstanceFilterAttributes extends BPCQueryFilterAttributes
{
    /** Standard copyright */
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

    /** entity type */
    public static final String TYPE =BFMQueryConstants.ACTIVITYINSTANCE_ENITITYTYPE;

    /** main table name */
    public static final String TABLE_NAME = "ACTIVITY";

    /** unique column name */
    public static final String ID_COLUMN_NAME = "AIID";

    /** static field to remember valid filter attributes. */
    private static Map<String,Object> validAttributes = new HashMap<String,Object>();

    /**
     * The map is filled once per class load and shared by every instance; each key is a filter
     * attribute name accepted for this entity type, and the value is its default value, whose type
     * tells whether the attribute holds a single string or a string array.
     */
    static
    {
        // set valid attributes.
        addValidAttribute(TYPE, validAttributes, "piids", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "aiids", ""); //$NON-NLS-1$
    	// Kinds, states, sub states and stop reasons hold integer codes as strings so they can be
    	// joined straight into an SQL IN list.
    	addValidAttribute(TYPE, validAttributes, "kinds", new String[]{}); // array of integer values.
    	addValidAttribute(TYPE, validAttributes, "states", new String[]{}); // array of integer values.
        addValidAttribute(TYPE, validAttributes, "subStates", new String[]{}); // array of integer values.
        addValidAttribute(TYPE, validAttributes, "stopReasons", new String[]{}); // array of integer values.
        addValidAttribute(TYPE, validAttributes, "activityInstanceName", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "aiid", ""); //$NON-NLS-1$
        // date related attributes
        addValidAttribute(TYPE, validAttributes, "activatedReference", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "activatedReferenceOffset", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "activatedEnd", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "activatedEndOffset", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "completedReference", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "completedReferenceOffset", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "completedEnd", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "completedEndOffset", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "expiresReference", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "expiresReferenceOffset", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "expiresEnd", ""); //$NON-NLS-1$
        addValidAttribute(TYPE, validAttributes, "expiresEndOffset", ""); //$NON-NLS-1$
    }
    /**
     * Contructs BPCQueryFilterAttributes setting valid attributes.
     */
    public ActivityInstanceFilterAttributes()
    {
        // Every instance shares the static attribute map, so any change to that map affects all
        // instances.
        super(TYPE, validAttributes);
    }

    /**
     * Contructs BPCQueryFilterAttributes setting valid attributes.
     * @param addUserRoles true, if user role based filter attributes should be valid
     */
    public ActivityInstanceFilterAttributes(boolean addUserRoles)
    {
        super(TYPE, validAttributes, addUserRoles);
    }

    @Override
    public BPCQueryFilterAttributes getNewInstance()
    {
        // Carries the user role setting over, so the new instance accepts the same set of
        // attributes.
        return new ActivityInstanceFilterAttributes(isUserRoleAttributesValid());
    }

    /**
     * Returns SQL where filter condititon based on attributes defined in this object.
     * @return SQL where condition, never null.
     */
    @Override
    protected StringBuffer getWhereFilterCondition()
    {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();

        // Conditions are appended in a fixed order, all joined with AND; an empty buffer means no
        // restriction.
        StringBuffer where = new StringBuffer(75);
        String connector = "AND";

        // The piids value is already an ID list built by convertToIDStringList, so it is inserted
        // into the IN clause as it stands.
        if (getAttribute("piids") != null) {
            QueryUtils
                                               .addConditionToWhereClause(
                                                                          where,
                                                                          connector,
                                                                          TABLE_NAME
                                                                          + ".PIID IN (" //$NON-NLS-1$
                                                                          + getAttribute("piids") + ") "); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // States and stop reasons are read once up front because the kind default, the state
        // condition and the stop reason condition all depend on them.
        String[] states = (String[])getAttribute("states");
        String[] stopReasons = (String[])getAttribute("stopReasons");

        // An explicit kinds filter replaces the default kind restriction below.
        if (getAttribute("kinds") != null) {
            QueryUtils
                                               .addConditionToWhereClause(
                                                                          where,
                                                                          connector,
                                                                          TABLE_NAME
                                                                          + ".KIND IN (" //$NON-NLS-1$
                                                                          + QueryUtils
                                                                                          .convertToStringList((String[])getAttribute("kinds"))
                                                                          + ")"); //$NON-NLS-1$
        }
        else if (isEntityFilter() && (getQueryAttributes().getQueryTableName() == null)) {
            // without explicit filter attributes unwanted kinds have to be excluded,
            // unless only the stopped state (13) is requested
            if ((states == null) || (states.length != 1)
                                || !Integer.toString(13).equals(states[0])) {
                // Without a kinds filter on an entity query with no query table, only this fixed
                // set of kinds is returned. The whole default is skipped when the only requested
                // state is 13.
                StringBuffer kindCondition = new StringBuffer("ACTIVITY.KIND IN (3,21,23,24,25,26,27,29,36,42,43,44,45,46)");

                // When no states are given, or state 13 is among them, stopped activities of any
                // kind are also let in. The OR is enclosed in parentheses so the following AND
                // conditions bind to the whole expression.
                if (states == null || Arrays.asList(states).contains(Integer.toString(13))) {
                    //
                    // It will also include stopped activities
                    //
                    QueryUtils.addConditionToWhereClause(kindCondition, "OR", "ACTIVITY.STATE = " + Integer.toString(13));
                    QueryUtils.encloseCondition(kindCondition);
                }
                QueryUtils.addConditionToWhereClause(where, connector, kindCondition.toString());
            }
        }

        StringBuffer stateCondition = null;
        boolean hasStateStopped = false;

        if (states != null) {
            //
            // If stop reason(s) are present and we have the stopped state (13) in the states, remove it from the states
            //
            List<String> tempStates = Arrays.asList(states);
            // When stop reasons are given, state 13 is taken out of the plain state list and is
            // matched together with the stop reason condition below instead. For example, states
            // {2,13} with stop reasons become STATE IN (2) OR (STATE = 13 AND STOP_REASON IN
            // (...)).
            if ((stopReasons != null) && tempStates.contains(Integer.toString(13))) {
                // The list is created with room for one less than the number of states, because at
                // least one entry equal to 13 is skipped.
                tempStates = new ArrayList<String>(states.length -1);
                for (int i = 0; i < states.length; i++) {
                    if (Integer.toString(13).equals(states[i])) {
                        hasStateStopped = true;
                    } else {
                        tempStates.add(states[i]);
                    }
                }
            }

            // If state 13 was the only requested state, the list is now empty and no plain state
            // condition is built.
            if (tempStates.size() > 0) {
                stateCondition = new StringBuffer(TABLE_NAME
                                               + ".STATE IN ("
                                               + QueryUtils.convertToStringList(tempStates.toArray(new String[tempStates.size()]))
                                               + ")");
            }
        }

        if (stopReasons != null) {
            // A stop reason filter only applies when either no states are given or the states
            // include 13; otherwise it is dropped and only traced.
            if ((states != null) && !hasStateStopped) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring stop reason filter because state stooped is not part of filters!");
                }
            } else {
                StringBuffer stopReasonCondition = new StringBuffer("ACTIVITY.STATE = " + Integer.toString(13));
                QueryUtils.addConditionToWhereClause(stopReasonCondition, "AND", TABLE_NAME
                                               + ".STOP_REASON IN ("
                                               + QueryUtils.convertToStringList((String[])getAttribute("stopReasons"))
                                               + ")");
                QueryUtils.encloseCondition(stopReasonCondition);

                // Plain states and stopped-with-reason are alternatives, so they are joined with
                // OR and enclosed before being ANDed into the where clause.
                if (stateCondition != null) {
                    QueryUtils.addConditionToWhereClause(stateCondition, "OR", stopReasonCondition.toString());
                    QueryUtils.encloseCondition(stateCondition);
                } else {
                    stateCondition = stopReasonCondition;
                }
            }
        }

        if (stateCondition != null) {
            QueryUtils.addConditionToWhereClause(where, connector, stateCondition.toString());
        }

        if (getAttribute("subStates") != null) {
            QueryUtils
                                               .addConditionToWhereClause(
                                                                          where,
                                                                          connector,
                                                                          TABLE_NAME
                                                                          + ".SUB_STATE IN (" //$NON-NLS-1$
                                                                          + QueryUtils
                                                                                          .convertToStringList((String[])getAttribute("subStates"))
                                                                          + ")"); //$NON-NLS-1$
        }

        if (getAttribute("activityInstanceName") != null) {
            QueryUtils
                                               .addConditionToWhereClause(
                                                                          where,
                                                                          connector,
                                                                          QueryUtils
                                                                                          .getStringCondition(TABLE_NAME
                                                                                                                  + ".TEMPLATE_NAME", //$NON-NLS-1$
                                                                                                              getAttribute("activityInstanceName"))); //$NON-NLS-1$
        }

        // The single aiid value is turned into an ID list here, unlike aiids, which is converted
        // when it is set.
        if (getAttribute("aiid") != null) {
            QueryUtils
                                               .addConditionToWhereClause(
                                                                          where,
                                                                          connector,
                                                                          TABLE_NAME
                                                                          + ".AIID IN (" //$NON-NLS-1$
                                                                          + QueryUtils
                                                                                          .convertToIDStringList((String)getAttribute("aiid"))
                                                                          + ") "); //$NON-NLS-1$
        }

        if (getAttribute("aiids") != null) {
            QueryUtils
                                               .addConditionToWhereClause(
                                                                          where,
                                                                          connector,
                                                                          TABLE_NAME
                                                                          + ".AIID IN (" //$NON-NLS-1$
                                                                          + getAttribute("aiids") + ") "); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Dates:
        QueryUtils
                                           .addConditionToWhereClause(
                                                                      where,
                                                                      connector,
                                                                      getDateTimeCondition("activated", //$NON-NLS-1$
                                                                                           TABLE_NAME
                                                                                                           + ".ACTIVATED", //$NON-NLS-1$
                                                                                           2));
        QueryUtils
                                           .addConditionToWhereClause(
                                                                      where,
                                                                      connector,
                                                                      getDateTimeCondition("completed", //$NON-NLS-1$
                                                                                           TABLE_NAME
                                                                                                           + ".COMPLETED", //$NON-NLS-1$
                                                                                           2));
        QueryUtils
                                           .addConditionToWhereClause(
                                                                      where,
                                                                      connector,
                                                                      getDateTimeCondition("expires", //$NON-NLS-1$
                                                                                           TABLE_NAME
                                                                                                           + ".EXPIRES", //$NON-NLS-1$
                                                                                           0));

        // work item filter attributes
        String wiCondition = QueryUtils.getWorkItemFilterCondition(this);
        // Work item conditions need the join to WORK_ITEM. A work item matches either the activity
        // itself or its process instance.
        if (wiCondition != null)
        {
            StringBuffer join = new StringBuffer(75);
            join.append(TABLE_NAME + ".AIID = WORK_ITEM.OBJECT_ID");
            QueryUtils.addConditionToWhereClause(join, "OR",  TABLE_NAME + ".PIID = WORK_ITEM.ASSOC_OID");
            QueryUtils.encloseCondition(join);
            QueryUtils.addConditionToWhereClause(where, connector, join.toString());
            QueryUtils.addConditionToWhereClause(where, connector, wiCondition);
        }

        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit("where " + where); //$NON-NLS-1$
        return where;
    }

    // Service methods to add filter values:
    /**
     * Adds ProcessInstance IDs filter criterion.
     * @param newPIIDs value to be added to PIIDs filter attribute.
     */
    public void addProcessInstanceIds(String newPIIDs)
    {
        // Each call replaces the previous piids value instead of adding to it.
        setAttribute("piids", QueryUtils.convertToIDStringList(newPIIDs));
    }

    /**
     * Adds Process Instance IDs filter criterion
     * @param newPIIDs value to be added to PIIDs filter attribute, must not be null.
     */
    public void addProcessInstanceIds(List<String> newPIIDs)
    {
        setAttribute("piids", QueryUtils.convertToIDStringList(newPIIDs)); //$NON-NLS-1$
    }

    /**
     * Adds ActivityInstance IDs filter criterion.
     * @param newAIIDs values to be added to AIIDs filter attribute.
     */
    public void addActivityInstanceIds(String newAIIDs)
    {
        setAttribute("aiids", QueryUtils.convertToIDStringList(newAIIDs));
    }

    /**
     * Adds kinds filter criterion.
     * @param newKinds types of activity to filter for.
     */
    public void addKinds(int[] newKinds)
    {
        // Replaces any earlier kinds; the same applies to the states, sub states and stop reasons
        // setters.
        setAttribute("kinds", QueryUtils.convertToStringArray(newKinds));
    }

    /**
     * Adds states filter criterion.
     * @param newStates states to filter for.
     */
    public void addStates(int[] newStates)
    {
        setAttribute("states", QueryUtils.convertToStringArray(newStates));
    }
    /**
     * Adds sub states filter criterion.
     * @param newSubStates sub states to filter for.
     */
    public void addSubStates(int[] newSubStates)
    {
        setAttribute("subStates", QueryUtils.convertToStringArray(newSubStates));
    }
    /**
     * Adds stop reasons filter criterion.
     * @param newStopReasons stop reasons to filter for.
     */
    public void addStopReasons(int[] newStopReasons)
    {
        setAttribute("stopReasons", QueryUtils.convertToStringArray(newStopReasons));
    }

    /**
     * Adds activated date time filter criterion.
     * @param formattedValue new date value used as base of the activated DB range
     */
    public void addActivatedReference(String formattedValue)
    {
        addDateTimeAttributeValue("activatedReference", formattedValue);
    }

    /**
     * Adds activated date time filter criterion.
     * @param duration duration to calculate activated DB range
     */
    public void addActivatedReferenceOffset(String duration)
    {
        // Offsets are stored as plain strings, while reference and end values go through
        // addDateTimeAttributeValue.
        setAttribute("activatedReferenceOffset", duration);
    }

    /**
     * Adds activated date time filter criterion.
     * @param formattedValue new date value used as base of the activated DB range
     */
    public void addActivatedEnd(String formattedValue)
    {
        addDateTimeAttributeValue("activatedEnd", formattedValue);
    }

    /**
     * Adds activated date time filter criterion.
     * @param duration duration to calculate activated DB range
     */
    public void addActivatedEndOffset(String duration)
    {
        setAttribute("activatedEndOffset", duration);
    }

    /**
     * Adds completed date time filter criterion.
     * @param formattedValue new date value used as base of the completed DB range
     */
    public void addCompletedReference(String formattedValue)
    {
        addDateTimeAttributeValue("completedReference", formattedValue);
    }

    /**
     * Adds completed date time filter criterion.
     * @param duration duration to calculate completed DB range
     */
    public void addCompletedReferenceOffset(String duration)
    {
        setAttribute("completedReferenceOffset", duration);
    }

    /**
     * Adds completed date time filter criterion.
     * @param formattedValue new date value used as base of the completed DB range
     */
    public void addCompletedEnd(String formattedValue)
    {
        addDateTimeAttributeValue("completedEnd", formattedValue);
    }

    /**
     * Adds completed date time filter criterion.
     * @param duration duration to calculate completed DB range
     */
    public void addCompletedEndOffset(String duration)
    {
        setAttribute("completedEndOffset", duration);
    }

    /**
     * Adds expires date time filter criterion.
     * @param formattedValue new date value used as base of the expires DB range
     */
    public void addExpiresReference(String formattedValue)
    {
        addDateTimeAttributeValue("expiresReference", formattedValue);
    }

    /**
     * Adds expires date time filter criterion.
     * @param duration duration to calculate expires DB range
     */
    public void addExpiresReferenceOffset(String duration)
    {
        setAttribute("expiresReferenceOffset", duration);
    }

    /**
     * Adds expires date time filter criterion.
     * @param formattedValue new date value used as base of the expires DB range
     */
    public void addExpiresEnd(String formattedValue)
    {
        addDateTimeAttributeValue("expiresEnd", formattedValue);
    }

    /**
     * Adds expires date time filter criterion.
     * @param duration duration to calculate expires DB range
     */
    public void addExpiresEndOffset(String duration)
    {
        setAttribute("expiresEndOffset", duration);
    }

    /**
     * Adds name filter criterion
     * @param newActivityName at least one value to be added to activityName filter attribute.
     */
    public void addName(String newActivityName)
    {
        // Sets "activityInstanceName", the registered attribute key that the where clause reads.
        setAttribute("activityInstanceName", newActivityName);
    }

}
