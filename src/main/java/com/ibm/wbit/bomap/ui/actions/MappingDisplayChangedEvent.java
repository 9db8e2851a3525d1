/*
 * Carries a change to one of the mapping editor's display options as an SWT event: a type code
 * plus the value before and after the change. The ordering actions build one with the new order as
 * an Integer and pass it to the editor's fireDisplayChangeEvent, which is how display-change
 * listeners learn of it.
 */
package com.ibm.wbit.bomap.ui.actions;

import org.eclipse.swt.widgets.Event;

/**
 * Defines an event that indicates a display option of the mapping editor has changed.
 *
 */
public class MappingDisplayChangedEvent extends Event {
    private static final String copyright =
         "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
         "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
         "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

    
    /**
     * Type codes that listeners compare against getType(); the ordering actions send
     * EVENT_CHANGE_TRANSFORM_ORDERING.
     */
    public static int EVENT_FILTERED_ATTR_LIST = 0;
    public static int EVENT_CHANGE_TRANSFORM_ORDERING = 1;
    public static int EVENT_TOGGLE_SHOW_CS_ES = 2;
    public static int EVENT_CHANGE_EDIT_MODE = 3;
    
    /** Indicates the event occurs due to a tooltip change */
    public static int EVENT_TOOLTIP_CHANGE = 1;
    
    protected int fType;
    protected Object fOldValue = null;
    protected Object fNewValue = null;
    
    /**
     * Either value may be null; the ordering actions pass null as the old value.
     */
    public MappingDisplayChangedEvent(int type, Object oldValue, Object newValue) {
        super();
        fType = type;
        fOldValue = oldValue;
        fNewValue = newValue;
    }

    public int getType() {
        return fType;
    }
    
    public Object getOldValue() {
        return fOldValue;
    }
    
    public Object getNewValue() {
        return fNewValue;
    }
}
