package com.ibm.wbit.activity.codegen;

import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.MessageType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.impl.TypeImpl;
import com.ibm.wbit.model.utils.TypeMappingUtils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class CodegenUtils {

	public static final String LOCAL_ACTIVITY = "local";			//$NON-NLS-1$
	public static final String LINE_SEP = System.getProperty("line.separator");	//$NON-NLS-1$
	/**
	 * Key marking the final SMAP entry. With appendSep set, that entry gets no trailing line
	 * separator and its target line is shifted.
	 */
	public static final Integer SMAP_SENTINEL = new Integer(1000000);
	
	// Returns a string of the given number of tab characters.
	public static String getIndent(int indentLevel) {
		StringBuffer buff = new StringBuffer();
		// A level of zero or less gives an empty string.
		for (int i=0; i < (indentLevel); i++) {
			buff.append("\t"); //$NON-NLS-1$
		}
		return buff.toString();
	}
	
	
	/**
	 *  Convenience method to generate SMAP string used for both JSMAP and sibling RMAP file.
	 *  The map records line number mappings for syntactic elements in the activity diagram to the generated Java. 
	 * 
	 * @param smap -- Hashtable of line number mappings for a syntactic element gathered in the Codegen process.
	 * @param appendSep -- true if the SMAP will be appended to the generated Java (JSMAP).
	 * @param startline - line offset added to each mapped line when the smap is built for the separate RMAP file.
	 * 
	 * @return - the SMAP string for either JSMAP or RMAP 
	 */
	public static String getSMAPString(Hashtable smap, boolean appendSep, 
								int startline) {
		// Counts the emitted entries that have a positive line count. The sentinel entry uses this
		// count to place its target line.
		int bcount = 0;
		StringBuffer smapBuff = new StringBuffer();
		
		// initial string for RMAP
		String line1 = "#1"; //$NON-NLS-1$
		if (appendSep) {
			line1 = "";
		}
		
		// Sort the SMAP element fragments to ensure correct line number mapping.
		if (smap == null) {
			// A null map gives an empty string, with no header and no entries.
			return smapBuff.toString();
		}
		// TreeMap orders the entries by their Integer keys, so they are emitted in ascending key
		// order. This also requires every key to be an Integer.
		Map sortedMap = new TreeMap(smap);
		Iterator it = sortedMap.entrySet().iterator();
		String entry;
		while (it.hasNext()) {
			Map.Entry mapEntry = (Map.Entry)it.next();
			int dLine;
			
			Integer key = (Integer) mapEntry.getKey();
			// Each value is {start line, line count}. Entries whose count is zero or less are not
			// emitted.
			Integer[] value = (Integer[]) mapEntry.getValue();
			
			int ssLine = value[0].intValue();				
			int nLines = value[1].intValue();

			if ( appendSep) {			
				dLine = ssLine ;	// embed the uncompiled line numbers		
				
			}
			else {
				// Example: with startline 10 and a start line of 3, the RMAP line is 13.
				dLine = ssLine + startline;	// position the RMAP lines below the concatenation line			
			}
			
			if (nLines > 0) {
				bcount++; // end of one backMap entry
				// Pop UNIT at end of smap.
				if ( appendSep && SMAP_SENTINEL.equals(key)) {
					// Example: with a start line of 50 and a sentinel that is the fourth emitted
					// entry, the line becomes 50 + 4 + 1 = 55.
					dLine = dLine + bcount + 1;
				}
				entry = ((appendSep && SMAP_SENTINEL.equals(key)) ? "" : LINE_SEP);
				// RMAP form: "key#1:line,count", for example "5#1:13,2". In JSMAP form the "#1"
				// part is left out.
				String s = key + line1 + ":" + dLine + "," + nLines + entry;
				
				if ( appendSep ) {
					smapBuff.append("//!SMAP!" + s);
				} else {
					smapBuff.append(s);
				}
			}
		}
		return smapBuff.toString();
	}
	
	/**
	 * Returns the Java type name of the given ElementType in the given context.
	 * 
	 * @param elementType the type to obtain the Java name for.
	 * @param context the context in which the type was defined.
	 * @return the Java type name.
	 */
	public static String getJavaTypeName(ElementType elementType, Context context) {
		String typeName = "";
		Type cbType = ActivityModelUtils.getCBType(elementType, context);
		if (cbType != null) {
			// The root Java type name is the default. The MessageType and XSDType branches below
			// replace it.
			typeName = ((TypeImpl)cbType).getRootJavaType().getName();
		}
		// Object types are complicated because we could be dealing with Elements or Objects
		if (cbType instanceof MessageType) { 
			// Message types are always emitted as DataObject, whatever their root Java type is.
			typeName = "commonj.sdo.DataObject";
		}
		// XSD types are mapped to their Java type; array names are converted to "type[]"
		else if (cbType instanceof XSDType){
			typeName = TypeMappingUtils.xsdToJava(((XSDType)cbType).getXSDTypeDefinition(), ((XSDElementType)elementType).isNillable(), ((XSDElementType)elementType).isList());			
			// A name like "[int" becomes "int[]". A name that is just "[" is left as it is.
			if (typeName != null && typeName.length() > 1 && typeName.startsWith("[")) {
				typeName = typeName.substring(1) + "[]";
			}
		}

		return typeName;
	}
	
	/**
	 * Returns the Java name of the given Type.
	 * 
	 * @param cbType the type to obtain the Java name for.
	 * @param context unused
	 * @return the Java type name.
	 */
	public static String getJavaTypeName(Type cbType, Context context) {
		String typeName = "";
		if (cbType != null) {
			typeName = ((TypeImpl)cbType).getRootJavaType().getName();
		}
		// Object types are complicated because we could be dealing with Elements or Objects
		if (cbType instanceof MessageType) { 
			typeName = "commonj.sdo.DataObject";
		}
		// XSD types are mapped to their Java type; array names are converted to "type[]"
		else if (cbType instanceof XSDType){
			// Same mapping as the ElementType overload, except that nillability comes from the
			// type itself and the list flag is always false.
			typeName = TypeMappingUtils.xsdToJava( ((XSDType)cbType).getXSDTypeDefinition(), ((XSDType)cbType).isNillable(), false /*not list*/);			
			if (typeName != null && typeName.length() > 1 && typeName.startsWith("[")) {
				typeName = typeName.substring(1) + "[]";
			}
		}

		return typeName;
	}
}
