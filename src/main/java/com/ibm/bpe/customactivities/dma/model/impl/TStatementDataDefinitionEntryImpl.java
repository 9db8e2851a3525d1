/*
 * Describes one statement entry as an EMF model object: a contained data source, ordered lists of
 * preparation and cleanup statement strings, a data source declaration string and a display name.
 * Each setter stores its value and, only when eNotificationRequired() is true, notifies listeners
 * under a fixed feature id (0 dataSource, 1 preparationStatement, 2 cleanupStatement, 3
 * dataSourceDeclaration, 4 displayName). The reflective eGet, eSet, eUnset and eIsSet switch on
 * those ids and hand any other id to the dynamic handlers. setDataSource and eInverseRemove keep
 * the containment link with the data source consistent on both sides, batching notifications into
 * one chain. The two statement lists are created only when first requested, and they notify
 * changes on their own.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TStatementDataDefinitionEntry;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 *  TStatementDataDefinitionEntry defining one dma statement.
 *                                                                   start_generated_doc
 * The following features are supported:
 *   TStatementDataDefinitionEntry dataSource: Cascade to a data source representation.
 *   TStatementDataDefinitionEntry preparationStatement: Various optional statements,
 *        which should be performed before statement execution, to prepare database
 *        side dma capability.
 *        Prefered to use cascaded parameter indication.
 *   TStatementDataDefinitionEntry cleanupStatement: Various optional statements, which
 *        should be performed after statement execution, to perform remove database side
 *        dma capability.
 *        Prefered to use cascaded parameter indication.
 *   TStatementDataDefinitionEntry dataSourceDeclaration: The reference to the declared
 *        data source.
 *        In case of modeled data source, this avoids an resolve against the data sources
 *        table.
 *   TStatementDataDefinitionEntry displayName: Readable name for the displayable
 *        matter.
 *                                                                   end_generated_doc
 * 
 * <p>
 * The following features of the model item '<em><b>TStatement Data Definition Entry</b></em>' can be manipulated:
 * <ul>
 *   <li>data Source</li>
 *   <li>preparation Statements</li>
 *   <li>cleanup Statements</li>
 *   <li>data Source Declaration</li>
 *   <li>display Name</li>
 * </ul>
 */
public class TStatementDataDefinitionEntryImpl extends EObjectImpl  implements TStatementDataDefinitionEntry {

  // Copyright annotation.
  public static final String COPYRIGHT = 
  "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

  // Storage for the property value #dataSource'
  protected TDataSource dataSource = null;

  // Storage for the property value #preparationStatement'
  protected EList preparationStatement = null;

  // Storage for the property value #cleanupStatement'
  protected EList cleanupStatement = null;

  // Storage for the property value #dataSourceDeclaration'
  protected static final String DATA_SOURCE_DECLARATION_EDEFAULT = null;
  /**
   * The default is null, so eIsSet treats any non-null declaration, even an empty string, as set.
   */
  protected String dataSourceDeclaration = DATA_SOURCE_DECLARATION_EDEFAULT;

  // Storage for the property value #displayName'
  protected static final String DISPLAY_NAME_EDEFAULT = null;
  /**
   * As with the declaration, only a non-null display name counts as set.
   */
  protected String displayName = DISPLAY_NAME_EDEFAULT;

  /**
   * A new entry starts with no data source, no statement lists allocated, and null declaration and
   * display name.
   */
  protected TStatementDataDefinitionEntryImpl(){
    super();
  }

  protected EClass eStaticClass() {
    return DmaPackage.eINSTANCE.getTStatementDataDefinitionEntry();
  }

  public TDataSource getDataSource() {
    return dataSource;
  }

