/*
 * Represents a Java class or interface in the model and fills its contents from the JDT IType of
 * the same name, looked up in the project of the context's resource. Fields, methods, operators
 * and the supertype are built lazily on first access and then cached in the inherited lists and
 * references. If the context has no resource or the type is not found, those lists stay empty. JDT
 * type signatures become model types through addType, which asks the shared context for the
 * matching Java or primitive type. Assignability walks the superclass chain first and then the
 * declared interfaces.
 */
package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.CBCorePlugin;
import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.TypedElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.Signature;

/**
 * An implementation of the model object '<em><b>Java Type</b></em>'.
 */
public class JavaTypeImpl extends TypeImpl implements JavaType 
{
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66, 5724-L01 (C) Copyright IBM Corporation 2005, 2007 " +
    "- All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
    "ADP Schedule Contract with IBM Corp.".intern();

	// Cached result of hasDefaultConstructor()
	private Boolean hasDefaultConstructor;
    
	protected JavaTypeImpl() 
	{
		super();
	}

	protected EClass eStaticClass() 
	{
		return CBModelPackage.eINSTANCE.getJavaType();
	}

	/**
	 * Reports true only when loadJavaClass finds an IType. A missing resource, a missing type or a
	 * JDT failure, whose stack trace is printed, all yield false.
	 */
	public boolean exists ()
	{
		try
		{
			return loadJavaClass()!=null;
		}
		catch (JavaModelException jme)
		{
			jme.printStackTrace();
			return false;
		}
	}

	/**
	 * Ids 0 to 10 follow the order in this switch. The operators, methods and fields getters
	 * populate their lists from JDT on first call, so reading them reflectively can trigger that
	 * loading.
	 */
	public Object eGet(final EStructuralFeature eFeature, final boolean resolve) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
			{
				return getName();
			}
			case 1:
			{
				return getPrefix();
			}
			case 2:
			{
				return getOperators();
			}
			case 3:
			{
				return getMethods();
			}
			case 4:
			{
				return getSuperTypes();
			}
			case 5:
			{
				return getAllMethods();
			}
			case 6:
			{
				return getFields();
			}
			case 7:
			{
				if (resolve) return getContext();
				return basicGetContext();
			}
			case 8:
			{
				return getUnqualifiedName();
			}
			case 9:
			{
				if (resolve) return getSuperType();
				return basicGetSuperType();
			}
			case 10:
			{
				return getAllFields();
			}
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * List features are replaced by clear() then addAll(). For operators, methods and fields the
	 * getter first fills the list lazily, and clear() then discards that content.
	 */
	public void eSet(final EStructuralFeature eFeature, Object newValue) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
			{
				setName((String)newValue);
				return;
			}
			case 1:
			{
				setPrefix((String)newValue);
				return;
			}
			case 2:
			{
				getOperators().clear();
				getOperators().addAll((Collection)newValue);
				return;
			}
			case 3:
			{
				getMethods().clear();
				getMethods().addAll((Collection)newValue);
				return;
			}
			case 4:
			{
				getSuperTypes().clear();
				getSuperTypes().addAll((Collection)newValue);
				return;
			}
			case 5:
			{
				getAllMethods().clear();
				getAllMethods().addAll((Collection)newValue);
				return;
			}
			case 6:
			{
				getFields().clear();
				getFields().addAll((Collection)newValue);
				return;
			}
			case 7:
			{
				setContext((Context)newValue);
				return;
			}
			case 8:
			{
				setUnqualifiedName((String)newValue);
				return;
			}
			case 9:
			{
				setSuperType((Type)newValue);
				return;
			}
			case 10:
			{
				getAllFields().clear();
				getAllFields().addAll((Collection)newValue);
				return;
			}
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(final EStructuralFeature eFeature) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
			{
				setName(NAME_EDEFAULT);
				return;
			}
			case 1:
			{
				setPrefix(PREFIX_EDEFAULT);
				return;
			}
			case 2:
			{
				getOperators().clear();
				return;
			}
			case 3:
			{
				getMethods().clear();
				return;
			}
			case 4:
			{
				getSuperTypes().clear();
				return;
			}
			case 5:
			{
				getAllMethods().clear();
				return;
			}
			case 6:
			{
				getFields().clear();
				return;
			}
			case 7:
			{
				setContext((Context)null);
				return;
			}
			case 8:
			{
				setUnqualifiedName(UNQUALIFIED_NAME_EDEFAULT);
				return;
			}
			case 9:
			{
				setSuperType((Type)null);
				return;
			}
			case 10:
			{
				getAllFields().clear();
				return;
			}
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * For operators, methods and fields the backing field is read directly, so a list never
	 * touched reports unset without triggering a load. Supertypes and all methods go through their
	 * getters instead.
	 */
	public boolean eIsSet(final EStructuralFeature eFeature) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
			{
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			}
			case 1:
			{
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
			}
			case 2:
			{
				return operators != null && !operators.isEmpty();
			}
			case 3:
			{
				return methods != null && !methods.isEmpty();
			}
			case 4:
			{
				return !getSuperTypes().isEmpty();
			}
			case 5:
			{
				return !getAllMethods().isEmpty();
			}
			case 6:
			{
				return fields != null && !fields.isEmpty();
			}
			case 7:
			{
				return context != null;
			}
			case 8:
			{
				return UNQUALIFIED_NAME_EDEFAULT == null ? unqualifiedName != null : !UNQUALIFIED_NAME_EDEFAULT.equals(unqualifiedName);
			}
			case 9:
			{
				return superType != null;
			}
			case 10:
			{
				return allFields != null && !allFields.isEmpty();
			}
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A Java type is its own root.
	 */
	public Type getRootJavaType() 
	{
		return this;

	}

