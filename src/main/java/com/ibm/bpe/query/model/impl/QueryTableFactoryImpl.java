/*
 * Builds instances of the query table model and converts its data type values to and from strings,
 * as an EMF factory. The generic entry points create, createFromString and convertToString switch
 * on the classifier ID of the given EClass or EDataType. Each case forwards to one typed method.
 * In those switches, IDs 0 through 16 are model classes and IDs 17 through 21 are data types. The
 * typed object creators each return a fresh implementation instance and do no further setup. The
 * wrapper data types and the condition string type delegate to singleton factories, so their
 * conversions follow the rules of the enum or XML string type they wrap.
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Factory for the query table model objects and data types.
 */
public class QueryTableFactoryImpl extends EFactoryImpl implements QueryTableFactory
{

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2008, 2012.\n\n"; //$NON-NLS-1$  

    /**
     * Maps each classifier ID to its typed creator, so the cases must stay in step with the IDs
     * the package assigns. For example, an EClass whose ID is 13 yields a new QueryTableImpl. Any
     * ID outside 0 to 16, including data type IDs, throws IllegalArgumentException naming the
     * class.
     */
    public EObject create(EClass eClass)
    {
        switch (eClass.getClassifierID())
        {
            case 0:
                return createAuthorization();
            case 1:
                return createBpcBuiltIn();
            case 2:
                return createBpcManaged();
            case 3:
                return createColumn();
            case 4:
                return createColumns();
            case 5:
                return createConstant();
            case 6:
                return createConstants();
            case 7:
                return createCustomTable();
            case 8:
                return createEntityKey();
            case 9:
                return createEntityKeys();
            case 10:
                return createJoin();
            case 11:
                return createJoins();
            case 12:
                return createKeyColumn();
            case 13:
                return createQueryTable();
            case 14:
                return createQueryTableRef();
            case 15:
                return createQueryTableRefs();
            case 16:
                return createQueryTableRoot();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Parses text into a data type value by classifier ID. A model class ID falls to the default
     * branch and throws rather than creating an object.
     */
    public Object createFromString(EDataType eDataType, String initialValue)
    {
        switch (eDataType.getClassifierID())
        {
            // The enum lookup returns null for text that matches no literal, and that null is
            // turned into an exception rather than returned. For instance, an unknown string for
            // this type throws with a message naming both the value and the data type.
            case 17:
            {
                BuiltInType result = BuiltInType.get(initialValue);
                if (result == null)
                    throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
                return result;
            }
            case 18:
            {
                ColumnType result = ColumnType.get(initialValue);
                if (result == null)
                    throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
                return result;
            }
            // The object wrapper types pass the plain enum data type to the shared factory
            // instance. When that instance is this class, they get the same literal lookup and
            // failure as cases 17 and 18 above.
            case 19:
                return createBuiltInTypeObjectFromString(eDataType, initialValue);
            case 20:
                return createColumnTypeObjectFromString(eDataType, initialValue);
            case 21:
                return createTConditionStrFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Reverse of createFromString, for the data type IDs only. A model class ID lands in the
     * default branch and throws.
     */
    public String convertToString(EDataType eDataType, Object instanceValue)
    {
        switch (eDataType.getClassifierID())
        {
            // Enum values become their toString text, and a null value returns null instead of
            // failing.
            case 17:
                return instanceValue == null ? null : instanceValue.toString();
            case 18:
                return instanceValue == null ? null : instanceValue.toString();
            case 19:
                return convertBuiltInTypeObjectToString(eDataType, instanceValue);
            case 20:
                return convertColumnTypeObjectToString(eDataType, instanceValue);
            case 21:
                return convertTConditionStrToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each typed creator from here on constructs its implementation class and returns it, setting
     * none of its features in this factory.
     */
    public Authorization createAuthorization()
    {
        AuthorizationImpl authorization = new AuthorizationImpl();
        return authorization;
    }

    public BpcBuiltIn createBpcBuiltIn()
    {
        BpcBuiltInImpl bpcBuiltIn = new BpcBuiltInImpl();
        return bpcBuiltIn;
    }

    public BpcManaged createBpcManaged()
    {
        BpcManagedImpl bpcManaged = new BpcManagedImpl();
        return bpcManaged;
    }

    public Column createColumn()
    {
        ColumnImpl column = new ColumnImpl();
        return column;
    }

    public Columns createColumns()
    {
        ColumnsImpl columns = new ColumnsImpl();
        return columns;
    }

    public Constant createConstant()
    {
        ConstantImpl constant = new ConstantImpl();
        return constant;
    }

    public Constants createConstants()
    {
        ConstantsImpl constants = new ConstantsImpl();
        return constants;
    }

    public CustomTable createCustomTable()
    {
        CustomTableImpl customTable = new CustomTableImpl();
        return customTable;
    }

    public EntityKey createEntityKey()
    {
        EntityKeyImpl entityKey = new EntityKeyImpl();
        return entityKey;
    }

    public EntityKeys createEntityKeys()
    {
        EntityKeysImpl entityKeys = new EntityKeysImpl();
        return entityKeys;
    }

    public Join createJoin()
    {
        JoinImpl join = new JoinImpl();
        return join;
    }

    public Joins createJoins()
    {
        JoinsImpl joins = new JoinsImpl();
        return joins;
    }

    public KeyColumn createKeyColumn()
    {
        KeyColumnImpl keyColumn = new KeyColumnImpl();
        return keyColumn;
    }

    public QueryTable createQueryTable()
    {
        QueryTableImpl queryTable = new QueryTableImpl();
        return queryTable;
    }

    public QueryTableRef createQueryTableRef()
    {
        QueryTableRefImpl queryTableRef = new QueryTableRefImpl();
        return queryTableRef;
    }

    public QueryTableRefs createQueryTableRefs()
    {
        QueryTableRefsImpl queryTableRefs = new QueryTableRefsImpl();
        return queryTableRefs;
    }

    public QueryTableRoot createQueryTableRoot()
    {
        QueryTableRootImpl queryTableRoot = new QueryTableRootImpl();
        return queryTableRoot;
    }

    /**
     * The eDataType argument is not used; the package's BuiltInType data type is passed instead,
     * and the result is cast to BuiltInType.
     */
    public BuiltInType createBuiltInTypeObjectFromString(EDataType eDataType, String initialValue)
    {
        return (BuiltInType)QueryTableFactory.eINSTANCE.createFromString(QueryTablePackage.eINSTANCE.getBuiltInType(), initialValue);
    }

    /**
     * Delegates with the plain BuiltInType data type, so a null value converts to null as in case
     * 17 when the shared factory is this class.
     */
    public String convertBuiltInTypeObjectToString(EDataType eDataType, Object instanceValue)
    {
        return QueryTableFactory.eINSTANCE.convertToString(QueryTablePackage.eINSTANCE.getBuiltInType(), instanceValue);
    }

    /**
     * Same pattern as the BuiltInType wrapper, using the package's ColumnType data type and
     * ignoring the argument.
     */
    public ColumnType createColumnTypeObjectFromString(EDataType eDataType, String initialValue)
    {
        return (ColumnType)QueryTableFactory.eINSTANCE.createFromString(QueryTablePackage.eINSTANCE.getColumnType(), initialValue);
    }

    public String convertColumnTypeObjectToString(EDataType eDataType, Object instanceValue)
    {
        return QueryTableFactory.eINSTANCE.convertToString(QueryTablePackage.eINSTANCE.getColumnType(), instanceValue);
    }

    /**
     * Condition strings are handled as plain XML Schema strings by the XML type factory, so no
     * condition syntax is checked here.
     */
    public String createTConditionStrFromString(EDataType eDataType, String initialValue)
    {
        return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
    }

    /**
     * Converts through the XML string type as well, keeping parsing and printing of condition
     * strings symmetric.
     */
    public String convertTConditionStrToString(EDataType eDataType, Object instanceValue)
    {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
    }

    /**
     * Casts the package this factory is bound to, which must therefore be a QueryTablePackage.
     */
    public QueryTablePackage getQueryTablePackage()
    {
        return (QueryTablePackage)getEPackage();
    }

    /**
     * Static access to the package singleton, usable without a factory instance.
     */
    public static QueryTablePackage getPackage()
    {
        return QueryTablePackage.eINSTANCE;
    }

} //QueryTableFactoryImpl
