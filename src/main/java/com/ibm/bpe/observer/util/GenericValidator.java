/*
 * Validates filter values typed into JSF table rows by checking them against the bean of the row
 * being edited. The JSF entry point climbs the component tree to the nearest UIData and passes
 * that table's current row object, with the value as a string, to the second validate, which does
 * the checks. For a filter expression bean, the value is split into tokens and each token is
 * checked as an integer or as an ID, depending on the bean's type name and attribute name. A
 * parameter bean named THRESHOLD is handed to ThresholdValidator. Failures raise
 * ValidatorException with a localized error message, and any other row object passes unchecked.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpc.clientcore.exception.InvalidNumberInputException;
import com.ibm.bpc.clientcore.converter.NumberUtils;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.observer.beans.Parameterisable;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.observer.model.util.UDQueryOperator;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.StringTokenizer;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

/**
 * Validator for table cells, checked against the row object. For integer filter rows, every token
 * must parse as a locale-aware Integer. For the AIID, PIID, ATID and PTID string filters, every
 * token must parse as an ID. THRESHOLD parameters are passed to ThresholdValidator.
 */
public class GenericValidator implements Validator, QueryConstants {

    public GenericValidator() {
        super();
    }

    /**
     * Validate.
     * 
     * @param context
     * @param component
     * @param value
     */
    public void validate(FacesContext context, UIComponent component, Object value)
        throws ValidatorException {

        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }

        // The search starts at the validated component itself, so the row used is the one the
        // nearest enclosing table is currently positioned on.
        UIComponent foundUIData = component;

        // navigate up until UIData is found
        while (foundUIData != null && !(foundUIData instanceof UIData)) {
            foundUIData = foundUIData.getParent();
        }
        // With no UIData ancestor, nothing is checked and the value passes. The value must not be
        // null here, because toString is called on it.
        if (foundUIData != null)
            validate(((UIData) foundUIData).getRowData(), value.toString());

        if (ObserverTrace.isTracing) {
            ObserverTrace.exit();
        }
    }

    /**
     * Can be called directly with any row object. A null component, or one that is neither of the
     * two bean kinds, passes without checks.
     */
    public void validate(Object component, String value) throws ValidatorException {

        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }

        if (component != null) {
            if (component instanceof SimpleFilterExpressionBean) {

                SimpleFilterExpressionBean expressionBean = (SimpleFilterExpressionBean) component;
                String typeName = expressionBean.getTypeName();
                // The bean's name, such as AIID, is the attribute being filtered. The real
                // comparison operator comes from getOperator below.
                String operator = expressionBean.getName();
                String filterValue = value;
                // A single space is the default delimiter. For operators other than IN and NOTIN,
                // "1 2" still gives two tokens that are checked separately.
                String tokens = " ";

                // getOperator must not return null, since equals is called on its result.
                String operatorValue = expressionBean.getOperator();
                // IN and NOTIN accept lists, so commas separate tokens as well as spaces. For
                // example, "1, 2,3" gives the tokens 1, 2 and 3. An empty or blank value gives no
                // tokens and passes.
                if (operatorValue.equals(UDQueryOperator.IN.value())
                    || operatorValue.equals(UDQueryOperator.NOTIN.value()))
                    tokens = " ,";

                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(
                        TraceLogger.TYPE_EVENT,
                        "checking attribute: "
                            + operator
                            + " value: "
                            + filterValue
                            + " type: "
                            + typeName);
                }

                // Type names are compared case-sensitively. Only "integer" and "string" with an ID
                // attribute are checked, and every other type passes.
                if ("integer".equals(typeName)) {

                    StringTokenizer st = new StringTokenizer(filterValue, tokens);
                    while (st.hasMoreTokens()) {
                        // filterValue is overwritten with each token, while the trace lines below
                        // still print the full original value.
                        filterValue = st.nextToken();

                        try {
                            // Called only to check the token. Only InvalidNumberInputException
                            // rejects the value. Any other Throwable is traced and ignored, so
                            // validation carries on with the next token.
                            Object result =
                                NumberUtils.getAsObject(
                                    Integer.class.getName(),
                                    filterValue,
                                    LocaleUtils.getLocale());

                            if (ObserverTrace.isTracing) {
                                ObserverTrace.trace(
                                    TraceLogger.TYPE_EVENT,
                                    "Converted object is of type: "
                                        + result.getClass().getName()
                                        + "and has value: "
                                        + result.toString());
                            }
                        } catch (InvalidNumberInputException ine) {
                            if (ObserverTrace.isTracing) {
                                ObserverTrace.trace(
                                    TraceLogger.TYPE_EVENT,
                                    "checking attribute FAILURE: "
                                        + operator
                                        + " value: "
                                        + value
                                        + " type: "
                                        + typeName);

                            }
                            // The message has a null summary, and the localized text serves as its
                            // detail.
                            FacesMessage facesMessage =
                                new FacesMessage(
                                    FacesMessage.SEVERITY_ERROR,
                                    null,
                                    LocaleUtils.getLocalizedString(
                                        "VALIDATION.MESSAGE.INVALID.INTEGER"));

                            // Throwing stops the loop, so only the first bad token is reported.
                            // For example, "1, x, y" under IN fails on x, and y is never checked.
                            throw new ValidatorException(facesMessage);
                        } catch (Throwable t) {
                            if (ObserverTrace.isTracing) {
                                ObserverTrace.trace(
                                    TraceLogger.TYPE_EVENT,
                                    "checking attribute FAILURE: "
                                        + operator
                                        + " value: "
                                        + value
                                        + " type: "
                                        + typeName);
                                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, t);

                            }
                        }
                    }

                } else if ("string".equals(typeName) //
                    && ("AIID".equals(operator) //
                    || "PIID".equals(operator) //
                    || "ATID".equals(operator) //
                    || "PTID".equals(operator))) {
                    // The same delimiters apply as in the integer branch, so under IN the value
                    // "a, b" is checked as two separate IDs.
                    StringTokenizer st = new StringTokenizer(filterValue, tokens);
                    while (st.hasMoreTokens()) {
                        filterValue = st.nextToken();

                        try {
                            // Called only to check the ID format. The converted byte array is
                            // discarded, and the exception's localized message becomes the error
                            // shown to the user.
                            DBUtils.convertIDtoByteArray(filterValue);

                        } catch (IdWrongFormatException e) {
                            if (ObserverTrace.isTracing) {
                                ObserverTrace.trace(
                                    TraceLogger.TYPE_EVENT,
                                    "checking attribute FAILURE: "
                                        + operator
                                        + " value: "
                                        + value
                                        + " type: "
                                        + typeName);

                            }
                            // Unlike the integer branch, the text comes from the exception rather
                            // than from a fixed resource key, so it can describe what is wrong
                            // with the ID.
                            FacesMessage facesMessage =
                                new FacesMessage(
                                    FacesMessage.SEVERITY_ERROR,
                                    null,
                                    e.getLocalizedMessage());

                            // The first malformed ID ends validation, and later tokens are
                            // skipped.
                            throw new ValidatorException(facesMessage);

                        }
                    }

                }
            } else if ((component instanceof GenericParameterBean)
                && "THRESHOLD".equals(((Parameterisable) component).getName())) {
                // Context and component are passed as null, so only the value string carries data.
                // Any ValidatorException from ThresholdValidator is not caught and reaches the
                // caller unchanged.
                new ThresholdValidator().validate(null, null, value);
            }
        }

        if (ObserverTrace.isTracing) {
            ObserverTrace.exit();
        }
    }

}
