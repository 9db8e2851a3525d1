/*
 * Builds the model pieces of a visual snippet and turns a finished snippet into Java source.
 * createActivity gives a blank composite activity in a resource of its own, and the expression,
 * link and Java activity builders make the nodes and the data links between them. generateJavaCode
 * builds a context manager from the editor context and passes it, with the activity, to the
 * embedded editor's code generator. No builder keeps state between calls.
 */
package com.ibm.wbit.bpel.extensions.ui.util;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ContextManager;
import com.ibm.wbit.activity.ui.utils.ContextUtils;
import com.ibm.wbit.activity.ui.utils.EditorContextManager;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.br.cb.core.model.Context;

import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public final class VisualSnippetUtils {
	
	public static final String copyright =
	    "Licensed Material - Property of Example Corp " + //$NON-NLS-1$
	    " 5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
	    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	    "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	

	public static CompositeActivity createActivity() {
		// The activity is given an empty name and placed in a resource made only for it.
		CompositeActivity activity = ActivityModelUtils.createActivityDefinition("", createActivityResource()); //$NON-NLS-1$
		// remove the default parameter, activity exception
		activity.getParameters().clear();
		activity.getExceptions().clear();
		// remove default result
		activity.setResult(null);
		return activity;
	}
	
	protected static Resource createActivityResource() {
		URI activityResourceURI = URI.createURI("anyname"); //$NON-NLS-1$
		// Each call makes a new resource set, so resources from separate calls never share a set;
		// the fixed URI is only a resource name and nothing is loaded from it here.
		Resource resource = new ALResourceSetImpl().createResource(activityResourceURI);
		
		return resource;
	}
	
	public static Expression createNullExpression() {
		// Builds a read-only expression typed as Object whose value is the literal null.
		Expression exp = ActivityFactory.eINSTANCE.createExpression();
		exp.setType(ActivityModelUtils.createJavaElementType("java.lang.Object")); //$NON-NLS-1$
		exp.setAssignable(false);
		exp.setValue("null"); //$NON-NLS-1$
		return exp;
	}

	public static Expression createStringExpression(String aString) {
		Expression exp = ActivityFactory.eINSTANCE.createExpression();
		exp.setType(ActivityModelUtils.createJavaElementType("String")); //$NON-NLS-1$
		exp.setAssignable(false);
		// The text goes between double quotes with no other change, so abc becomes the Java
		// literal "abc".
		exp.setValue("\"" + aString + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		return exp;
	}
	
	public static DataLink link(Element source, Element target) {
		// Only the two ends are set; the link is not added to any container here.
		DataLink dataLink = ActivityFactory.eINSTANCE.createDataLink();
		dataLink.setSource(source);
		dataLink.setTarget(target);

		return dataLink;
	}

	public static JavaActivity createJavaActivity(String classname,
			String methodName, boolean isConstructor, boolean isStatic,
			String returnType) {
		JavaActivity activity = ActivityFactory.eINSTANCE.createJavaActivity();
		activity.setConstructor(isConstructor);
		activity.setStatic(isStatic);
		activity.setClassName(classname);
		// The class name also serves as the category, and the method name as the display name.
		activity.setCategory(classname);
		activity.setMemberName(methodName);
		activity.setName(methodName);
		
		// A null returnType leaves the activity with no result, as for a void method; otherwise a
		// result of that Java type name is attached.
		if (returnType != null) {
			Result result = ActivityFactory.eINSTANCE.createResult();
			result.setType(ActivityModelUtils.createJavaElementType(returnType));

			activity.setResult(result);
		}

		return activity;
	}
	
	public static String generateJavaCode(CompositeActivity activity, JavaActivityEditorContext context) {
		ContextManager contextManager = createContextManager(activity, context);
		return EmbeddedActivityEditor.generateCode(activity, contextManager, 
				   								   context, Collections.EMPTY_LIST);
	}
	
	protected static ContextManager createContextManager(CompositeActivity activity, JavaActivityEditorContext editorContext) {
		// A blank context is filled in from the editor context before setupContext and initContext
		// run on the manager that wraps it; the client object must be an EObject, or the cast
		// below throws ClassCastException.
		Context contextObject = ContextUtils.createEmptyContext(null);
		ContextManager contextManager = new EditorContextManager(contextObject, null);
		contextObject.setResource(editorContext.getClientFile());
		contextObject.setReferenceObject((EObject) editorContext.getClientObject());
		contextManager.setupContext(editorContext, activity);
		contextManager.initContext(activity);
		
		return contextManager;
	}
}
