/*
 * Gives a nested list update command its own label; execution and undo are inherited, and whether
 * values are added or removed comes from the accessor.
 */
package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.properties.DetailsMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IStatusLineManager;

public class GenericUpdateNestedFeatureListCommand extends GenericUpdateNestedFeatureCommand {

    private static final String copyright =
            "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " + //$NON-NLS-1$
            "Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    /**
     * @param statusLineManager
     * @param targetObject
     * @param accessor
     * @param newValue
     * @param typeName
     * @param fieldTitle
     * @param editorHandler
     */
    public GenericUpdateNestedFeatureListCommand(IStatusLineManager statusLineManager, EObject targetObject, IFeatureAccessor accessor, Object newValue, String typeName, String fieldTitle, IEditorHandler editorHandler) {
        super(statusLineManager, targetObject, accessor, newValue, typeName, fieldTitle, editorHandler);
    }

    /**
     * @param statusLineManager
     * @param targetObject
     * @param accessor
     * @param newValue
     * @param undoRedoText
     * @param editorHandler
     */
    public GenericUpdateNestedFeatureListCommand(IStatusLineManager statusLineManager, EObject targetObject, IFeatureAccessor accessor, Object newValue, String undoRedoText, IEditorHandler editorHandler) {
        super(statusLineManager, targetObject, accessor, newValue, undoRedoText, editorHandler);
    }

    /* (non Javadoc)
     * @see EditorCommand#getLabel()
     */
    public String getLabel() {
        // Unlike the parent, this ignores _undoRedoText and does not strip mnemonics; it builds
        // the label from the type name and field title only and caches it.
        if (_label == null){   
            if (_typeName == null){
                // The key comes from an overridable method, so a subclass such as the remove
                // command changes the wording without repeating this logic.
                _label = DetailsMessages.format(getLabelWithoutType(), new String[]{ _fieldTitle }); //$NON-NLS-1$
            }else{
                // The with-type key gets two arguments, type name then field title; the
                // without-type key gets the field title alone.
                _label = DetailsMessages.format(getLabelWithType(), new String[]{_typeName, _fieldTitle }); //$NON-NLS-1$
            }
        }
        return _label;
    }

    /**
     * Default keys for adding; the remove subclass overrides them to give removal wording.
     */
    protected String getLabelWithType() {
        return "Command.addGenericFeatureLabelWithType";
    }
    
    protected String getLabelWithoutType() {
        return "Command.addGenericFeatureLabel";
    }
}
