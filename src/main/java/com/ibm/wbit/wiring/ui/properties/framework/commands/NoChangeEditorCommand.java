/*
 * An editor command with an empty label whose execute and undo both return at once, leaving the
 * model unchanged.
 */
package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;

import org.eclipse.emf.ecore.EObject;

public class NoChangeEditorCommand extends EditorCommand {

    private static final String copyright =
            "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " + //$NON-NLS-1$
            "Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    /**
     * @param editorHandler
     * @param targetObject
     */
    public NoChangeEditorCommand(IEditorHandler editorHandler, EObject targetObject) {
        // The empty string is passed as the label to EditorCommand's three-argument constructor,
        // the same form GenericRemoveFromListCommand uses for its property name.
        super("", editorHandler, targetObject);
    }

    /* (non Javadoc)
     * @see EditorCommand#internalExecute()
     */
    protected void internalExecute() {
        return;
    }

    /* (non Javadoc)
     * @see EditorCommand#internalUndo()
     */
    protected void internalUndo() {
        return;
    }
}
