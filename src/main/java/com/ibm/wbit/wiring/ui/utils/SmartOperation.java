/*
 * Wraps an SCDL Operation so it can exist apart from its Interface. Most EMF and Operation
 * accessors below forward to the wrapped object, while eContainer, eResource and getInterface use
 * or fall back to the interface the wrapper was built with. The constructor attaches an
 * InterfaceManagingAdapter to the wrapped operation. When its interface qualifiers are added or
 * removed, or its description is set or unset, the adapter calls serializeWithInterface with the
 * result of hasContent. The operation therefore sits in the interface's operation list only while
 * it has a non-empty description, contained objects, or a contribution flagged as holding external
 * content.
 */
package com.ibm.wbit.wiring.ui.utils;

import com.ibm.wbit.sca.model.manager.util.SCAUtility;
import com.ibm.wbit.wiring.ui.contributions.IPropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.contributions.ISmartOperation;
import com.ibm.wbit.wiring.ui.properties.InterfaceOperationsManager;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.OperationImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.FeatureMap;

public class SmartOperation extends OperationImpl implements ISmartOperation {
	private static final String copyright = "Licensed Material - Property of Acme  " +
												"5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved. " +
												"Note to U.S. Government Users Restricted Rights - Use, " +
												"duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern();
	

	
	/**
	 * The wrapped operation: the forwarding methods read or write this object, and the adapter
	 * compares notifiers against it.
	 */
	protected Operation _operation;
    /**
     * Maps each IPropertiesContributionEntry to a Boolean saying whether that contribution holds
     * content for this operation; setExternalContentMap replaces it wholesale.
     */
    protected HashMap _externalContentHandlers = new HashMap();
    /**
     * Interface this operation belongs to, used even while the operation is absent from that
     * interface's operation list.
     */
    protected Interface _interface;
    protected InterfaceManagingAdapter _interfaceManagingAdapter;
    private InterfaceOperationsManager interfaceOperationsManager;
    
    
	public SmartOperation(Operation operation, Interface anInterface, InterfaceOperationsManager io) {
		super();
		this._operation = operation;
		this._interface = anInterface;
		
		// The adapter goes on the wrapped operation rather than on this wrapper, so changes made
		// through either object reach it.
		this._interfaceManagingAdapter = new InterfaceManagingAdapter(this, this);
        _operation.eAdapters().add(_interfaceManagingAdapter);
        this.interfaceOperationsManager = io;
	}

	
	public static boolean operationIsOrphaned(Interface aneInterface, Operation anOperation) {
		// The match is by name against the names SCAUtility returns, not by object identity.
		boolean orphaned = ! SCAUtility.getOperationsNamesFor(aneInterface, null).contains(anOperation.getName());
		return orphaned;
        
	}
	
	/*
	 * Whether the operation has a description, contained content or external content
	 */
	
	public static boolean hasContent(SmartOperation anOperation) {
		// A description counts only if non-empty, so an empty string is treated like null;
		// eAllContents forwards to the wrapped operation, so any object it contains counts as
		// content.
		boolean stockContentDetected =((anOperation.getDescription() != null && anOperation.getDescription().length() > 0)
                                       || anOperation.eAllContents().hasNext());

        boolean externalContentDetected = false;
        
        // External content is only consulted when there is no stock content
        if (!stockContentDetected) {
            // One true flag is enough: with {A=false, B=true} the loop finds B and reports
            // content, while an empty map leaves the result false.
            for (Iterator iterator = anOperation._externalContentHandlers.values().iterator(); iterator.hasNext();) {
                Boolean b = (Boolean) iterator.next();
                if (b.booleanValue()) {
                    externalContentDetected = true;
                    break;                
                }
            }
        }
        
        if (stockContentDetected != true && externalContentDetected != true) {
            return false;
        }
        
        return true;		
	}
	
	/**
	 * The description is copied only when non-empty, so otherwise the destination keeps its own;
	 * qualifiers are appended to the destination's list rather than replacing it.
	 */
	public void moveContent(SmartOperation destinationOperation) {
		if (this.getWrappedOperation() != null && this.getWrappedOperation().getDescription() != null 
				&& this.getWrappedOperation().getDescription().length() > 0) {
			destinationOperation.setDescription(this.getWrappedOperation().getDescription());
		}
		
		if (this.getWrappedOperation().getInterfaceQualifiers().size() > 0) {
			destinationOperation.getInterfaceQualifiers().addAll(this.getWrappedOperation().getInterfaceQualifiers());
		}
		
	}
	

	
	public void dispose() {
		
	}

	
	public Operation getWrappedOperation() {
		return _operation;
	}


    /**
     * Delegates to the shared InterfaceOperationsManager, keyed by the interface this wrapper was
     * built with.
     */
    public List getSiblingSmartOperations() {                                                     
        return this.interfaceOperationsManager.getOperations(this._interface);                                                    
    }
    

	public boolean isInResource() {
		// True only while the wrapped operation is in the interface's list, which
		// serializeWithInterface adds and removes.
		return _interface.getOperations().contains(_operation);
	}

	public boolean hasContent() {		
		return SmartOperation.hasContent(this);
	}
	
	public void serializeWithInterface(boolean serialize) {		
		// Each branch checks membership first, so repeated calls with the same argument change
		// nothing.
		if (serialize) {
			if (_interface.getOperations().contains(_operation) == false) {
				_interface.getOperations().add(_operation);
			}
		} else {
			if (_interface.getOperations().contains(_operation)) {				
				_interface.getOperations().remove(_operation);
			}
		}			
	}


	public boolean getHasExternalContent(IPropertiesContributionEntry contribution) {		
		// A contribution that was never set has no entry, so the cast result is null and it
		// reports false.
		Boolean hasExternalContent = (Boolean)_externalContentHandlers.get(contribution);
		return hasExternalContent != null && hasExternalContent.booleanValue();
	}

