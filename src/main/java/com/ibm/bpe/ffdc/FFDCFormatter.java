package com.ibm.bpe.ffdc;

import com.ibm.ffdc.Manager;
import com.ibm.ffdc.config.Formattable;
import com.ibm.ffdc.config.Formatter;
import com.ibm.ffdc.config.IncidentStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;

/**
 * Formats objects for FFDC incidents. Formattable objects write themselves; any other object is
 * dumped through a PrintWriter, either as an AttributeList or through a public
 * formatTo(PrintWriter) or traceString() method found by reflection.
 */
public class FFDCFormatter implements Formatter {
	
	private static String[] supportedTypes = {
		"javax.management.AttributeList","com.ibm.bpe.config.commands.AbstractBPCAdminCommand","com.ibm.bpe.database.TomObjectBase","com.ibm.bpe.database.TomObjectPkBase"  
	};
	
	public String[] getSupportedTypeNames() {
		return supportedTypes;
	}

	/**
	 * Accepts every class, so this formatter also handles types that are not in supportedTypes.
	 */
	public boolean isSupported(Class<?> clazz) {
		return true;
	}

	public void formatTo(final Object obj, IncidentStream is)
			throws IllegalArgumentException {
		if (obj instanceof Formattable) {
			Formattable f = (Formattable)obj;
			f.formatTo(is);
		} else {		
			// The PrintWriter has to be flushed before the stream, or text still buffered in the
			// writer never reaches the incident.
			IncidentStream.Writer<OutputStream> writer = new IncidentStream.Writer<OutputStream>() {
				public void writeTo(OutputStream os) throws IOException {
					PrintWriter pw = new PrintWriter(os);
					formatTo(pw, obj);
					pw.flush();
					os.flush();				
				}
			};
			is.write(writer);
		}
	}

	private void formatTo(PrintWriter pw, Object obj) {
		// special handling of objects that don't support formatTo(PrintWriter out)
		if (obj instanceof AttributeList) {
			AttributeList attributes = (AttributeList) obj;
			Iterator<?> attrIter = attributes.iterator();
			// - write out all the attributes individually so that we get suitable 
			// IDs associated with each array element (rather than one ID which
			// is lost when the array is serialized)
			// - we mask any attribute whose name looks like a password
			while (attrIter.hasNext()) {
				Attribute attr = (Attribute) attrIter.next();
				Object val = attr.getValue();
				String name = attr.getName();
				// The pattern matches names that contain p, w and d in that order, ignoring case.
				// For example "password", "pwd" and "dbPasswd" match, and so does "powerMode".
				// Matching values are replaced before they are printed.
				if (name.matches("(?i)\\w*p\\w*w\\w*d\\w*")) { // match case-insensitively
					val = "*******";
				}
				// A null attribute value is printed as null. The catch below does
				// not cover this branch.
				pw.println(name + " (" + 
						(val == null ? "null" : val.getClass().getName()) + "@" + Integer.toHexString(System.identityHashCode(val)) +
						")=" + val + ".");
			}
		} else {
			// any object can have a formatTo(PrintWriter) or traceString method which 
			// prints out its contents, so we can write this
			try {
				// getMethods() runs inside a privileged block so that a security manager does not
				// block the reflection on the object's class.
				Method[] methods = AccessController.doPrivileged(new PrivilegedAction<Method[]>() {
					public Method[] run() {
						return obj.getClass().getMethods();
					}
				});
				int traceMethod = -1;
				// formatTo wins as soon as it is found, and the loop stops there. If several
				// traceString() methods qualify, the last one found is used. If neither method
				// exists, nothing is written.
				for (int i=0; methods!=null && i<methods.length; i++) {
					if (Modifier.isPublic(methods[i].getModifiers())) {
						// use formatTo if it exists, otherwise use traceString.
						if ("formatTo".equals(methods[i].getName())) { // signature = formatTo(PrintWriter)
							Class<?>[] parameters = methods[i].getParameterTypes();
							if (parameters != null && parameters.length == 1 && PrintWriter.class.isAssignableFrom(parameters[0])) {
								methods[i].invoke(obj, pw);
								traceMethod = -1;
								break;
							}
						}
						if ("traceString".equals(methods[i].getName())) { // signature = String traceString()
							Class<?>[] parameters = methods[i].getParameterTypes();
							// A traceString() method with a void return is skipped, because its
							// result is printed.
							if ((parameters == null || parameters.length == 0) && methods[i].getReturnType() != Void.TYPE) {
								traceMethod = i;
							}
						}
					}
				}
				if (traceMethod > -1) {
					pw.println(methods[traceMethod].invoke(obj));
				}
			} catch (Exception e) {
		        // Any reflection or invocation failure is logged as a separate FFDC incident
		        // instead of being thrown. Output written before the failure stays in the stream.
		        Manager.Ffdc.log(e, this, "formatTo(PrintWriter, Object)", "139", new Object[] { obj });
			}
		}
	}

}
