// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.refactor): indexes the schema types an expression context uses (its variables' types, their fields' types) as references of the holder, so that renaming a type finds the holder.
package com.ibm.wbit.br.cb.ui.refactor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.xsd.XSDTypeDefinition;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.WBIUIConstants;

public class IndexUtil {

	public static void addTypesToIndex(Context context, IIndexWriter writer, QName holderType, QName holderName) {
		if (context == null || writer == null) {
			return;
		}
		Set<XSDTypeDefinition> seen = new HashSet<XSDTypeDefinition>();
		for (Iterator<?> it = context.getFields().iterator(); it.hasNext();) {
			Object o = it.next();
			if (o instanceof Field) {
				addType(((Field) o).getType(), writer, holderType, holderName, seen, 0);
			}
		}
	}

	private static void addType(Type type, IIndexWriter writer, QName holderType, QName holderName,
			Set<XSDTypeDefinition> seen, int depth) {
		if (!(type instanceof XSDType) || depth > 8) {
			return;
		}
		XSDTypeDefinition definition = ((XSDType) type).getXSDTypeDefinition();
		if (definition == null || definition.getName() == null || !seen.add(definition)
				|| "http://www.w3.org/2001/XMLSchema".equals(definition.getTargetNamespace())) { //$NON-NLS-1$
			return;
		}
		String namespace = definition.getTargetNamespace() == null ? IIndexSearch.NULL_NAMESPACE : definition.getTargetNamespace();
		writer.addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE, new QName(namespace, definition.getName()), holderType,
				holderName);
		for (Iterator<?> it = type.getFields().iterator(); it.hasNext();) {
			Object o = it.next();
			if (o instanceof Field) {
				addType(((Field) o).getType(), writer, holderType, holderName, seen, depth + 1);
			}
		}
	}
}
