/*
 * Accessor that reads an interface's operations from the editor's interface operations manager
 * instead of walking the feature path; update and undo are inherited and still walk the path.
 */
package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wsspi.sca.scdl.Interface;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class OperationsAccessor extends GenericNestedFeatureAccessor {

    protected IEditorHandler _editorHandler;

    /**
     * @param targetObject
     * @param feature
     * @param path
     * @param editorHandler
     */
    public OperationsAccessor(EObject targetObject, EStructuralFeature feature, EReference[] path, IEditorHandler editorHandler) {
        super(targetObject, feature, path);
        _editorHandler = editorHandler;
    }

    /* (non Javadoc)
     * @see GenericNestedFeatureAccessor#access()
     */
    public Object access() {
        Object finalValue = _baseObject;
        // Without a handler, or for a base that is not an Interface, the base object itself is
        // returned rather than a feature value; otherwise the operations are wrapped in a new
        // BasicEList.
        if(_editorHandler != null && _baseObject instanceof Interface){
            finalValue = new BasicEList(_editorHandler.getSCDLGraphicalEditor().getInterfaceOperationsManager().getOperations((Interface)finalValue));
        }
        return finalValue;
    }
}
