/*
 * Represents BPMN standard loop settings as an Eclipse EMF model object: a contained
 * loop-condition expression (feature 5), an optional BigInteger loop maximum (6) and a testBefore
 * flag (7). Because the loop condition is a containment, setLoopCondition detaches the old child
 * and attaches the new one, then dispatches all resulting notifications as one chain. testBefore
 * pairs its value with a separate set flag, so an explicit false can be told apart from the
 * default false; eIsSet, eUnset and toString read that flag. The reflective switches number
 * inherited fields 0 to 4 and pass unknown IDs to EMF's dynamic handling.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;

import java.math.BigInteger;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class StandardLoopCharacteristicsImpl extends LoopCharacteristicsImpl implements StandardLoopCharacteristics
 {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	protected Expression loopCondition = null;
	protected static final BigInteger LOOP_MAXIMUM_EDEFAULT = null;
	protected BigInteger loopMaximum = LOOP_MAXIMUM_EDEFAULT;
	protected static final boolean TEST_BEFORE_EDEFAULT = false;
	protected boolean testBefore = TEST_BEFORE_EDEFAULT;
	/**
	 * Records whether testBefore was set explicitly. setTestBefore turns it on, only
	 * unsetTestBefore turns it off, and eIsSet reports this flag instead of comparing the value
	 * with the default.
	 */
	protected boolean testBeforeESet = false;
	protected StandardLoopCharacteristicsImpl()
	 {
		super( );
	}
	protected EClass eStaticClass()
	 {
		return Bpmn20Package.eINSTANCE.getStandardLoopCharacteristics( );
	}
	public Expression getLoopCondition()
	 {
		return loopCondition;
	}
	/**
	 * Changes only this side of the containment, with no inverse calls. The notification is added
	 * to msgs, or becomes the chain when msgs is null, and the caller must dispatch the returned
	 * chain.
	 */
	public NotificationChain basicSetLoopCondition(Expression newLoopCondition, NotificationChain msgs)
	 {
		Expression oldLoopCondition = loopCondition;
		loopCondition = newLoopCondition;
		if( eNotificationRequired( ) )
		 {
			ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 5, oldLoopCondition, newLoopCondition );
			if( msgs == null )
				msgs = notification;
			else
				msgs.add( notification );
		}
		return msgs;
	}
	public void setLoopCondition(Expression newLoopCondition)
	 {
		// When the value differs, the old child's container link is removed before the new child
		// is attached. Then the field is updated, and all notifications gathered in msgs fire
		// together at the end. Setting the same object again skips the containment work but still
		// sends a SET notification whose old and new values are equal.
		if( newLoopCondition != loopCondition )
		 {
			NotificationChain msgs = null;
			// -6 is the opposite-end ID of the loopCondition containment
			if( loopCondition != null )
				msgs = ( (InternalEObject )loopCondition ).eInverseRemove( this, -6, null, msgs );
			if( newLoopCondition != null )
				msgs = ( (InternalEObject )newLoopCondition ).eInverseAdd( this, -6, null, msgs );
			msgs = basicSetLoopCondition( newLoopCondition, msgs );
			if( msgs != null )
				msgs.dispatch( );
		}
		else if( eNotificationRequired( ) )
			eNotify( new ENotificationImpl( this, Notification.SET, 5, newLoopCondition, newLoopCondition ) );
	}
	public BigInteger getLoopMaximum()
	 {
		return loopMaximum;
	}
	/**
	 * With no containment involved, the field is replaced directly and a SET notification is sent
	 * even if the value is unchanged.
	 */
	public void setLoopMaximum(BigInteger newLoopMaximum)
	 {
		BigInteger oldLoopMaximum = loopMaximum;
		loopMaximum = newLoopMaximum;
		if( eNotificationRequired( ) )
			eNotify( new ENotificationImpl( this, Notification.SET, 6, oldLoopMaximum, loopMaximum ) );
	}
	public boolean isTestBefore()
	 {
		return testBefore;
	}
	/**
	 * Turns the set flag on even when the value is unchanged. The notification's last argument
	 * tells whether the feature was unset before; e.g. the first setTestBefore(false) on a fresh
	 * object reports old false, new false, previously unset.
	 */
	public void setTestBefore(boolean newTestBefore)
	 {
		boolean oldTestBefore = testBefore;
		testBefore = newTestBefore;
		boolean oldTestBeforeESet = testBeforeESet;
		testBeforeESet = true;
		if( eNotificationRequired( ) )
			eNotify( new ENotificationImpl( this, Notification.SET, 7, oldTestBefore, testBefore, !oldTestBeforeESet ) );
	}
	/**
	 * Puts back the default false and clears the flag; the UNSET notification carries whether the
	 * feature had been set before.
	 */
	public void unsetTestBefore()
	 {
		boolean oldTestBefore = testBefore;
		boolean oldTestBeforeESet = testBeforeESet;
		testBefore = TEST_BEFORE_EDEFAULT;
		testBeforeESet = false;
		if( eNotificationRequired( ) )
			eNotify( new ENotificationImpl( this, Notification.UNSET, 7, oldTestBefore, TEST_BEFORE_EDEFAULT, oldTestBeforeESet ) );
	}
	public boolean isSetTestBefore()
	 {
		return testBeforeESet;
	}
	/**
	 * Case 5 is reached when the contained condition leaves this object;
	 * basicSetLoopCondition(null) clears the field without calling back into the child.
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
				case 5:
					return basicSetLoopCondition( null, msgs );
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
				return getLoopCondition( );
			case 6:
				return getLoopMaximum( );
			case 7:
				// Boxes the primitive flag, because reflective access returns Object.
				return isTestBefore( ) ? Boolean.TRUE : Boolean.FALSE;
		}
		return eDynamicGet( eFeature, resolve );
	}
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
				setLoopCondition( (Expression )newValue );
				return;
			case 6:
				setLoopMaximum( (BigInteger )newValue );
				return;
			case 7:
				// Unboxes newValue, so a null value throws NullPointerException instead of
				// unsetting the flag; eUnset is the path for that.
				setTestBefore( ( (Boolean )newValue ).booleanValue( ) );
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
				setLoopCondition( (Expression )null );
				return;
			case 6:
				setLoopMaximum( LOOP_MAXIMUM_EDEFAULT );
				return;
			case 7:
				// Delegates to unsetTestBefore so that the set flag is cleared along with the
				// value.
				unsetTestBefore( );
				return;
		}
		eDynamicUnset( eFeature );
	}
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
				return loopCondition != null;
			case 6:
				// With a null default, any non-null maximum counts as set, zero included.
				return LOOP_MAXIMUM_EDEFAULT == null ? loopMaximum != null : !LOOP_MAXIMUM_EDEFAULT.equals( loopMaximum );
			case 7:
				return isSetTestBefore( );
		}
		return eDynamicIsSet( eFeature );
	}
	/**
	 * Shows "<unset>" for testBefore while the flag is off. For example, a fresh object prints "
	 * (loopMaximum: null, testBefore: <unset>)" after the inherited text, while after
	 * setTestBefore(false) it prints "testBefore: false".
	 */
	public String toString()
	 {
		if( eIsProxy( ) )
			return super.toString( );
		StringBuffer result = new StringBuffer( super.toString( ) );
		result.append( " (loopMaximum: " );
		result.append( loopMaximum );
		result.append( ", testBefore: " );
		if( testBeforeESet )
			result.append( testBefore );
		else
			result.append( "<unset>" );
		result.append( ')' );
		return result.toString( );
	}
}
