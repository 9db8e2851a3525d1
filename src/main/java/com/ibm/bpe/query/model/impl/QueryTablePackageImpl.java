/*
 * Builds and registers the Ecore metamodel for query-table definitions: seventeen classes, two
 * enums and three data types, with their attributes, references, bounds, defaults and XML Schema
 * mapping. The static init() obtains the single package instance from the global registry or
 * creates it, then runs createPackageContents to allocate empty meta-objects by numeric ID, and
 * initializePackageContents to give them names, types, multiplicities and annotations. After that
 * it registers a validator descriptor and freezes the package. The feature getters pick features
 * out of each class by position, so every index they use must match the order in which
 * createPackageContents created that class's features.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.Authorization;
import com.ibm.bpe.query.model.BpcBuiltIn;
import com.ibm.bpe.query.model.BpcManaged;
import com.ibm.bpe.query.model.BuiltInType;
import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.ColumnType;
import com.ibm.bpe.query.model.Columns;
import com.ibm.bpe.query.model.Constant;
import com.ibm.bpe.query.model.Constants;
import com.ibm.bpe.query.model.CustomTable;
import com.ibm.bpe.query.model.EntityKey;
import com.ibm.bpe.query.model.EntityKeys;
import com.ibm.bpe.query.model.Join;
import com.ibm.bpe.query.model.Joins;
import com.ibm.bpe.query.model.KeyColumn;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTableFactory;
import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRef;
import com.ibm.bpe.query.model.QueryTableRefs;
import com.ibm.bpe.query.model.QueryTableRoot;
import com.ibm.bpe.query.model.util.QueryTableValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * Inherits from EPackageImpl the protected helpers (createEClass, initEAttribute, addAnnotation
 * and the like) that the two setup methods call, and implements the typed accessor interface that
 * model code uses to reach each meta-object.
 */
