/*
 * Sets a single feature directly on an object by wrapping a nested-feature update command whose
 * accessor has an empty reference path. Execute, undo and the label are all passed on to that
 * delegate.
 */
package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.action.IStatusLineManager;

public class GenericUpdateFeatureCommand extends EditorCommand {

    private static final String copyright =
            "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " + //$NON-NLS-1$
            "Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    /**
     * Delegate that does the actual work.
     */
    protected GenericUpdateNestedFeatureCommand _delegate;

    /**
     * @param statusLineManager
     * @param targetObject
     * @param structuralFeature
     * @param newValue
     * @param typeName
     * @param fieldTitle
     * @param editorHandler
     */
    public GenericUpdateFeatureCommand(IStatusLineManager statusLineManager, EObject targetObject, EStructuralFeature structuralFeature, Object newValue, String typeName, String fieldTitle, IEditorHandler editorHandler) {
        super(editorHandler, targetObject);
        // With an empty path the accessor's feature path holds only structuralFeature, so it reads
        // and sets the value on targetObject itself and records that object, feature and old value
        // for undo.
        GenericNestedFeatureAccessor accessor = new GenericNestedFeatureAccessor(targetObject, structuralFeature, new EReference[0]);
        // The two constructors differ only in how the delegate builds its label: from type name
        // and field title here, from undoRedoLabel in the other.
        _delegate = new GenericUpdateNestedFeatureCommand(statusLineManager, targetObject, accessor, newValue, typeName, fieldTitle, editorHandler);
    }

    /**
     * @param statusLineManager
     * @param targetObject
     * @param structuralFeature
     * @param newValue
     * @param undoRedoLabel
     * @param editorHandler
     */
    public GenericUpdateFeatureCommand(IStatusLineManager statusLineManager, EObject targetObject, EStructuralFeature structuralFeature, Object newValue, String undoRedoLabel, IEditorHandler editorHandler) {
        super(editorHandler, targetObject);
        GenericNestedFeatureAccessor accessor = new GenericNestedFeatureAccessor(targetObject, structuralFeature, new EReference[0]);
        _delegate = new GenericUpdateNestedFeatureCommand(statusLineManager, targetObject, accessor, newValue, undoRedoLabel, editorHandler);
    }

    /* (non Javadoc)
     * @see EditorCommand#internalExecute()
     */
    public void internalExecute() {
        // Runs the delegate as a whole command; it reads the old value, updates through the
        // accessor and keeps the undo record itself.
        _delegate.execute();
    }

    /* (non Javadoc)
     * @see EditorCommand#internalUndo()
     */
    public void internalUndo() {
        _delegate.undo();
    }

    /* (non Javadoc)
     * @see EditorCommand#getLabel()
     */
    public String getLabel() {
        // The label comes from the delegate and is cached there after first use.
        return _delegate.getLabel();
    }
}
