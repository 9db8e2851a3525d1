/*
 * Update-list command whose label reads as a removal; execution and undo are inherited unchanged
 * and go through the given accessor.
 */
package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IStatusLineManager;

/**
 * Values are removed only if the accessor is set up to remove, such as a
 * GenericNestedFeatureListAccessor built with addToList false; this class changes nothing but the
 * two message keys.
 */
public class GenericRemoveNestedFeatureListCommand extends GenericUpdateNestedFeatureListCommand {

    private static final String copyright =
            "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " + //$NON-NLS-1$
            "Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    /**
     * @param slManager
     * @param targetObject
     * @param accessor
     * @param valuesToRemove
     * @param typeName
     * @param fieldTitle
     * @param editorHandler
     */
    public GenericRemoveNestedFeatureListCommand(IStatusLineManager slManager, EObject targetObject, IFeatureAccessor accessor, List valuesToRemove, String typeName, String fieldTitle, IEditorHandler editorHandler) {
        super(slManager, targetObject, accessor, valuesToRemove, typeName, fieldTitle, editorHandler);
    }

    /**
     * @param slManager
     * @param targetObject
     * @param accessor
     * @param valuesToRemove
     * @param undoRedoText
     * @param editorHandler
     */
    public GenericRemoveNestedFeatureListCommand(IStatusLineManager slManager, EObject targetObject, IFeatureAccessor accessor, List valuesToRemove, String undoRedoText, IEditorHandler editorHandler) {
        // The inherited getLabel builds the label from the type name and field title only, so with
        // this constructor the without-type key is used.
        super(slManager, targetObject, accessor, valuesToRemove, undoRedoText, editorHandler);
    }

    /**
     * Key formatted by the inherited getLabel with the type name and field title, in that order.
     */
    protected String getLabelWithType() {
        return "Command.removeGenericFeatureLabelWithType";
    }

    protected String getLabelWithoutType() {
        return "Command.removeGenericFeatureLabel";
    }
}
