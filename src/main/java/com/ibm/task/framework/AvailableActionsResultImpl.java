package com.ibm.task.framework;

import com.ibm.task.api.AvailableActionsResult;
import com.ibm.task.api.TKIID;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each task or escalation instance id to the action ids available for it.
 */
public class AvailableActionsResultImpl implements AvailableActionsResult
{
    public static final String COPYRIGHT_ =
        "\n\n(C) Copyright Sample Vendor 2011.\n\n";

    /*
     * public no-arg constructor.
     */
    public AvailableActionsResultImpl()
    {
        _actions = new HashMap<TKIID, int[]>();
    }

    /*
     * constructor taking the map of available actions to be used.
     */
    public AvailableActionsResultImpl(Map<TKIID, int[]> actions)
    {
        // The given map is stored by reference, so later changes to it show through this result
        // and addAvailableActions writes into it.
        _actions = actions;
    }
    
    /*
     * adds an array of available action identifiers for the given task/
     * escalation instance identifier to this AvailableActionsResults object.
     */
    public void addAvailableActions(TKIID tkiid, int[] actions)
    {
        // A second call for the same id replaces the earlier array rather than merging with it.
        _actions.put(tkiid, actions);
    }

    /*
     * Returns an array of action id's that are available for the task or
     * escalation instance specified by its task/escalation instance identifier
     * for which the invocation of the getAvailableActions() API was invoked to
     * obtain this AvailableActionsResult object or null if for this task/
     * escalation instance no available actions are associated. 
     * 
     * @see com.ibm.task.api.AvailableActionsResult#getAvailableActions(com.ibm.task.api.TKIID)
     */
    public int[] getAvailableActions(TKIID tkiid)
    {
        // Null when no actions were added for the id.
        return _actions.get(tkiid);
    }

    /*
     * Per definition of the Serializable interface.
     */
    private final static long serialVersionUID = -1L;

    /*
     * internal attributes
     */
    // the maps of available actions
    private Map<TKIID, int[]> _actions;
}
