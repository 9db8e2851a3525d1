/*
 * Base for condition representations. It decides whether a condition is written in Java and, if
 * so, supplies its body as the generated method code. Subclasses provide the names of the
 * generated class and method.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Condition;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract base clase for Conditions.
 */
public abstract class ConditionRepresentation extends BPELEntityRepresentation 
{
    public static final String COPYRIGHT = "\n\n" +                       //$NON-NLS-1$
                                           "(C) Copyright Example Vendor 2003, 2004.\n\n"; //$NON-NLS-1$
    
    public ConditionRepresentation(Condition condition)
    {
        super(condition);
    }

    public abstract String getBaseClassMethodName();
    public abstract String getAbstractBaseClassClassName();
    
    public String getBaseClassMethodCode()
    {
        final Condition cond = (Condition)getRepresentedEntity();
        
        // Returns the body only for a Java condition whose body is non-null. In every other case
        // it returns the empty string.
        if (isJavaCondition())
        {
            String code = (String) cond.getBody();
            if (code != null)
            {
                return code;
            }
        }
        
        return ""; //$NON-NLS-1$
    }
    
    public boolean isJavaCondition()
    {
        final Condition cond = (Condition)getRepresentedEntity();
        // A condition with no expression language of its own inherits the process's language,
        // which getProcess finds by climbing the containers. If both are null, the condition is
        // not Java. The match is exact string equality with the Java URI.
        String lang = cond.getExpressionLanguage();
        if (lang == null)
            lang = getProcess().getExpressionLanguage();
        if (lang == null)
        {
            return false;
        }
        return lang.equals(ConditionRepresentation.EXPRESSION_LANGUAGE_JAVA_URI);
    }
    
    protected Activity getActivityForCondition()
    {
      EObject obj = getCondition().eContainer();
      // Climbs the containers to the nearest enclosing Activity. It returns null if the top of the
      // model is reached first.
      while (!(obj instanceof Activity) && obj != null)
        obj = obj.eContainer();
      return (Activity)obj;
    }
    
    protected Condition getCondition() 
    {
      return (Condition)getRepresentedEntity();
    }
}
