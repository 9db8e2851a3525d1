package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents filter attributes for querying task instance objects
 * 
 * @see com.ibm.bpc.clientcore.BPCQueryFilterAttributes
 */
public class TaskInstanceFilterAttributes extends BPCQueryFilterAttributes
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n"; //$NON-NLS-1$

    // entity type of this filter
    public static final String TYPE = HTMQueryConstants.TASKINSTANCE_ENITITYTYPE;

    public final static String ID_COLUMN_NAME = "TKIID";

    // valid filter attributes map
    private static Map<String, Object> validAttributes = new HashMap<String, Object>( );

    /**
     * Registers every attribute name this filter accepts, with its default. kinds and states
     * default to String[] because getWhereFilterCondition casts them to String[]. Every other
     * attribute defaults to a String.
     */
    static
    {
        addValidAttribute( TYPE, validAttributes, "tkiid", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "taskInstanceName", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "taskInstanceDisplayName", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "kinds", new String[ ] {} ); //$NON-NLS-1$
        addValidAttribute( TYPE, validAttributes, "states", new String[ ] {} ); //$NON-NLS-1$

        addValidAttribute( TYPE, validAttributes, "firstActivatedReference", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "firstActivatedReferenceOffset", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "firstActivatedEnd", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "firstActivatedEndOffset", "" ); //$NON-NLS-1$ //$NON-NLS-2$

        addValidAttribute( TYPE, validAttributes, "dueReference", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "dueReferenceOffset", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "dueEnd", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "dueEndOffset", "" ); //$NON-NLS-1$ //$NON-NLS-2$

        addValidAttribute( TYPE, validAttributes, "excludeTKIIDs", "" ); //$NON-NLS-1$ //$NON-NLS-2$

        addValidAttribute( TYPE, validAttributes, "expiresReference", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "expiresReferenceOffset", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "expiresEnd", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "expiresEndOffset", "" ); //$NON-NLS-1$ //$NON-NLS-2$

        addValidAttribute( TYPE, validAttributes, "completedReference", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "completedReferenceOffset", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "completedEnd", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "completedEndOffset", "" ); //$NON-NLS-1$ //$NON-NLS-2$

        addValidAttribute( TYPE, validAttributes, "escalated", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "suspended", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "waitForSubTk", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "joinSubstates", "" ); //$NON-NLS-1$ //$NON-NLS-2$

        addValidAttribute( TYPE, validAttributes, "tkiids", "" ); // ID list //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "tktids", "" ); // ID list //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "piids", "" ); // ID list //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "containmentContextIds", "" ); // ID list //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "parentContextIds", "" ); // ID list //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "topLevelTaskIds", "" ); // ID list //$NON-NLS-1$ //$NON-NLS-2$

        addValidAttribute( TYPE, validAttributes, "excludePO4Claimed", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "priorityFrom", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        addValidAttribute( TYPE, validAttributes, "priorityTo", "" ); //$NON-NLS-1$ //$NON-NLS-2$

        addValidAttribute( TYPE, validAttributes, "type", "" ); //$NON-NLS-1$ //$NON-NLS-2$
    }


    /**
     * Constructor. initializes the filter with default settings
     */
    public TaskInstanceFilterAttributes( )
    {
        // Uses the shared validAttributes map filled by the static block above.
        super( TYPE, validAttributes );
    }


    /**
     * Constructor. set the filter attributes with the same user role attributes settings as the calling query.
     * 
     * @param initUserRoleAttrs
     *            if true, the user role attributes will be copied to the created new filter attributes instance.
     * 
     * @see BPCQueryFilterAttributes#getNewInstance
     */
    public TaskInstanceFilterAttributes( boolean initUserRoleAttrs )
    {
        // Passes the flag on, so the new filter can carry the caller's user role attributes.
        super( TYPE, validAttributes, initUserRoleAttrs );
    }


    /**
     * Returns a new instance of TaskInstanceFilterAttributes.
     * 
     * @see com.ibm.bpc.clientcore.BPCQueryFilterAttributes#getNewInstance()
     */
    @Override
    public BPCQueryFilterAttributes getNewInstance( )
    {
        // The copy keeps the same user role attribute setting as this instance.
        return new TaskInstanceFilterAttributes( isUserRoleAttributesValid( ) );
    }


    /**
     * Returns the where filter condition, which is to be used in where clause in query to filter task instance objects.
     * 
     * @return StringBuffer -- where filter condition
     */
    @Override
    public StringBuffer getWhereFilterCondition( )
    {
        if ( BPCClientTrace.isTracing )
        {
            BPCClientTrace.entry( );
        }

        // 75 is only the initial capacity, and the buffer grows as conditions are added. Each
        // condition below is ANDed in only when its attribute is present.
        StringBuffer whereFilterCondition = new StringBuffer( 75 ); // typical filter condition is created so this value should be fine
        // For each that is present, add the corresponding condition.

        if ( getAttribute( "taskInstanceName" ) != null ) //$NON-NLS-1$
        {
            // Matches TASK.NAME using the condition form built by getStringCondition.
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", QueryUtils.getStringCondition( "TASK.NAME", //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                             getAttribute( "taskInstanceName" ) ) ); //$NON-NLS-1$
        }

        if ( getAttribute( "tkiid" ) != null ) //$NON-NLS-1$
        {
            // tkiid is converted to an ID list here, at query time. The ID list attributes further
            // down are converted when they are set and are inserted as stored.
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK." + ID_COLUMN_NAME + " IN (" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                                               QueryUtils.convertToIDStringList( (String) getAttribute( "tkiid" )) + ") " ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if ( getAttribute( "taskInstanceDisplayName" ) != null ) //$NON-NLS-1$
        {
            // getWhereDisplayName returns an empty string when no display name is set. It is
            // called only when the attribute is non-null.
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", getWhereDisplayName( ) ); //$NON-NLS-1$
        }

        // Explicit kinds replace the default. The default kinds apply only to an entity filter
        // whose query has no query table name. Otherwise no kind condition is added.
        if ( getAttribute( "kinds" ) != null ) //$NON-NLS-1$
        {
            // add condition on more than one task kind (human, advanced staff activity, simple staff activity,...)
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", //$NON-NLS-1$
                                                  "TASK.KIND IN(" + QueryUtils.convertToStringList( (String[]) getAttribute( //$NON-NLS-1$
                                                                                                                            "kinds" )) + ")" ); //$NON-NLS-1$ //$NON-NLS-2$
        }
        else if ( isEntityFilter( ) && getQueryAttributes( ).getQueryTableName( ) == null )
        {
            // restrict kind to 102 = human task, 101 = staff activity, 103 = advanced staff activity, 105 = leaving task to be notified
            // when sending an email
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.KIND IN (" + getKindsDefault( ) + ")" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        // states must hold a String[], as addStates stores it.
        if ( getAttribute( "states" ) != null ) //$NON-NLS-1$
        {
            QueryUtils.addConditionToWhereClause(
                                                  whereFilterCondition,
                                                  "AND", //$NON-NLS-1$
                                                  "TASK.STATE IN( " + QueryUtils.convertToStringList( (String[]) getAttribute( //$NON-NLS-1$
                                                                                                                              "states" )) + ")" ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // firstActivated and completed pass 2, while due and expires pass 0. Keep this argument in
        // step when adding another date filter.
        QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", getDateTimeCondition( "firstActivated", //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                "TASK.FIRST_ACTIVATED", 2 ) ); //$NON-NLS-1$ 
        QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", getDateTimeCondition( "due", //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                "TASK.DUE", 0 ) ); //$NON-NLS-1$
        QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", getDateTimeCondition( "expires", //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                "TASK.EXPIRES", 0 ) ); //$NON-NLS-1$ 
        QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", getDateTimeCondition( "completed", //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                "TASK.COMPLETED", 2 ) ); //$NON-NLS-1$ 

        // When joinSubstates is null, the escalated, suspended and waitForSubTk attributes add no
        // condition at all, even if they are set.
        if ( getAttribute( "joinSubstates" ) != null ) //$NON-NLS-1$
        {
            // Only the exact string "false" ANDs the substates. Any other value ORs them as one
            // group.
            if ( "false".equals( getAttribute( "joinSubstates" ) )) //$NON-NLS-1$ //$NON-NLS-2$
            {
                if ( getAttribute( "escalated" ) != null ) //$NON-NLS-1$
                {
                    // Any value other than "true", including "TRUE", becomes 0.
                    QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.IS_ESCALATED = " + //$NON-NLS-1$ //$NON-NLS-2$
                                                                                       ( "true".equals( getAttribute( "escalated" ) ) ? "1" : "0" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                }
                if ( getAttribute( "suspended" ) != null ) //$NON-NLS-1$
                {
                    QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.SUSPENDED = " + //$NON-NLS-1$ //$NON-NLS-2$
                                                                                       ( "true".equals( getAttribute( "suspended" ) ) ? "1" : "0" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                }
                if ( getAttribute( "waitForSubTk" ) != null ) //$NON-NLS-1$
                {
                    QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.IS_WAIT_FOR_SUB_TK = " + //$NON-NLS-1$ //$NON-NLS-2$
                                                                                       ( "true".equals( getAttribute( "waitForSubTk" ) ) ? "1" : "0" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                }
            }
            else
            {
                // Builds the OR group separately, so it can be enclosed before being ANDed into
                // the main condition.
                StringBuffer join = new StringBuffer( 75 );
                if ( getAttribute( "escalated" ) != null ) //$NON-NLS-1$
                {
                    QueryUtils.addConditionToWhereClause( join, "OR", "TASK.IS_ESCALATED = " + //$NON-NLS-1$ //$NON-NLS-2$
                                                                      ( "true".equals( getAttribute( "escalated" ) ) ? "1" : "0" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                }
                if ( getAttribute( "suspended" ) != null ) //$NON-NLS-1$
                {
                    QueryUtils.addConditionToWhereClause( join, "OR", "TASK.SUSPENDED = " + //$NON-NLS-1$ //$NON-NLS-2$
                                                                      ( "true".equals( getAttribute( "suspended" ) ) ? "1" : "0" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                }
                if ( getAttribute( "waitForSubTk" ) != null ) //$NON-NLS-1$
                {
                    QueryUtils.addConditionToWhereClause( join, "OR", "TASK.IS_WAIT_FOR_SUB_TK = " + //$NON-NLS-1$ //$NON-NLS-2$
                                                                      ( "true".equals( getAttribute( "waitForSubTk" ) ) ? "1" : "0" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                }

                // Enclosing keeps the OR terms together under the outer AND. For example, (A OR B)
                // AND C instead of A OR B AND C.
                QueryUtils.encloseCondition( join );

                QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", join.toString( ) ); //$NON-NLS-1$
            }
        }

        if ( getAttribute( "tkiids" ) != null ) //$NON-NLS-1$
        {
            // The value is inserted as stored, already converted to an ID list by
            // addTaskInstanceIds.
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.TKIID IN (" + //$NON-NLS-1$ //$NON-NLS-2$
                                                                               getAttribute( "tkiids" ) + ")" ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if ( getAttribute( "tktids" ) != null ) //$NON-NLS-1$
        {
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.TKTID IN (" + //$NON-NLS-1$ //$NON-NLS-2$
                                                                               getAttribute( "tktids" ) + ")" ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if ( getAttribute( "piids" ) != null ) //$NON-NLS-1$
        {
            // the attribute piids is mapped to the containment context.
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.CONTAINMENT_CTX_ID IN (" + //$NON-NLS-1$ //$NON-NLS-2$
                                                                               getAttribute( "piids" ) + ")" ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if ( getAttribute( "containmentContextIds" ) != null ) //$NON-NLS-1$
        {
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.CONTAINMENT_CTX_ID IN (" + //$NON-NLS-1$ //$NON-NLS-2$
                                                                               getAttribute( "containmentContextIds" ) + ")" ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if ( getAttribute( "parentContextIds" ) != null ) //$NON-NLS-1$
        {
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.PARENT_CONTEXT_ID IN (" + //$NON-NLS-1$ //$NON-NLS-2$
                                                                               getAttribute( "parentContextIds" ) + ")" ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if ( getAttribute( "topLevelTaskIds" ) != null ) //$NON-NLS-1$
        {
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.TOP_TKIID IN (" + //$NON-NLS-1$ //$NON-NLS-2$
                                                                               getAttribute( "topLevelTaskIds" ) + ")" ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if ( getAttribute( "excludeTKIIDs" ) != null ) //$NON-NLS-1$
        {
            // The value is stored as an ID list by addExcludeTKIIDs and negated here.
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", "TASK.TKIID NOT IN (" + //$NON-NLS-1$ //$NON-NLS-2$
                                                                               getAttribute( "excludeTKIIDs" ) + ")" ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // build priority condition
        String priorityFrom = (String) getAttribute( "priorityFrom" ); //$NON-NLS-1$
        String priorityTo = (String) getAttribute( "priorityTo" ); //$NON-NLS-1$

        // With both bounds, the range is inclusive and the bounds are put in order first. For
        // example, from "10" and to "5" gives TASK.PRIORITY >= 5 AND TASK.PRIORITY <= 10.
        // Non-numeric text throws NumberFormatException.
        if ( priorityFrom != null && priorityTo != null )
        {
            int valueFrom = Integer.parseInt( priorityFrom );
            int valueTo = Integer.parseInt( priorityTo );

            // swap the values if needed
            if ( valueTo < valueFrom )
            {
                int valueTmp = valueTo;
                valueTo = valueFrom;
                valueFrom = valueTmp;
            }
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", //and condition //$NON-NLS-1$
                                                  new StringBuilder( ).append( "TASK.PRIORITY >= " ).append( valueFrom ).append( " AND " ).append( //$NON-NLS-1$ //$NON-NLS-2$
                                                      "TASK" ).append( ".PRIORITY <= " ).append( //$NON-NLS-1$ //$NON-NLS-2$ 
                                                                                                valueTo ).toString( ) );
        }
        else if ( priorityFrom != null || priorityTo != null )
        {
            // With a single bound, the result is an exact match, not an open range. For example,
            // only priorityTo "3" gives TASK.PRIORITY IN (3).
            int value;

            // use a value from one of the params for the IN comparison
            if ( priorityFrom != null )
            {
                value = Integer.parseInt( priorityFrom );
            }
            else
            {
                value = Integer.parseInt( priorityTo );
            }
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", //$NON-NLS-1$
                                                  "TASK.PRIORITY IN (" + value + ")" ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if ( getAttribute( "type" ) != null ) //$NON-NLS-1$
        {
            // Matches TASK.TYPE in the same way as the task name.
            QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", QueryUtils.getStringCondition( "TASK.TYPE", //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                             getAttribute( "type" ) ) ); //$NON-NLS-1$ 
        }

        // The work item condition comes from QueryUtils and may be null. The excludePO4Claimed
        // attribute counts as set whenever it is non-null, whatever its value.
        String pagclaim = QueryUtils.getWorkItemFilterCondition( this );
        // exclude (claimed) PO condition from human task instances
        boolean excludepo = ( getAttribute( "excludePO4Claimed" ) != null ); //$NON-NLS-1$
        // The state and reason pairing is added before the work item condition. Both are ANDed to
        // the conditions above.
        if ( pagclaim != null || excludepo )
        {
            if ( excludepo )
            {
                // restrict claimed tasks and unclaimed tasks to their matching work item reasons
                QueryUtils.addConditionToWhereClause(
                                                      whereFilterCondition,
                                                      "AND", //$NON-NLS-1$
                                                      "(( TASK.STATE IN (8) AND WORK_ITEM.REASON IN (4, 5)) OR (TASK.STATE IN (2, 1) AND WORK_ITEM.REASON IN (1)))" ); //$NON-NLS-1$
            }

            // add the work item filter condition by AND
            if ( pagclaim != null )
            {
                QueryUtils.addConditionToWhereClause( whereFilterCondition, "AND", pagclaim ); //$NON-NLS-1$
            }
        }

        if ( BPCClientTrace.isTracing )
        {
            // Logs the finished condition, which is empty when no attribute produced one.
            BPCClientTrace.exit( "where " + whereFilterCondition ); //$NON-NLS-1$
        }

        // The buffer is returned to the caller, not a copy of it.
        return whereFilterCondition;
    }


    /**
     * Creates the where-clause condition for a display name.<br>
     * Only internal use, to enclose the display name in a separate method to make the main method clearer.
     * <p>
     * If there is no display name attribute set the empty string is returned.
     * <p>
     * Following cases must be considered to get a display name, in that order:
     * 
     * <ul>
     * <li>DB2TABLE_TASK.DISPLAY_NAME AND DB2TABLE_TASK.LOCALE
     * <li>DB2TABLE_TASK.DISPLAY_NAME IS NULL AND DB2TABLE_TASK.LOCALE AND DB2TABLE_TKT.DISPLAY_NAME AND DB2TABLE_TKT.LOCALE
     * <li>DB2TABLE_TASK.DISPLAY_NAME IS NULL AND DB2TABLE_TASK.LOCALE AND DB2TABLE_TKT.DISPLAY_NAME IS NULL AND DB2TABLE_TKT.LOCALE AND
     * DB2TABLE_TASK.NAME.
     * </ul>
     * 
     * @return String the where clause condition or the empty string.
     */
    private String getWhereDisplayName( )
    {
        if ( BPCClientTrace.isTracing )
        {
            BPCClientTrace.entry( );
        }

        StringBuffer whereDisplayName = new StringBuffer( 75 ); // typical filter condition is created so this value should be fine

        // When no display name is set, every branch is skipped and an empty string is returned.
        String name = (String) getAttribute( "taskInstanceDisplayName" ); //$NON-NLS-1$
        String descTableName = "TASK_DESC"; //$NON-NLS-1$
        String descTemplTableName = "TASK_TEMPL_DESC"; //$NON-NLS-1$

        // Three alternatives are ORed, each matching name in order of preference. The first is the
        // instance description's display name. The second is the template description's display
        // name when the instance has none. The third is the task name when neither description has
        // one.
        if ( name != null )
        {
            // locale is mandatory for all cases (x-AND/x-AND):
            String whereDesc = QueryUtils.getWhereDescLocale( descTableName + ".LOCALE", getQueryAttributes( ).getLocale( ) ); //$NON-NLS-1$ 
            String whereDescTempl = QueryUtils.getWhereDescLocale( descTemplTableName + ".LOCALE", getQueryAttributes( ).getLocale( ) ); //$NON-NLS-1$

            // 1. add condition (x-AND/x-AND) -> DB2TABLE_TASK.DISPLAY_NAME is not null and DB2TABLE_TASK.LOCALE set
            QueryUtils.addConditionToWhereClause( whereDisplayName, "AND", //$NON-NLS-1$
                                                  QueryUtils.getStringCondition( descTableName + ".DISPLAY_NAME", name ) ); //$NON-NLS-1$
            QueryUtils.addConditionToWhereClause( whereDisplayName, "AND", whereDesc ); //$NON-NLS-1$
            // Each alternative is enclosed before the ORs are added, so its AND terms stay
            // grouped.
            QueryUtils.encloseCondition( whereDisplayName );

            // 2. add condition (IS NULL/x-AND) -> DB2TABLE_TASK.DISPLAY_NAME is null and DB2TABLE_TASK.LOCALE set
            //                            AND   (x-AND)  -> DB2TABLE_TKT.DISPLAY_NAME is not null and DB2TABLE_TKT.LOCALE set
            StringBuffer whereTemplDisplayName = new StringBuffer( 75 ); // typical filter condition is created so this value should be fine
            // The template name is used only when the instance display name is NULL. This keeps
            // the alternatives from overlapping.
            QueryUtils.addConditionToWhereClause( whereTemplDisplayName, "AND", descTableName + ".DISPLAY_NAME IS NULL" ); //$NON-NLS-1$ //$NON-NLS-2$
            QueryUtils.addConditionToWhereClause( whereTemplDisplayName, "AND", whereDesc ); //$NON-NLS-1$
            QueryUtils.addConditionToWhereClause( whereTemplDisplayName, "AND", 
                QueryUtils.getStringCondition( descTemplTableName + ".DISPLAY_NAME", name ) ); //$NON-NLS-1$ //$NON-NLS-2$
            QueryUtils.addConditionToWhereClause( whereTemplDisplayName, "AND", whereDescTempl ); //$NON-NLS-1$
            QueryUtils.encloseCondition( whereTemplDisplayName );

            // 3. add condition (IS NULL/x-AND) -> DB2TABLE_TASK.DISPLAY_NAME is null and DB2TABLE_TASK.LOCALE set
            //                            AND   (IS NULL/x-AND)  -> DB2TABLE_TKT.DISPLAY_NAME is null and DB2TABLE_TKT.LOCALE set
            //                            AND   (x-AND)  -> DB2TABLE_TASK.NAME is not null
            StringBuffer whereName = new StringBuffer( 75 ); // typical filter condition is created so this value should be fine
            // The task name applies only when both display names are NULL.
            QueryUtils.addConditionToWhereClause( whereName, "AND", descTableName + ".DISPLAY_NAME IS NULL" ); //$NON-NLS-1$ //$NON-NLS-2$
            QueryUtils.addConditionToWhereClause( whereName, "AND", whereDesc ); //$NON-NLS-1$
            QueryUtils.addConditionToWhereClause( whereName, "AND", descTemplTableName + ".DISPLAY_NAME IS NULL" ); //$NON-NLS-1$ //$NON-NLS-2$
            QueryUtils.addConditionToWhereClause( whereName, "AND", whereDescTempl ); //$NON-NLS-1$
            QueryUtils.addConditionToWhereClause( whereName, "AND", QueryUtils.getStringCondition( "TASK.NAME", name ) ); //$NON-NLS-1$ //$NON-NLS-2$
            QueryUtils.encloseCondition( whereName );

            // Join the conditions by OR
            QueryUtils.addConditionToWhereClause( whereDisplayName, "OR", whereTemplDisplayName.toString( ) ); //$NON-NLS-1$
            QueryUtils.addConditionToWhereClause( whereDisplayName, "OR", whereName.toString( ) ); //$NON-NLS-1$

            // Encloses the whole OR chain, so the caller can AND it safely with other conditions.
            QueryUtils.encloseCondition( whereDisplayName );
        }

        if ( BPCClientTrace.isTracing )
        {
            BPCClientTrace.exit( "whereDisplayName: " + whereDisplayName.toString( ) ); //$NON-NLS-1$
        }
        return whereDisplayName.toString( );
    }


    /**
     * A default for the kinds will be needed <br>
     * 102 = human task <br>
     * 101 = staff activity <br>
     * 103 = advanced staff activity <br>
     * 105 = leaving task to be notified when sending an email <br>
     * 
     * @return string this string as is is inserted into the filter condition.
     */
    public static String getKindsDefault( )
    {
        // NO spaces would be needed
        return "102,101,103,105"; //$NON-NLS-1$
    }


    // -----Begin setter and getter methods
    /**
     * Reduces the result to task instances of the kinds in the list.
     * <p>
     * Note, the kinds and generics filters are cumulative.
     * 
     * @param kinds
     *            the kinds that will be added to its old value. Possible value can be all operational task types
     */
    public void addKinds( int[] kinds )
    {
        // Stored as a String[], which getWhereFilterCondition casts and turns into the kind list.
        setAttribute( "kinds", QueryUtils.convertToStringArray( kinds ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances of the states in the list.
     * <p>
     * Note, the kinds and generics filters are cumulative.
     * 
     * @param states
     *            the states that will be added to its old value.<br>
     *            Not all internal states are possible (e.g. escalated, suspended), possible values are:
     *            <li>HTM_STATE_READY
     *            <li>HTM_STATE_CLAIMED
     *            <li>HTM_STATE_RESERVED
     *            <li>HTM_STATE_IN_PROGRESS
     *            <li>HTM_STATE_FAILED
     *            <li>HTM_STATE_COMPLETED
     *            <li>HTM_STATE_TERMINATED
     */
    public void addStates( int[] states )
    {
        // Stored as a String[], as the cast in getWhereFilterCondition requires.
        setAttribute( "states", QueryUtils.convertToStringArray( states ) ); //$NON-NLS-1$
    }


    /**
     * The high bound for the interval of first activation.
     * <p>
     * Note, the date filters are cumulative.
     * <p>
     * The following are acceptable formats for date time formats for input (in order):
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz for input<br>
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ <br>
     * <li>yyyy-MM-dd'HH:mm:ss.SSSzzzzz <br>
     * <li>yyyy-MM-dd'HH:mm:ss.SSSZ <br>
     * <li>yyyy-MM-dd the time stamp will be assumed to be 00:00:00
     * 
     * @param firstActivatedEnd
     *            the upper bound which must be earlier as the first activation time. <br>
     */
    public void addFirstActivatedEnd( String firstActivatedEnd )
    {
        // Date bounds go through addDateTimeAttributeValue, while the offsets are stored as given
        // with setAttribute.
        addDateTimeAttributeValue( "firstActivatedEnd", firstActivatedEnd ); //$NON-NLS-1$
    }


    /**
     * The low bound for the interval of first activation.
     * <p>
     * Note, the date filters are cumulative.
     * <p>
     * The following are acceptable formats for date time formats for input (in order):
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd the time stamp will be assumed to be 00:00:00
     * 
     * @param firstActivatedReference
     *            the bound for the first activation time.
     */
    public void addFirstActivatedReference( String firstActivatedReference )
    {
        addDateTimeAttributeValue( "firstActivatedReference", firstActivatedReference ); //$NON-NLS-1$
    }


    /**
     * The high bound for the interval of first activation.
     * <p>
     * Note, the date filters are cumulative.
     * 
     * @param firstActivatedReferenceOffset
     *            an offset in time relative to firstActivatedReference, but the offset will be ignored if no firstActivatedReference is set.
     *            <p>
     *            Acceptable input format is the DURATION DATATYPE.
     */
    public void addFirstActivatedReferenceOffset( String firstActivatedReferenceOffset )
    {
        // Stored unchanged. No format check happens here.
        setAttribute( "firstActivatedReferenceOffset", firstActivatedReferenceOffset ); //$NON-NLS-1$
    }


    /**
     * The low bound for the interval of the first activation.
     * <p>
     * Note, the date filters are cumulative.
     * 
     * @param firstActivatedEndOffset
     *            an offset in time relative to the firstActivatedEnd, but the offset will be ignored if no firstActivatedEnd is set.
     *            <p>
     *            Acceptable input format is the DURATION DATATYPE.
     */
    public void addFirstActivatedEndOffset( String firstActivatedEndOffset )
    {
        setAttribute( "firstActivatedEndOffset", firstActivatedEndOffset ); //$NON-NLS-1$
    }


    /**
     * The high bound for the interval of the due date.
     * <p>
     * Note, the date filters are cumulative.
     * <p>
     * The following are acceptable formats for date time formats for input:
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd the time stamp will be assumed to be 00:00:00
     * 
     * @param dueEnd
     *            the upper bound which must be earlier as the due date.<br>
     */
    public void addDueEnd( String dueEnd )
    {
        addDateTimeAttributeValue( "dueEnd", dueEnd ); //$NON-NLS-1$
    }


    /**
     * The high bound for the interval of the due date.
     * <p>
     * Note, the date filters are cumulative.
     * 
     * @param dueReferenceOffset
     *            an offset in time relative to dueReference, but the offset will be ignored if dueReference is not set.
     *            <p>
     *            Acceptable input format is the DURATION DATATYPE.
     */
    public void addDueReferenceOffset( String dueReferenceOffset )
    {
        setAttribute( "dueReferenceOffset", dueReferenceOffset ); //$NON-NLS-1$
    }


    /**
     * The low bound for the interval of the due date.
     * <p>
     * Note, the date filters are cumulative.
     * <p>
     * The following are acceptable formats for date time formats for input:
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd the time stamp will be assumed to be 00:00:00
     * 
     * @param dueReference
     *            the bound for the due date.
     */
    public void addDueReference( String dueReference )
    {
        addDateTimeAttributeValue( "dueReference", dueReference ); //$NON-NLS-1$
    }


    /**
     * The low bound for the interval of the due date.
     * <p>
     * Note, the date filters are cumulative.
     * 
     * @param dueEndOffset
     *            an offset in time relative to dueEnd, but the offset will be ignored if no dueEnd is set.
     *            <p>
     *            Acceptable input format is the DURATION DATATYPE.
     */
    public void addDueEndOffset( String dueEndOffset )
    {
        setAttribute( "dueEndOffset", dueEndOffset ); //$NON-NLS-1$
    }


    /**
     * The high bound for the interval of expires date.
     * <p>
     * Note, the date filters are cumulative.
     * <p>
     * The following are acceptable formats for date time formats for input:
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd the time stamp will be assumed to be 00:00:00
     * 
     * @param expiresEnd
     *            the upper bound for the expires date.
     */
    public void addExpiresEnd( String expiresEnd )
    {
        addDateTimeAttributeValue( "expiresEnd", expiresEnd ); //$NON-NLS-1$
    }


    /**
     * The reference date for the interval of expires.
     * <p>
     * Note, the date filters are cumulative.
     * <p>
     * The following are acceptable formats for date time formats for input:
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd the time stamp will be assumed to be 00:00:00
     * 
     * @param expiresReference
     *            the bound for the expires date.
     */
    public void addExpiresReference( String expiresReference )
    {
        addDateTimeAttributeValue( "expiresReference", expiresReference ); //$NON-NLS-1$
    }


    /**
     * The offset for the interval of expires.
     * <p>
     * Note, the date filters are cumulative.
     * 
     * @param expiresReferenceOffset
     *            an offset in time relative to expiresReference, but the offset will be ignored if expiresReference is not set.
     *            <p>
     *            Acceptable input format is the DURATION DATATYPE.
     */
    public void addExpiresReferenceOffset( String expiresReferenceOffset )
    {
        setAttribute( "expiresReferenceOffset", expiresReferenceOffset ); //$NON-NLS-1$
    }


    /**
     * The low bound for the interval of expires date.
     * <p>
     * Note, the date filters are cumulative.
     * 
     * @param expiresEndOffset
     *            the offset for the lower bound in time relative to expiresEnd, but ignored if expiresEnd is not set.
     *            <p>
     *            Acceptable input format is the DURATION DATATYPE:
     *            <ul>
     *            <li>Y for years
     *            <li>M for months
     *            <li>D for days
     *            <li>H for hours
     *            <li>M for minutes
     *            <li>S for seconds
     *            <li>S.S for a duration until a parts of seconds
     *            </ul>
     * 
     *            there is no distinction between <b>M</b> for <i>month</i> and <b>M</b> for <i>minute</i> in the data types, therefore <b>M
     *            </b> before "T" are <i>month</i> while those afterward are <i>minutes</i>, e.g. P1Y60M means relative time of 1 year and
     *            60 month<br>
     */
    public void addExpiresEndOffset( String expiresEndOffset )
    {
        setAttribute( "expiresEndOffset", expiresEndOffset ); //$NON-NLS-1$
    }


    /**
     * The upper bound for completed.
     * <p>
     * Note, the date filters are cumulative.
     * <p>
     * The following are acceptable formats for date time formats for input:
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd the time stamp will be assumed to be 00:00:00
     * 
     * 
     * @param completedEnd
     *            the upper bound which must be earlier as the completion time.
     */
    public void addCompletedEnd( String completedEnd )
    {
        addDateTimeAttributeValue( "completedEnd", completedEnd ); //$NON-NLS-1$
    }


    /**
     * The reference date for completed.
     * <p>
     * Note, the date filters are cumulative.
     * <p>
     * The following are acceptable formats for date time formats for input:
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd'HH:mm:ss.SSSzzzzz
     * <li>yyyy-MM-dd'HH:mm:ss.SSSZ
     * <li>yyyy-MM-dd the time stamp will be assumed to be 00:00:00
     * 
     * @param completedReference
     *            the bound for the completion date.
     */
    public void addCompletedReference( String completedReference )
    {
        addDateTimeAttributeValue( "completedReference", completedReference ); //$NON-NLS-1$
    }


    /**
     * The offset for completed.
     * <p>
     * Note, the date filters are cumulative.
     * 
     * @param completedReferenceOffset
     *            an offset in time relative to completedReference, but the offset will be ignored if no completedReference is set.
     *            <p>
     *            Acceptable input format is the DURATION DATATYPE<br>
     *            <ul>
     *            <li>Y for years</li>
     *            <li>D for days</li>
     *            <li>H for hours</li>
     *            <li>M for minutes</li>
     *            <li>S for seconds</li>
     *            <li>S.S for a duration until a parts of seconds</li>
     *            </ul>
     */
    public void addCompletedReferenceOffset( String completedReferenceOffset )
    {
        setAttribute( "completedReferenceOffset", completedReferenceOffset ); //$NON-NLS-1$
    }


    /**
     * The lower bound for completed.
     * <p>
     * Note, the date filters are cumulative.
     * 
     * @param completedEndOffset
     *            the bounds relative to the upper date completedEnd, but the offset will be ignored completedEnd is not set.
     *            <p>
     *            Acceptable input format is the DURATION DATATYPE<br>
     *            <ul>
     *            <li>Y for years</li>
     *            <li>D for days</li>
     *            <li>H for hours</li>
     *            <li>M for minutes</li>
     *            <li>S for seconds</li>
     *            <li>S.S for a duration until a parts of seconds</li>
     *            </ul>
     */
    public void addCompletedEndOffset( String completedEndOffset )
    {
        setAttribute( "completedEndOffset", completedEndOffset ); //$NON-NLS-1$
    }


    /**
     * Flag indicating how the substate filters are combined.
     * <p>
     * Note, the joinSubstates, escalated, suspended and waitForSubtask filters are cumulative.
     * <p>
     * A null value turns off reducing the result by all of its substates, which is the default filter.
     * <p>
     * "false" would reduce the result by all selected substates in AND condition.
     * <p>
     * Any other value would reduce the result by all selected substates in OR condition.
     * 
     * @param joinSubstates
     *            the boolean value as string.
     */
    public void addJoinSubstates( String joinSubstates )
    {
        // Must be the exact string "false" to AND the substates. Any other non-null value ORs
        // them.
        setAttribute( "joinSubstates", joinSubstates ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to rule out task instances referred by a tkiid in the list.
     * <p>
     * Note, the excludeTKIIDs filters are cumulative.
     * <p>
     * 
     * @param tkiids
     *            the tk ids that will be excluded for the query.
     */
    public void addExcludeTKIIDs( String tkiids )
    {

        // Converted once when set. getWhereFilterCondition inserts the stored value inside NOT IN
        // ( ).
        setAttribute( "excludeTKIIDs", QueryUtils.convertToIDStringList( tkiids ) ); //$NON-NLS-1$
    }


    /**
     * Flag indicating reducing the result to only task instances which escalated
     * <p>
     * Note, the suspended and escalated filters are cumulative.
     * 
     * @param escalated
     *            the boolean value to turn on or turn off the Boolean.FALSE or Boolean.TRUE value
     */
    public void addEscalated( String escalated )
    {
        // Only "true" maps to 1 in the condition, and it has effect only when joinSubstates is
        // set.
        setAttribute( "escalated", escalated ); //$NON-NLS-1$
    }


    /**
     * Flag indicating reducing the result to only task instances which are suspended
     * <p>
     * Note, the suspended and escalated filters are cumulative.
     * 
     * @param suspended
     *            the boolean value to turn on or turn off the Boolean.FALSE or Boolean.TRUE value
     */
    public void addSuspended( String suspended )
    {
        setAttribute( "suspended", suspended ); //$NON-NLS-1$
    }


    /**
     * Flag indicating reducing the result to only task instances which wait for subtasks
     * <p>
     * Note, the suspended, escalated and waitForSubTk filters are cumulative.
     * 
     * @param waitForSubTk
     *            the boolean value to turn on or turn off the Boolean.FALSE or Boolean.TRUE value
     */
    public void addWaitForSubtask( String waitForSubTk )
    {
        setAttribute( "waitForSubTk", waitForSubTk ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with ID in the list.
     * <p>
     * Note, the taskInstances filter are cumulative.
     * 
     * @param tkiids
     *            the tk ids that will be included for the query.
     */
    public void addTaskInstanceIds( String tkiids )
    {

        // Stored already converted. getWhereFilterCondition places it directly inside IN ( ).
        setAttribute( "tkiids", QueryUtils.convertToIDStringList( tkiids ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with ID in the list.
     * <p>
     * Note, the taskInstances filter are cumulative.
     * 
     * @param taskTemplateIds
     *            the tk ids that will be included for the query.
     */
    public void addTaskInstanceIds( List<String> taskTemplateIds )
    {

        // Writes the same attribute as the String overload.
        setAttribute( "tkiids", QueryUtils.convertToIDStringList( taskTemplateIds ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with task template ID in the list.
     * <p>
     * Note, the taskInstances filter are cumulative.
     * 
     * @param tkiids
     *            the tkt ids that will be included for the query.
     */
    public void addTaskTemplateIds( String tkiids )
    {

        // Stored already converted and matched against TASK.TKTID.
        setAttribute( "tktids", QueryUtils.convertToIDStringList( tkiids ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with task template ID in the list.
     * <p>
     * Note, the taskInstances filter are cumulative.
     * 
     * @param taskTemplateIds
     *            the tkt ids that will be included for the query.
     */
    public void addTaskTemplateIds( List<String> taskTemplateIds )
    {

        setAttribute( "tktids", QueryUtils.convertToIDStringList( taskTemplateIds ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with containment context ID in the list.
     * <p>
     * Note, the taskInstances filter are cumulative.
     * 
     * @param processInstanceIds
     *            the process instance IDs for the query.
     */
    public void addProcessInstanceIds( String processInstanceIds )
    {

        // Filters the containment context column, the same column as containmentContextIds.
        setAttribute( "piids", QueryUtils.convertToIDStringList( processInstanceIds ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with containment context ID in the list.
     * <p>
     * Note, the taskInstances filter are cumulative.
     * 
     * @param processInstanceIds
     *            the process instance IDs for the query.
     */
    public void addProcessInstanceIds( List<String> processInstanceIds )
    {

        setAttribute( "piids", QueryUtils.convertToIDStringList( processInstanceIds ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with containment context ID in the list.
     * <p>
     * Note, the taskInstances filter are cumulative.
     * 
     * @param containmentContextIds
     *            The id of the containment context, i.e. the enclosing BPEL object of this object, which normally is a process instance or an
     *            Business-state-machine instance of a microflow
     * 
     */
    public void addContainmentContextIds( String containmentContextIds )
    {

        // Stored already converted, for direct use inside IN ( ).
        setAttribute( "containmentContextIds", QueryUtils.convertToIDStringList( containmentContextIds ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with containment context ID in the list.
     * <p>
     * Note, the taskInstances filter are cumulative.
     * 
     * @param containmentContextIds
     *            the containment context ids to be included for the query.
     * @see #addContainmentContextIds(String)
     */
    public void addContainmentContextIds( List<String> containmentContextIds )
    {

        setAttribute( "containmentContextIds", QueryUtils.convertToIDStringList( containmentContextIds ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with parent context in the list.
     * <p>
     * Note, the parent context filter is cumulative.
     * 
     * @param parentContextIds
     *            the parent context ids to be included for the query.
     */
    public void addParentContextIds( String parentContextIds )
    {

        // Stored already converted and matched against TASK.PARENT_CONTEXT_ID.
        setAttribute( "parentContextIds", QueryUtils.convertToIDStringList( parentContextIds ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with parent context in the list.
     * <p>
     * Note, the parent context filter is cumulative.
     * 
     * @param parentContextIds
     *            the parent context ids to be included for the query. The list should be of type <code>String</code>
     */
    public void addParentContextIds( List<String> parentContextIds )
    {

        setAttribute( "parentContextIds", QueryUtils.convertToIDStringList( parentContextIds ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with a top level task ID in the list.
     * <p>
     * Note, the taskInstances filter are cumulative.
     * 
     * @param topLevelTaskIds
     *            the top level task ids to be included for the query.
     */
    public void addTopLevelTaskIds( String topLevelTaskIds )
    {

        // Stored already converted and matched against TASK.TOP_TKIID.
        setAttribute( "topLevelTaskIds", QueryUtils.convertToIDStringList( topLevelTaskIds ) ); //$NON-NLS-1$
    }


    /**
     * Reduces the result to task instances with work item since their work items are not claimed exclusively by another user.
     */
    public void addExcludePotentialOwnerForClaimedWorkItem( )
    {
        // by adding the attribute the exclude condition is tracked in the WHERE SQL clause.
        setAttribute( "excludePO4Claimed", "true" ); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // -----End setter and getter methods

}
