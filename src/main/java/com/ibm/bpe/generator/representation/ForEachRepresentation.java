/*
 * Represents a BPEL forEach activity for code generation: its children are the parent activity's
 * children followed by the representation of the nested activity. For each of three expressions
 * (start counter, final counter and branches completion condition) it supplies a label derived
 * from getName(), a check of the expression language against the Java URI, a class name from
 * NamingConvention, and the Java body with line breaks corrected. The code getters return an empty
 * string when the expression is not Java or has no body.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.CompletionCondition;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.ForEach;

/**
 * The representation for the ForEach analog to the representation of the other BPEL activities.
 */
public class ForEachRepresentation extends ActivityRepresentation
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n"; //$NON-NLS-1$

    /**
     * Constructor
     * The child representations are created here.
     */
    public ForEachRepresentation(ForEach representedEntity)
    {
        // Child construction runs inside this call, through the base constructor.
        super(representedEntity);        
    }

    protected void addChildRepresentations()
    {
        // The parent's children are added first, so the nested activity's representation comes
        // after them in the list.
        super.addChildRepresentations();
        
        ForEach    _representedEntity  = (ForEach)getRepresentedEntity();
        Activity   activity            = _representedEntity.getActivity();
        if (activity != null)
        {
            // Null from the factory means no child is added.
            ActivityRepresentation actRep = ActivityRepresentation.createActivityRepresentation(activity);
            if (actRep != null)
            {
                getChildRepresentations().add(actRep);
            }
        }
    }

    
    ////////////////////////////////////////////////
    // Helper methods
    ////////////////////////////////////////////////
    
    private boolean isExpressionJava(Expression exp)
    {
        // The match is an exact string comparison against the Java expression language URI; a null
        // or differently spelled language yields false.
        if (EXPRESSION_LANGUAGE_JAVA_URI.equals(exp.getExpressionLanguage()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
        
    
    ////////////////////////////////////////////////
    // Start counter value
    ////////////////////////////////////////////////
    
    public String getStartCounterName()
    {
        // For an activity named Loop this yields "Loop (start counter)".
        return getName() + " (start counter)";         //$NON-NLS-1$
    }
    
    public boolean isStartCounterJava()
    {
        ForEach fe = (ForEach)getRepresentedEntity();
        // A missing start counter expression counts as not Java.
        return fe.getStartCounterValue() != null ? isExpressionJava( fe.getStartCounterValue() ) : false;
    }
    
    public String getStartCounterAbstractBaseClassClassName()
    {
        ForEach fe = (ForEach)getRepresentedEntity();
        // The class name is computed by NamingConvention from the ForEach itself, not from this
        // representation's name.
        return NamingConvention.getForEachStartCounterClassName( fe );
    }
    
    public String getStartCounterJavaCode()
    {
        if (isStartCounterJava())
        {
            ForEach fe = (ForEach)getRepresentedEntity();
            // The body is read as a String; the Java check above ensures the start counter
            // expression is non-null here.
            String javaCode = ((String) fe.getStartCounterValue().getBody());
            if (javaCode != null)
            {
                // The body is passed through correctLineBreaks before being returned.
                return CodeGeneratorUtilsLight.correctLineBreaks( javaCode );
            }
            else
                {
                return "";    //$NON-NLS-1$
            }
        }
        // Non-Java or absent expressions yield an empty string, the same as a null body.
        return "";    //$NON-NLS-1$
    }
    
    
    ////////////////////////////////////////////////
    // Final counter value
    ////////////////////////////////////////////////
    
    public String getFinalCounterName()
    {
        return getName() + " (final counter)";         //$NON-NLS-1$
    }
    
    
    public boolean isFinalCounterJava()
    {
        ForEach fe = (ForEach)getRepresentedEntity();
        // A missing final counter expression counts as not Java.
        return fe.getFinalCounterValue() != null ? isExpressionJava( fe.getFinalCounterValue() ) : false;
    }
    
    public String getFinalCounterAbstractBaseClassClassName()
    {
        ForEach fe = (ForEach)getRepresentedEntity();
        return NamingConvention.getForEachFinalCounterClassName( fe );
    }
    
    
    public String getFinalCounterJavaCode()
    {
        if (isFinalCounterJava())
        {
            ForEach fe = (ForEach)getRepresentedEntity();
            String javaCode = ((String) fe.getFinalCounterValue().getBody());
            if (javaCode != null)
            {
                return CodeGeneratorUtilsLight.correctLineBreaks( javaCode );
            }
            else
                {
                return "";    //$NON-NLS-1$
            }
        }
        return "";    //$NON-NLS-1$
    }
    
    ////////////////////////////////////////////////
    // CompletionCondition
    ////////////////////////////////////////////////
    
    public String getBranchesCompletionConditionName()
    {
        // For an activity named Loop this yields "Loop (branches completion condition)".
        return getName() + " (branches completion condition)";         //$NON-NLS-1$
    }
    
    public boolean isBranchesCompletionConditionJava()
    {
        boolean isExpressionJava = false;
        ForEach fe = (ForEach)getRepresentedEntity();
        CompletionCondition cc = fe.getCompletionCondition();
        // A completion condition without a branches expression counts as not Java.
        if (cc != null && cc.getBranches() != null)
        {
            isExpressionJava = isExpressionJava( cc.getBranches() );
        }
        return isExpressionJava;
    }
    

    public String getBranchesCompletionConditionAbstractBaseClassClassName()
    {
        ForEach fe = (ForEach)getRepresentedEntity();
        return NamingConvention.getForEachBranchesCompletionConditionClassName( fe );
    }
    

    public String getBranchesCompletionConditionJavaCode()
    {
        if (isBranchesCompletionConditionJava())
        {
            ForEach fe = (ForEach)getRepresentedEntity();
            CompletionCondition cc = fe.getCompletionCondition();
            // Both the completion condition and its branches expression are non-null here, since
            // isBranchesCompletionConditionJava returns true only when both exist.
            String javaCode = ((String) cc.getBranches().getBody());
            if (javaCode != null)
            {
                return CodeGeneratorUtilsLight.correctLineBreaks( javaCode );
            }
            else
                {
                return "";    //$NON-NLS-1$
            }
        }
        // Also returned when there is no completion condition or no branches expression.
        return "";    //$NON-NLS-1$
    }
    
}