  /**
   * Assigns the field without touching the data source's container link, and adds its notification
   * to msgs, or starts the chain with it when msgs is null; the caller must dispatch the result.
   */
  public NotificationChain basicSetDataSource( TDataSource newDataSource, 
                                               NotificationChain msgs ) {
    TDataSource oldDataSource = dataSource;
    dataSource = newDataSource;
    if ( eNotificationRequired() ) {
      ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 
                                                              0, 
                                                              oldDataSource, newDataSource );
      if ( msgs == null ) 
        msgs = notification; 
      else 
        msgs.add( notification );
    }
    return msgs;
  }

  public void setDataSource( TDataSource newDataSource ) {
    // Identity comparison: passing the current data source does no relinking and only sends a SET
    // notification with equal old and new values.
    if ( newDataSource != dataSource ) {
      // The old data source gets a negative id, which sends it down the container-clearing branch
      // of eInverseRemove, as this class's own method shows; the new one then takes this entry as
      // its container through eInverseAdd.
      NotificationChain msgs = null;
      // opposite feature id of the data source feature
      if ( dataSource != null )
        msgs = ((InternalEObject)dataSource).eInverseRemove( this, 
                                                             -1, 
                                                             null, 
                                                             msgs );
      if ( newDataSource != null )
        msgs = ((InternalEObject)newDataSource).eInverseAdd( this, 
                                                             -1, 
                                                             null, 
                                                             msgs );
      // The field changes only after both ends are relinked, and all notifications go out in one
      // dispatch once the state is consistent.
      msgs = basicSetDataSource( newDataSource, msgs );
      if ( msgs != null ) 
        msgs.dispatch();
    }
    else {
      if ( eNotificationRequired() )
        eNotify( new ENotificationImpl( this, Notification.SET, 
                                        0, 
                                        newDataSource, newDataSource ) );
    }
  }

  /**
   * The list is created on first access, typed to String, owned by this entry and tagged with
   * feature id 1, so edits made through it notify listeners with that id; later calls return the
   * same instance.
   */
  public EList getPreparationStatement() {
    if ( preparationStatement == null ) {
      preparationStatement = new EDataTypeEList( String.class, this, 
                                                 1 );
    }
    return preparationStatement;
  }

  /**
   * Same lazy pattern as the preparation list, under feature id 2.
   */
  public EList getCleanupStatement() {
    if ( cleanupStatement == null ) {
      cleanupStatement = new EDataTypeEList( String.class, this, 
                                             2 );
    }
    return cleanupStatement;
  }

  public String getDataSourceDeclaration() {
    return dataSourceDeclaration;
  }

  /**
   * No equality check is made, so assigning the current value still sends a notification.
   */
  public void setDataSourceDeclaration( String newDataSourceDeclaration ) {
    String oldDataSourceDeclaration = dataSourceDeclaration;
    dataSourceDeclaration = newDataSourceDeclaration;
    if ( eNotificationRequired() )
      eNotify( new ENotificationImpl( this, Notification.SET, 
                                      3, 
                                      oldDataSourceDeclaration, dataSourceDeclaration ) );
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName( String newDisplayName ) {
    String oldDisplayName = displayName;
    displayName = newDisplayName;
    if ( eNotificationRequired() )
      eNotify( new ENotificationImpl( this, Notification.SET, 
                                      4, 
                                      oldDisplayName, displayName ) );
  }

  /**
   * The data source calls this with id 0 when it drops the link; the field is cleared through
   * basicSetDataSource without calling back, which avoids recursion. A negative id means this
   * entry is leaving its own container.
   */
  public NotificationChain eInverseRemove( InternalEObject otherEnd, 
                                           int featureID, 
                                           Class baseClass, 
                                           NotificationChain msgs ) {
    if ( featureID >= 0 ) {
      switch ( eDerivedStructuralFeatureID( featureID, baseClass ) ) {
        case 0:
          return basicSetDataSource( null, msgs );
        default:
          return eDynamicInverseRemove( otherEnd, 
                                        featureID, 
                                        baseClass, 
                                        msgs );
      }
    }
    return eBasicSetContainer( null, featureID, msgs );
  }

  public Object eGet( EStructuralFeature eFeature, boolean resolve ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        return getDataSource();
      case 1:
        return getPreparationStatement();
      case 2:
        return getCleanupStatement();
      case 3:
        return getDataSourceDeclaration();
      case 4:
        return getDisplayName();
    }
    return eDynamicGet( eFeature, resolve );
  }

  /**
   * For the lists, the current contents are replaced rather than the list object, so the list
   * instance and its owner stay the same. For example, setting ["a","b"] on a list holding ["x"]
   * clears it and then adds both values. A non-Collection value throws ClassCastException.
   */
  public void eSet( EStructuralFeature eFeature, Object newValue ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        setDataSource( (TDataSource)newValue );
        return;
      case 1:
        getPreparationStatement().clear();
        getPreparationStatement().addAll( (Collection)newValue );
        return;
      case 2:
        getCleanupStatement().clear();
        getCleanupStatement().addAll( (Collection)newValue );
        return;
      case 3:
        setDataSourceDeclaration( (String)newValue );
        return;
      case 4:
        setDisplayName( (String)newValue );
        return;
    }
    eDynamicSet( eFeature, newValue );
  }

  /**
   * Unsetting a list empties it but keeps the allocated instance; unsetting dataSource goes
   * through setDataSource, so the old data source is released from containment.
   */
  public void eUnset( EStructuralFeature eFeature ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        setDataSource( (TDataSource)null );
        return;
      case 1:
        getPreparationStatement().clear();
        return;
      case 2:
        getCleanupStatement().clear();
        return;
      case 3:
        setDataSourceDeclaration( DATA_SOURCE_DECLARATION_EDEFAULT );
        return;
      case 4:
        setDisplayName( DISPLAY_NAME_EDEFAULT );
        return;
    }
    eDynamicUnset( eFeature );
  }

  /**
   * A list that was never created and a list that was emptied both report not set, so eUnset on a
   * list makes eIsSet false.
   */
  public boolean eIsSet( EStructuralFeature eFeature ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        return dataSource != null;
      case 1:
        return preparationStatement != null && !preparationStatement.isEmpty();
      case 2:
        return cleanupStatement != null && !cleanupStatement.isEmpty();
      case 3:
        return DATA_SOURCE_DECLARATION_EDEFAULT == null?dataSourceDeclaration != null:!DATA_SOURCE_DECLARATION_EDEFAULT.equals( dataSourceDeclaration );
      case 4:
        return DISPLAY_NAME_EDEFAULT == null?displayName != null:!DISPLAY_NAME_EDEFAULT.equals( displayName );
    }
    return eDynamicIsSet( eFeature );
  }

  /**
   * The data source is not printed, and lists that were never created print as null rather than
   * [].
   */
  public String toString() {
    if ( eIsProxy() ) return super.toString();

    StringBuffer result = new StringBuffer( super.toString() );
    result.append( " (preparationStatement: " );
    result.append( preparationStatement );
    result.append( ", cleanupStatement: " );
    result.append( cleanupStatement );
    result.append( ", dataSourceDeclaration: " );
    result.append( dataSourceDeclaration );
    result.append( ", displayName: " );
    result.append( displayName );
    result.append( ')' );
    return result.toString();
  }

}