	/**
	 * Always "java", whatever the type's name.
	 */
	public String getPrefix() 
	{
		return "java";

	}

	/**
	 * Runs only while the backing list is null. Every Java type gets "==" and "!=";
	 * java.lang.String additionally gets "+", giving ["==", "!=", "+"]. Later calls return the
	 * cached list unchanged.
	 */
	public EList getOperators() 
	{
		if (operators == null)
		{
			super.getOperators().add("==");
			super.getOperators().add("!=");
			if (getName().equals("java.lang.String")) //$NON-NLS-1$
				super.getOperators().add("+");
		}

		return super.getOperators();

	}

	/**
	 * Public Java fields are added first, then pseudo fields derived from bean methods. The
	 * built-in "null" type, a type JDT cannot find, and a JDT failure (which is logged) all return
	 * early, without pseudo fields.
	 */
	public EList getFields() 
	{
		if (fields != null) return super.getFields();
		// If we have no source in the project
		// create an empty field list.
		super.getFields();

		try
		{
			// The language builtin type null has no fields currently.
			if ("null".equals(getName()))
				return super.getFields();
			
			IType javaType = loadJavaClass();

			if (javaType == null) return super.getFields();

			IField [] javaFields = javaType.getFields();
			for (int i = 0; i < javaFields.length; i++)
				addField(javaFields [i]);
		}
		catch (JavaModelException jme)
		{
			CBCorePlugin.log(jme);
			return super.getFields();
		}

		// Bean set and get methods.
		// For each unknown bean method, add a pseudo field
		// so the user can make simple assignments of the form:
		// resultBean.field1 = sourceBean.field2
		EList methods = getMethods();
		Object fieldName;

		// For each accessor or setter, getField looks up a field with the referenced name; if none
		// is found, a pseudo field is added. Its type comes from the setter's first parameter or
		// from the getter's return type. For example, getAge() and setAge(int) produce one field
		// "age" of type int that is settable, whichever method comes first, because the flag is
		// ORed. An existing public field with that name also becomes settable when a setter is
		// seen.
		for (int i = 0; i < methods.size(); i++)
		{
			Method method = (Method) methods.get(i);
			fieldName = null;

			if (method.isAccessor() || method.isSetter())
			{
				fieldName = method.getReferencedFieldName();
				Field field = getField((String) fieldName);

				if (field == null)
				{
					field = addPseudoField((String) fieldName, method.isSetter()
						? ((TypedElement) method.getParameters().get(0)).getType()
						: method.getType());
				}

				// if getter for field exists, set field settable to 
				// true if it's setter exists
				if (field != null)
				{
					field.setSettable(field.isSettable() || method.isSetter());
				}
			}
		}

		return super.getFields();
	}

