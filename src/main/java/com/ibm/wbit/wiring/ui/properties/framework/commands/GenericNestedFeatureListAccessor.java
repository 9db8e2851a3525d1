/*
 * Adds values to, or removes them from, a list-valued feature at the end of a reference path,
 * using the parent accessor's path walk and undo record. update walks to the owner of the list,
 * creating missing intermediate objects, fills an UndoListSpecification and then adds or removes.
 * undo reverses this with the opposite list operation, or, when update had to create part of the
 * path, hands the spec to the parent undo, which unsets the first created reference. The
 * _addToList flag sets the direction of both update and undo.
 */
package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IUndoSpecification;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class GenericNestedFeatureListAccessor extends GenericNestedFeatureAccessor {

    private static final String copyright =
            "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " + //$NON-NLS-1$
            "Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    /**
     * @param targetObject
     * @param feature
     * @param path
     */
    public GenericNestedFeatureListAccessor(EObject targetObject, EStructuralFeature feature, EReference[] path) {
        // Defaults to add mode; use the four-argument form with false for an accessor that
        // removes.
        this(targetObject, feature, path, true);
    }
    
    /**
     * Flag which is used to determine if the update procedure should add data to the list
     * or remove data from the list.  If set to true, then it should add data, remove it otherwise.
     */
    protected boolean _addToList;

    /**
     * @param targetObject
     * @param feature
     * @param path
     * @param addToList
     */
    public GenericNestedFeatureListAccessor(EObject targetObject, EStructuralFeature feature, EReference[] path, boolean addToList) {
        super(targetObject, feature, path);
        _addToList = addToList;
    }
    
    public boolean getAddToListBehavior() {
        return _addToList;
    }
    /**
     * @param behavior
     */
    public void setAddToListBehavior(boolean behavior) {
        _addToList = behavior;
    }
    /* (non Javadoc)
     * @see IFeatureAccessor#update(java.lang.Object)
     */
    public IUndoSpecification update(Object value) {
        UndoListSpecification undoListSpec = new UndoListSpecification();
        try{
            // Passing the list spec lets the path walk record the first object it creates; if it
            // creates none, the spec's object stays null.
            EObject finalObject = getTargetObject(undoListSpec, true);
            if (undoListSpec.getObjectForUndo() == null){
                undoListSpec.setObjectForUndo(finalObject);
                undoListSpec.setFeatureForUndo(_eStructuralFeaturePath[_eStructuralFeaturePath.length-1]);
                undoListSpec.setValueForUndo(value);
                // Undo uses this list only as a marker that no path object was created; the value
                // recorded above, not the list, says what to reverse.
                undoListSpec.setListForUndo((List)finalObject.eGet(_eStructuralFeaturePath[_eStructuralFeaturePath.length-1]));
            }else{
                // A created branch is undone by unsetting it, so a null list tells undo to use the
                // parent's reset instead of a list operation.
                undoListSpec.setListForUndo(null);
            }
            if (_addToList){
                // A Collection value is applied element by element, e.g. [a, b] adds or removes
                // both a and b; any other value is handled as one element.
                if (value instanceof Collection){
                    ((List)finalObject.eGet(_eStructuralFeaturePath[_eStructuralFeaturePath.length-1])).addAll((Collection)value);
                }else{
                    ((List)finalObject.eGet(_eStructuralFeaturePath[_eStructuralFeaturePath.length-1])).add(value);
                }
            }else{
                if (value instanceof Collection){
                    ((List)finalObject.eGet(_eStructuralFeaturePath[_eStructuralFeaturePath.length-1])).removeAll((Collection)value);
                }else{
                    ((List)finalObject.eGet(_eStructuralFeaturePath[_eStructuralFeaturePath.length-1])).remove(value);
                }
            }
        }catch(Exception exception){
            exception.printStackTrace();
        }
        return undoListSpec;
    }
    /* (non Javadoc)
     * @see IFeatureAccessor#undo(java.lang.Object, IUndoSpecification)
     */
    public void undo(Object value, IUndoSpecification spec) {
        try {
            if (spec instanceof UndoListSpecification){
                // A null list means update created part of the path, so the parent undo sets the
                // first created reference back to null, and the added values go with it.
                if (((UndoListSpecification)spec).getListForUndo() == null){
                    super.undo(value, spec);
                    return;
                }
                // The direction is read from the current flag, so calling setAddToListBehavior
                // between update and undo also changes what undo does.
                if (_addToList){
                    if (spec.getValueForUndo() instanceof Collection){
                        ((List)spec.getObjectForUndo().eGet(spec.getFeatureForUndo())).removeAll((Collection)spec.getValueForUndo());
                    }else{
                        ((List)spec.getObjectForUndo().eGet(spec.getFeatureForUndo())).remove(spec.getValueForUndo());
                    }
                }else{
                    // Removed values are put back with add or addAll, which append them at the end
                    // of the list rather than at their old positions.
                    if (spec.getValueForUndo() instanceof Collection){
                        ((List)spec.getObjectForUndo().eGet(spec.getFeatureForUndo())).addAll((Collection)spec.getValueForUndo());
                    }else{
                        ((List)spec.getObjectForUndo().eGet(spec.getFeatureForUndo())).add(spec.getValueForUndo());
                    }
                }
            }else{
                super.undo(value, spec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Adds the list marker to the parent's undo record; undo uses it to pick one of its two ways
     * of reversing.
     */
    public class UndoListSpecification extends UndoSpecification {
        protected List _listForUndo = null;
        public UndoListSpecification() {
            super();
        }
        public List getListForUndo() {
            return _listForUndo;
        }
        /**
         * @param list
         */
        public void setListForUndo(List list) {
            _listForUndo = list;
        }
    }
}
