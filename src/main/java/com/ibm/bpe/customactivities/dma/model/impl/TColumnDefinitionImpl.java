package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TColumnDefinition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>TColumn Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnIndex <em>Column Index</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getAutoIncrement <em>Auto Increment</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getCaseSensitive <em>Case Sensitive</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getCurrency <em>Currency</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getNullable <em>Nullable</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getSigned <em>Signed</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getSearchable <em>Searchable</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnDisplaySize <em>Column Display Size</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnLabel <em>Column Label</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnName <em>Column Name</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getSchemaName <em>Schema Name</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnPrecision <em>Column Precision</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnScale <em>Column Scale</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getTableName <em>Table Name</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getCatalogName <em>Catalog Name</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnType <em>Column Type</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnTypeName <em>Column Type Name</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class TColumnDefinitionImpl extends EObjectImpl implements TColumnDefinition {

  /**
   * Definition of COPYRIGHT statement.
   * 
   * @generated
   */
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Software Inc. 2005, 2007.\n\n";

  /**
   * The default value of the '{@link #getColumnIndex() <em>Column Index</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnIndex()
   * @generated
   * @ordered
   */
  protected static final String COLUMN_INDEX_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnIndex() <em>Column Index</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnIndex()
   * @generated
   * @ordered
   */
  protected String columnIndex = COLUMN_INDEX_EDEFAULT;

  /**
   * The default value of the '{@link #getAutoIncrement() <em>Auto Increment</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getAutoIncrement()
   * @generated
   * @ordered
   */
  protected static final String AUTO_INCREMENT_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getAutoIncrement() <em>Auto Increment</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getAutoIncrement()
   * @generated
   * @ordered
   */
  protected String autoIncrement = AUTO_INCREMENT_EDEFAULT;

  /**
   * The default value of the '{@link #getCaseSensitive() <em>Case Sensitive</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getCaseSensitive()
   * @generated
   * @ordered
   */
  protected static final String CASE_SENSITIVE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCaseSensitive() <em>Case Sensitive</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getCaseSensitive()
   * @generated
   * @ordered
   */
  protected String caseSensitive = CASE_SENSITIVE_EDEFAULT;

  /**
   * The default value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getCurrency()
   * @generated
   * @ordered
   */
  protected static final String CURRENCY_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCurrency() <em>Currency</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getCurrency()
   * @generated
   * @ordered
   */
  protected String currency = CURRENCY_EDEFAULT;

  /**
   * The default value of the '{@link #getNullable() <em>Nullable</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getNullable()
   * @generated
   * @ordered
   */
  protected static final String NULLABLE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getNullable() <em>Nullable</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getNullable()
   * @generated
   * @ordered
   */
  protected String nullable = NULLABLE_EDEFAULT;

  /**
   * The default value of the '{@link #getSigned() <em>Signed</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getSigned()
   * @generated
   * @ordered
   */
  protected static final String SIGNED_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSigned() <em>Signed</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getSigned()
   * @generated
   * @ordered
   */
  protected String signed = SIGNED_EDEFAULT;

  /**
   * The default value of the '{@link #getSearchable() <em>Searchable</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getSearchable()
   * @generated
   * @ordered
   */
  protected static final String SEARCHABLE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSearchable() <em>Searchable</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getSearchable()
   * @generated
   * @ordered
   */
  protected String searchable = SEARCHABLE_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnDisplaySize() <em>Column Display Size</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnDisplaySize()
   * @generated
   * @ordered
   */
  protected static final String COLUMN_DISPLAY_SIZE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnDisplaySize() <em>Column Display Size</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnDisplaySize()
   * @generated
   * @ordered
   */
  protected String columnDisplaySize = COLUMN_DISPLAY_SIZE_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnLabel() <em>Column Label</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnLabel()
   * @generated
   * @ordered
   */
  protected static final String COLUMN_LABEL_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnLabel() <em>Column Label</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnLabel()
   * @generated
   * @ordered
   */
  protected String columnLabel = COLUMN_LABEL_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnName()
   * @generated
   * @ordered
   */
  protected static final String COLUMN_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnName() <em>Column Name</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnName()
   * @generated
   * @ordered
   */
  protected String columnName = COLUMN_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getSchemaName()
   * @generated
   * @ordered
   */
  protected static final String SCHEMA_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getSchemaName()
   * @generated
   * @ordered
   */
  protected String schemaName = SCHEMA_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnPrecision() <em>Column Precision</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnPrecision()
   * @generated
   * @ordered
   */
  protected static final String COLUMN_PRECISION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnPrecision() <em>Column Precision</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnPrecision()
   * @generated
   * @ordered
   */
  protected String columnPrecision = COLUMN_PRECISION_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnScale() <em>Column Scale</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnScale()
   * @generated
   * @ordered
   */
  protected static final String COLUMN_SCALE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnScale() <em>Column Scale</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnScale()
   * @generated
   * @ordered
   */
  protected String columnScale = COLUMN_SCALE_EDEFAULT;

  /**
   * The default value of the '{@link #getTableName() <em>Table Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getTableName()
   * @generated
   * @ordered
   */
  protected static final String TABLE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getTableName() <em>Table Name</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getTableName()
   * @generated
   * @ordered
   */
  protected String tableName = TABLE_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getCatalogName() <em>Catalog Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getCatalogName()
   * @generated
   * @ordered
   */
  protected static final String CATALOG_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCatalogName() <em>Catalog Name</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getCatalogName()
   * @generated
   * @ordered
   */
  protected String catalogName = CATALOG_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnType() <em>Column Type</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnType()
   * @generated
   * @ordered
   */
  protected static final String COLUMN_TYPE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnType() <em>Column Type</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnType()
   * @generated
   * @ordered
   */
  protected String columnType = COLUMN_TYPE_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnTypeName() <em>Column Type Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnTypeName()
   * @generated
   * @ordered
   */
  protected static final String COLUMN_TYPE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnTypeName() <em>Column Type Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getColumnTypeName()
   * @generated
   * @ordered
   */
  protected String columnTypeName = COLUMN_TYPE_NAME_EDEFAULT;

  protected TColumnDefinitionImpl() {
    super();
  }

  @Override
protected EClass eStaticClass() {
    return DmaPackage.eINSTANCE.getTColumnDefinition();
  }

  public String getColumnIndex() {
    return columnIndex;
  }

  public void setColumnIndex(String newColumnIndex) {
    String oldColumnIndex = columnIndex;
    columnIndex = newColumnIndex;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldColumnIndex, columnIndex));
  }

  public String getAutoIncrement() {
    return autoIncrement;
  }

  public void setAutoIncrement(String newAutoIncrement) {
    String oldAutoIncrement = autoIncrement;
    autoIncrement = newAutoIncrement;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAutoIncrement, autoIncrement));
  }

  public String getCaseSensitive() {
    return caseSensitive;
  }

  public void setCaseSensitive(String newCaseSensitive) {
    String oldCaseSensitive = caseSensitive;
    caseSensitive = newCaseSensitive;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCaseSensitive, caseSensitive));
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String newCurrency) {
    String oldCurrency = currency;
    currency = newCurrency;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCurrency, currency));
  }

  public String getNullable() {
    return nullable;
  }

  public void setNullable(String newNullable) {
    String oldNullable = nullable;
    nullable = newNullable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldNullable, nullable));
  }

  public String getSigned() {
    return signed;
  }

  public void setSigned(String newSigned) {
    String oldSigned = signed;
    signed = newSigned;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSigned, signed));
  }

  public String getSearchable() {
    return searchable;
  }

  public void setSearchable(String newSearchable) {
    String oldSearchable = searchable;
    searchable = newSearchable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSearchable, searchable));
  }

  public String getColumnDisplaySize() {
    return columnDisplaySize;
  }

  public void setColumnDisplaySize(String newColumnDisplaySize) {
    String oldColumnDisplaySize = columnDisplaySize;
    columnDisplaySize = newColumnDisplaySize;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this,
                      Notification.SET,
                      7,
                      oldColumnDisplaySize,
                      columnDisplaySize));
  }

  public String getColumnLabel() {
    return columnLabel;
  }

  public void setColumnLabel(String newColumnLabel) {
    String oldColumnLabel = columnLabel;
    columnLabel = newColumnLabel;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldColumnLabel, columnLabel));
  }

  public String getColumnName() {
    return columnName;
  }

  public void setColumnName(String newColumnName) {
    String oldColumnName = columnName;
    columnName = newColumnName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldColumnName, columnName));
  }

  public String getSchemaName() {
    return schemaName;
  }

  public void setSchemaName(String newSchemaName) {
    String oldSchemaName = schemaName;
    schemaName = newSchemaName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSchemaName, schemaName));
  }

  public String getColumnPrecision() {
    return columnPrecision;
  }

  public void setColumnPrecision(String newColumnPrecision) {
    String oldColumnPrecision = columnPrecision;
    columnPrecision = newColumnPrecision;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this,
                      Notification.SET,
                      11,
                      oldColumnPrecision,
                      columnPrecision));
  }

  public String getColumnScale() {
    return columnScale;
  }

  public void setColumnScale(String newColumnScale) {
    String oldColumnScale = columnScale;
    columnScale = newColumnScale;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldColumnScale, columnScale));
  }

  public String getTableName() {
    return tableName;
  }

  public void setTableName(String newTableName) {
    String oldTableName = tableName;
    tableName = newTableName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 13, oldTableName, tableName));
  }

  public String getCatalogName() {
    return catalogName;
  }

  public void setCatalogName(String newCatalogName) {
    String oldCatalogName = catalogName;
    catalogName = newCatalogName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 14, oldCatalogName, catalogName));
  }

  public String getColumnType() {
    return columnType;
  }

  public void setColumnType(String newColumnType) {
    String oldColumnType = columnType;
    columnType = newColumnType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 15, oldColumnType, columnType));
  }

  public String getColumnTypeName() {
    return columnTypeName;
  }

  public void setColumnTypeName(String newColumnTypeName) {
    String oldColumnTypeName = columnTypeName;
    columnTypeName = newColumnTypeName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this,
                      Notification.SET,
                      16,
                      oldColumnTypeName,
                      columnTypeName));
  }

  @Override
