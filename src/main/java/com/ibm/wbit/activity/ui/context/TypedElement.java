/*
 * Holds a named element's type in two forms: a Java type name passed to setType, and a kind
 * ("java", "wsdl" or "xsd") with a name and namespace. The constructors take a Java name, a WSDL
 * message or an XSD type definition and map it to both forms. Where an XSD type cannot be looked
 * up by name, they fall back to java.util.List, commonj.sdo.DataObject or java.lang.Object.
 * createTypeObject later turns the kind, name and namespace into a Type from a Context, so these
 * fields must be set before it is called.
 */
package com.ibm.wbit.activity.ui.context;

import com.ibm.etools.wsdl.Message;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.model.utils.TypeMappingUtils;

import org.eclipse.core.runtime.Assert;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDConstants;

public abstract class TypedElement extends Element {
	protected String typeType;
	protected String typeName;
	protected String typeNS;
	/**
	 * Defaults to true, so the XSD constructors without flags, and createTypeObject, treat an XSD
	 * type as nillable unless told otherwise.
	 */
	protected boolean isNillable = true;
	/**
	 * When true, createTypeObject resolves an XSD-kind element to java.util.List, whatever its
	 * nillability.
	 */
	protected boolean isList = false;
	
	public static final String OBJECT_TYPE = "java.lang.Object"; //$NON-NLS-1$
	public static final String LIST_TYPE = "java.util.List"; //$NON-NLS-1$
	
	public TypedElement(String name, String type) {
		this(name, "java", type, null); //$NON-NLS-1$
	}
	
	public TypedElement(String name, Message message) {
		// The message is keyed by its QName's local part and namespace; as a non-Java kind, its
		// Java type becomes commonj.sdo.DataObject.
		this(name, "wsdl", message.getQName().getLocalPart(), message.getQName().getNamespaceURI()); //$NON-NLS-1$
	}
	
	public TypedElement(String name, XSDTypeDefinition xsdType) {
		this(name, xsdType, true, false);
	}
	
	public TypedElement(String name, XSDTypeDefinition xsdType, String typeName) {
		this(name, xsdType, typeName, true, false);
	}
	
	public TypedElement(String name, XSDTypeDefinition xsdType, boolean isNillable, boolean isList) {
		// Uses the definition's own name as the type name; the five-argument constructor keeps
		// that name only when the type sits directly in a schema or in a schema-level element.
		this(name, xsdType, xsdType.getName(), isNillable, isList);
	}
		
	public TypedElement(String name, XSDTypeDefinition xsdType, String typeName, boolean isNillable, boolean isList) {
		super(name, null);
		assertType(typeName);
		this.isNillable = isNillable;
		this.isList = isList;
		
		// A type defined at schema level, or the anonymous type of a schema-level element
		// declaration, can be looked up later by name and namespace, so it keeps the "xsd" kind.
		if (xsdType.eContainer() instanceof XSDSchema ||
			(xsdType.eContainer() instanceof XSDElementDeclaration &&
					xsdType.eContainer().eContainer() instanceof XSDSchema)) {
			setType(fixupJavaType(TypeMappingUtils.xsdToJava(xsdType, isNillable, isList)));
			this.typeType = "xsd"; //$NON-NLS-1$
			this.typeName = typeName;
			// A type without a target namespace is stored under IIndexSearch.NULL_NAMESPACE
			// instead of null.
			this.typeNS = (xsdType.getTargetNamespace() == null) ? IIndexSearch.NULL_NAMESPACE : xsdType.getTargetNamespace();
		} else if (isList) {
			setType(LIST_TYPE);
			this.typeType = "java"; //$NON-NLS-1$
			this.typeName = LIST_TYPE;
		} else if (xsdType instanceof XSDSimpleTypeDefinition) {
			// Handle the anonymous derived type case (i.e., derived type not defined in a schema).
			XSDTypeDefinition baseType = xsdType;
			// Walks up the base-type chain until it reaches a type in the XML Schema namespace, a
			// type with no base, or a type that is its own base; the last check stops the loop at
			// a self-referencing root.
			while (!XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001.equals(baseType.getTargetNamespace()) && 
					baseType.getBaseType() != null && baseType.getBaseType() != baseType) {
				baseType = baseType.getBaseType();
			}
			
			// Only a built-in schema type found this way keeps the "xsd" kind, and it is named
			// after that built-in type; otherwise the element is typed as java.lang.Object.
			if (XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001.equals(baseType.getTargetNamespace())) {
				setType(fixupJavaType(TypeMappingUtils.xsdToJava(baseType, isNillable, isList)));
				this.typeType = "xsd"; //$NON-NLS-1$
				this.typeName = baseType.getName();
				this.typeNS = baseType.getTargetNamespace();
			} else {
				setType(OBJECT_TYPE);	
				this.typeType = "java"; //$NON-NLS-1$
				this.typeName = OBJECT_TYPE; 
			}
		}
		else if (xsdType instanceof XSDComplexTypeDefinition) {
			setType("commonj.sdo.DataObject"); //$NON-NLS-1$
			this.typeType = "java"; //$NON-NLS-1$
			this.typeName = "commonj.sdo.DataObject"; //$NON-NLS-1$			
		} else {
			setType(OBJECT_TYPE);	
			this.typeType = "java"; //$NON-NLS-1$
			this.typeName = OBJECT_TYPE; 
		}
	}
	