	/**
	 * directAccess false marks the field as reached through methods rather than a Java field.
	 * settable is not touched here; the loop in getFields decides it.
	 */
	private Field addPseudoField(String fieldName, Type fieldType) 
	{
        Field f = CBModelFactory.eINSTANCE.createField();
		f.setName(fieldName);
		f.setDirectAccess(false);
		f.setType(fieldType);
		super.getFields().add(f);
		return f;
    }

	/**
	 * Converts a JDT type signature into a model type. Array types and type variables map to
	 * Object, type arguments are dropped, one-character signatures map to primitives, and anything
	 * else has its first and last characters removed before the name is resolved.
	 */
	private Type addType(IType fromType, String variableSignature) throws JavaModelException
	{
		String fullyQualifiedName;

		// Arrays are entered into the model as java.lang.Object.
		if (Signature.getArrayCount(variableSignature) > 0)
			return getContext().objectType();

		// Type erasure drops type arguments. For example, the source signature "QList<QString;>;"
		// becomes "QList;", and stripping its first and last characters gives "List".
		variableSignature = Signature.getTypeErasure(variableSignature);
		if (Signature.getTypeSignatureKind(variableSignature) == Signature.TYPE_VARIABLE_SIGNATURE)
			return getContext().objectType();

		// Primitive types are one char long
		if (variableSignature.length() == 1)
			return resolveBaseType(variableSignature.charAt(0));

		// Resolve type name pointed to by signature
		String typeName = variableSignature.substring(1, variableSignature.length()-1);
		
		// For a binary type, the name taken from the signature is used as it stands, without
		// resolution.
		if (fromType.isBinary())
			fullyQualifiedName = typeName;
		
		else
		{
			// A source signature names a type variable like a class ("QT;").
			if (fromType.getTypeParameter(typeName).exists())
				return getContext().objectType();
			// resolveType yields {package, simple name} pairs, of which only the first is used.
			// For example, "String" resolves to {{"java.lang", "String"}}, giving
			// "java.lang.String". When resolveType returns null, this method returns null.
			String[][] result = fromType.resolveType(typeName);
			if (result == null)
				return null;
			else
				fullyQualifiedName = result[0][0]+"."+result[0][1]; //$NON-NLS-1$
		}
		
		return getContext().getJavaType(fullyQualifiedName);
	}

	/**
	 * Maps JVM base-type codes to the context's primitive types. Any unrecognised code falls back
	 * to void, as 'V' does.
	 */
	private Type resolveBaseType(char signature)
	{
		switch (signature)
		{
 			case 'B':
 				return (getContext().byteType());
 			case 'C':
 				return (getContext().charType());
 			case 'D':
 				return (getContext().doubleType());
 			case 'F':
 				return (getContext().floatType());
 			case 'I':
 				return (getContext().intType());
 			case 'J':
 				return (getContext().longType());
 			case 'S':
 				return (getContext().shortType());
 			case 'V':
 				return (getContext().voidType());
 			case 'Z':
 				return (getContext().booleanType());
 			default:
 				return (getContext().voidType());
		}
	}

	/**
	 * Only public fields are recorded. They are marked directAccess, and they are settable unless
	 * declared final.
	 */
	private void addField(IField field) throws JavaModelException
	{
		// We need only save the public field attributes
		if (Flags.isPublic(field.getFlags()))
		{
            Field f = CBModelFactory.eINSTANCE.createField();
			f.setName(field.getElementName());
			f.setDirectAccess(true);
			f.setType(addType(field.getDeclaringType(), field.getTypeSignature()));

			// We can set the field settable if it's not final
			f.setSettable(!Flags.isFinal(field.getFlags()));

			super.getFields().add(f);
		}
	}

	/**
	 * The Method interface's Class object, loaded once and shared by every instance. If the class
	 * is missing, the failure is rethrown as NoClassDefFoundError.
	 */
	static Class methodClass = null;
	public EList getFilteredMethods()
	{
		if (methodClass == null)
        {
            try
            {
                methodClass = Class.forName("com.ibm.wbit.br.cb.core.model.Method"); //$NON-NLS-1$
            }
            
            catch (ClassNotFoundException eCNF)
            {
                throw new NoClassDefFoundError(eCNF.getMessage());
            }
        }
		// A new list is built on each call. It is owned by this object and uses feature id 3, the
		// same id eGet uses for methods. It holds the methods that are neither accessors nor
		// setters, the complement of those getFields turns into pseudo fields.
		EList filteredList =
            new EObjectResolvingEList(
                methodClass,
                this,
                3);

		Method method;
		
		for (int i = 0; i < getMethods().size(); i++)
		{
			method = (Method) getMethods().get(i);
			if (!method.isAccessor() && !method.isSetter())
				filteredList.add(method);
		}

		return filteredList;

	}

