package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.wpc.For;

import org.eclipse.emf.ecore.EObject;

/**
 * Represents a BPEL for construct.
 */
public class ForRepresentation extends BPELEntityRepresentation {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

    /**
     * Constructs the ForRepresentation object.
     * 
     * @param expression -
     *            function parameter
     */
    public ForRepresentation(Expression expression) {
        super(expression);
    }


    /**
     * Constructs the ForRepresentation object.
     * 
     * @param represents -
     *            function parameter
     */
    public ForRepresentation(For represents) {
        super(represents);
    }	

    /**
     * Creates the child representations.
     */
    @Override
    protected void addChildRepresentations() {
        // no child representations
    }

    /**
     * Returns the name from the the represented entity
     * 
     * @return String
     */
    @Override
    public String getName() {

        if (getRepresentedEntity() instanceof Expression) {

            // For Child Representation to Activity, the Function will
            // return the Activity (not the For) !!!
            EObject container = ((Expression) getRepresentedEntity()).eContainer();

            // The loop climbs the EMF containment chain and stops at the first Activity or
            // Process, or at the root where eContainer() returns null.
            while (!(container instanceof Activity) && !(container instanceof com.ibm.wbit.bpel.Process)
                    && (container != null)) {

                container = container.eContainer();
            }

            if (container instanceof Activity) {

                return ((Activity) container).getName();
            } else if (container instanceof com.ibm.wbit.bpel.Process) {

                return ((com.ibm.wbit.bpel.Process) container).getName();
            }
        } else {

            // For a For element the same upward search starts from its container.
            EObject container = ((For) getRepresentedEntity()).eContainer();

            while (!(container instanceof Activity) && !(container instanceof com.ibm.wbit.bpel.Process)
                    && (container != null)) {

                container = container.eContainer();
            }

            if (container instanceof Activity) {

                return ((Activity) container).getName();
            } else if (container instanceof com.ibm.wbit.bpel.Process) {

                return ((com.ibm.wbit.bpel.Process) container).getName();
            }
        }

        return null;
    }

    /**
     * Returns the Java code of the expression. In case of alarm String this contains the content of the AlarmActivityImpl
     * 
     * @return String
     */
    public String getJavaCode() {

        String sJavaCode = "";

        if (getRepresentedEntity() instanceof Expression) {

            Expression expression = (Expression) getRepresentedEntity();

            // Only a Java expression yields code; a non-Java or bodiless expression gives "".
            if (isJavaExpression()) {

                String tmpExpressionBody = (String) expression.getBody();
                if (tmpExpressionBody != null) {
                    return CodeGeneratorUtilsLight.correctLineBreaks(tmpExpressionBody);
                }
            }

            return "";

        } else {

            // In the For case a null Java code becomes "", so correctLineBreaks never receives
            // null.
            String sAlarmJavaCode = ((For) getRepresentedEntity()).getJavaCode();

            if (sAlarmJavaCode != null) {
                sJavaCode = sAlarmJavaCode;
            }
        }

        return CodeGeneratorUtilsLight.correctLineBreaks(sJavaCode);
    }

    /**
     * Returns the AbstractBaseClassMethodName of this instance.
     * 
     * @return String
     */
    public String getAbstractBaseClassMethodName() {

        // Each naming helper has an overload per entity type, so the cast chooses which overload
        // runs.
        if (getRepresentedEntity() instanceof Expression) {

            return NamingConvention.getDurationMethodName((Expression) getRepresentedEntity());

        } else {

            return NamingConvention.getDurationMethodName((For) getRepresentedEntity());
        }
    }

    /**
     * Returns the AbstractBaseClassClassName of this instance.
     * 
     * @return String
     */
    public String getAbstractBaseClassClassName() {

        if (getRepresentedEntity() instanceof Expression) {

            return NamingConvention.getDurationClassName((Expression) getRepresentedEntity());

        } else {

            return NamingConvention.getDurationClassName((For) getRepresentedEntity());
        }
    }

    /**
     * Returns whether the expression is java or not. In case of alarm String this returns true if Java code is
     * present.
     * 
     * @return boolean
     */
    public boolean isJavaExpression() {

        // Check if this representation represents an BPEL Expression or an
        // AlamActivityImpl specific curRepresentation of the javaCode
        if (getRepresentedEntity() instanceof Expression) {

            // check for language, falling back to the process language
            String sExpressionLangURL = ((Expression) getRepresentedEntity()).getExpressionLanguage();

            // A missing expression language falls back to the process default; if that is also
            // null, the expression is not Java.
            if (sExpressionLangURL == null) {
                sExpressionLangURL = getProcess().getExpressionLanguage();
            }

            if (sExpressionLangURL == null) {
                return false;
            }

            if (sExpressionLangURL
                    .equals("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/")) {
                return true;
            } else {
                return false;
            }

        } else {

            String sAlarmJavaCode = ((For) getRepresentedEntity()).getJavaCode();

            // In the For case, Java means a non-empty Java code string.
            if (sAlarmJavaCode == null || sAlarmJavaCode.length() == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    
    /**
     * Returns the Identifier.
     * 
     * @return String
     */
    @Override
    public String getIdentifier() {

        if (getRepresentedEntity() instanceof Expression) {

            return NamingConvention.getIdForDuration((Expression) getRepresentedEntity());

        } else {

            return NamingConvention.getIdForDuration((For) getRepresentedEntity());
        }
       
    }	
}
