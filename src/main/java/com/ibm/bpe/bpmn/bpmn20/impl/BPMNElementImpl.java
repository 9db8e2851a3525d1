package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.BPMNElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>BPMN Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link BPMNElementImpl#getDocumentationElement <em>Documentation Element</em>}</li>
 *   <li>{@link BPMNElementImpl#getEnclosingDefinitions <em>Enclosing Definitions</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class BPMNElementImpl extends EObjectImpl implements BPMNElement 
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The default value of the '{@link #getDocumentationElement() <em>Documentation Element</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getDocumentationElement()
     * @generated
     * @ordered
     */
    protected static final Element DOCUMENTATION_ELEMENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDocumentationElement() <em>Documentation Element</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getDocumentationElement()
     * @generated
     * @ordered
     */
    protected Element documentationElement = DOCUMENTATION_ELEMENT_EDEFAULT;

    /**
     * The cached value of the '{@link #getEnclosingDefinitions() <em>Enclosing Definitions</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getEnclosingDefinitions()
     * @generated
     * @ordered
     */
	protected Definitions enclosingDefinitions = null;

	protected BPMNElementImpl() 
	{
        super();
    }

	protected EClass eStaticClass() 
	{
        return Bpmn20Package.eINSTANCE.getBPMNElement();
    }

	public Element getDocumentationElement() 
	{
        return documentationElement;
    }

	public void setDocumentationElement(Element newDocumentationElement) 
	{
        Element oldDocumentationElement = documentationElement;
        documentationElement = newDocumentationElement;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDocumentationElement, documentationElement));
    }

	public Definitions getEnclosingDefinitions() 
	{
        if (enclosingDefinitions != null && enclosingDefinitions.eIsProxy()) {
            Definitions oldEnclosingDefinitions = enclosingDefinitions;
            enclosingDefinitions = (Definitions)eResolveProxy((InternalEObject)enclosingDefinitions);
            if (enclosingDefinitions != oldEnclosingDefinitions) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldEnclosingDefinitions, enclosingDefinitions));
            }
        }
        return enclosingDefinitions;
    }

	public Definitions basicGetEnclosingDefinitions() 
	{
        return enclosingDefinitions;
    }

	public void setEnclosingDefinitions(Definitions newEnclosingDefinitions) 
	{
        Definitions oldEnclosingDefinitions = enclosingDefinitions;
        enclosingDefinitions = newEnclosingDefinitions;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEnclosingDefinitions, enclosingDefinitions));
 
        // hand the definitions down to contained elements that have none yet
        if ( enclosingDefinitions != null ) {
			TreeIterator iterator = eAllContents();
			while( iterator.hasNext() ) {
				Object obj = iterator.next();
				if ( obj instanceof BPMNElement ) {
					if ( ((BPMNElement) obj).getEnclosingDefinitions() == null ) {
						((BPMNElement) obj).setEnclosingDefinitions( this.enclosingDefinitions );
					}
				}
			}
		}
    }

	public Object eGet(EStructuralFeature eFeature, boolean resolve) 
	{
        switch (eDerivedStructuralFeatureID(eFeature)) 
        {
            case 0:
                return getDocumentationElement();
            case 1:
                if (resolve) return getEnclosingDefinitions();
                return basicGetEnclosingDefinitions();
        }
        return eDynamicGet(eFeature, resolve);
    }

	public void eSet(EStructuralFeature eFeature, Object newValue) 
	{
        switch (eDerivedStructuralFeatureID(eFeature)) 
        {
            case 0:
                setDocumentationElement((Element)newValue);
                return;
            case 1:
                setEnclosingDefinitions((Definitions)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

	public void eUnset(EStructuralFeature eFeature) 
	{
        switch (eDerivedStructuralFeatureID(eFeature)) 
        {
            case 0:
                setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
                return;
            case 1:
                setEnclosingDefinitions((Definitions)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

	public boolean eIsSet(EStructuralFeature eFeature) 
	{
        switch (eDerivedStructuralFeatureID(eFeature)) 
        {
            case 0:
                return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
            case 1:
                return enclosingDefinitions != null;
        }
        return eDynamicIsSet(eFeature);
    }

	public String toString() 
	{
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (documentationElement: ");
        result.append(documentationElement);
        result.append(')');
        return result.toString();
    }

	@Override
	protected void eBasicSetContainer( InternalEObject newContainer, int newContainerFeatureID) {
		super.eBasicSetContainer(newContainer, newContainerFeatureID);
		
		// a Definitions container is its own enclosing definitions
		if ( eContainer instanceof Definitions ) {	
			((BPMNElement) eContainer).setEnclosingDefinitions((Definitions) eContainer);
		}
		
		// inherit the enclosing definitions from the new container
		if ( eContainer instanceof BPMNElement ) {
			if (((BPMNElement) eContainer).getEnclosingDefinitions() != null ) {
				setEnclosingDefinitions(((BPMNElement) eContainer).getEnclosingDefinitions());
			}
		}
	}

} // BPMNElementImpl
