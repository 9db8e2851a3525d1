package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.CompletionCondition;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.ForEach;

/**
 * Represents a BPEL ForEach activity.
 */
public class ForEachRepresentation extends ActivityRepresentation {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

    /**
     * Constructs the ForEachRepresentation object.
     * 
     * @param represents -
     *            function parameter
     */
    public ForEachRepresentation(ForEach represents) {
        super(represents);
    }

    /**
     * Creates the child representations.
     */
    @Override
    protected void addChildRepresentations() {
        // The superclass children are added first, so the ForEach scope activity always follows
        // them in the child list.
        super.addChildRepresentations();

        // Get ForEach scope activity
        Activity scopeActivity = ((ForEach) getRepresentedEntity()).getActivity();

        // create the scope activity representations
        if (scopeActivity != null) {
            ActivityRepresentation scopeRep = ActivityRepresentation.createActivityRepresentation(scopeActivity);
            // The factory may return null for an activity type it does not handle; such an
            // activity is skipped instead of adding a null child.
            if (scopeRep != null) {
                getChildRepresentations().add(scopeRep);
            }
        }
    }

    /**
     * Determines whether the passed in expression is Java.
     * 
     * @param expression -
     *            function parameter
     * @return boolean
     */
    private boolean isExpressionJava(Expression expression) {

        // Only this exact Java expression-language URI counts as Java; a null language or any
        // other language yields false. Unlike ForRepresentation, there is no fallback to the
        // process default language here.
        if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"
                .equals(expression.getExpressionLanguage())) {
            return true;
        }

        return false;
    }

    /**
     * Returns the start counter name.
     * 
     * @return getName -
     */
    public String getStartCounterName() {
        // The counter names are derived from the activity name, so a ForEach named "Loop" gives
        // "Loop (start counter)".
        return getName() + " (start counter)";
    }

    /**
     * Determines whether the start counter is Java.
     * 
     * @return isStartCounterJava -
     */
    public boolean isStartCounterJava() {

        ForEach forEach = (ForEach) getRepresentedEntity();
        if (forEach.getStartCounterValue() != null) {
            return isExpressionJava(forEach.getStartCounterValue());
        }
        return false;
    }

    /**
     * Returns the abstract base class name of the start counter.
     * 
     * @return getStartCounterAbstractBaseClassClassName -
     */
    public String getStartCounterAbstractBaseClassClassName() {
        return NamingConvention.getForEachStartCounterClassName((ForEach) getRepresentedEntity());
    }

    /**
     * Returns the the code of the start counter Java expression.
     * 
     * @return getStartCounterJavaCode -
     */
    public String getStartCounterJavaCode() {
        // An empty string is returned both for non-Java expressions and for a Java expression with
        // no body, so callers cannot tell the two apart.
        if (isStartCounterJava()) {
            String tmpExpressionBody = (String) ((ForEach) getRepresentedEntity()).getStartCounterValue().getBody();
            if (tmpExpressionBody != null) {
                return CodeGeneratorUtilsLight.correctLineBreaks(tmpExpressionBody);
            }
        }
        return "";
    }

    /**
     * Returns the final counter name.
     * 
     * @return getFinalCounterName -
     */
    public String getFinalCounterName() {
        return getName() + " (final counter)";
    }

    /**
     * Determines whether the final counter is Java.
     * 
     * @return isFinalCounterJava -
     */
    public boolean isFinalCounterJava() {

        ForEach forEach = (ForEach) getRepresentedEntity();
        if (forEach.getFinalCounterValue() != null) {
            return isExpressionJava(forEach.getFinalCounterValue());
        }
        return false;
    }

    /**
     * Returns the abstract base class name of the final counter.
     * 
     * @return getFinalCounterAbstractBaseClassClassName -
     */
    public String getFinalCounterAbstractBaseClassClassName() {
        return NamingConvention.getForEachFinalCounterClassName((ForEach) getRepresentedEntity());
    }

    /**
     * Returns the code for the final counter Java expression.
     * 
     * @return getFinalCounterJavaCode -
     */
    public String getFinalCounterJavaCode() {
        // An empty string is returned for a non-Java or bodiless final counter expression.
        if (isFinalCounterJava()) {
            String tmpExpressionBody = (String) ((ForEach) getRepresentedEntity()).getFinalCounterValue().getBody();
            if (tmpExpressionBody != null) {
                return CodeGeneratorUtilsLight.correctLineBreaks(tmpExpressionBody);
            }
        }
        return "";
    }

    /**
     * Returns the branches completion condition name.
     * 
     * @return getBranchesCompletionConditionName -
     */
    public String getBranchesCompletionConditionName() {
        return getName() + " (branches completion condition)";
    }

    /**
     * Determines whether branch completion condition is Java.
     * 
     * @return isBranchesCompletionConditionJava -
     */
    public boolean isBranchesCompletionConditionJava() {

        CompletionCondition condition = ((ForEach) getRepresentedEntity()).getCompletionCondition();
        if (condition != null && condition.getBranches() != null) {
            // A condition without a branches expression is not treated as Java.
            return isExpressionJava(condition.getBranches());
        }
        return false;
    }

    /**
     * Returns the abstract base class name of the branch completion condition.
     * 
     * @return getBranchesCompletionConditionAbstractBaseClassClassName -
     */
    public String getBranchesCompletionConditionAbstractBaseClassClassName() {
        return NamingConvention.getForEachBranchesCompletionConditionClassName((ForEach) getRepresentedEntity());
    }

    /**
     * Returns the code for the branch completion condition.
     * 
     * @return getBranchesCompletionConditionJavaCode -
     */
    public String getBranchesCompletionConditionJavaCode() {
        // The Java check comes first, so the later getBranches() call only runs once the condition
        // is known to be present.
        if (isBranchesCompletionConditionJava()) {
            String tmpExpressionBody = (String) ((ForEach) getRepresentedEntity()).getCompletionCondition()
                    .getBranches().getBody();
            if (tmpExpressionBody != null) {
                return CodeGeneratorUtilsLight.correctLineBreaks(tmpExpressionBody);
            }
        }
        return "";
    }

}
