// Stand-in for the process editor's refactoring helpers (com.ibm.wbit.bpel.ui.util.refactoring): the language of an expression or query and the schema type a query (of a to or a query property) walks.
package com.ibm.wbit.bpel.ui.util.refactoring;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.To;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.ui.util.ModelHelper;

public class BPELUIRefactorUtil {

	/** The expression language of Java snippets. */
	public static final String JAVA_LANGUAGE = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"; //$NON-NLS-1$

	/** Whether the expression is Java (its own language, else its process's). */
	public static boolean isJavaExpression(Expression expression) {
		String language = expression.getExpressionLanguage();
		if (language == null && ModelHelper.getProcess(expression) != null)
			language = ModelHelper.getProcess(expression).getExpressionLanguage();
		return JAVA_LANGUAGE.equals(language);
	}

	/** Whether the expression is XPath (its own language, else its process's; XPath when none is given). */
	public static boolean isXPathExpression(Expression expression) {
		String language = expression.getExpressionLanguage();
		if (language == null && ModelHelper.getProcess(expression) != null)
			language = ModelHelper.getProcess(expression).getExpressionLanguage();
		return language == null || language.indexOf("xpath") >= 0; //$NON-NLS-1$
	}

	/** Whether the query is XPath (its own language, else its process's; XPath when none is given). */
	public static boolean isXPathQuery(Query query) {
		String language = query.getQueryLanguage();
		if (language == null && ModelHelper.getProcess(query) != null)
			language = ModelHelper.getProcess(query).getQueryLanguage();
		return language == null || language.indexOf("xpath") >= 0; //$NON-NLS-1$
	}

	/** The complex type of the data the to's query walks: its part's, else its variable's; null if that is no complex type. */
	public static XSDComplexTypeDefinition getBaseComponent(To to) {
		if (to.getPart() != null)
			return complex(to.getPart().getTypeDefinition(), to.getPart().getElementDeclaration());
		BPELVariable variable = to.getVariable();
		return variable == null ? null : complex(variable.getType(), variable.getXSDElement());
	}

	/** The complex type of the alias's part, which its query walks; null if that is no complex type. */
	public static XSDComplexTypeDefinition getBaseComponent(PropertyAlias alias) {
		if (alias.getMessageType() == null || alias.getPart() == null)
			return null;
		javax.wsdl.Part part = alias.getMessageType().getPart(alias.getPart());
		return part instanceof com.ibm.etools.wsdl.Part
				? complex(((com.ibm.etools.wsdl.Part) part).getTypeDefinition(), ((com.ibm.etools.wsdl.Part) part).getElementDeclaration()) : null;
	}

	/** The complex type of the data the query property's query walks: its part's, else its variable's; null if that is no complex type. */
	public static XSDComplexTypeDefinition getBaseComponent(com.ibm.wbit.bpelpp.QueryProperty property) {
		if (property.getPart() != null)
			return complex(property.getPart().getTypeDefinition(), property.getPart().getElementDeclaration());
		org.eclipse.emf.ecore.EObject variable = property.eContainer();
		while (variable != null && !(variable instanceof BPELVariable))
			variable = variable.eContainer();
		return variable == null ? null : complex(((BPELVariable) variable).getType(), ((BPELVariable) variable).getXSDElement());
	}

	private static XSDComplexTypeDefinition complex(XSDTypeDefinition type, XSDElementDeclaration element) {
		if (type == null && element != null)
			type = element.getResolvedElementDeclaration().getTypeDefinition();
		return type instanceof XSDComplexTypeDefinition ? (XSDComplexTypeDefinition) type : null;
	}
}