public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getColumnIndex();
      case 1:
        return getAutoIncrement();
      case 2:
        return getCaseSensitive();
      case 3:
        return getCurrency();
      case 4:
        return getNullable();
      case 5:
        return getSigned();
      case 6:
        return getSearchable();
      case 7:
        return getColumnDisplaySize();
      case 8:
        return getColumnLabel();
      case 9:
        return getColumnName();
      case 10:
        return getSchemaName();
      case 11:
        return getColumnPrecision();
      case 12:
        return getColumnScale();
      case 13:
        return getTableName();
      case 14:
        return getCatalogName();
      case 15:
        return getColumnType();
      case 16:
        return getColumnTypeName();
    }
    return eDynamicGet(eFeature, resolve);
  }

  @Override
public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setColumnIndex((String) newValue);
        return;
      case 1:
        setAutoIncrement((String) newValue);
        return;
      case 2:
        setCaseSensitive((String) newValue);
        return;
      case 3:
        setCurrency((String) newValue);
        return;
      case 4:
        setNullable((String) newValue);
        return;
      case 5:
        setSigned((String) newValue);
        return;
      case 6:
        setSearchable((String) newValue);
        return;
      case 7:
        setColumnDisplaySize((String) newValue);
        return;
      case 8:
        setColumnLabel((String) newValue);
        return;
      case 9:
        setColumnName((String) newValue);
        return;
      case 10:
        setSchemaName((String) newValue);
        return;
      case 11:
        setColumnPrecision((String) newValue);
        return;
      case 12:
        setColumnScale((String) newValue);
        return;
      case 13:
        setTableName((String) newValue);
        return;
      case 14:
        setCatalogName((String) newValue);
        return;
      case 15:
        setColumnType((String) newValue);
        return;
      case 16:
        setColumnTypeName((String) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  @Override
public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setColumnIndex(COLUMN_INDEX_EDEFAULT);
        return;
      case 1:
        setAutoIncrement(AUTO_INCREMENT_EDEFAULT);
        return;
      case 2:
        setCaseSensitive(CASE_SENSITIVE_EDEFAULT);
        return;
      case 3:
        setCurrency(CURRENCY_EDEFAULT);
        return;
      case 4:
        setNullable(NULLABLE_EDEFAULT);
        return;
      case 5:
        setSigned(SIGNED_EDEFAULT);
        return;
      case 6:
        setSearchable(SEARCHABLE_EDEFAULT);
        return;
      case 7:
        setColumnDisplaySize(COLUMN_DISPLAY_SIZE_EDEFAULT);
        return;
      case 8:
        setColumnLabel(COLUMN_LABEL_EDEFAULT);
        return;
      case 9:
        setColumnName(COLUMN_NAME_EDEFAULT);
        return;
      case 10:
        setSchemaName(SCHEMA_NAME_EDEFAULT);
        return;
      case 11:
        setColumnPrecision(COLUMN_PRECISION_EDEFAULT);
        return;
      case 12:
        setColumnScale(COLUMN_SCALE_EDEFAULT);
        return;
      case 13:
        setTableName(TABLE_NAME_EDEFAULT);
        return;
      case 14:
        setCatalogName(CATALOG_NAME_EDEFAULT);
        return;
      case 15:
        setColumnType(COLUMN_TYPE_EDEFAULT);
        return;
      case 16:
        setColumnTypeName(COLUMN_TYPE_NAME_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return COLUMN_INDEX_EDEFAULT == null
                        ? columnIndex != null
                        : !COLUMN_INDEX_EDEFAULT.equals(columnIndex);
      case 1:
        return AUTO_INCREMENT_EDEFAULT == null
                        ? autoIncrement != null
                        : !AUTO_INCREMENT_EDEFAULT.equals(autoIncrement);
      case 2:
        return CASE_SENSITIVE_EDEFAULT == null
                        ? caseSensitive != null
                        : !CASE_SENSITIVE_EDEFAULT.equals(caseSensitive);
      case 3:
        return CURRENCY_EDEFAULT == null ? currency != null : !CURRENCY_EDEFAULT.equals(currency);
      case 4:
        return NULLABLE_EDEFAULT == null ? nullable != null : !NULLABLE_EDEFAULT.equals(nullable);
      case 5:
        return SIGNED_EDEFAULT == null ? signed != null : !SIGNED_EDEFAULT.equals(signed);
      case 6:
        return SEARCHABLE_EDEFAULT == null
                        ? searchable != null
                        : !SEARCHABLE_EDEFAULT.equals(searchable);
      case 7:
        return COLUMN_DISPLAY_SIZE_EDEFAULT == null
                        ? columnDisplaySize != null
                        : !COLUMN_DISPLAY_SIZE_EDEFAULT.equals(columnDisplaySize);
      case 8:
        return COLUMN_LABEL_EDEFAULT == null
                        ? columnLabel != null
                        : !COLUMN_LABEL_EDEFAULT.equals(columnLabel);
      case 9:
        return COLUMN_NAME_EDEFAULT == null
                        ? columnName != null
                        : !COLUMN_NAME_EDEFAULT.equals(columnName);
      case 10:
        return SCHEMA_NAME_EDEFAULT == null
                        ? schemaName != null
                        : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
      case 11:
        return COLUMN_PRECISION_EDEFAULT == null
                        ? columnPrecision != null
                        : !COLUMN_PRECISION_EDEFAULT.equals(columnPrecision);
      case 12:
        return COLUMN_SCALE_EDEFAULT == null
                        ? columnScale != null
                        : !COLUMN_SCALE_EDEFAULT.equals(columnScale);
      case 13:
        return TABLE_NAME_EDEFAULT == null
                        ? tableName != null
                        : !TABLE_NAME_EDEFAULT.equals(tableName);
      case 14:
        return CATALOG_NAME_EDEFAULT == null
                        ? catalogName != null
                        : !CATALOG_NAME_EDEFAULT.equals(catalogName);
      case 15:
        return COLUMN_TYPE_EDEFAULT == null
                        ? columnType != null
                        : !COLUMN_TYPE_EDEFAULT.equals(columnType);
      case 16:
        return COLUMN_TYPE_NAME_EDEFAULT == null
                        ? columnTypeName != null
                        : !COLUMN_TYPE_NAME_EDEFAULT.equals(columnTypeName);
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (columnIndex: ");
    result.append(columnIndex);
    result.append(", autoIncrement: ");
    result.append(autoIncrement);
    result.append(", caseSensitive: ");
    result.append(caseSensitive);
    result.append(", currency: ");
    result.append(currency);
    result.append(", nullable: ");
    result.append(nullable);
    result.append(", signed: ");
    result.append(signed);
    result.append(", searchable: ");
    result.append(searchable);
    result.append(", columnDisplaySize: ");
    result.append(columnDisplaySize);
    result.append(", columnLabel: ");
    result.append(columnLabel);
    result.append(", columnName: ");
    result.append(columnName);
    result.append(", schemaName: ");
    result.append(schemaName);
    result.append(", columnPrecision: ");
    result.append(columnPrecision);
    result.append(", columnScale: ");
    result.append(columnScale);
    result.append(", tableName: ");
    result.append(tableName);
    result.append(", catalogName: ");
    result.append(catalogName);
    result.append(", columnType: ");
    result.append(columnType);
    result.append(", columnTypeName: ");
    result.append(columnTypeName);
    result.append(')');
    return result.toString();
  }

} // TColumnDefinitionImpl
