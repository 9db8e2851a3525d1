/*
 * Chooses UI adapters for BPEL Plus model objects. For an Invoke, createAdapter looks for
 * extensibility elements in a fixed order and returns the matching activity adapter; any other
 * target goes to the generated factory. adaptNew associates the result with the target only when
 * it supports the requested type. Model classes are looked up by name once and cached in static
 * fields. Each adapter kind is built on first request and then reused for every target.
 */
package com.ibm.wbit.bpel.extensions.ui.adapters;

import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.util.BPELPlusAdapterFactory;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;

/**
 * Factory for creating adapters for various extensibility elements in the
 * BPEL Plus model.
 */
public class BPELPlusUIAdapterFactory extends BPELPlusAdapterFactory {	
	private static final String copyright = 
		"Licensed Material - Property of Example Corp <<PART NUMBER - 5724-D15>> (C) Copyright Example Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	//Singleton Factory
	private static BPELPlusUIAdapterFactory instance;
	
	//Adapter Instances
	protected JavaScriptAdapter javaScriptAdapter;
    /**
     * Like the other adapter fields, this is created on first request and then shared by every
     * target of its kind.
     */
    protected StaffAdapter taskAdapter;
    protected EmitEventActivityAdapter eventAdapter;
	protected QueryPropertyAdapter propertyAdapter;
    
    //Cached model classes
	static Class<?> javaScriptActivityClass;
    /**
     * Filled on first use from Class.forName and shared by all factory instances; if the class
     * cannot be found, the lookup throws NoClassDefFoundError instead of returning null.
     */
    static Class<?> taskClass;
    static Class<?> emitEventActivityClass;
    
	/**
	 * Creates the factory on the first call and returns that same object on every later call.
	 */
	public static BPELPlusUIAdapterFactory getInstance() {
		if (instance == null) {
			instance = new BPELPlusUIAdapterFactory();
		}
		return instance;
	}

	/**
	 * Adapt the newly created target.
	 */
	public Adapter adaptNew(Notifier target, Object type) {		
		Adapter result = createAdapter(target, type);
		// An adapter that does not report support for the requested type is not associated with
		// the target, and the caller gets null.
		if (result != null && result.isAdapterForType(type)) {
			associate(result, target);
			return result;
		}
		return null;
	}
	
	/**
	 * Create the appropriate adapter.
	 * @see org.eclipse.emf.common.notify.impl.AdapterFactoryImpl#createAdapter(org.eclipse.emf.common.notify.Notifier, java.lang.Object)
	 */
	protected Adapter createAdapter(final Notifier target, final Object type) {
	    // Checks run in order JavaScript, task, emitted event, and the first element found decides
	    // the adapter; an Invoke with none of them falls through to the generated factory.
	    if(target instanceof Invoke) {
	    	//only want to return adapters if extension element exists
	        Class<?> clazz = javaScriptActivityClass;
	    	if(clazz == null) {
	    		try {
					clazz = Class.forName("com.ibm.wbit.bpelpp.JavaScriptActivity");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
	    		javaScriptActivityClass = clazz;
	    	}
		    Object js = ModelHelper.getExtensibilityElement(target, clazz);
		    if(js != null) {
		        return createJavaScriptActivityAdapter();
		    }
	        clazz = taskClass;
	    	if(clazz == null) {
	    		try {
					clazz = Class.forName("com.ibm.wbit.bpelpp.Task");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
	    		taskClass = clazz;
	    	}
		    Task task = (Task) ModelHelper.getExtensibilityElement(target, clazz);
		    // Admin tasks are skipped, and the task's container must be an Invoke; an Invoke whose
		    // task is an AdminTask therefore goes on to the event check.
		    if(task != null && !(task instanceof ActivityAdminTask || task instanceof AdminTask)) {
	            EObject container = task.eContainer();
	            if(container instanceof Invoke){
	                return createTaskAdapterInternal();
	            }
	        }
	        clazz = emitEventActivityClass;
	    	if(clazz == null) {
	    		try {
					clazz = Class.forName("com.ibm.wbit.bpel.custom.EmitEventActivity");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
	    		emitEventActivityClass = clazz;
	    	}
		    Object ee = ModelHelper.getExtensibilityElement(target, clazz);
		    if (ee != null) {
		        return createEventAdapter();
		    }
	    }
	    return super.createAdapter(target, type);
	}
	
	// (non-Javadoc)
	// @see com.ibm.wbit.bpelpp.util.BPELPlusAdapterFactory#resolve(java.lang.Object,
	// java.lang.Object)
	protected Object resolve(Object object, Object object2) {
		// Returns null whatever the arguments are.
		return null;
	}
	
	/**
	 * Creates and returns the adapter for JavaScript activities.
	 * @return The {@link JavaScriptAdapter}.
	 */
	public Adapter createJavaScriptActivityAdapter() {
		// The same JavaScriptAdapter object is returned on every call after the first.
		if (javaScriptAdapter == null) {
			javaScriptAdapter = new JavaScriptAdapter();
		}
		return javaScriptAdapter;
	}

    /**
     * Creates and returns the adapter for {@link Task}s.
     * @return The {@link StaffAdapter}.
     */
    public Adapter createTaskAdapterInternal() {
    	if (taskAdapter == null) {
			taskAdapter = new StaffAdapter();
		}
		return taskAdapter;
    }
    
    /**
     * Creates one QueryPropertyAdapter per factory on first call and returns that object on every
     * later call.
     */
    public Adapter createQueryPropertyAdapter() {
    	if (propertyAdapter == null) {
			propertyAdapter = new QueryPropertyAdapter();
		}
		return propertyAdapter;
    }
    
    public Adapter createEventAdapter() {
    	if (eventAdapter == null) {
            eventAdapter = new EmitEventActivityAdapter();
        }
        return eventAdapter;
    }
}
