/*
 * Holds the name and the structure reference of a BPMN signal as an Eclipse EMF model object. The
 * typed accessors store the two fields. When listeners are attached, they also send change
 * notifications. The feature IDs in those notifications (5 for name, 6 for structureRef) match the
 * numbering used by the reflective eGet, eSet, eUnset and eIsSet switches. IDs 0 to 4 belong to
 * fields inherited from the superclass, and any other ID falls through to EMF's dynamic feature
 * handling.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.Signal;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class SignalImpl extends RootElementImpl implements Signal
 {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	/**
	 * Because the default is null, eIsSet reports name as set exactly when name is non-null, and
	 * eUnset puts null back.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	/**
	 * A plain reference with no inverse bookkeeping in its setter; it may hold a proxy until
	 * getStructureRef resolves it.
	 */
	protected ItemDefinition structureRef = null;
	protected SignalImpl()
	 {
		super( );
	}
	protected EClass eStaticClass()
	 {
		return Bpmn20Package.eINSTANCE.getSignal( );
	}
	public String getName()
	 {
		return name;
	}
	/**
	 * Sends a SET notification on every call while notifications are required, even when the new
	 * name equals the old one.
	 */
	public void setName(String newName)
	 {
		String oldName = name;
		name = newName;
		if( eNotificationRequired( ) )
		 {
			eNotify( new ENotificationImpl( this, Notification.SET, 5, oldName, name ) );
		}
	}
	/**
	 * Resolves a proxy lazily and stores the resolved object in the field, so later calls skip
	 * resolution. A RESOLVE notification goes out only if resolution produced a different object.
	 */
	public ItemDefinition getStructureRef()
	 {
		if( structureRef != null && structureRef.eIsProxy( ) )
		 {
			InternalEObject oldStructureRef = (InternalEObject )structureRef;
			structureRef = (ItemDefinition )eResolveProxy( oldStructureRef );
			if( structureRef != oldStructureRef )
			 {
				if( eNotificationRequired( ) )
				 {
					eNotify( new ENotificationImpl( this, Notification.RESOLVE, 6, oldStructureRef, structureRef ) );
				}
			}
		}
		return structureRef;
	}
	/**
	 * Returns the field without proxy resolution; eGet uses this path when resolve is false.
	 */
	public ItemDefinition basicGetStructureRef()
	 {
		return structureRef;
	}
	public void setStructureRef(ItemDefinition newStructureRef)
	 {
		ItemDefinition oldStructureRef = structureRef;
		structureRef = newStructureRef;
		if( eNotificationRequired( ) )
		 {
			eNotify( new ENotificationImpl( this, Notification.SET, 6, oldStructureRef, structureRef ) );
		}
	}
	/**
	 * Only the two inherited lists with inverse ends (IDs 2 and 4) are handled here. A negative
	 * featureID means this object is leaving its container, so the container link is cleared
	 * instead.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
	 {
		if( featureID >= 0 )
		 {
			switch( eDerivedStructuralFeatureID( featureID, baseClass ) )
			 {
				case 2:
					return( (InternalEList )getExtensibilityElements( ) ).basicRemove( otherEnd, msgs );
				case 4:
					return( (InternalEList )getDocumentation( ) ).basicRemove( otherEnd, msgs );
				default:
					return eDynamicInverseRemove( otherEnd, featureID, baseClass, msgs );
			}
		}
		return eBasicSetContainer( null, featureID, msgs );
	}
	public Object eGet(EStructuralFeature eFeature, boolean resolve)
	 {
		switch( eDerivedStructuralFeatureID( eFeature ) )
		 {
			case 0:
				return getDocumentationElement( );
			case 1:
				if( resolve )
					return getEnclosingDefinitions( );
				return basicGetEnclosingDefinitions( );
			case 2:
				return getExtensibilityElements( );
			case 3:
				return getId( );
			case 4:
				return getDocumentation( );
			case 5:
				return getName( );
			case 6:
				if( resolve )
					return getStructureRef( );
				return basicGetStructureRef( );
		}
		return eDynamicGet( eFeature, resolve );
	}
	/**
	 * List features are replaced wholesale: the current contents are cleared, then the given
	 * collection is added, so newValue must be a Collection for IDs 2 and 4.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue)
	 {
		switch( eDerivedStructuralFeatureID( eFeature ) )
		 {
			case 0:
				setDocumentationElement( (Element )newValue );
				return;
			case 1:
				setEnclosingDefinitions( (Definitions )newValue );
				return;
			case 2:
				getExtensibilityElements( ).clear( );
				getExtensibilityElements( ).addAll( (Collection )newValue );
				return;
			case 3:
				setId( (String )newValue );
				return;
			case 4:
				getDocumentation( ).clear( );
				getDocumentation( ).addAll( (Collection )newValue );
				return;
			case 5:
				setName( (String )newValue );
				return;
			case 6:
				setStructureRef( (ItemDefinition )newValue );
				return;
		}
		eDynamicSet( eFeature, newValue );
	}
	public void eUnset(EStructuralFeature eFeature)
	 {
		switch( eDerivedStructuralFeatureID( eFeature ) )
		 {
			case 0:
				setDocumentationElement( DOCUMENTATION_ELEMENT_EDEFAULT );
				return;
			case 1:
				setEnclosingDefinitions( (Definitions )null );
				return;
			case 2:
				getExtensibilityElements( ).clear( );
				return;
			case 3:
				setId( ID_EDEFAULT );
				return;
			case 4:
				getDocumentation( ).clear( );
				return;
			case 5:
				setName( NAME_EDEFAULT );
				return;
			case 6:
				setStructureRef( (ItemDefinition )null );
				return;
		}
		eDynamicUnset( eFeature );
	}
	/**
	 * Lists count as set only when they exist and are non-empty; single-valued attributes are
	 * compared against their defaults, and references against null.
	 */
	public boolean eIsSet(EStructuralFeature eFeature)
	 {
		switch( eDerivedStructuralFeatureID( eFeature ) )
		 {
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals( documentationElement );
			case 1:
				return enclosingDefinitions != null;
			case 2:
				return extensibilityElements != null && !extensibilityElements.isEmpty( );
			case 3:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals( id );
			case 4:
				return documentation != null && !documentation.isEmpty( );
			case 5:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals( name );
			case 6:
				return structureRef != null;
		}
		return eDynamicIsSet( eFeature );
	}
	/**
	 * Translates this class's feature IDs into ElementWithName's numbering: name is feature 5 here
	 * and feature 0 there, and no other ID has a counterpart in that interface.
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass)
	 {
		if( baseClass == ElementWithName.class )
		 {
			switch( derivedFeatureID )
			 {
				case 5:
					return 0;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID( derivedFeatureID, baseClass );
	}
	/**
	 * Reverse of eBaseStructuralFeatureID for ElementWithName, so that interface's feature 0
	 * resolves to name (5) here.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	 {
		if( baseClass == ElementWithName.class )
		 {
			switch( baseFeatureID )
			 {
				case 0:
					return 5;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID( baseFeatureID, baseClass );
	}
	/**
	 * A proxy prints only the inherited text. Otherwise the name is appended, e.g. the inherited
	 * text followed by " (name: Start)", or " (name: null)" when no name is set.
	 */
	public String toString()
	 {
		if( eIsProxy( ) )
			return super.toString( );
		StringBuffer result = new StringBuffer( super.toString( ) );
		result.append( " (name: " );
		result.append( name );
		result.append( ')' );
		return result.toString( );
	}
}
