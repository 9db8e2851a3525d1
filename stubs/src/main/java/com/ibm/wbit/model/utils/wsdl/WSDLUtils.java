// Stand-in for the IDE base's WSDL helpers (com.ibm.wbit.model.utils.wsdl): the parts of a message as names with their schema type or element.
package com.ibm.wbit.model.utils.wsdl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Part;

public class WSDLUtils {

	/** A message part: its name and its type (a schema type or element, or the type's QName when not resolved). */
	public static class NameTypeWrapper {

		private final String name;

		private final Object type;

		public NameTypeWrapper(String name, Object type) {
			this.name = name;
			this.type = type;
		}

		public String getName() {
			return name;
		}

		public Object getType() {
			return type;
		}
	}

	public static List getNameTypeWrappers(Message message) {
		List wrappers = new ArrayList();
		if (message == null) {
			return wrappers;
		}
		for (Iterator i = message.getEParts().iterator(); i.hasNext();) {
			Part part = (Part) i.next();
			Object type = part.getElementDeclaration() != null ? part.getElementDeclaration()
					: part.getTypeDefinition() != null ? part.getTypeDefinition() : part.getTypeName();
			wrappers.add(new NameTypeWrapper(part.getName(), type));
		}
		return wrappers;
	}
}