	/**
	 * The resolved supertype is cached in superType. java.lang.Object has none. When JDT gives no
	 * superclass name, as for an interface or a type not found, the supertype becomes the
	 * context's Object type. A JDT failure returns null without caching, so the next call tries
	 * again.
	 */
	public Type getSuperType() 
	{
		if (superType != null) return super.getSuperType();

		// No superType for the root java type
		if (getName().equals("java.lang.Object")) //$NON-NLS-1$
			return null;

		String superName = null;

		try
		{
			IType javaClass = loadJavaClass(getName());

			if (javaClass != null)
			{
				// May be null if class is an interface
				superName = javaClass.getSuperclassName();
			}

			if (superName != null)
				superName = resolveName(javaClass, superName);
		}
		
		catch (JavaModelException jme)
		{
			return null;
		}
        
		if (superName != null)
			setSuperType((JavaType) getContext().getJavaType(superName));
		else
			setSuperType(getContext().objectType());

		return super.getSuperType();

	}

	/**
	 * If resolveType finds matches, the first is joined as "package.Name". Otherwise the name
	 * comes back unchanged, possibly still unqualified.
	 */
	private String resolveName(IType fromClass, String name) throws JavaModelException 
	{
		String[][] resolveResult = fromClass.resolveType(name);

		if (resolveResult != null && resolveResult.length > 0)
			name = resolveResult[0][0] + "." + resolveResult[0][1]; //$NON-NLS-1$
		return name;
	}

	/**
	 * Matches the built-in null type by name.
	 */
	private boolean isNullType()
	{
		return getName().equals("null");
	}

	/**
	 * Returns the interface names exactly as JDT declares them, which may be unqualified;
	 * isAssignableBy resolves them later. The list is empty when the type is not found or JDT
	 * fails.
	 */
	protected ArrayList getSuperInterfaceNames()
	{
		IType javaClass;
		ArrayList superInterfaceNames = new ArrayList();
        ArrayList fullNames = new ArrayList();
		try
		{
			javaClass = loadJavaClass(getName());
			if (javaClass == null)
				return superInterfaceNames;
			superInterfaceNames.addAll(Arrays.asList(javaClass.getSuperInterfaceNames()));
		}
		catch (JavaModelException jme)
		{
			jme.printStackTrace(System.out);
			return superInterfaceNames;
		}
		return superInterfaceNames;
	}


	/**
	 * Built once, like getFields. On a JDT failure the error is logged and the methods added
	 * before the failure are kept. Because the list then exists, no retry happens on later calls.
	 */
	public EList getMethods() 
	{
		if (methods != null) return super.getMethods();
		// If no source available, build an empty list
		super.getMethods();

		try
		{
			// The language builtin type null has no methods currently.
			if ("null".equals(getName()))
				return super.getMethods();

			IType javaType = loadJavaClass();
			if (javaType == null) return super.getMethods();

			IMethod [] javaMethods = javaType.getMethods();
			for (int i = 0; i < javaMethods.length; i++)
				addMethod(javaMethods [i]);
		}
		catch (JavaModelException jme)
		{
			CBCorePlugin.log(jme);
		}

		return super.getMethods();

	}

