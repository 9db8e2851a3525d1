package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TColumnDefinition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TColumn Definition</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnIndex <em>Column Index</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getAutoIncrement <em>Auto Increment</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getCaseSensitive <em>Case Sensitive</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getCurrency <em>Currency</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getNullable <em>Nullable</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getSigned <em>Signed</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getSearchable <em>Searchable</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnDisplaySize <em>Column Display Size</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnLabel <em>Column Label</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnName <em>Column Name</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getSchemaName <em>Schema Name</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnPrecision <em>Column Precision</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnScale <em>Column Scale</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getTableName <em>Table Name</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getCatalogName <em>Catalog Name</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnType <em>Column Type</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TColumnDefinitionImpl#getColumnTypeName <em>Column Type Name</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class TColumnDefinitionImpl extends EObjectImpl implements TColumnDefinition {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

  /**
   * The default value of the '{@link #getColumnIndex() <em>Column Index</em>}' attribute.
   * @see #getColumnIndex()
   */
  protected static final String COLUMN_INDEX_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnIndex() <em>Column Index</em>}' attribute.
   * @see #getColumnIndex()
   */
  protected String columnIndex = COLUMN_INDEX_EDEFAULT;

  /**
   * The default value of the '{@link #getAutoIncrement() <em>Auto Increment</em>}' attribute.
   * @see #getAutoIncrement()
   */
  protected static final String AUTO_INCREMENT_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getAutoIncrement() <em>Auto Increment</em>}' attribute.
   * @see #getAutoIncrement()
   */
  protected String autoIncrement = AUTO_INCREMENT_EDEFAULT;

  /**
   * The default value of the '{@link #getCaseSensitive() <em>Case Sensitive</em>}' attribute.
   * @see #getCaseSensitive()
   */
  protected static final String CASE_SENSITIVE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCaseSensitive() <em>Case Sensitive</em>}' attribute.
   * @see #getCaseSensitive()
   */
  protected String caseSensitive = CASE_SENSITIVE_EDEFAULT;

  /**
   * The default value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
   * @see #getCurrency()
   */
  protected static final String CURRENCY_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
   * @see #getCurrency()
   */
  protected String currency = CURRENCY_EDEFAULT;

  /**
   * The default value of the '{@link #getNullable() <em>Nullable</em>}' attribute.
   * @see #getNullable()
   */
  protected static final String NULLABLE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getNullable() <em>Nullable</em>}' attribute.
   * @see #getNullable()
   */
  protected String nullable = NULLABLE_EDEFAULT;

  /**
   * The default value of the '{@link #getSigned() <em>Signed</em>}' attribute.
   * @see #getSigned()
   */
  protected static final String SIGNED_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSigned() <em>Signed</em>}' attribute.
   * @see #getSigned()
   */
  protected String signed = SIGNED_EDEFAULT;

  /**
   * The default value of the '{@link #getSearchable() <em>Searchable</em>}' attribute.
   * @see #getSearchable()
   */
  protected static final String SEARCHABLE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSearchable() <em>Searchable</em>}' attribute.
   * @see #getSearchable()
   */
  protected String searchable = SEARCHABLE_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnDisplaySize() <em>Column Display Size</em>}' attribute.
   * @see #getColumnDisplaySize()
   */
  protected static final String COLUMN_DISPLAY_SIZE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnDisplaySize() <em>Column Display Size</em>}' attribute.
   * @see #getColumnDisplaySize()
   */
  protected String columnDisplaySize = COLUMN_DISPLAY_SIZE_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnLabel() <em>Column Label</em>}' attribute.
   * @see #getColumnLabel()
   */
  protected static final String COLUMN_LABEL_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnLabel() <em>Column Label</em>}' attribute.
   * @see #getColumnLabel()
   */
  protected String columnLabel = COLUMN_LABEL_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
   * @see #getColumnName()
   */
  protected static final String COLUMN_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
   * @see #getColumnName()
   */
  protected String columnName = COLUMN_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
   * @see #getSchemaName()
   */
  protected static final String SCHEMA_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
   * @see #getSchemaName()
   */
  protected String schemaName = SCHEMA_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnPrecision() <em>Column Precision</em>}' attribute.
   * @see #getColumnPrecision()
   */
  protected static final String COLUMN_PRECISION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnPrecision() <em>Column Precision</em>}' attribute.
   * @see #getColumnPrecision()
   */
  protected String columnPrecision = COLUMN_PRECISION_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnScale() <em>Column Scale</em>}' attribute.
   * @see #getColumnScale()
   */
  protected static final String COLUMN_SCALE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnScale() <em>Column Scale</em>}' attribute.
   * @see #getColumnScale()
   */
  protected String columnScale = COLUMN_SCALE_EDEFAULT;

  /**
   * The default value of the '{@link #getTableName() <em>Table Name</em>}' attribute.
   * @see #getTableName()
   */
  protected static final String TABLE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getTableName() <em>Table Name</em>}' attribute.
   * @see #getTableName()
   */
  protected String tableName = TABLE_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getCatalogName() <em>Catalog Name</em>}' attribute.
   * @see #getCatalogName()
   */
  protected static final String CATALOG_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCatalogName() <em>Catalog Name</em>}' attribute.
   * @see #getCatalogName()
   */
  protected String catalogName = CATALOG_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnType() <em>Column Type</em>}' attribute.
   * @see #getColumnType()
   */
  protected static final String COLUMN_TYPE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnType() <em>Column Type</em>}' attribute.
   * @see #getColumnType()
   */
  protected String columnType = COLUMN_TYPE_EDEFAULT;

  /**
   * The default value of the '{@link #getColumnTypeName() <em>Column Type Name</em>}' attribute.
   * @see #getColumnTypeName()
   */
  protected static final String COLUMN_TYPE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getColumnTypeName() <em>Column Type Name</em>}' attribute.
   * @see #getColumnTypeName()
   */
  protected String columnTypeName = COLUMN_TYPE_NAME_EDEFAULT;

  /**
   * Protected, so instances are created from this package or from subclasses and not directly by
   * other callers.
   */
  protected TColumnDefinitionImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Ties this object to its metadata in the package registry. The feature IDs resolved by
    // eDerivedStructuralFeatureID come from this class.
    return DmaPackage.eINSTANCE.getTColumnDefinition();
  }

  public String getColumnIndex() {
    return columnIndex;
  }

  public void setColumnIndex(String newColumnIndex) {
    String oldColumnIndex = columnIndex;
    columnIndex = newColumnIndex;
    // Building the notification is skipped when there are no adapters, which keeps plain
    // assignments cheap.
    if (eNotificationRequired()) {
      // The third argument is this attribute's feature ID and must equal the case number used for
      // it in eGet and eSet, here 0. The notification fires even when the new value equals the old
      // one, because no comparison is made.
      eNotify(new ENotificationImpl(this, Notification.SET,
              0, oldColumnIndex, columnIndex));
    }
  }

  public String getAutoIncrement() {
    return autoIncrement;
  }

  public void setAutoIncrement(String newAutoIncrement) {
    String oldAutoIncrement = autoIncrement;
    autoIncrement = newAutoIncrement;
    if (eNotificationRequired()) {
      // Feature ID 1, matching the eGet and eSet cases for this attribute.
      eNotify(new ENotificationImpl(this, Notification.SET,
              1, oldAutoIncrement, autoIncrement));
    }
  }

  public String getCaseSensitive() {
    return caseSensitive;
  }

  public void setCaseSensitive(String newCaseSensitive) {
    String oldCaseSensitive = caseSensitive;
    caseSensitive = newCaseSensitive;
    if (eNotificationRequired()) {
      // Feature ID 2.
      eNotify(new ENotificationImpl(this, Notification.SET,
              2, oldCaseSensitive, caseSensitive));
    }
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String newCurrency) {
    String oldCurrency = currency;
    currency = newCurrency;
    if (eNotificationRequired()) {
      // Feature ID 3.
      eNotify(new ENotificationImpl(this, Notification.SET,
              3, oldCurrency, currency));
    }
  }

  public String getNullable() {
    return nullable;
  }

  public void setNullable(String newNullable) {
    String oldNullable = nullable;
    nullable = newNullable;
    if (eNotificationRequired()) {
      // Feature ID 4.
      eNotify(new ENotificationImpl(this, Notification.SET,
              4, oldNullable, nullable));
    }
  }

  public String getSigned() {
    return signed;
  }

  public void setSigned(String newSigned) {
    String oldSigned = signed;
    signed = newSigned;
    if (eNotificationRequired()) {
      // Feature ID 5.
      eNotify(new ENotificationImpl(this, Notification.SET,
              5, oldSigned, signed));
    }
  }

  public String getSearchable() {
    return searchable;
  }

  public void setSearchable(String newSearchable) {
    String oldSearchable = searchable;
    searchable = newSearchable;
    if (eNotificationRequired()) {
      // Feature ID 6.
      eNotify(new ENotificationImpl(this, Notification.SET,
              6, oldSearchable, searchable));
    }
  }

  public String getColumnDisplaySize() {
    return columnDisplaySize;
  }

  public void setColumnDisplaySize(String newColumnDisplaySize) {
    String oldColumnDisplaySize = columnDisplaySize;
    columnDisplaySize = newColumnDisplaySize;
    if (eNotificationRequired()) {
      // Feature ID 7. The size is kept as a String, so no numeric range is checked here.
      eNotify(new ENotificationImpl(this, Notification.SET,
              7, oldColumnDisplaySize,
                      columnDisplaySize));
    }
  }

  public String getColumnLabel() {
    return columnLabel;
  }

  public void setColumnLabel(String newColumnLabel) {
    String oldColumnLabel = columnLabel;
    columnLabel = newColumnLabel;
    if (eNotificationRequired()) {
      // Feature ID 8.
      eNotify(new ENotificationImpl(this, Notification.SET,
              8, oldColumnLabel, columnLabel));
    }
  }

  public String getColumnName() {
    return columnName;
  }

  public void setColumnName(String newColumnName) {
    String oldColumnName = columnName;
    columnName = newColumnName;
    if (eNotificationRequired()) {
      // Feature ID 9.
      eNotify(new ENotificationImpl(this, Notification.SET,
              9, oldColumnName, columnName));
    }
  }

  public String getSchemaName() {
    return schemaName;
  }

  public void setSchemaName(String newSchemaName) {
    String oldSchemaName = schemaName;
    schemaName = newSchemaName;
    if (eNotificationRequired()) {
      // Feature ID 10.
      eNotify(new ENotificationImpl(this, Notification.SET,
              10, oldSchemaName, schemaName));
    }
  }

  public String getColumnPrecision() {
    return columnPrecision;
  }

  public void setColumnPrecision(String newColumnPrecision) {
    String oldColumnPrecision = columnPrecision;
    columnPrecision = newColumnPrecision;
    if (eNotificationRequired()) {
      // Feature ID 11. Precision is stored as text and is not parsed.
      eNotify(new ENotificationImpl(this, Notification.SET,
              11, oldColumnPrecision,
                      columnPrecision));
    }
  }

  public String getColumnScale() {
    return columnScale;
  }

  public void setColumnScale(String newColumnScale) {
    String oldColumnScale = columnScale;
    columnScale = newColumnScale;
    if (eNotificationRequired()) {
      // Feature ID 12.
      eNotify(new ENotificationImpl(this, Notification.SET,
              12, oldColumnScale, columnScale));
    }
  }

  public String getTableName() {
    return tableName;
  }

  public void setTableName(String newTableName) {
    String oldTableName = tableName;
    tableName = newTableName;
    if (eNotificationRequired()) {
      // Feature ID 13.
      eNotify(new ENotificationImpl(this, Notification.SET,
              13, oldTableName, tableName));
    }
  }

  public String getCatalogName() {
    return catalogName;
  }

  public void setCatalogName(String newCatalogName) {
    String oldCatalogName = catalogName;
    catalogName = newCatalogName;
    if (eNotificationRequired()) {
      // Feature ID 14.
      eNotify(new ENotificationImpl(this, Notification.SET,
              14, oldCatalogName, catalogName));
    }
  }

  public String getColumnType() {
    return columnType;
  }

  public void setColumnType(String newColumnType) {
    String oldColumnType = columnType;
    columnType = newColumnType;
    if (eNotificationRequired()) {
      // Feature ID 15.
      eNotify(new ENotificationImpl(this, Notification.SET,
              15, oldColumnType, columnType));
    }
  }

  public String getColumnTypeName() {
    return columnTypeName;
  }

  public void setColumnTypeName(String newColumnTypeName) {
    String oldColumnTypeName = columnTypeName;
    columnTypeName = newColumnTypeName;
    if (eNotificationRequired()) {
      // Feature ID 16, the last ID, so eGet, eSet, eUnset and eIsSet all cover 0 to 16.
      eNotify(new ENotificationImpl(this, Notification.SET,
              16, oldColumnTypeName,
                      columnTypeName));
    }
  }

  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    // The case numbers are feature IDs relative to this class and must follow the attribute order
    // declared for TColumnDefinition in DmaPackage. Reordering or inserting an attribute there
    // without renumbering here, in eSet, eUnset, eIsSet and in every setter's notification would
    // make reflective access read or write the wrong field.
    switch (this.eDerivedStructuralFeatureID(eFeature)) {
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
    // Any ID not listed, such as a feature added dynamically or by a subclass, falls through to
    // EMF's dynamic storage instead of failing.
    return eDynamicGet(eFeature, resolve);
  }

  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    // Same ID mapping as eGet. Each cast throws ClassCastException if a caller passes a non-String
    // value, and the field is left unchanged because the setter is never entered.
    switch (this.eDerivedStructuralFeatureID(eFeature)) {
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
    // Unknown features are stored dynamically rather than rejected.
    eDynamicSet(eFeature, newValue);
  }

  @Override
  public void eUnset(EStructuralFeature eFeature) {
    // Unsetting means assigning the default through the normal setter, so listeners still get a
    // SET notification with the old value and null as the new one.
    switch (this.eDerivedStructuralFeatureID(eFeature)) {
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
    // A feature counts as set only when it differs from its default. Every default here is null,
    // so the first branch always applies: an empty string counts as set, null does not. The equals
    // branch only matters if a default is ever changed to a non-null value.
    switch (this.eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return COLUMN_INDEX_EDEFAULT == null ? this.columnIndex != null
                : !COLUMN_INDEX_EDEFAULT.equals(this.columnIndex);
      case 1:
        return AUTO_INCREMENT_EDEFAULT == null ? this.autoIncrement != null
                : !AUTO_INCREMENT_EDEFAULT.equals(this.autoIncrement);
      case 2:
        return CASE_SENSITIVE_EDEFAULT == null ? this.caseSensitive != null
                : !CASE_SENSITIVE_EDEFAULT.equals(this.caseSensitive);
      case 3:
        return CURRENCY_EDEFAULT == null ? this.currency != null : !CURRENCY_EDEFAULT
                .equals(this.currency);
      case 4:
        return NULLABLE_EDEFAULT == null ? this.nullable != null : !NULLABLE_EDEFAULT
                .equals(this.nullable);
      case 5:
        return SIGNED_EDEFAULT == null ? this.signed != null : !SIGNED_EDEFAULT
                .equals(this.signed);
      case 6:
        return SEARCHABLE_EDEFAULT == null ? this.searchable != null : !SEARCHABLE_EDEFAULT
                .equals(this.searchable);
      case 7:
        return COLUMN_DISPLAY_SIZE_EDEFAULT == null ? this.columnDisplaySize != null
                : !COLUMN_DISPLAY_SIZE_EDEFAULT.equals(this.columnDisplaySize);
      case 8:
        return COLUMN_LABEL_EDEFAULT == null ? this.columnLabel != null
                : !COLUMN_LABEL_EDEFAULT.equals(this.columnLabel);
      case 9:
        return COLUMN_NAME_EDEFAULT == null ? this.columnName != null
                : !COLUMN_NAME_EDEFAULT.equals(this.columnName);
      case 10:
        return SCHEMA_NAME_EDEFAULT == null ? this.schemaName != null
                : !SCHEMA_NAME_EDEFAULT.equals(this.schemaName);
      case 11:
        return COLUMN_PRECISION_EDEFAULT == null ? this.columnPrecision != null
                : !COLUMN_PRECISION_EDEFAULT.equals(this.columnPrecision);
      case 12:
        return COLUMN_SCALE_EDEFAULT == null ? this.columnScale != null
                : !COLUMN_SCALE_EDEFAULT.equals(this.columnScale);
      case 13:
        return TABLE_NAME_EDEFAULT == null ? this.tableName != null
                : !TABLE_NAME_EDEFAULT.equals(this.tableName);
      case 14:
        return CATALOG_NAME_EDEFAULT == null ? this.catalogName != null
                : !CATALOG_NAME_EDEFAULT.equals(this.catalogName);
      case 15:
        return COLUMN_TYPE_EDEFAULT == null ? this.columnType != null
                : !COLUMN_TYPE_EDEFAULT.equals(this.columnType);
      case 16:
        return COLUMN_TYPE_NAME_EDEFAULT == null ? this.columnTypeName != null
                : !COLUMN_TYPE_NAME_EDEFAULT.equals(this.columnTypeName);
    }
    // Features handled by dynamic storage report their own set state.
    return eDynamicIsSet(eFeature);
  }

  @Override
  public String toString() {
    // A proxy has not been resolved, so its fields hold nothing meaningful. Only the base
    // description, which includes the proxy URI, is printed.
    if (eIsProxy()) {
      return super.toString();
    }

    // Fields are printed in feature ID order. Null values appear as the text "null", for example "
    // (columnIndex: null, autoIncrement: null, ...)".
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