public class QueryTablePackageImpl
    extends EPackageImpl
    implements QueryTablePackage
{

  public static final String           COPYRIGHT   =
      "\n\n(C) Copyright Sample Vendor 2008, 2012.\n\n";

  /**
   * Meta-class for Authorization, built with classifier ID 0. Like every meta-object field here it
   * stays null until createPackageContents runs, so calling a getter that indexes into its
   * features before then fails.
   */
  private EClass                       authorizationEClass       = null;

  private EClass                       bpcBuiltInEClass          = null;

  private EClass                       bpcManagedEClass          = null;

  private EClass                       columnEClass              = null;

  private EClass                       columnsEClass             = null;

  private EClass                       constantEClass            = null;

  private EClass                       constantsEClass           = null;

  private EClass                       customTableEClass         = null;

  private EClass                       entityKeyEClass           = null;

  private EClass                       entityKeysEClass          = null;

  private EClass                       joinEClass                = null;

  private EClass                       joinsEClass               = null;

  private EClass                       keyColumnEClass           = null;

  /**
   * Meta-class with classifier ID 13; it owns nine features: seven containment references followed
   * by two attributes.
   */
  private EClass                       queryTableEClass          = null;

  private EClass                       queryTableRefEClass       = null;

  private EClass                       queryTableRefsEClass      = null;

  /**
   * Meta-class with classifier ID 16 that maps the XML document root, carrying mixed content, the
   * namespace prefix map, schema locations and the top-level queryTable element.
   */
  private EClass                       queryTableRootEClass      = null;

  /**
   * Enum classifier with ID 17; its literals are added in initializePackageContents in the order
   * template, instance.
   */
  private EEnum                        builtInTypeEEnum          = null;

  private EEnum                        columnTypeEEnum           = null;

  /**
   * Data type with ID 19 that uses the same BuiltInType Java class as the enum, so a value can be
   * carried as an object wherever the XML mapping asks for the object form.
   */
  private EDataType                    builtInTypeObjectEDataType = null;

  private EDataType                    columnTypeObjectEDataType = null;

  /**
   * Data type with ID 21 for condition strings; it is mapped to a plain String, and its XML Schema
   * facets are added in createExtendedMetaDataAnnotations.
   */
  private EDataType                    tConditionStrEDataType    = null;

  /**
  * Creates an instance of the model <b>Package</b>, registered with
  * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
  * namespace URI.
  * <p>Note: the correct way to create the package is via the static
  * factory method {@link #init init()}, which also performs
  * initialization of the package, or returns the registered package,
  * if one already exists.
  * </p>
  * 
  * @see org.eclipse.emf.ecore.EPackage.Registry
  * @see #init()
  */
  private QueryTablePackageImpl()
  {
    // The namespace URI given here must equal the one used for the registry lookups in init() and
    // the one set in initializePackageContents, otherwise init() would not find this instance and
    // would build a second one.
    super( "http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2", QueryTableFactory.eINSTANCE );
  }

  /**
   * Class-wide flag shared by every caller of init(); once it is true, init() does no work and
   * only returns whatever the registry holds under the namespace URI.
   */
  private static boolean isInited = false;

  /**
  * Creates, registers, and initializes the <b>Package</b> for this
  * model. The XMLType package it depends on is initialized first.
  * <p>Invocation of this method will not affect any packages that have
  * already been initialized.
  * </p>
  * 
  * @see #createPackageContents()
  * @see #initializePackageContents()
  */
  public static QueryTablePackage init()
  {
    // The cast assumes the registry entry is this package; a later call after setup simply hands
    // back the frozen instance built the first time.
    if ( isInited )
      return (QueryTablePackage)EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2" );

    // Obtain or create and register package
    QueryTablePackageImpl theQueryTablePackage = (QueryTablePackageImpl)( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2" ) instanceof QueryTablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2" )
        : new QueryTablePackageImpl() );

    // Set before the contents are built, so a nested call to init() made while the steps below run
    // returns the registered package instead of starting a second setup.
    isInited = true;

    // Initialize simple dependencies
    XMLTypePackageImpl.init();

    // Create package meta-data objects
    theQueryTablePackage.createPackageContents();

    // Initialize created meta-data
    theQueryTablePackage.initializePackageContents();

    // Register package validator
    EValidator.Registry.INSTANCE.put( theQueryTablePackage, new EValidator.Descriptor()
    {
      public EValidator getEValidator()
      {
        // Returns the shared validator instance each time rather than building a new one per call.
        return QueryTableValidator.INSTANCE;
      }
    } );

    // Mark meta-data to indicate it can't be changed
    theQueryTablePackage.freeze();

    // Every caller, first or later, ends up with this one registered instance.
    return theQueryTablePackage;
  }

  /**
   * Returns the meta-class stored by createPackageContents; it is null if that method has not run
   * yet.
   */
  public EClass getAuthorization()
  {
    return authorizationEClass;
  }

  /**
   * Index 0 follows the first createEAttribute call for the Authorization class; the six
   * Authorization getters use positions 0 to 5 in the same order the attributes were created.
   */
  public EAttribute getAuthorization_BpcAuthorizationRequired()
  {
    return (EAttribute)authorizationEClass.getEStructuralFeatures().get( 0 );
  }

  public EAttribute getAuthorization_Condition()
  {
    return (EAttribute)authorizationEClass.getEStructuralFeatures().get( 1 );
  }

  public EAttribute getAuthorization_UseEverybody()
  {
    return (EAttribute)authorizationEClass.getEStructuralFeatures().get( 2 );
  }

  public EAttribute getAuthorization_UseGroups()
  {
    return (EAttribute)authorizationEClass.getEStructuralFeatures().get( 3 );
  }

  public EAttribute getAuthorization_UseIndividuals()
  {
    return (EAttribute)authorizationEClass.getEStructuralFeatures().get( 4 );
  }

  public EAttribute getAuthorization_UseInherited()
  {
    // Position 5 is the last Authorization feature, matching the sixth createEAttribute call on
    // that class.
    return (EAttribute)authorizationEClass.getEStructuralFeatures().get( 5 );
  }

  public EClass getBpcBuiltIn()
  {
    return bpcBuiltInEClass;
  }

  public EAttribute getBpcBuiltIn_Type()
  {
    // BpcBuiltIn has a single feature, so its type attribute sits at position 0.
    return (EAttribute)bpcBuiltInEClass.getEStructuralFeatures().get( 0 );
  }

  public EClass getBpcManaged()
  {
    return bpcManagedEClass;
  }

  public EReference getBpcManaged_QueryTableRefs()
  {
    // Cast to EReference because position 0 of BpcManaged was made with createEReference; a cast
    // that disagrees with the create call would throw ClassCastException.
    return (EReference)bpcManagedEClass.getEStructuralFeatures().get( 0 );
  }

  public EAttribute getBpcManaged_Condition()
  {
    // Position 1 is the condition attribute, which follows the queryTableRefs reference in
    // creation order.
    return (EAttribute)bpcManagedEClass.getEStructuralFeatures().get( 1 );
  }

  public EClass getColumn()
  {
    return columnEClass;
  }

  public EReference getColumn_Constants()
  {
    // Column mixes references and attributes; position 0 is a reference, positions 1 and 2 are
    // attributes, 3 is a reference and 4 an attribute, exactly as created.
    return (EReference)columnEClass.getEStructuralFeatures().get( 0 );
  }

  public EAttribute getColumn_ColumnRef()
  {
    return (EAttribute)columnEClass.getEStructuralFeatures().get( 1 );
  }

  public EAttribute getColumn_Name()
  {
    return (EAttribute)columnEClass.getEStructuralFeatures().get( 2 );
  }

  public EReference getColumn_QueryTableRefId()
  {
    // Although its name suggests an identifier, this feature is a reference to a QueryTableRef;
    // the XML mapping stores it as that ref's id attribute.
    return (EReference)columnEClass.getEStructuralFeatures().get( 3 );
  }

  public EAttribute getColumn_Type()
  {
    return (EAttribute)columnEClass.getEStructuralFeatures().get( 4 );
  }

  public EClass getColumns()
  {
    return columnsEClass;
  }

  public EReference getColumns_Column()
  {
    // The only feature of Columns, a containment list of Column objects.
    return (EReference)columnsEClass.getEStructuralFeatures().get( 0 );
  }

  public EClass getConstant()
  {
    return constantEClass;
  }

  public EAttribute getConstant_Name()
  {
    return (EAttribute)constantEClass.getEStructuralFeatures().get( 0 );
  }

  public EAttribute getConstant_Reference()
  {
    return (EAttribute)constantEClass.getEStructuralFeatures().get( 1 );
  }

  public EAttribute getConstant_Value()
  {
    return (EAttribute)constantEClass.getEStructuralFeatures().get( 2 );
  }

  public EClass getConstants()
  {
    return constantsEClass;
  }

  public EReference getConstants_Constant()
  {
    // The only feature of Constants, holding the list of Constant objects.
    return (EReference)constantsEClass.getEStructuralFeatures().get( 0 );
  }

  public EClass getCustomTable()
  {
    return customTableEClass;
  }

  public EAttribute getCustomTable_Name()
  {
    return (EAttribute)customTableEClass.getEStructuralFeatures().get( 0 );
  }

  public EAttribute getCustomTable_Schema()
  {
    return (EAttribute)customTableEClass.getEStructuralFeatures().get( 1 );
  }

  public EClass getEntityKey()
  {
    return entityKeyEClass;
  }

  public EReference getEntityKey_KeyColumn()
  {
    // Position 0 of EntityKey, the list of key columns it contains.
    return (EReference)entityKeyEClass.getEStructuralFeatures().get( 0 );
  }

  public EClass getEntityKeys()
  {
    return entityKeysEClass;
  }

  public EReference getEntityKeys_EntityKey()
  {
    return (EReference)entityKeysEClass.getEStructuralFeatures().get( 0 );
  }

  public EClass getJoin()
  {
    return joinEClass;
  }

  public EReference getJoin_Column()
  {
    // Position 0 of Join is a non-containment reference to a Column, not an attribute.
    return (EReference)joinEClass.getEStructuralFeatures().get( 0 );
  }

  public EAttribute getJoin_Condition()
  {
    return (EAttribute)joinEClass.getEStructuralFeatures().get( 1 );
  }

  public EReference getJoin_Target()
  {
    return (EReference)joinEClass.getEStructuralFeatures().get( 2 );
  }

  public EAttribute getJoin_TargetColumn()
  {
    // targetColumn is a plain name attribute at position 3, while the target table at position 2
    // is a reference.
    return (EAttribute)joinEClass.getEStructuralFeatures().get( 3 );
  }

  public EClass getJoins()
  {
    return joinsEClass;
  }

  public EReference getJoins_Join()
  {
    return (EReference)joinsEClass.getEStructuralFeatures().get( 0 );
  }

  public EAttribute getJoins_Level()
  {
    // Position 1 of Joins is the level attribute, created after the join list.
    return (EAttribute)joinsEClass.getEStructuralFeatures().get( 1 );
  }

  public EClass getKeyColumn()
  {
    return keyColumnEClass;
  }

  public EReference getKeyColumn_Name()
  {
    // Returns an EReference even though the feature is called name: a KeyColumn points at a Column
    // and is written out as that column's name.
    return (EReference)keyColumnEClass.getEStructuralFeatures().get( 0 );
  }

  public EClass getQueryTable()
  {
    return queryTableEClass;
  }

  public EReference getQueryTable_BpcManaged()
  {
    // QueryTable positions 0 to 6 are the seven references in creation order; positions 7 and 8
    // are the description and name attributes.
    return (EReference)queryTableEClass.getEStructuralFeatures().get( 0 );
  }

  public EReference getQueryTable_BpcBuiltIn()
  {
    return (EReference)queryTableEClass.getEStructuralFeatures().get( 1 );
  }

  public EReference getQueryTable_CustomTable()
  {
    return (EReference)queryTableEClass.getEStructuralFeatures().get( 2 );
  }

  public EReference getQueryTable_Columns()
  {
    return (EReference)queryTableEClass.getEStructuralFeatures().get( 3 );
  }

  public EReference getQueryTable_EntityKeys()
  {
    return (EReference)queryTableEClass.getEStructuralFeatures().get( 4 );
  }

  public EReference getQueryTable_Authorization()
  {
    return (EReference)queryTableEClass.getEStructuralFeatures().get( 5 );
  }

  public EReference getQueryTable_Joins()
  {
    return (EReference)queryTableEClass.getEStructuralFeatures().get( 6 );
  }

  public EAttribute getQueryTable_Description()
  {
    // Position 7 is the first attribute after QueryTable's seven references.
    return (EAttribute)queryTableEClass.getEStructuralFeatures().get( 7 );
  }

  public EAttribute getQueryTable_Name()
  {
    return (EAttribute)queryTableEClass.getEStructuralFeatures().get( 8 );
  }

  public EClass getQueryTableRef()
  {
    return queryTableRefEClass;
  }

  public EAttribute getQueryTableRef_Condition()
  {
    return (EAttribute)queryTableRefEClass.getEStructuralFeatures().get( 0 );
  }

  public EAttribute getQueryTableRef_Id()
  {
    return (EAttribute)queryTableRefEClass.getEStructuralFeatures().get( 1 );
  }

  public EReference getQueryTableRef_Name()
  {
    // Position 2 of QueryTableRef is a reference to a QueryTable, serialized as the table's name,
    // so its cast is to EReference.
    return (EReference)queryTableRefEClass.getEStructuralFeatures().get( 2 );
  }

  public EAttribute getQueryTableRef_Primary()
  {
    return (EAttribute)queryTableRefEClass.getEStructuralFeatures().get( 3 );
  }

  public EAttribute getQueryTableRef_UseAsFilter()
  {
    return (EAttribute)queryTableRefEClass.getEStructuralFeatures().get( 4 );
  }

  public EAttribute getQueryTableRef_Workitem()
  {
    // Position 5 is the last of QueryTableRef's six features.
    return (EAttribute)queryTableRefEClass.getEStructuralFeatures().get( 5 );
  }

  public EClass getQueryTableRefs()
  {
    return queryTableRefsEClass;
  }

  public EReference getQueryTableRefs_QueryTableRef()
  {
    return (EReference)queryTableRefsEClass.getEStructuralFeatures().get( 0 );
  }

  public EClass getQueryTableRoot()
  {
    return queryTableRootEClass;
  }

  public EAttribute getQueryTableRoot_Mixed()
  {
    // Position 0 of the document root is the mixed feature-map attribute that holds the document
    // content.
    return (EAttribute)queryTableRootEClass.getEStructuralFeatures().get( 0 );
  }

  public EReference getQueryTableRoot_XMLNSPrefixMap()
  {
    return (EReference)queryTableRootEClass.getEStructuralFeatures().get( 1 );
  }

  public EReference getQueryTableRoot_XSISchemaLocation()
  {
    return (EReference)queryTableRootEClass.getEStructuralFeatures().get( 2 );
  }

  public EReference getQueryTableRoot_QueryTable()
  {
    // Position 3 is the derived queryTable element reference of the document root.
    return (EReference)queryTableRootEClass.getEStructuralFeatures().get( 3 );
  }

  public EEnum getBuiltInType()
  {
    // Enum and data-type getters return the stored classifier directly; no position lookup is
    // involved.
    return builtInTypeEEnum;
  }

  public EEnum getColumnType()
  {
    return columnTypeEEnum;
  }

  public EDataType getBuiltInTypeObject()
  {
    return builtInTypeObjectEDataType;
  }

  public EDataType getColumnTypeObject()
  {
    return columnTypeObjectEDataType;
  }

  public EDataType getTConditionStr()
  {
    // Used as the attribute type of every condition feature, so all of them share its facets.
    return tConditionStrEDataType;
  }

  public QueryTableFactory getQueryTableFactory()
  {
    // The cast holds because the constructor passes QueryTableFactory.eINSTANCE to the superclass
    // as this package's factory.
    return (QueryTableFactory)getEFactoryInstance();
  }

  /**
   * Per-instance guard that makes createPackageContents do its work only once.
   */
  private boolean isCreated = false;

  /**
  * Creates the meta-model objects for the package.  This method is
  * guarded to have no affect on any invocation but its first.
  */
  public void createPackageContents()
  {
    if ( isCreated )
      return;
    // Set before building, so even a repeated call during creation is a no-op.
    isCreated = true;

    // Create classes and their features
    authorizationEClass = createEClass( 0 );
    // Each feature gets an ID local to its class, starting at 0 and rising by one; those IDs are
    // the positions the getters read from getEStructuralFeatures.
    createEAttribute( authorizationEClass, 0 );
    createEAttribute( authorizationEClass, 1 );
    createEAttribute( authorizationEClass, 2 );
    createEAttribute( authorizationEClass, 3 );
    createEAttribute( authorizationEClass, 4 );
    createEAttribute( authorizationEClass, 5 );

    // Classifier IDs run on from class to class, 0 to 16 for classes, then 17 and 18 for enums and
    // 19 to 21 for data types; each class is added to the package's classifier list as it is
    // created.
    bpcBuiltInEClass = createEClass( 1 );
    createEAttribute( bpcBuiltInEClass, 0 );

    bpcManagedEClass = createEClass( 2 );
    createEReference( bpcManagedEClass, 0 );
    createEAttribute( bpcManagedEClass, 1 );

    columnEClass = createEClass( 3 );
    // The create method chosen for each ID fixes whether that feature is an attribute or a
    // reference, and the getters cast to match.
    createEReference( columnEClass, 0 );
    createEAttribute( columnEClass, 1 );
    createEAttribute( columnEClass, 2 );
    createEReference( columnEClass, 3 );
    createEAttribute( columnEClass, 4 );

    columnsEClass = createEClass( 4 );
    createEReference( columnsEClass, 0 );

    constantEClass = createEClass( 5 );
    createEAttribute( constantEClass, 0 );
    createEAttribute( constantEClass, 1 );
    createEAttribute( constantEClass, 2 );

    constantsEClass = createEClass( 6 );
    createEReference( constantsEClass, 0 );

    customTableEClass = createEClass( 7 );
    createEAttribute( customTableEClass, 0 );
    createEAttribute( customTableEClass, 1 );

    entityKeyEClass = createEClass( 8 );
    createEReference( entityKeyEClass, 0 );

    entityKeysEClass = createEClass( 9 );
    createEReference( entityKeysEClass, 0 );

    joinEClass = createEClass( 10 );
    createEReference( joinEClass, 0 );
    createEAttribute( joinEClass, 1 );
    createEReference( joinEClass, 2 );
    createEAttribute( joinEClass, 3 );

    joinsEClass = createEClass( 11 );
    createEReference( joinsEClass, 0 );
    createEAttribute( joinsEClass, 1 );

    keyColumnEClass = createEClass( 12 );
    createEReference( keyColumnEClass, 0 );

    // QueryTable's nine features: IDs 0 to 6 are references and 7 and 8 are attributes, which the
    // getters mirror.
    queryTableEClass = createEClass( 13 );
    createEReference( queryTableEClass, 0 );
    createEReference( queryTableEClass, 1 );
    createEReference( queryTableEClass, 2 );
    createEReference( queryTableEClass, 3 );
    createEReference( queryTableEClass, 4 );
    createEReference( queryTableEClass, 5 );
    createEReference( queryTableEClass, 6 );
    createEAttribute( queryTableEClass, 7 );
    createEAttribute( queryTableEClass, 8 );

    queryTableRefEClass = createEClass( 14 );
    createEAttribute( queryTableRefEClass, 0 );
    createEAttribute( queryTableRefEClass, 1 );
    createEReference( queryTableRefEClass, 2 );
    createEAttribute( queryTableRefEClass, 3 );
    createEAttribute( queryTableRefEClass, 4 );
    createEAttribute( queryTableRefEClass, 5 );

    queryTableRefsEClass = createEClass( 15 );
    createEReference( queryTableRefsEClass, 0 );

    // The document-root class is created last among the classes, so its ID 16 comes right before
    // the enum IDs.
    queryTableRootEClass = createEClass( 16 );
    createEAttribute( queryTableRootEClass, 0 );
    createEReference( queryTableRootEClass, 1 );
    createEReference( queryTableRootEClass, 2 );
    createEReference( queryTableRootEClass, 3 );

    // Create enums
    builtInTypeEEnum = createEEnum( 17 );
    columnTypeEEnum = createEEnum( 18 );

    // Create data types
    builtInTypeObjectEDataType = createEDataType( 19 );
    columnTypeObjectEDataType = createEDataType( 20 );
    tConditionStrEDataType = createEDataType( 21 );
  }

  private boolean isInitialized = false;

  /**
  * Complete the initialization of the package and its meta-model.  This
  * method is guarded to have no affect on any invocation but its first.
  */
  public void initializePackageContents()
  {
    if ( isInitialized )
      return;
    // Set at the start so the method has no effect on any later call, even from within itself.
    isInitialized = true;

    // Initialize package
    setName( "model" );
    setNsPrefix( "qt" );
    // Must equal the URI passed to the constructor and used in init(), so registry lookups by URI
    // find this package.
    setNsURI( "http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2" );

    // Obtain other dependent packages
    XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage( "http://www.eclipse.org/emf/2003/XMLType" );

    // Initialize classes and features
    initEClass( authorizationEClass,
                Authorization.class,
                "Authorization",
                !IS_ABSTRACT,
                !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS );
    // Arguments are feature, type, name, default literal, lower bound, upper bound, owning class
    // and then the flags. Here the default is "true" within bounds 0..1, and because the attribute
    // is unsettable an unset value still reads as true while isSet reports false.
    initEAttribute( getAuthorization_BpcAuthorizationRequired(),
                    theXMLTypePackage.getBoolean(),
                    "bpcAuthorizationRequired",
                    "true",
                    0,
                    1,
                    Authorization.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Condition uses the shared TConditionStr type, has no default and is not unsettable, so an
    // absent condition simply stays null.
    initEAttribute( getAuthorization_Condition(),
                    this.getTConditionStr(),
                    "condition",
                    null,
                    0,
                    1,
                    Authorization.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Defaults to false and is unsettable, so a value of false can be told apart from an attribute
    // that was never set.
    initEAttribute( getAuthorization_UseEverybody(),
                    theXMLTypePackage.getBoolean(),
                    "useEverybody",
                    "false",
                    0,
                    1,
                    Authorization.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Like the other Authorization switches, a boolean with bounds 0..1; this one defaults to
    // true.
    initEAttribute( getAuthorization_UseGroups(),
                    theXMLTypePackage.getBoolean(),
                    "useGroups",
                    "true",
                    0,
                    1,
                    Authorization.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Defaults to true, the same as useGroups.
    initEAttribute( getAuthorization_UseIndividuals(),
                    theXMLTypePackage.getBoolean(),
                    "useIndividuals",
                    "true",
                    0,
                    1,
                    Authorization.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Defaults to false, the same as useEverybody.
    initEAttribute( getAuthorization_UseInherited(),
                    theXMLTypePackage.getBoolean(),
                    "useInherited",
                    "false",
                    0,
                    1,
                    Authorization.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( bpcBuiltInEClass, BpcBuiltIn.class, "BpcBuiltIn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // Lower bound 1 makes the type required, yet it also has the default literal "INSTANCE" of
    // BuiltInType and is unsettable.
    initEAttribute( getBpcBuiltIn_Type(),
                    this.getBuiltInType(),
                    "type",
                    "INSTANCE",
                    1,
                    1,
                    BpcBuiltIn.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( bpcManagedEClass, BpcManaged.class, "BpcManaged", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // Arguments are feature, target type, opposite (null, so no inverse), name, default, bounds,
    // owning class, then the flags. This is a required 1..1 containment, so contained objects are
    // owned here and no proxy resolution is done.
    initEReference( getBpcManaged_QueryTableRefs(),
                    this.getQueryTableRefs(),
                    null,
                    "queryTableRefs",
                    null,
                    1,
                    1,
                    BpcManaged.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    initEAttribute( getBpcManaged_Condition(),
                    this.getTConditionStr(),
                    "condition",
                    null,
                    0,
                    1,
                    BpcManaged.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // Optional 0..1 containment of a Constants holder.
    initEReference( getColumn_Constants(),
                    this.getConstants(),
                    null,
                    "constants",
                    null,
                    0,
                    1,
                    Column.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Optional NCName attribute, so a value must be a valid XML non-colon name.
    initEAttribute( getColumn_ColumnRef(),
                    theXMLTypePackage.getNCName(),
                    "columnRef",
                    null,
                    0,
                    1,
                    Column.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // The column name is required, with a lower bound of 1.
    initEAttribute( getColumn_Name(),
                    theXMLTypePackage.getNCName(),
                    "name",
                    null,
                    1,
                    1,
                    Column.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Non-containment cross-reference with proxy resolution, so the target QueryTableRef may live
    // elsewhere; the XML mapping resolves it through the ref's id attribute.
    initEReference( getColumn_QueryTableRefId(),
                    this.getQueryTableRef(),
                    null,
                    "queryTableRefId",
                    null,
                    0,
                    1,
                    Column.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_COMPOSITE,
                    IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Defaults to the TYPE_ID literal, which must name one of the ColumnType literals added
    // further down.
    initEAttribute( getColumn_Type(),
                    this.getColumnType(),
                    "type",
                    "TYPE_ID",
                    0,
                    1,
                    Column.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( columnsEClass, Columns.class, "Columns", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // Upper bound -1 means unbounded, and the lower bound of 1 requires at least one column; for
    // example a Columns with three columns is valid and one with none falls below the lower bound.
    initEReference( getColumns_Column(),
                    this.getColumn(),
                    null,
                    "column",
                    null,
                    1,
                    -1,
                    Columns.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( constantEClass, Constant.class, "Constant", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // Constant name is required, while reference and value are optional.
    initEAttribute( getConstant_Name(),
                    theXMLTypePackage.getNCName(),
                    "name",
                    null,
                    1,
                    1,
                    Constant.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    initEAttribute( getConstant_Reference(),
                    theXMLTypePackage.getNCName(),
                    "reference",
                    null,
                    0,
                    1,
                    Constant.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Integer value, unsettable, so a constant that has a reference and no value can be told apart
    // from one whose value was set explicitly.
    initEAttribute( getConstant_Value(),
                    theXMLTypePackage.getInt(),
                    "value",
                    null,
                    0,
                    1,
                    Constant.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( constantsEClass, Constants.class, "Constants", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // One-or-more containment list of Constant objects.
    initEReference( getConstants_Constant(),
                    this.getConstant(),
                    null,
                    "constant",
                    null,
                    1,
                    -1,
                    Constants.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( customTableEClass, CustomTable.class, "CustomTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // The table name is optional, while the schema that follows is required.
    initEAttribute( getCustomTable_Name(),
                    theXMLTypePackage.getNCName(),
                    "name",
                    null,
                    0,
                    1,
                    CustomTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    initEAttribute( getCustomTable_Schema(),
                    theXMLTypePackage.getNCName(),
                    "schema",
                    null,
                    1,
                    1,
                    CustomTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( entityKeyEClass, EntityKey.class, "EntityKey", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // An EntityKey owns one or more KeyColumn objects, in order.
    initEReference( getEntityKey_KeyColumn(),
                    this.getKeyColumn(),
                    null,
                    "keyColumn",
                    null,
                    1,
                    -1,
                    EntityKey.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( entityKeysEClass, EntityKeys.class, "EntityKeys", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // EntityKeys holds one or more EntityKey objects.
    initEReference( getEntityKeys_EntityKey(),
                    this.getEntityKey(),
                    null,
                    "entityKey",
                    null,
                    1,
                    -1,
                    EntityKeys.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( joinEClass, Join.class, "Join", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // Required non-containment reference to a Column; it is written out as the column's name, not
    // nested.
    initEReference( getJoin_Column(),
                    this.getColumn(),
                    null,
                    "column",
                    null,
                    1,
                    1,
                    Join.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_COMPOSITE,
                    IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    initEAttribute( getJoin_Condition(),
                    this.getTConditionStr(),
                    "condition",
                    null,
                    0,
                    1,
                    Join.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Required reference to the joined QueryTable, which resolves proxies so the target may sit in
    // another resource.
    initEReference( getJoin_Target(),
                    this.getQueryTable(),
                    null,
                    "target",
                    null,
                    1,
                    1,
                    Join.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_COMPOSITE,
                    IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Required name of the column in the target table, kept as text rather than a reference.
    initEAttribute( getJoin_TargetColumn(),
                    theXMLTypePackage.getNCName(),
                    "targetColumn",
                    null,
                    1,
                    1,
                    Join.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( joinsEClass, Joins.class, "Joins", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // Joins must contain at least one Join, with no upper limit.
    initEReference( getJoins_Join(),
                    this.getJoin(),
                    null,
                    "join",
                    null,
                    1,
                    -1,
                    Joins.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Integer level with default literal "7", so reading an unset level yields 7 while isSet
    // reports false.
    initEAttribute( getJoins_Level(),
                    theXMLTypePackage.getInt(),
                    "level",
                    "7",
                    0,
                    1,
                    Joins.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( keyColumnEClass, KeyColumn.class, "KeyColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // Required reference to a Column despite the feature name; it is serialized as that column's
    // name.
    initEReference( getKeyColumn_Name(),
                    this.getColumn(),
                    null,
                    "name",
                    null,
                    1,
                    1,
                    KeyColumn.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_COMPOSITE,
                    IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( queryTableEClass, QueryTable.class, "QueryTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // Optional containment; bpcManaged, bpcBuiltIn and customTable are all 0..1 here, and nothing
    // in this metadata forces exactly one of them to be present.
    initEReference( getQueryTable_BpcManaged(),
                    this.getBpcManaged(),
                    null,
                    "bpcManaged",
                    null,
                    0,
                    1,
                    QueryTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    initEReference( getQueryTable_BpcBuiltIn(),
                    this.getBpcBuiltIn(),
                    null,
                    "bpcBuiltIn",
                    null,
                    0,
                    1,
                    QueryTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    initEReference( getQueryTable_CustomTable(),
                    this.getCustomTable(),
                    null,
                    "customTable",
                    null,
                    0,
                    1,
                    QueryTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Columns is the only required child of a QueryTable, with bounds 1..1.
    initEReference( getQueryTable_Columns(),
                    this.getColumns(),
                    null,
                    "columns",
                    null,
                    1,
                    1,
                    QueryTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    initEReference( getQueryTable_EntityKeys(),
                    this.getEntityKeys(),
                    null,
                    "entityKeys",
                    null,
                    0,
                    1,
                    QueryTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Optional authorization settings owned by the table.
    initEReference( getQueryTable_Authorization(),
                    this.getAuthorization(),
                    null,
                    "authorization",
                    null,
                    0,
                    1,
                    QueryTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Optional Joins holder owned by the table.
    initEReference( getQueryTable_Joins(),
                    this.getJoins(),
                    null,
                    "joins",
                    null,
                    0,
                    1,
                    QueryTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Uses the XMLType string type rather than NCName, so the description may contain spaces and
    // punctuation.
    initEAttribute( getQueryTable_Description(),
                    theXMLTypePackage.getString(),
                    "description",
                    null,
                    0,
                    1,
                    QueryTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Required NCName; the references of Join.target and QueryTableRef.name resolve through this
    // attribute.
    initEAttribute( getQueryTable_Name(),
                    theXMLTypePackage.getNCName(),
                    "name",
                    null,
                    1,
                    1,
                    QueryTable.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( queryTableRefEClass, QueryTableRef.class, "QueryTableRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // Optional condition string with the shared TConditionStr facets.
    initEAttribute( getQueryTableRef_Condition(),
                    this.getTConditionStr(),
                    "condition",
                    null,
                    0,
                    1,
                    QueryTableRef.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Required id; Column.queryTableRefId refers back to it.
    initEAttribute( getQueryTableRef_Id(),
                    theXMLTypePackage.getNCName(),
                    "id",
                    null,
                    1,
                    1,
                    QueryTableRef.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Required reference to a QueryTable; it is stored in XML as the referenced table's name.
    initEReference( getQueryTableRef_Name(),
                    this.getQueryTable(),
                    null,
                    "name",
                    null,
                    1,
                    1,
                    QueryTableRef.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_COMPOSITE,
                    IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // The three boolean flags of a QueryTableRef (primary, useAsFilter, workitem) all default to
    // false and are unsettable.
    initEAttribute( getQueryTableRef_Primary(),
                    theXMLTypePackage.getBoolean(),
                    "primary",
                    "false",
                    0,
                    1,
                    QueryTableRef.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    initEAttribute( getQueryTableRef_UseAsFilter(),
                    theXMLTypePackage.getBoolean(),
                    "useAsFilter",
                    "false",
                    0,
                    1,
                    QueryTableRef.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    initEAttribute( getQueryTableRef_Workitem(),
                    theXMLTypePackage.getBoolean(),
                    "workitem",
                    "false",
                    0,
                    1,
                    QueryTableRef.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( queryTableRefsEClass, QueryTableRefs.class, "QueryTableRefs", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // One-or-more containment list of QueryTableRef objects.
    initEReference( getQueryTableRefs_QueryTableRef(),
                    this.getQueryTableRef(),
                    null,
                    "queryTableRef",
                    null,
                    1,
                    -1,
                    QueryTableRefs.class,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );

    initEClass( queryTableRootEClass, QueryTableRoot.class, "QueryTableRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    // The owning class is null because the document root has no Java interface of its own; upper
    // bound -1 lets the feature map hold any number of entries.
    initEAttribute( getQueryTableRoot_Mixed(),
                    ecorePackage.getEFeatureMapEntry(),
                    "mixed",
                    null,
                    0,
                    -1,
                    null,
                    !IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    !IS_UNSETTABLE,
                    !IS_ID,
                    !IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Transient string-to-string map entries, so the namespace prefix map is kept in memory but
    // not saved as ordinary content.
    initEReference( getQueryTableRoot_XMLNSPrefixMap(),
                    ecorePackage.getEStringToStringMapEntry(),
                    null,
                    "xMLNSPrefixMap",
                    null,
                    0,
                    -1,
                    null,
                    IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Same shape as the prefix map, holding schema-location pairs.
    initEReference( getQueryTableRoot_XSISchemaLocation(),
                    ecorePackage.getEStringToStringMapEntry(),
                    null,
                    "xSISchemaLocation",
                    null,
                    0,
                    -1,
                    null,
                    IS_TRANSIENT,
                    !IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    !IS_DERIVED,
                    IS_ORDERED );
    // Upper bound -2 leaves the multiplicity unspecified; the reference is transient, volatile and
    // derived, so it has no storage of its own.
    initEReference( getQueryTableRoot_QueryTable(),
                    this.getQueryTable(),
                    null,
                    "queryTable",
                    null,
                    0,
                    -2,
                    null,
                    IS_TRANSIENT,
                    IS_VOLATILE,
                    IS_CHANGEABLE,
                    IS_COMPOSITE,
                    !IS_RESOLVE_PROXIES,
                    !IS_UNSETTABLE,
                    IS_UNIQUE,
                    IS_DERIVED,
                    IS_ORDERED );

    // Initialize enums and add enum literals
    initEEnum( builtInTypeEEnum, BuiltInType.class, "BuiltInType" );
    // Literal order matters, because each literal's position in the enum follows the order it is
    // added.
    addEEnumLiteral( builtInTypeEEnum, BuiltInType.TEMPLATE_LITERAL );
    addEEnumLiteral( builtInTypeEEnum, BuiltInType.INSTANCE_LITERAL );

    initEEnum( columnTypeEEnum, ColumnType.class, "ColumnType" );
    // The eight column-type literals; TYPE_ID is the one named as the default of Column.type.
    addEEnumLiteral( columnTypeEEnum, ColumnType.TYPE_ID_LITERAL );
    addEEnumLiteral( columnTypeEEnum, ColumnType.TYPE_STRING_LITERAL );
    addEEnumLiteral( columnTypeEEnum, ColumnType.TYPE_NUMBER_LITERAL );
    addEEnumLiteral( columnTypeEEnum, ColumnType.TYPE_TIMESTAMP_LITERAL );
    addEEnumLiteral( columnTypeEEnum, ColumnType.TYPE_BINARY_LITERAL );
    addEEnumLiteral( columnTypeEEnum, ColumnType.TYPE_DECIMAL_LITERAL );
    addEEnumLiteral( columnTypeEEnum, ColumnType.TYPE_BOOLEAN_LITERAL );
    addEEnumLiteral( columnTypeEEnum, ColumnType.TYPE_DATA_LITERAL );

    // Initialize data types
    initEDataType( builtInTypeObjectEDataType,
                   BuiltInType.class,
                   "BuiltInTypeObject",
                   IS_SERIALIZABLE,
                   IS_GENERATED_INSTANCE_CLASS );
    initEDataType( columnTypeObjectEDataType,
                   ColumnType.class,
                   "ColumnTypeObject",
                   IS_SERIALIZABLE,
                   IS_GENERATED_INSTANCE_CLASS );
    // Mapped to String without its own Java class, so condition values are ordinary strings in the
    // API.
    initEDataType( tConditionStrEDataType, String.class, "TConditionStr", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS );

    // Create resource
    createResource( "http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2" );

    // Create annotations
    // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
    createExtendedMetaDataAnnotations();
  }

  /**
  * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
  */
  protected void createExtendedMetaDataAnnotations()
  {
    // Annotation source key that EMF's ExtendedMetaData reads to map classes and features to XML
    // Schema names and kinds.
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
    // Kind "empty" means instances carry only XML attributes and no child elements; "elementOnly"
    // classes below take only child elements.
    addAnnotation( authorizationEClass, source, new String[]
      {"name", "tAuthorization",
       "kind", "empty"
      } );
    addAnnotation( getAuthorization_BpcAuthorizationRequired(),
                   source,
                   new String[]
                   {"kind", "attribute",
                    "name", "bpcAuthorizationRequired"
                   } );
    addAnnotation( getAuthorization_Condition(), source, new String[]
      {"kind", "attribute",
       "name", "condition"
      } );
    addAnnotation( getAuthorization_UseEverybody(), source, new String[]
      {"kind", "attribute",
       "name", "useEverybody"
      } );
    addAnnotation( getAuthorization_UseGroups(), source, new String[]
      {"kind", "attribute",
       "name", "useGroups"
      } );
    addAnnotation( getAuthorization_UseIndividuals(), source, new String[]
      {"kind", "attribute",
       "name", "useIndividuals"
      } );
    addAnnotation( getAuthorization_UseInherited(), source, new String[]
      {"kind", "attribute",
       "name", "useInherited"
      } );
    addAnnotation( bpcBuiltInEClass, source, new String[]
      {"name", "tBpcBuiltIn",
       "kind", "empty"
      } );
    addAnnotation( getBpcBuiltIn_Type(), source, new String[]
      {"kind", "attribute",
       "name", "type"
      } );
    addAnnotation( bpcManagedEClass, source, new String[]
      {"name", "tBpcMananged",
       "kind", "elementOnly"
      } );
    // "##targetNamespace" makes the child element qualified with the package's own namespace.
    addAnnotation( getBpcManaged_QueryTableRefs(), source, new String[]
      {"kind", "element",
       "name", "queryTableRefs",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( getBpcManaged_Condition(), source, new String[]
      {"kind", "attribute",
       "name", "condition"
      } );
    addAnnotation( builtInTypeEEnum, source, new String[]
      {"name", "tBuiltInType"
      } );
    // The ":Object" suffix marks the object form of the enum type, linked to it by baseType.
    addAnnotation( builtInTypeObjectEDataType, source, new String[]
      {"name", "tBuiltInType:Object",
       "baseType", "tBuiltInType"
      } );
    addAnnotation( columnEClass, source, new String[]
      {"name", "tColumn",
       "kind", "elementOnly"
      } );
    addAnnotation( getColumn_Constants(), source, new String[]
      {"kind", "element",
       "name", "constants",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( getColumn_ColumnRef(), source, new String[]
      {"kind", "attribute",
       "name", "columnRef"
      } );
    addAnnotation( getColumn_Name(), source, new String[]
      {"kind", "attribute",
       "name", "name"
      } );
    // referencedAttribute "id" makes this reference appear in XML as the id value of the target
    // QueryTableRef.
    addAnnotation( getColumn_QueryTableRefId(), source, new String[]
      {"kind", "attribute",
       "name", "queryTableRefId",
       "referencedAttribute", "id"
      } );
    addAnnotation( getColumn_Type(), source, new String[]
      {"kind", "attribute",
       "name", "type"
      } );
    addAnnotation( columnsEClass, source, new String[]
      {"name", "tColumns",
       "kind", "elementOnly"
      } );
    addAnnotation( getColumns_Column(), source, new String[]
      {"kind", "element",
       "name", "column",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( columnTypeEEnum, source, new String[]
      {"name", "tColumnType"
      } );
    addAnnotation( columnTypeObjectEDataType, source, new String[]
      {"name", "tColumnType:Object",
       "baseType", "tColumnType"
      } );
    addAnnotation( constantEClass, source, new String[]
      {"name", "tConstant",
       "kind", "empty"
      } );
    addAnnotation( getConstant_Name(), source, new String[]
      {"kind", "attribute",
       "name", "name"
      } );
    addAnnotation( getConstant_Reference(), source, new String[]
      {"kind", "attribute",
       "name", "reference"
      } );
    addAnnotation( getConstant_Value(), source, new String[]
      {"kind", "attribute",
       "name", "value"
      } );
    addAnnotation( constantsEClass, source, new String[]
      {"name", "tConstants",
       "kind", "elementOnly"
      } );
    addAnnotation( getConstants_Constant(), source, new String[]
      {"kind", "element",
       "name", "constant",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( customTableEClass, source, new String[]
      {"name", "tCustomTable",
       "kind", "empty"
      } );
    addAnnotation( getCustomTable_Name(), source, new String[]
      {"kind", "attribute",
       "name", "name"
      } );
    addAnnotation( getCustomTable_Schema(), source, new String[]
      {"kind", "attribute",
       "name", "schema"
      } );
    addAnnotation( entityKeyEClass, source, new String[]
      {"name", "tEntityKey",
       "kind", "elementOnly"
      } );
    addAnnotation( getEntityKey_KeyColumn(), source, new String[]
      {"kind", "element",
       "name", "keyColumn",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( entityKeysEClass, source, new String[]
      {"name", "tEntityKeys",
       "kind", "elementOnly"
      } );
    addAnnotation( getEntityKeys_EntityKey(), source, new String[]
      {"kind", "element",
       "name", "entityKey",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( joinEClass, source, new String[]
      {"name", "tJoin",
       "kind", "empty"
      } );
    // The join's column reference is serialized as the name of the Column it points to.
    addAnnotation( getJoin_Column(), source, new String[]
      {"kind", "attribute",
       "name", "column",
       "referencedAttribute", "name"
      } );
    addAnnotation( getJoin_Condition(), source, new String[]
      {"kind", "attribute",
       "name", "condition"
      } );
    // The target table is written as the referenced QueryTable's name attribute.
    addAnnotation( getJoin_Target(), source, new String[]
      {"kind", "attribute",
       "name", "target",
       "referencedAttribute", "name"
      } );
    addAnnotation( getJoin_TargetColumn(), source, new String[]
      {"kind", "attribute",
       "name", "targetColumn"
      } );
    addAnnotation( joinsEClass, source, new String[]
      {"name", "tJoins",
       "kind", "elementOnly"
      } );
    addAnnotation( getJoins_Join(), source, new String[]
      {"kind", "element",
       "name", "join",
       "namespace", "##targetNamespace"
      } );
    // Level is an attribute of the Joins element, next to its list of join children.
    addAnnotation( getJoins_Level(), source, new String[]
      {"kind", "attribute",
       "name", "level"
      } );
    addAnnotation( keyColumnEClass, source, new String[]
      {"name", "tKeyColumn",
       "kind", "empty"
      } );
    // KeyColumn's reference is written as an XML attribute holding the Column's name.
    addAnnotation( getKeyColumn_Name(), source, new String[]
      {"kind", "attribute",
       "name", "name",
       "referencedAttribute", "name"
      } );
    addAnnotation( queryTableEClass, source, new String[]
      {"name", "tQueryTable",
       "kind", "elementOnly"
      } );
    addAnnotation( getQueryTable_BpcManaged(), source, new String[]
      {"kind", "element",
       "name", "bpcManaged",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( getQueryTable_BpcBuiltIn(), source, new String[]
      {"kind", "element",
       "name", "bpcBuiltIn",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( getQueryTable_CustomTable(), source, new String[]
      {"kind", "element",
       "name", "customTable",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( getQueryTable_Columns(), source, new String[]
      {"kind", "element",
       "name", "columns",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( getQueryTable_EntityKeys(), source, new String[]
      {"kind", "element",
       "name", "entityKeys",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( getQueryTable_Authorization(), source, new String[]
      {"kind", "element",
       "name", "authorization",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( getQueryTable_Joins(), source, new String[]
      {"kind", "element",
       "name", "joins",
       "namespace", "##targetNamespace"
      } );
    // Description maps to a child element, while name below maps to an attribute of the same
    // element.
    addAnnotation( getQueryTable_Description(), source, new String[]
      {"kind", "element",
       "name", "description",
       "namespace", "##targetNamespace"
      } );
    addAnnotation( getQueryTable_Name(), source, new String[]
      {"kind", "attribute",
       "name", "name"
      } );
    addAnnotation( queryTableRefEClass, source, new String[]
      {"name", "tQueryTableRef",
       "kind", "empty"
      } );
    addAnnotation( getQueryTableRef_Condition(), source, new String[]
      {"kind", "attribute",
       "name", "condition"
      } );
    addAnnotation( getQueryTableRef_Id(), source, new String[]
      {"kind", "attribute",
       "name", "id"
      } );
    // The ref's name attribute holds the referenced QueryTable's name.
    addAnnotation( getQueryTableRef_Name(), source, new String[]
      {"kind", "attribute",
       "name", "name",
       "referencedAttribute", "name"
      } );
    addAnnotation( getQueryTableRef_Primary(), source, new String[]
      {"kind", "attribute",
       "name", "primary"
      } );
    addAnnotation( getQueryTableRef_UseAsFilter(), source, new String[]
      {"kind", "attribute",
       "name", "useAsFilter"
      } );
    addAnnotation( getQueryTableRef_Workitem(), source, new String[]
      {"kind", "attribute",
       "name", "workitem"
      } );
    addAnnotation( queryTableRefsEClass, source, new String[]
      {"name", "tQueryTableRefs",
       "kind", "elementOnly"
      } );
    addAnnotation( getQueryTableRefs_QueryTableRef(), source, new String[]
      {"kind", "element",
       "name", "queryTableRef",
       "namespace", "##targetNamespace"
      } );
    // Kind "mixed" marks this class as the document root, whose content may interleave text and
    // elements.
    addAnnotation( queryTableRootEClass, source, new String[]
      {"name", "",
       "kind", "mixed"
      } );
    // Wildcard feature map that records the document's top-level content in order.
    addAnnotation( getQueryTableRoot_Mixed(), source, new String[]
      {"kind", "elementWildcard",
       "name", ":mixed"
      } );
    // Maps the prefix map to the xmlns declarations on the root element.
    addAnnotation( getQueryTableRoot_XMLNSPrefixMap(), source, new String[]
      {"kind", "attribute",
       "name", "xmlns:prefix"
      } );
    addAnnotation( getQueryTableRoot_XSISchemaLocation(), source, new String[]
      {"kind", "attribute",
       "name", "xsi:schemaLocation"
      } );
    // The queryTable top-level element, which the derived root reference reads through the mixed
    // content.
    addAnnotation( getQueryTableRoot_QueryTable(), source, new String[]
      {"kind", "element",
       "name", "queryTable",
       "namespace", "##targetNamespace"
      } );
    // Records the XML Schema facets of condition strings: whitespace is collapsed (for example "
    // a   b " becomes "a b") and at least one character is required.
    addAnnotation( tConditionStrEDataType, source, new String[]
      {"name", "tConditionStr",
       "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
       "minLength", "1",
       "whiteSpace", "collapse"
      } );
  }

} //QueryTablePackageImpl