	/**
	 * Both types must be PrimitiveTypeImpl instances. boolean matches only boolean, void only void
	 * and java.lang.String only itself. Any two of byte, char, short, int, long, float and double
	 * match each other, so int with double gives true and boolean with int gives false.
	 */
	public static boolean isPrimitiveComparable(Type comparable, Type compareTo) 
	{
		if (!(comparable instanceof PrimitiveTypeImpl) ||
			!(compareTo instanceof PrimitiveTypeImpl))
			return false;

		if (comparable.getName().equals("boolean")) //$NON-NLS-1$
			if (compareTo.getName().equals("boolean")) //$NON-NLS-1$
				return true;
			else
				return false;

		if (comparable.getName().equals("void")) //$NON-NLS-1$
			if (compareTo.getName().equals("void")) //$NON-NLS-1$
				return true;
			else
				return false;

		if (comparable.getName().equals("java.lang.String")) //$NON-NLS-1$
			if (compareTo.getName().equals("java.lang.String")) //$NON-NLS-1$
				return true;
			else
				return false;

		if (comparable.getName().equals("byte") || //$NON-NLS-1$
			comparable.getName().equals("char") || //$NON-NLS-1$
			comparable.getName().equals("short") || //$NON-NLS-1$
			comparable.getName().equals("int") || //$NON-NLS-1$
			comparable.getName().equals("long") || //$NON-NLS-1$
			comparable.getName().equals("float") || //$NON-NLS-1$
			comparable.getName().equals("double") || //$NON-NLS-1$
			comparable.getName().equals("int")) //$NON-NLS-1$
		{
			if (compareTo.getName().equals("byte") || //$NON-NLS-1$
				compareTo.getName().equals("char") || //$NON-NLS-1$
				compareTo.getName().equals("short") || //$NON-NLS-1$
				compareTo.getName().equals("int") || //$NON-NLS-1$
				compareTo.getName().equals("long") || //$NON-NLS-1$
				compareTo.getName().equals("float") || //$NON-NLS-1$
				compareTo.getName().equals("double") || //$NON-NLS-1$
				compareTo.getName().equals("int")) //$NON-NLS-1$
				return true;
			else
				return false;
		}
		return false;
	}

	/**
	 * Java types never report ordered comparability here; equality is handled separately by
	 * isEqualityComparableTo.
	 */
	public boolean isComparableTo(Type compareTo) 
	{
		return false;
	}

	/**
	 * Types whose isSimpleType() is true are rejected. An identical type, the same name, or the
	 * null type is accepted. Next the check recurses up the assignable's superclass chain; that
	 * chain ends because getSuperType() is null for java.lang.Object, and the null case returns
	 * false. Only when this type is an interface does it go on to the assignable's declared
	 * interfaces.
	 */
	public boolean isAssignableBy(Type assignable) 
	{
		if (assignable == null)
			return false;

		// We do not do a deep examination between identical primitive types
		if (((TypeImpl) assignable).isSimpleType())
			return false;

		// Check for identical types
		if (this == assignable) return true;

		if (getName().equals(assignable.getName()) ||
			assignable.getName().equals("null"))
			return true;

		if (isAssignableBy(assignable.getSuperType()))
			return true;

		// Explore the interfaces
		IType javaClass;

		try
		{
			javaClass = loadJavaClass(getName());
			if (javaClass == null)
				return false;

			boolean isInterface = javaClass.isInterface();
            
            // Only examine interfaces
			if (!isInterface)
				return false;
		}
		catch (JavaModelException jme)
		{
			return false;
		}

		if (!(assignable instanceof JavaTypeImpl))
			return false;
		List superInterfaceNames =
			((JavaTypeImpl) assignable).getSuperInterfaceNames();
		// A direct match works only when the declared name is already fully qualified; otherwise
		// each name is resolved below, then checked recursively, which also covers interfaces of
		// interfaces.
		if (superInterfaceNames.contains(getName()))
			return true;

		for (Iterator i = superInterfaceNames.iterator(); i.hasNext(); )
		{
			String name = (String) i.next();
			try
			{
				// Names are resolved against the assignable's own class, where they were declared.
				// A JDT failure ends the search with false.
				name = resolveName(((JavaTypeImpl) assignable).loadJavaClass(), name);
                Type t = getContext().getJavaType(name);
				if (isAssignableBy(t))
					return true;
			}
			catch (JavaModelException jme)
			{
				break;
			}
		}
		return false;
	}

	/**
	 * The context's null type equals-compares with any nillable type; every other case uses the
	 * superclass rule.
	 */
	public boolean isEqualityComparableTo(Type compareTo) 
	{
		// Any object may be compared to the type null if it's nillable
        
		if (compareTo == null)
			return false;

		if (this == getContext().nullType() && compareTo.isNillable())
			return true;

		return super.isEqualityComparableTo(compareTo);
	}

