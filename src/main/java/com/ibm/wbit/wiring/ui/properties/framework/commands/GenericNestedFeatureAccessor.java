package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.contributions.IUndoSpecification;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Reads and writes a feature reached from a base object through a chain of references. The path
 * array always ends with the final feature, so an empty or null path means a direct feature of the
 * base object.
 */
public class GenericNestedFeatureAccessor implements IFeatureAccessor {

    private static final String copyright =
            "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " + //$NON-NLS-1$
            "Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    /**
     * The baseObject - storage for the object which this accessor has been based on
     */
    protected EObject _baseObject;
    /**
     * The final feature which this accessor is accessing.  For example; this attribute of a particular object...
     */
    protected EStructuralFeature _eAttribute;
    /**
     * A delegate attribute which stores every feature from the start of the path to the end of the path (the eAttribute) of an object.
     */
    protected EStructuralFeature[] _eStructuralFeaturePath;




    /**
     * Example: path {a, b} and feature f give _eStructuralFeaturePath {a, b, f}, length 3. A null
     * path gives {f}, length 1.
     */
    public GenericNestedFeatureAccessor(EObject targetObject, EStructuralFeature feature, EReference [] path){
        _baseObject = targetObject;
        _eAttribute = feature;
        if (path != null){
            _eStructuralFeaturePath = new EStructuralFeature[path.length + 1];
            int index;
            for (index = 0; index < path.length; index++){
                _eStructuralFeaturePath[index] = path[index];
            }
            // After the loop index equals path.length, which is the last slot of the array, so the
            // final feature goes there.
            _eStructuralFeaturePath[index] = _eAttribute;
        }else{
            _eStructuralFeaturePath = new EStructuralFeature[]{_eAttribute};
        }
    }
    /* (non Javadoc)
     * @see IFeatureAccessor#access()
     */
    public Object access() {
        // The walk starts from the base object and follows every feature, including the last one,
        // so the result is the feature's value and not its owner.
        Object finalValue = _baseObject;
        try{
            for (int index = 0; index < _eStructuralFeaturePath.length; index++){
                // A null link stops the walk, and null is returned instead of throwing.
                if (finalValue != null){
                    finalValue = ((EObject)finalValue).eGet(_eStructuralFeaturePath[index]);
                }else{
                    break;
                }
            }
        }catch(Exception exception){
            // Any failure, such as a non-EObject in the middle of the path, is printed and
            // swallowed. Whatever value was reached before it is returned.
            exception.printStackTrace();
        }
        return finalValue;
    }
    /* (non Javadoc)
     * @see IFeatureAccessor#update(java.lang.Object)
     */
    public IUndoSpecification update(Object value) {
        // Missing links along the path are created first. Undo then either unsets the first
        // created link or restores the old final value, never both.
        UndoSpecification undoSpec = new UndoSpecification();
        try{
            EObject finalObject = getTargetObject(undoSpec, true);
            // No link was created, so the old value of the final feature is recorded for undo.
            // This must be read before the eSet below overwrites it.
            if (undoSpec.getObjectForUndo() == null){
                undoSpec.setObjectForUndo(finalObject);
                undoSpec.setFeatureForUndo(_eStructuralFeaturePath[_eStructuralFeaturePath.length-1]);
                undoSpec.setValueForUndo(finalObject.eGet(_eStructuralFeaturePath[_eStructuralFeaturePath.length-1]));
            }
            finalObject.eSet(_eStructuralFeaturePath[_eStructuralFeaturePath.length-1], value);
        }catch(Exception exception){
            exception.printStackTrace();
        }
        // Any exception is swallowed, so callers always get a spec back, possibly with a null
        // object, which undo treats as nothing to do.
        return undoSpec;
    }
    /* (non Javadoc)
     * @see IFeatureAccessor#undo(java.lang.Object, IUndoSpecification)
     */
    public void undo(Object value, IUndoSpecification spec) {
        try {
            // A spec with no object means update failed before recording anything, so there is
            // nothing to restore.
            if (spec == null || spec.getObjectForUndo() == null){
                return;
            }
            
            spec.getObjectForUndo().eSet(spec.getFeatureForUndo(), spec.getValueForUndo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public EObject getBaseObject() {
        return _baseObject;
    }
    /**
     * Returns the "last" object in the path of features, i.e. the object owning
     * the final feature.  For a path model/l1/l2/.../ln/Object.ATTRIBUTE this
     * walks every feature in the path except the last one.
     * Missing objects along the path are not created; if one of the features
     * returns a null value, null is returned.
     */
    public EObject getTargetObject(){
        // A throwaway spec with creation off makes this a pure lookup that never changes the
        // model.
        return getTargetObject(new UndoSpecification(), false);
    }
    /**
     * Walks the path of features starting at the base object.  If createIfNecessary
     * is set, a null value along the path is replaced by a new instance of the
     * reference type, and the first such creation is recorded in undoSpec.
     */
    protected EObject getTargetObject(UndoSpecification undoSpec, boolean createIfNecessary) {
        EObject finalObject = null;
        try{
            finalObject = _baseObject;
            // The loop stops one short of the end because the last entry is the feature being
            // accessed, not a link to walk.
            for (int index = 0; index < _eStructuralFeaturePath.length-1; index++){
                /*
                 * For each feature in the path, except the last, get the object
                 * for this feature and continue from it.
                 */
                EObject potentialFinalObject = (EObject)finalObject.eGet(_eStructuralFeaturePath[index]);
                if (potentialFinalObject == null){
                    if (createIfNecessary){
                        /*
                         * We have been told to create items when need be, so
                         * create an instance of the reference type and set it on the parent.
                         */
                        EClass eClazz = ((EReference)_eStructuralFeaturePath[index]).getEReferenceType();
                        potentialFinalObject = eClazz.getEPackage().getEFactoryInstance().create(eClazz);
                        finalObject.eSet(_eStructuralFeaturePath[index], potentialFinalObject);
                        // Record only the first creation so that undo removes the whole created branch.
                        if (undoSpec.getObjectForUndo() == null){
                            undoSpec.setObjectForUndo(finalObject);
                            undoSpec.setFeatureForUndo(_eStructuralFeaturePath[index]);
                            // Undo sets this link back to null, which drops the created object and
                            // everything created beneath it in one step.
                            undoSpec.setValueForUndo(null);
                        }
                    }else{
                        // if we can't create them when need be, then we must return a null
                        finalObject = null;
                        break;
                    }
                }
                finalObject = potentialFinalObject;
            }
            return finalObject;
        }catch(Exception exception){
            exception.printStackTrace();
        }
        // Reached only after an exception. Callers that then dereference the null result throw,
        // and their own catch blocks swallow that.
        return null;
    }
    public void setTargetObject(EObject object) {
        _baseObject = object;
    }
    
    /**
     * Holds one object, feature and value triple. Undo writes the value back with eSet.
     */
    public class UndoSpecification implements IUndoSpecification {
        protected EObject _objectForUndo = null;
        protected EStructuralFeature _featureForUndo = null;
        protected Object _valueForUndo = null;
        public EStructuralFeature getFeatureForUndo() {
            return _featureForUndo;
        }
        public void setFeatureForUndo(EStructuralFeature feature) {
            _featureForUndo = feature;
        }
        public EObject getObjectForUndo() {
            return _objectForUndo;
        }
        public void setObjectForUndo(EObject object) {
            _objectForUndo = object;
        }
        public Object getValueForUndo() {
            return _valueForUndo;
        }
        public void setValueForUndo(Object object) {
            _valueForUndo = object;
        }
    }
}
