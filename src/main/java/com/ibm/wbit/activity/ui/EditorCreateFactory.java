package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ActivityFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.requests.CreationFactory;

/**
 * Implements the CreationFactory interface.
 */
public class EditorCreateFactory implements org.eclipse.gef.requests.CreationFactory {
	
	/**
	 * Creates activity model objects for GEF creation requests, either from an EClass or from one
	 * prebuilt object.
	 */
	ActivityEditor editor;	
	EClass clazz = null;
	EObject preCreatedObject = null;

	final ActivityFactory factory = ActivityFactory.eINSTANCE;
	

	public EditorCreateFactory(ActivityEditor editor, EClass clazz) {
		this.editor = editor;
		this.clazz = clazz;
	}
	
	/**
	 * Precreate the actual EObject instead of using the class to create it. 
	 */
	public EditorCreateFactory(ActivityEditor editor, EObject preCreatedObject) {
		this.editor = editor;
		this.preCreatedObject = preCreatedObject;
	}	

	/**
	 * @return the pre-created object, or a new instance of the class
	 */
	public Object getNewObject() {
		Object result = null;
		
		// A pre-created object takes precedence over clazz and is returned as the same instance on
		// every call, not copied.
		if (preCreatedObject == null) {		
			result = this.factory.create(this.clazz);
		} else {
			result = preCreatedObject;
		}
		
		return result;
	}

	/**
	 * @return EClass
	 */
	public Object getObjectType() {
		EClass result = null;
		if (preCreatedObject == null) {
			result = this.clazz;
		} else {
			// The type follows the pre-created object, even if clazz was set as well.
			result = preCreatedObject.eClass();
		}
		return result;
	}
	public void setPreCreatedObject(EObject precreatedObject){
		this.preCreatedObject = precreatedObject;
	}
	
	public EObject getPrecreatedObject(){
		return this.preCreatedObject;
	}
}