	/**
	 * The answer is computed once and cached, including false from a missing type or a JDT
	 * failure. A public constructor with no parameters gives true. Declared constructors without
	 * such a one give false. No declared constructor at all gives true, for the implicit
	 * constructor.
	 */
	public boolean hasDefaultConstructor() 
	{
		if (hasDefaultConstructor != null)
			return hasDefaultConstructor.booleanValue();

		try
		{
			IType javaClass = loadJavaClass();
			if (javaClass == null)
				hasDefaultConstructor = new Boolean(false);

			else
			{
				boolean						hasConstructor = false;
				IMethod[]					methods = javaClass.getMethods();
				for (int i = 0; i < methods.length; i++)
				{
					if (methods [i].isConstructor())
					{
						hasConstructor = true;
						if (Flags.isPublic(methods [i].getFlags()))
						{
							if (methods [i].getParameterNames().length == 0)
							{
								hasDefaultConstructor = new Boolean(true);
								return hasDefaultConstructor.booleanValue();
							}
						}
					}
				}

				// Only the implicit constructor exists when none is declared
				if (hasConstructor)
					hasDefaultConstructor = new Boolean(false);
				else
					hasDefaultConstructor = new Boolean(true);
			}
		}
		catch (JavaModelException jme)
		{
			hasDefaultConstructor = new Boolean(false);
		}

		return hasDefaultConstructor.booleanValue();
	}

	private IType loadJavaClass() throws JavaModelException
	{
		return loadJavaClass(getName());
	}

	/**
	 * Returns null when the context has no resource. Otherwise the name is looked up with JDT
	 * findType in that resource's project, which returns null for an unknown name.
	 */
	private IType loadJavaClass(String className) throws JavaModelException
	{
		if (getContext().getResource() == null)
			return null;

		return JavaCore.create(getContext().getResource().getProject()).findType(className);
	}

	/**
	 * Only public, non-constructor methods are recorded. The return and parameter types are
	 * converted against the declaring type, because source signatures hold names relative to that
	 * type.
	 */
	private void addMethod(IMethod method) throws JavaModelException
	{
		// We need only save the public methods
		if (Flags.isPublic(method.getFlags()) && !method.isConstructor())
		{
            Method m = CBModelFactory.eINSTANCE.createMethod();
			m.setName(method.getElementName());
			IType methodClass = method.getDeclaringType(); // For resolving parameters
			m.setType(addType(methodClass, method.getReturnType()));

			// java.util.List.remove() overloads
			// remove with 'int' and 'Object' types.
			// This particular method requires special attention
			boolean dupRemove =
				getName().equals("java.util.List") && m.getName().equals("remove"); //$NON-NLS-1$ //$NON-NLS-2$
			String [] paramTypes = method.getParameterTypes();
			String [] paramNames = method.getParameterNames();

			for (int i = 0; i < paramTypes.length; i++)
			{
                Type struct = addType(methodClass, paramTypes[i]);
                TypedElement param = CBModelFactory.eINSTANCE.createTypedElement();
				param.setName(paramNames [i]);
				param.setType(struct);
				m.getParameters().add(param);
			}

			// The alias is added before the original, so it precedes it in the methods list.
			if (dupRemove)
				cloneRemoveMethod(m);

			super.getMethods().add(m);
		}
	}

	/**
	 * Only a one-parameter remove is aliased. An int parameter gets "removeAtIndex" and
	 * java.lang.Object gets "removeObject", which gives the overloads distinct names. The
	 * parameter is copied into a new TypedElement, so the original method keeps its own parameter
	 * object.
	 */
	private void cloneRemoveMethod(Method original)
	{
		if (original.getParameters().size() != 1) return;
		TypedElement te = (TypedElement) original.getParameters().get(0);
        Type struct = te.getType();

        TypedElement dup = CBModelFactory.eINSTANCE.createTypedElement();
		dup.setName(te.getName());
		dup.setType(struct);

		String origName = "";
		if (struct.getName().equals("int"))
			origName = "removeAtIndex";
		else if (struct.getName().equals("java.lang.Object"))
			origName = "removeObject";

        Method m = CBModelFactory.eINSTANCE.createMethod();
		m.setName(origName);
		m.setType(original.getType());
		m.getParameters().add(dup);

		super.getMethods().add(m);
	}

	/**
	 * Returns the text after the last dot, for example "java.util.List" gives "List"; a name
	 * without dots is returned whole.
	 */
	public String getUnqualifiedName() 
	{
		String fullname = getName();
		int lastdot = fullname.lastIndexOf('.');
		if (lastdot >= 0)
			fullname = fullname.substring(lastdot+1);
		return fullname;
	}
}
