/*
 * Represents a repeat-every duration expression and supplies the name, Java body, class name and
 * identifier used to generate code for it. The name comes from the nearest enclosing Activity or
 * Process found by walking EMF containers. Code is produced only when the expression's effective
 * language matches one fixed Java language URI.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.Process;

import org.eclipse.emf.ecore.EObject;

public class RepeatEveryRepresentation extends BPELEntityRepresentation {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";



	/**
	 * Constructor.
	 * 
	 * @param expression
	 */
	public RepeatEveryRepresentation(Expression expression) {
		super(expression);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#addChildRepresentations()
	 */
	protected void addChildRepresentations() {
		// no child representations
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#getName()
	 */
	public String getName() {
		// Walks up the containers until it reaches an Activity or a Process, or runs out at null
		// past the model root.
		EObject parent = ((Expression) getRepresentedEntity()).eContainer();
		while ( !( parent instanceof Activity ) && !(parent instanceof Process) && (parent != null) ) {
			parent = parent.eContainer();
		}
		
		if ( parent instanceof Activity )
		  return ((Activity)parent).getName();
		if ( parent instanceof Process )
			return ((Process)parent).getName();
		// Returns null when neither an Activity nor a Process encloses the expression.
		return null;
	}

	
	public String getJavaCode() {
		Expression expression = (Expression) getRepresentedEntity();
		String code = "";
		// A non-Java expression, or a Java one with a null body, yields an empty string rather
		// than null.
		if ( isJavaExpression() ) {
			String body = (String)expression.getBody();
			if ( body != null ) {
				code = CodeGeneratorUtilsLight.correctLineBreaks(body);
			}
		}
		return code;
	}

	public String getAbstractBaseClassClassName() {
		return NamingConvention.getRepeatEveryClassName((Expression) getRepresentedEntity());
	}
	
	public boolean isJavaExpression() {
		Expression expression = (Expression) getRepresentedEntity();
		String lang = expression.getExpressionLanguage();
		// An expression without its own language falls back to the language set on the process
		// returned by getProcess.
		if (null == lang) {
			lang = getProcess().getExpressionLanguage(); 
		}
		if (null == lang) {
			return false;
		}

		// The check is an exact, case-sensitive string match, so any other language value gives
		// false.
		return lang.equals("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/");
	}

	public String getIdentifier() {
		return NamingConvention.getIdForDuration((Expression)getRepresentedEntity());
	}
}
