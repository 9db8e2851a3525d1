/*
 * Defines a menu or toolbar action with a fixed id, and with its label and tooltip taken from one
 * resource key. Its normal and hover images come from one icon and its disabled image from
 * another.
 */
package com.ibm.wbit.bomap.ui.internal.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.ui.actions.RetargetAction;

/**
 * Retarget action for the show CS/ES toggle.
 */
public class ToggleShowCSESRetargetAction extends RetargetAction {

    public static final String copyright =
        "Licensed Material - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo Corporation 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
         "restricted by GSA ADP Schedule Contract with ExampleCo Corp.".intern();

    public ToggleShowCSESRetargetAction() {
        // The first argument is the action id. A RetargetAction stays disabled until the active
        // part registers a handler under this same id, then runs and mirrors that handler, so the
        // id must match the one used when handlers are registered.
        super("com.ibm.wbit.bomap.ui.actions.ToggleShowCS_ES", BOMapUIPlugin.getResourceString("action.show.cs_cs"));	//$NON-NLS-1$ //$NON-NLS-2$
        setToolTipText(BOMapUIPlugin.getResourceString("action.show.cs_cs"));
        setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/show_cs_es.gif")); //$NON-NLS-1$
        setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/etool16/show_cs_es.gif")); //$NON-NLS-1$
        setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dtool16/show_cs_es.gif")); //$NON-NLS-1$      
    }
}
