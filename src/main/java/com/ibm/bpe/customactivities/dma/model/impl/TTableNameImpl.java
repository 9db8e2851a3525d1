package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TTableName;
import com.ibm.bpe.customactivities.dma.model.TTableNameGenerate;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 *  TTableName represents a sql table name and related naming rules.
 *                                                                   start_generated_doc
 * The following features are supported:
 *   TTableName name: The table name or null if @generate is different to NO.
 *   TTableName generate: If not NO, a table name will be generated, using the table
 *        name in case of GENERATE INHERIT, otherwise using the location indication.
 *        The table name generation can also only be triggered by other modeling elements,
 *        in case generate is NO.
 *   TTableName prefix: If not empty this is used to create a table name, using table
 *        name in case of INHERIT, otherwise using the location indication.
 *        The table name generation can also only be triggered by other modeling elements,
 *        in case generate is NO.
 *                                                                   end_generated_doc
 * 
 * <p>
 * The following features of the model item '<em><b>TTable Name</b></em>' can be manipulated:
 * <ul>
 *   <li>name</li>
 *   <li>generate</li>
 *   <li>prefix</li>
 * </ul>
 */
public class TTableNameImpl extends EObjectImpl  implements TTableName {

  // Copyright annotation.
  public static final String COPYRIGHT = 
  "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

  // Storage for the property value #name'
  protected static final String NAME_EDEFAULT = null;
  protected String name = NAME_EDEFAULT;

  // Storage for the property value #generate'   
  protected static final TTableNameGenerate GENERATE_EDEFAULT = TTableNameGenerate.NO_LITERAL;
  /**
   * Never null: setGenerate maps null to NO, and generateESet tells an explicit NO apart from the
   * default.
   */
  protected TTableNameGenerate generate = GENERATE_EDEFAULT;
  protected boolean generateESet = false;

  // Storage for the property value #prefix'
  protected static final String PREFIX_EDEFAULT = null;
  protected String prefix = PREFIX_EDEFAULT;

  protected TTableNameImpl(){
    super();
  }

  protected EClass eStaticClass() {
    return DmaPackage.eINSTANCE.getTTableName();
  }

  public String getName() {
    return name;
  }

  public void setName( String newName ) {
    String oldName = name;
    name = newName;
    if ( eNotificationRequired() )
      eNotify( new ENotificationImpl( this, Notification.SET, 
                                      0, 
                                      oldName, name ) );
  }

  public TTableNameGenerate getGenerate() {
    return generate;
  }

  /**
   * Null is stored as the default NO but still marks the feature as set, so isSetGenerate returns
   * true after setGenerate(null).
   */
  public void setGenerate( TTableNameGenerate newGenerate ) {
    TTableNameGenerate oldGenerate = generate;
    generate = newGenerate == null?GENERATE_EDEFAULT:newGenerate;
    boolean oldGenerateESet = generateESet;
    generateESet = true;
    if ( eNotificationRequired() )
      eNotify( new ENotificationImpl( this, Notification.SET, 
                                      1, 
                                      oldGenerate, generate, !oldGenerateESet ) );
  }

  /**
   * Resets to NO and clears the flag; the UNSET notification reports the previous flag so
   * listeners know whether anything changed.
   */
  public void unsetGenerate() {
    TTableNameGenerate oldGenerate = generate;
    boolean oldGenerateESet = generateESet;
    generate = GENERATE_EDEFAULT;
    generateESet = false;
    if ( eNotificationRequired() )
      eNotify( new ENotificationImpl( this, Notification.UNSET, 
                                      1, 
                                      oldGenerate, GENERATE_EDEFAULT, oldGenerateESet ) );
  }

  public boolean isSetGenerate() {
    return generateESet;
  }

  public String getPrefix() {
    return prefix;
  }

  public void setPrefix( String newPrefix ) {
    String oldPrefix = prefix;
    prefix = newPrefix;
    if ( eNotificationRequired() )
      eNotify( new ENotificationImpl( this, Notification.SET, 
                                      2, 
                                      oldPrefix, prefix ) );
  }

  public Object eGet( EStructuralFeature eFeature, boolean resolve ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        return getName();
      case 1:
        return getGenerate();
      case 2:
        return getPrefix();
    }
    return eDynamicGet( eFeature, resolve );
  }

  public void eSet( EStructuralFeature eFeature, Object newValue ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        setName( (String)newValue );
        return;
      case 1:
        setGenerate( (TTableNameGenerate)newValue );
        return;
      case 2:
        setPrefix( (String)newValue );
        return;
    }
    eDynamicSet( eFeature, newValue );
  }

  public void eUnset( EStructuralFeature eFeature ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        setName( NAME_EDEFAULT );
        return;
      case 1:
        unsetGenerate();
        return;
      case 2:
        setPrefix( PREFIX_EDEFAULT );
        return;
    }
    eDynamicUnset( eFeature );
  }

  /**
   * For name and prefix any non-null value counts as set; generate relies only on its flag, since
   * its value always has a non-null default.
   */
  public boolean eIsSet( EStructuralFeature eFeature ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        return NAME_EDEFAULT == null?name != null:!NAME_EDEFAULT.equals( name );
      case 1:
        return isSetGenerate();
      case 2:
        return PREFIX_EDEFAULT == null?prefix != null:!PREFIX_EDEFAULT.equals( prefix );
    }
    return eDynamicIsSet( eFeature );
  }

  public String toString() {
    if ( eIsProxy() ) return super.toString();

    StringBuffer result = new StringBuffer( super.toString() );
    result.append( " (name: " );
    result.append( name );
    result.append( ", generate: " );
    // An unset generate prints "<unset>" rather than the NO default, matching isSetGenerate.
    if ( generateESet ) 
      result.append( generate );
    else 
      result.append( "<unset>" );
    result.append( ", prefix: " );
    result.append( prefix );
    result.append( ')' );
    return result.toString();
  }

}
