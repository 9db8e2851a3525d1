package com.ibm.wbit.br.cb.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.impl.XSDTypeImpl;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;

/**
 * Helpers of the condition builder's core.
 */
public class CBCoreUtil {

	/**
	 * The fields of a message type: one for each part (name and type), of the part's element's type, its schema type, or
	 * the schema type its QName names in the context.
	 */
	public static List createFieldsFromNameTypeWrappers(Context context, List nameTypeWrappers, boolean unused) {
		// The boolean argument is not read. A wrapper type other than the three kinds below adds
		// no field, so the result can be shorter than the input.
		List fields = new ArrayList();
		for (Iterator i = nameTypeWrappers.iterator(); i.hasNext();) {
			WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper) i.next();
			Object type = wrapper.getType();
			if (type instanceof XSDElementDeclaration) {
				fields.add(XSDTypeImpl.createField(context, wrapper.getName(), (XSDElementDeclaration) type));
			} else if (type instanceof XSDTypeDefinition) {
				XSDTypeDefinition definition = (XSDTypeDefinition) type;
				fields.add(XSDTypeImpl.createField(context, wrapper.getName(), definition.getName(), definition));
			} else if (type instanceof QName) {
				QName qname = (QName) type;
				Field field = com.ibm.wbit.br.cb.core.model.CBModelFactory.eINSTANCE.createField();
				field.setName(wrapper.getName());
				// getXSDType takes the local name first, then the namespace.
				field.setType(context.getXSDType(qname.getLocalPart(), qname.getNamespaceURI()));
				fields.add(field);
			}
		}
		return fields;
	}

	/**
	 * The Java names of the parts of the wrappers, in order: each part's name as a Java identifier (a character that
	 * cannot stand in one becomes '_', a keyword gets a leading '_'), numbered from 1 where it repeats an earlier one.
	 */
	public static List getUniqueFieldNames(List nameTypeWrappers) {
		List names = new ArrayList();
		for (Iterator i = nameTypeWrappers.iterator(); i.hasNext();) {
			String name = ((WSDLUtils.NameTypeWrapper) i.next()).getName();
			StringBuffer identifier = new StringBuffer();
			// A null name gives an empty identifier, which becomes "_" below.
			for (int c = 0; name != null && c < name.length(); c++) {
				identifier.append(Character.isJavaIdentifierPart(name.charAt(c)) ? name.charAt(c) : '_');
			}
			// A prefix is added when the identifier is empty, starts with a character that cannot
			// start one, or is a keyword: "1st" gives "_1st", "class" gives "_class", "a-b" gives
			// "a_b".
			if (identifier.length() == 0 || !Character.isJavaIdentifierStart(identifier.charAt(0))
					|| !javax.lang.model.SourceVersion.isName(identifier)) {
				identifier.insert(0, '_');
			}
			String unique = identifier.toString();
			// The first unused suffix wins. Parts "a1", "a", "a" give "a1", "a", "a2", because
			// "a1" is already taken.
			for (int n = 1; names.contains(unique); n++) {
				unique = identifier.toString() + n;
			}
			names.add(unique);
		}
		return names;
	}
}