	public TypedElement (String name, String typeType, String type, String typeNS) {
		super(name, null);
		assertType(type);
		Assert.isNotNull(typeType, "The type of the ElementType cannot be null."); //$NON-NLS-1$
		// Only the Java kind uses the given name as its Java type; every other kind gets
		// commonj.sdo.DataObject, while typeName keeps the given name.
		if (typeType == "java") { //$NON-NLS-1$
			setType(type);	
		} else {
			setType("commonj.sdo.DataObject"); //$NON-NLS-1$
		}
		this.typeType = typeType;
		this.typeName = type;	
		this.typeNS = typeNS;
	}
	
	/**
	 * Leaves all type information null, so createTypeObject later sets a null type object.
	 */
	public TypedElement(String name) {
		super(name, null);
		setType(null);
		this.typeType = null;
		this.typeName = null;	
		this.typeNS = null;
	}
	
	/**
	 * Resolves the stored kind, name and namespace against the context; a kind other than the
	 * three handled here leaves the type object untouched.
	 */
	public void createTypeObject(Context context) {
		if (this.typeName == null) {
			setTypeObject(null);
		} else if (this.typeType == "java") { //$NON-NLS-1$
			String javaType = getJavaTypeName(this.typeName);
	
			// Primitive types are looked up first under the "prim" kind; when the context has
			// none, the name is resolved as a Java class.
			Type type = context.getType("prim", javaType); //$NON-NLS-1$
			if (type != null) {
				setTypeObject(type);
			} else {	
				setTypeObject(context.getJavaType(javaType));
			}
		} else if (this.typeType == "wsdl") { //$NON-NLS-1$
			setTypeObject(context.getMessageType(this.typeName, typeNS));
		} else if (this.typeType == "xsd") { //$NON-NLS-1$
			// A list is resolved as java.util.List before nillability is checked.
			if (this.isList) {
				setTypeObject(context.getJavaType(LIST_TYPE));
			} else if (this.isNillable) {
				setTypeObject(context.getXSDNillableType(this.typeName, typeNS));
			} else {
				setTypeObject(context.getXSDType(this.typeName, typeNS));
			}
		}
	}

	public void setList(boolean isList) {
		this.isList = isList;
	}

	public void setNillable(boolean isNillable) {
		this.isNillable = isNillable;
	}

	/**
	 * Moves one leading '[' to a trailing "[]", e.g. "[int" gives "int[]". Null, "[" alone and
	 * names without the bracket are returned unchanged. Only one level is converted, so "[[I"
	 * gives "[I[]".
	 */
	public static String fixupJavaType(String type) {
		if (type != null && type.length() > 1 && type.startsWith("[")) { //$NON-NLS-1$
			return type.substring(1) + "[]"; //$NON-NLS-1$
		}
		return type;
	}
	
	public String getTypeName() {
		return this.typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeNS() {
		return this.typeNS;
	}

	public void setTypeNS(String typeNS) {
		this.typeNS = typeNS;
	}
}