	public void setHasExternalContent(IPropertiesContributionEntry contribution, boolean hasExternalContent) {
		// Setting a flag does not itself re-run serializeWithInterface; the adapter reacts only to
		// qualifier and description changes on the wrapped operation.
		_externalContentHandlers.put(contribution, new Boolean(hasExternalContent));			
	}


	public Map getExternalContentMap() {
		// Callers get a read-only view of the live map, so later setHasExternalContent calls show
		// through it.
		return Collections.unmodifiableMap(_externalContentHandlers);
	}


	public void setExternalContentMap(Map externalContentMap) {
		// Copies the given map, so later changes to the caller's map do not affect this operation.
		this._externalContentHandlers = new HashMap(externalContentMap);
	}
	
	
	
	/*
	 * 
	 * 
	 *  Overrides that route calls to the wrapped Operation object
	 * 
	 */

	public EList eAdapters() {
		// Adapters added through the wrapper land on the wrapped operation, next to the
		// InterfaceManagingAdapter.
		return _operation.eAdapters();
	}

	public TreeIterator eAllContents() {
		return _operation.eAllContents();
	}

	public EClass eClass() {
		return _operation.eClass();
	}

	public EObject eContainer() {
		// Keeps navigation up to the interface working while serializeWithInterface has taken the
		// operation out of the interface's list.
		EObject retVal = _operation.eContainer();
		
		if (retVal == null) { //  Fall back to the interface when the operation is not contained in it
			retVal = this._interface;
		}
		return retVal;
	}

	public EStructuralFeature eContainingFeature() {
		return _operation.eContainingFeature();
	}

	public EReference eContainmentFeature() {
		return _operation.eContainmentFeature();
	}

	public EList eContents() {
		return _operation.eContents();
	}

	public EList eCrossReferences() {
		return _operation.eCrossReferences();
	}

	public boolean eDeliver() {
		return _operation.eDeliver();
	}

	public Object eGet(EStructuralFeature feature) {
		return _operation.eGet(feature);
	}

	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return _operation.eGet(feature, resolve);
	}

	public boolean eIsProxy() {
		return _operation.eIsProxy();
	}

	public boolean eIsSet(EStructuralFeature feature) {
		return _operation.eIsSet(feature);
	}

	public void eNotify(Notification notification) {
		_operation.eNotify(notification);
	}

	public Resource eResource() {
		// Reports the interface's resource whether or not the operation is currently in the
		// interface.
		return this._interface.eResource();
	}

	public void eSet(EStructuralFeature feature, Object newValue) {
		_operation.eSet(feature, newValue);
	}

	public void eUnset(EStructuralFeature feature) {
		_operation.eUnset(feature);
	}

	public String getDescription() {
		return _operation.getDescription();
	}


	public Interface getInterface() {
		// Uses the operation's own interface link when set; otherwise, for example while the
		// operation is outside the list, it returns the interface given to the constructor.
		Interface retVal = _operation.getInterface();
		
		if (retVal == null) { //  Fall back to the interface this operation was created for
			retVal = this._interface;
		}
		return retVal;
	}

	public FeatureMap getInterfaceQualifierGroup() {
		return _operation.getInterfaceQualifierGroup();
	}

	public List getInterfaceQualifiers() {
		return _operation.getInterfaceQualifiers();
	}

	public String getName() {
		return _operation.getName();
	}

	public OperationType getOperationType() {
		return _operation.getOperationType();
	}

	
	public void setDescription(String value) {
		_operation.setDescription(value);
	}


	public void setInterface(Interface value) {
		_operation.setInterface(value);
		
	}

	
	public void setName(String value) {
		_operation.setName(value);
		
	}

	
	public void setOperationType(OperationType value) {
		_operation.setOperationType(value);
		
	}
	
	
	/*
	 * Adapter that adds the wrapped operation to the interface or removes it from there,
	 * depending on whether the operation has content
	 */
	protected static class InterfaceManagingAdapter extends AdapterImpl {
		/**
		 * The wrapper whose hasContent and serializeWithInterface this adapter calls on each
		 * relevant change.
		 */
		protected SmartOperation _smartOperation;
		
		protected InterfaceManagingAdapter(SmartOperation operation, SmartOperation smartOperation) {
			super();
			this._smartOperation = smartOperation;
		}
		
	    public void notifyChanged(Notification notification) {        
            // Notifications about this adapter's own removal are ignored, so detaching it triggers
            // nothing.
            if (notification.getEventType() == Notification.REMOVING_ADAPTER){
               return;
            } else if (notification.getNotifier() == _smartOperation.getWrappedOperation()) {
                              
                if (notification.getEventType() == Notification.ADD || 
                	notification.getEventType() == Notification.ADD_MANY ||
                	notification.getEventType() == Notification.REMOVE || 
                	notification.getEventType() == Notification.REMOVE_MANY) {
                    
                    // List changes matter only for the interface qualifiers feature; changes to
                    // other list features are ignored.
                    if (notification.getFeature() == SCDLPackage.eINSTANCE.getOperation_InterfaceQualifiers()) {
                        _smartOperation.serializeWithInterface(_smartOperation.hasContent());
                       
                    } 
                } else if (notification.getEventType() == Notification.SET ||
                		notification.getEventType() == Notification.UNSET) {
                	
                	// Set and unset matter only for the description; clearing it re-runs
                	// hasContent and removes the operation from the interface if nothing else
                	// holds content.
                	if (notification.getFeature() == SCDLPackage.eINSTANCE.getDescribable_Description()) {
						_smartOperation.serializeWithInterface(_smartOperation.hasContent());	                		
                    }

            	}
            }
            
        }
	}

	
 

}
