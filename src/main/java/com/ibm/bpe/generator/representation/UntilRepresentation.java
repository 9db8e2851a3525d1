/*
 * Represents an until deadline, which wraps either a BPEL Expression or a WPC Until element. Each
 * accessor checks which of the two is held and branches on it. The accessors supply the name of
 * the nearest enclosing activity or process, the deadline's Java code, and whether that code
 * counts as Java. They also supply the deadline class name, method name and identifier, all taken
 * from NamingConvention overloads. For the Expression form, getJavaCode returns code only when
 * isJavaExpression is true, so a non-Java deadline yields an empty string.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.wpc.Until;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of until constructs.<br>
 * <br>
 * 
 */
public class UntilRepresentation extends BPELEntityRepresentation
{

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";
	
	/**
	 * @param untilExpression EMF instance of represented until construct
	 */
	public UntilRepresentation(Expression untilExpression)
	{
		super(untilExpression);
	}

	public UntilRepresentation(Until until)
	{
		super(until);
	}


	protected void addChildRepresentations()
	{
		// until may not have child constructs
	}

	/**
	 * Overridden to retrieve the UntilExpression name
	 * (from the Activity or Process element this expression is contained in).
	 * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#getName()
	 */
	public String getName() {
		// The walk starts at the container and climbs until it reaches an Activity or Process or
		// runs out of containers. For example, an expression held directly by a wait activity
		// stops at the wait and returns the wait's name.
		EObject eo;
		if (getRepresentedEntity() instanceof Expression) {
			eo = ((Expression) getRepresentedEntity()).eContainer();
			while (!(eo instanceof Activity) && !(eo instanceof com.ibm.wbit.bpel.Process) && (eo != null)) {
				eo = eo.eContainer(); 
			}
			// With no Activity or Process above the entity, the name is null.
			if (eo instanceof Activity)
				return ((Activity) eo).getName();
			else if (eo instanceof com.ibm.wbit.bpel.Process)
				return ((com.ibm.wbit.bpel.Process) eo).getName();
			else
				return null;
		}
		else {
			// The Until form takes the same upward walk, starting from the Until element's
			// container.
			eo = ((Until) getRepresentedEntity()).eContainer();
			while (!(eo instanceof Activity) && !(eo instanceof com.ibm.wbit.bpel.Process) && (eo != null)) {
				eo = eo.eContainer(); 
			}
			if (eo instanceof Activity)
				return ((Activity) eo).getName();
			else if (eo instanceof com.ibm.wbit.bpel.Process)
				return ((com.ibm.wbit.bpel.Process) eo).getName();
			else
				return null;
		}
	}

	/**
	 * @return java code as string
	 */
	public String getJavaCode()
	{
		if (getRepresentedEntity() instanceof Expression) {

			Expression untilExpression = (Expression) getRepresentedEntity();
			// The body is returned only when the language resolves to Java. A null body or a
			// non-Java language gives an empty string, never null.
			if (isJavaExpression())
			{
				String untilCode = (String) untilExpression.getBody();
				if (untilCode != null)
					return CodeGeneratorUtilsLight.correctLineBreaks(untilCode);
				
				else
					return "";
			}
			return "";
			
		} else {
			// The Until form has no language check. Null code is replaced by an empty string,
			// which still goes through correctLineBreaks.
			String untilCode = ((Until) getRepresentedEntity()).getJavaCode();
			if (untilCode != null)
				return CodeGeneratorUtilsLight.correctLineBreaks(untilCode);
			else
				return CodeGeneratorUtilsLight.correctLineBreaks("");
		}
	}

	/**
	 * @return true if expression language is Java
	 */
	public boolean isJavaExpression()
	{
		if (getRepresentedEntity() instanceof Expression) {
			Expression untilExpression = (Expression) getRepresentedEntity();
			String expressionLanguage = untilExpression.getExpressionLanguage();
			// An expression without its own language falls back to the process-wide language. If
			// both are unset, the deadline does not count as Java.
			if (expressionLanguage == null)
				expressionLanguage = getProcess().getExpressionLanguage();
			if (expressionLanguage == null)
				return false;

			// Only an exact, case-sensitive match with this expression-language URI counts as
			// Java.
			return expressionLanguage.equals("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/");
			
		} else {
			// For the Until form, any non-empty Java code counts as Java, so both null and an
			// empty string give false.
			String untilCode = ((Until) getRepresentedEntity()).getJavaCode();
			if (untilCode != null && untilCode.length() != 0)
				return true;
			else
				return false;
		}
	}
	
	/**
	 * The cast matches the instanceof check, so the compiler picks the NamingConvention overload
	 * for the form that is actually held.
	 */
	public String getAbstractBaseClassMethodName()
	{
		if (getRepresentedEntity() instanceof Expression) {
			return NamingConvention.getDeadlineMethodName((Expression) getRepresentedEntity());
			
		} else {
			return NamingConvention.getDeadlineMethodName((Until) getRepresentedEntity());
		}
	}

	public String getAbstractBaseClassClassName()
	{
		if (getRepresentedEntity() instanceof Expression) {
			return NamingConvention.getDeadlineClassName((Expression) getRepresentedEntity());
			
		} else {
			return NamingConvention.getDeadlineClassName((Until) getRepresentedEntity());
		}
	}

	/**
	 * Return the ID that uniquely identifies the represented element
	 * 
	 * @return ID or NULL if invalid ID
	 */
	public String getIdentifier()
	{
		// The identifier comes from the same overload pair used for the class and method names.
		if (getRepresentedEntity() instanceof Expression) {

			return NamingConvention.getIdForDeadline((Expression) getRepresentedEntity());
		} else {
			return NamingConvention.getIdForDeadline((Until) getRepresentedEntity());
		}
	}
}
