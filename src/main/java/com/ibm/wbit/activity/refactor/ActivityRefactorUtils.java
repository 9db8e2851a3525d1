package com.ibm.wbit.activity.refactor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDTypeDefinition;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.ActivityUtils;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ContextManager;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.compiler.ExpressionParser;
import com.ibm.wbit.br.core.compiler.ExpressionVisitor;
import com.ibm.wbit.br.core.compiler.FieldAccessExpression;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.WBIUIConstants;

/**
 * Refactoring of visual snippets: the snippet's model, kept in the comments of its Java code, read,
 * its references to a renamed artifact changed, and the Java generated again from the changed model
 * as the embedded editor generates it on save. A snippet names a business object by the schema types
 * of its elements and the namespace and name its business object creations pass, a business object
 * map by the map run of a library activity, a custom activity by its references, and an attribute of
 * a business object by the field accesses of its expressions on that business object's type.
 */
public class ActivityRefactorUtils {

	/** Whether the snippet's model names the business object. */
	public static boolean doesVisualSnippetReferToBO(String code, QName bo) {
		CompositeActivity activity = load(code);
		// A null new name only tests for a reference. The model comes from a fresh load, so
		// changes to it are discarded.
		return activity != null && renameBO(activity, bo, null);
	}

	/** Whether the snippet's model runs the business object map. */
	public static boolean doesVisualSnippetReferToBOMap(String code, QName map) {
		CompositeActivity activity = load(code);
		return activity != null && renameBOMap(activity, map, null);
	}

	/** Whether the snippet's model calls the custom activity. */
	public static boolean doesVisualSnippetReferToCustomActivityReference(String code, QName customActivity) {
		CompositeActivity activity = load(code);
		return activity != null && renameCustomActivity(activity, customActivity, null);
	}

	/** Whether an expression of the snippet's model reads or writes the attribute of the business object. */
	public static boolean doesVisualSnippetReferToBOAttribute(String code, QName attribute, QName bo, JavaActivityEditorContext context) {
		CompositeActivity activity = load(code);
		return activity != null && renameAttribute(activity, attribute, null, bo, context);
	}

	/**
	 * The snippet with its references of the kind (an index type: a data type, business object map
	 * or custom activity) to the old name made to the new one; the code as it was when its model
	 * names nothing of the old name.
	 */
	public static String refactorVisualSnippet(String code, QName oldName, QName newName, QName kind, JavaActivityEditorContext context) {
		return refactorVisualSnippet(code, oldName, newName, kind, context, null);
	}

	/**
	 * The snippet with its references to the old name made to the new one; for an attribute
	 * (INDEX_QNAME_ATTRIBUTE_TYPE) those on the business object named by owner.
	 */
	public static String refactorVisualSnippet(String code, QName oldName, QName newName, QName kind, JavaActivityEditorContext context, QName owner) {
		CompositeActivity activity = load(code);
		if (activity == null) {
			return code;
		}
		boolean changed = false;
		if (WBIUIConstants.INDEX_QNAME_DATA_TYPE.equals(kind)) {
			changed = renameBO(activity, oldName, newName);
		} else if (WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS.equals(kind)) {
			changed = renameBOMap(activity, oldName, newName);
		} else if (WBIUIConstants.INDEX_QNAME_CUSTOM_ACTIVITY.equals(kind)) {
			changed = renameCustomActivity(activity, oldName, newName);
		} else if (WBIUIConstants.INDEX_QNAME_ATTRIBUTE_TYPE.equals(kind)) {
			changed = renameAttribute(activity, oldName, newName, owner, context);
		}
		// Code is only regenerated when the model changed, so a snippet that does not reference
		// the name keeps its text exactly.
		if (!changed) {
			return code;
		}
		ContextManager contextManager = ActivityUtils.createContextManager(activity, context);
		// If generation gives nothing, the original code is returned rather than null.
		String generated = EmbeddedActivityEditor.generateCode(activity, contextManager, context, alteredGlobals(context));
		return generated == null ? code : generated;
	}

	/** The snippet's model read from its code, or null when the code holds none. */
	private static CompositeActivity load(String code) {
		if (code == null) {
			return null;
		}
		// The resource only holds the model read from the code. This class never saves it.
		Resource resource = new ALResourceSetImpl().createResource(URI.createURI("anyname")); //$NON-NLS-1$
		return ActivityModelUtils.getEmbeddedActivityDefinition(code, resource);
	}

