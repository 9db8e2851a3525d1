/*
 * Removes one object from a given EMF list and puts it back at the same index on undo.
 */
package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class GenericRemoveFromListCommand extends EditorCommand {

    private static final String copyright =
            "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " + //$NON-NLS-1$
            "Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    protected EList _list;
    protected int _position = -1;
    protected EObject _object;
    protected PropertiesContributionEntry _entry;

    public GenericRemoveFromListCommand (EObject entrance, EList list, EObject object, PropertiesContributionEntry entry, String propertyName, IEditorHandler editorHandler) {
        super(propertyName, editorHandler, entrance);
        _list = list;
        _object = object;
        _entry = entry;
    }

    public void internalExecute() {
        // The index is looked up again on each execute, so redo finds the object where it is now;
        // an absent object gives -1 and makes both execute and undo do nothing.
        _position = _list.indexOf(_object);
        if (_position != -1) {
            _list.remove(_position);
        }
    }

    public void internalUndo() {
        if (_position != -1){
            // Reinserting at the stored index restores the order: for [a, b, c] removing b stores
            // 1, and add(1, b) gives [a, b, c] again.
            _list.add(_position, _object);
        }
    }

}
