package com.ibm.wbimonitor.migration.modelmerge.util;

import java.util.List;

/**
 * Holds one activity or trigger reference with its expression. Every field may stay null when
 * built with the no-argument constructor, except isActivity, which then stays true.
 */
public class ActivityTriggerStruct
{
    public final static String COPYRIGHT = "(C) Copyright Northwind Systems 2007.";

    private String activityName;
    private String triggerID;
    /**
     * Defaults to true so that an instance built without arguments counts as an activity until
     * setActivity(false) is called.
     */
    private boolean isActivity = true;
    /**
     * A raw List whose element type is set by callers. The reference is stored and returned as
     * given, so changes through either side are shared.
     */
    private List expression;

    public ActivityTriggerStruct(String name, String triggerID, boolean isActivity, List expression)
    {
        super();
        this.activityName = name;
        this.triggerID = triggerID;
        this.isActivity = isActivity;
        this.expression = expression;
    }
    public ActivityTriggerStruct()
    {
        super();
    }
    /**
     * @return Returns the activityName.
     */
    public String getActivityName()
    {
        return this.activityName;
    }

    /**
     * @param activityName The activityName to set.
     */
    public void setActivityName(String activityName)
    {
        this.activityName = activityName;
    }

    /**
     * @return Returns the triggerID.
     */
    public String getTriggerID()
    {
        return this.triggerID;
    }

    /**
     * @param triggerID The triggerID to set.
     */
    public void setTriggerID(String triggerID)
    {
        this.triggerID = triggerID;
    }

    /**
     * @return Returns the isActivity.
     */
    public boolean isActivity()
    {
        return this.isActivity;
    }

    /**
     * @param isActivity The isActivity to set.
     */
    public void setActivity(boolean isActivity)
    {
        this.isActivity = isActivity;
    }

    /**
     * @return Returns the expression.
     */
    public List getExpression()
    {
        return this.expression;
    }

    /**
     * @param expression The expression to set.
     */
    public void setExpression(List expression)
    {
        this.expression = expression;
    }
}