	/** The global variables whose type the snippet has made more specific, as the embedded editor hands them to its generator. */
	private static List alteredGlobals(JavaActivityEditorContext context) {
		List globals = new ArrayList();
		Variable[] variables = context.getGlobalVariables();
		for (int i = 0; variables != null && i < variables.length; i++) {
			// Only variables whose specific type differs from their declared type are passed on,
			// matching what the editor passes on save.
			if (variables[i].getSpecificType() != null && !variables[i].getType().equals(variables[i].getSpecificType())) {
				globals.add(variables[i]);
			}
		}
		return globals;
	}

	private static String namespace(String namespace) {
		// Null and the text "[null]" both count as no namespace, so they match each other and the
		// empty string.
		return namespace == null || "[null]".equals(namespace) ? "" : namespace; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static boolean names(QName name, String namespace, String localName) {
		// The local name must match exactly; the namespaces are compared after that normalisation.
		return name.getLocalName().equals(localName) && namespace(name.getNamespace()).equals(namespace(namespace));
	}

	/**
	 * The calls of a template or expression text that pass the name's namespace and name as their
	 * first two arguments (a business object's creation, a map's run), the namespace optional.
	 */
	private static Pattern call(String method, QName name) {
		// With no namespace, the first argument may be null, "" or "[null]". Otherwise it must be
		// the namespace literally, in quotes. For method transform and name {urn:a}M, this matches
		// `transform ( "urn:a" , "M"`. The closing quote stops "M" from matching "MX".
		String namespace = namespace(name.getNamespace()).length() == 0 ? "(?:null|\"\"|\"\\[null\\]\")" : "\"" + Pattern.quote(name.getNamespace()) + "\""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return Pattern.compile("(" + method + "\\s*\\(\\s*)" + namespace + "(\\s*,\\s*)\"" + Pattern.quote(name.getLocalName()) + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/** The text with the calls found by the pattern passing the new name; null when there is none. */
	private static String replaceCalls(String text, Pattern pattern, QName newName) {
		if (text == null) {
			return null;
		}
		Matcher matcher = pattern.matcher(text);
		// Null means no call was found, so callers can tell "not found" from "found but
		// unchanged".
		if (!matcher.find()) {
			return null;
		}
		// With no new name the text is returned as it is, only to signal a match.
		if (newName == null) {
			return text;
		}
		// A new name without a namespace is written as the literal null.
		String namespace = namespace(newName.getNamespace()).length() == 0 ? "null" : '"' + newName.getNamespace() + '"'; //$NON-NLS-1$
		// Group 1 keeps the method and its spacing, and group 2 keeps the comma's spacing.
		// quoteReplacement stops a $ or \ in the names from being read as group references.
		return matcher.replaceAll("$1" + Matcher.quoteReplacement(namespace) + "$2" + Matcher.quoteReplacement('"' + newName.getLocalName() + '"')); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Whether the model names the business object: a schema type of its elements, or a creation of
	 * it in a library activity's template or an expression; with a new name, those are renamed.
	 */
	private static boolean renameBO(CompositeActivity activity, QName oldName, QName newName) {
		boolean found = false;
		// Matches create, createByElement and createBO.
		Pattern creation = call("create(?:ByElement|BO)?", oldName); //$NON-NLS-1$
		for (Iterator i = activity.eAllContents(); i.hasNext();) {
			EObject object = (EObject) i.next();
			if (object instanceof XSDElementType) {
				XSDElementType type = (XSDElementType) object;
				if (names(oldName, type.getNamespace(), type.getName())) {
					found = true;
					if (newName != null) {
						type.setName(newName.getLocalName());
						type.setNamespace(newName.getNamespace());
					}
				}
			} else if (object instanceof LibraryActivity) {
				String template = replaceCalls(((LibraryActivity) object).getTemplate(), creation, newName);
				if (template != null) {
					found = true;
					((LibraryActivity) object).setTemplate(template);
				}
			} else if (object instanceof com.ibm.wbit.activity.Expression) {
				String value = replaceCalls(((com.ibm.wbit.activity.Expression) object).getValue(), creation, newName);
				if (value != null) {
					found = true;
					((com.ibm.wbit.activity.Expression) object).setValue(value);
				}
			}
		}
		return found;
	}

	/** Whether a library activity of the model runs the map; with a new name, the run and the activity's name are renamed. */
	private static boolean renameBOMap(CompositeActivity activity, QName oldName, QName newName) {
		boolean found = false;
		Pattern run = call("transform", oldName); //$NON-NLS-1$
		for (Iterator i = activity.eAllContents(); i.hasNext();) {
			EObject object = (EObject) i.next();
			if (object instanceof LibraryActivity) {
				LibraryActivity library = (LibraryActivity) object;
				String template = replaceCalls(library.getTemplate(), run, newName);
				if (template != null) {
					found = true;
					library.setTemplate(template);
					// The activity's name follows the map only when it was the map's local name,
					// so a name the user chose is kept.
					if (newName != null && oldName.getLocalName().equals(library.getName())) {
						library.setName(newName.getLocalName());
					}
				}
			}
		}
		return found;
	}

	/** Whether the model calls the custom activity; with a new name, the calls are renamed. */
	private static boolean renameCustomActivity(CompositeActivity activity, QName oldName, QName newName) {
		boolean found = false;
		for (Iterator i = activity.eAllContents(); i.hasNext();) {
			EObject object = (EObject) i.next();
			if (object instanceof CustomActivityReference) {
				CustomActivityReference reference = (CustomActivityReference) object;
				if (names(oldName, reference.getTargetNamespace(), reference.getName())) {
					found = true;
					if (newName != null) {
						reference.setName(newName.getLocalName());
						reference.setTargetNamespace(newName.getNamespace());
					}
				}
			}
		}
		return found;
	}

	/**
	 * Whether an expression of the model reads or writes the attribute on a value of the business
	 * object's type (each expression compiled in the context of its composite activity); with a new
	 * name, those field accesses are renamed.
	 */
	private static boolean renameAttribute(CompositeActivity activity, final QName oldName, QName newName, final QName bo, JavaActivityEditorContext context) {
		// Without the business object or a context, the attribute is reported as not referenced.
		if (bo == null || context == null) {
			return false;
		}
		ContextManager contextManager = ActivityUtils.createContextManager(activity, context);
		boolean found = false;
		List expressions = new ArrayList();
		for (Iterator i = activity.eAllContents(); i.hasNext();) {
			Object object = i.next();
			if (object instanceof com.ibm.wbit.activity.Expression) {
				expressions.add(object);
			}
		}
		for (Iterator i = expressions.iterator(); i.hasNext();) {
			com.ibm.wbit.activity.Expression element = (com.ibm.wbit.activity.Expression) i.next();
			final String value = element.getValue();
			// A plain text check skips compiling expressions that cannot hold the name.
			if (value == null || value.indexOf(oldName.getLocalName()) < 0) {
				continue;
			}
			EObject composite = element.eContainer();
			// The expression is compiled in the scope of its nearest enclosing composite activity.
			// This is null when there is none.
			while (composite != null && !(composite instanceof CompositeActivity)) {
				composite = composite.eContainer();
			}
			final List starts = new ArrayList();
			try {
				contextManager.prepareContextFor(composite);
				Expression parsed = new ExpressionParser(contextManager.getContext()).parseAndValidate(value);
				if (parsed == null) {
					continue;
				}
				parsed.accept(new ExpressionVisitor() {
					public boolean visit(FieldAccessExpression node) {
						// Only accesses whose receiver is of the business object's type count, so
						// a same-named field of another type is left alone.
						if (node.getFieldToken() != null && oldName.getLocalName().equals(node.getFieldName()) && isOf(node.getReceiver().getType(), bo)) {
							int start = node.getFieldTokenStartPosition();
							// An offset is kept only where the text really holds the old name, so
							// the replacement below cannot hit other text.
							if (value.startsWith(oldName.getLocalName(), start)) {
								starts.add(Integer.valueOf(start));
							}
						}
						return true;
					}
				});
			} catch (RuntimeException e) {
				ActivityUIPlugin.getPlugin().logError("An expression of a visual snippet could not be compiled: " + value, e); //$NON-NLS-1$
				continue;
			}
			if (starts.isEmpty()) {
				continue;
			}
			found = true;
			if (newName != null) {
				StringBuffer renamed = new StringBuffer(value);
				// Replacing from the last offset keeps earlier offsets valid when the names differ
				// in length. For "a.x + b.x" with x→yy, offsets 2 and 8 give "a.yy + b.yy".
				for (int s = starts.size() - 1; s >= 0; s--) {
					int start = ((Integer) starts.get(s)).intValue();
					renamed.replace(start, start + oldName.getLocalName().length(), newName.getLocalName());
				}
				element.setValue(renamed.toString());
			}
		}
		return found;
	}

	/** Whether the type is the business object's (its schema type, or the one it is made more specific from). */
	private static boolean isOf(Type type, QName bo) {
		if (!(type instanceof XSDType)) {
			return false;
		}
		XSDTypeDefinition definition = ((XSDType) type).getXSDTypeDefinition();
		// A specific type without its own schema definition is matched by its supertype's
		// definition.
		if (definition == null && type.getSuperType() instanceof XSDType) {
			definition = ((XSDType) type.getSuperType()).getXSDTypeDefinition();
		}
		return definition != null && names(bo, definition.getTargetNamespace(), definition.getName());
	}
}
