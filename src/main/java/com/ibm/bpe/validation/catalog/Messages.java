/*
 * Supplies the text of the process validation messages, as key-to-text pairs that the standard
 * Java resource bundle lookup reads through getContents. Each key names one validation finding.
 * Its text starts with a code, followed by a sentence with numbered placeholders that the caller
 * fills with values such as activity, variable or link names. The array is the only state and is
 * shared by every instance. Lookup goes by key, not by position, so the alphabetical order of the
 * entries is for readers only.
 */
package com.ibm.bpe.validation.catalog;

import java.util.ListResourceBundle;

/**
 * The ListResourceBundle base class calls getContents once, when a key is first looked up, and
 * builds a key-to-text map from the pairs it returns. Later lookups by key come from that map. A
 * key that is not listed makes getString or getObject throw MissingResourceException, so a
 * caller's key must match an entry here exactly. A repeated key would leave only one of its texts
 * retrievable. A null key or null text would make that first lookup fail with a
 * NullPointerException.
 */
public class Messages extends ListResourceBundle {
  /**
   * Returns the shared static array itself rather than a new one for each call. Because the field
   * is static and initialised when the class loads, it is always filled before any instance can
   * call this method. Each inner array must keep its two-slot shape: slot 0 is the String key and
   * slot 1 is the message text, because the base class reads the pairs in exactly that order.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * The texts are java.text.MessageFormat patterns. {n} takes the n-th argument, and a doubled
   * single quote ('') prints as one quote. For example, the key Validation.BPEL2EmptyScope
   * formatted with the argument S1 gives: CWWBV1200E: The scope activity must contain an activity
   * (scope activity 'S1'). Placeholder order in a sentence need not follow index order. The
   * forEach entry prints {1} before {0}, so callers must pass arguments by index, not by the order
   * they appear. The trailing NON-NLS markers mark the literals for string-externalisation tooling
   * and have no effect at run time.
   */
  private static final Object[][] resources = { { "Validation.BPEL2AbstractProcess",
      "CWWBV3058E: Abstract processes are not supported." },//$NON-NLS-1$

      { "Validation.BPEL2ActivityAdminTaskNameNotSet",
          "CWWBV0207E: The name attribute must be set (activity ''{0}'', adminTask element)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityAdminTaskNotAnATask",
          "CWWBV3176E: The referenced human task ''{0}'' is not an administrative task (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityAndTaskOperationNotEqual",
          "CWWBV3175E: The operation that is referenced in the activity ''{0}'' and in the referenced human task ''{1}'' must be the same." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityAndTaskPortTypeNotEqual",
          "CWWBV3174E: The portType that is referenced in the activity ''{0}'' and in the referenced human task ''{1}'' must be the same." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityCatchFaultMessageTypeAndFaultType",
          "CWWBV3103E: The catch element cannot have the fault message type and the fault type set (fault handler of activity ''{0}'', catch element {1}, fault message type ''{2}'', faultType ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityCatchFaultMessageTypeNotSet",
          "CWWBV3102E: If the catch element has the fault variable set, it must also have a type specification set (fault handler of activity ''{0}'', catch element {1}, fault variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityCatchFaultVariableNotSet",
          "CWWBV3104E: If the catch element has the fault message type set, it must also have a fault variable set (fault handler of activity ''{0}'', catch element {1}, fault message type ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityCatchFaultVariableNotSetFT",
          "CWWBV3105E: If the catch element has the fault type set, it must also have a fault variable set (fault handler of activity ''{0}'', catch element {1}, fault type ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityDuplicateCustomPropertyName",
          "CWWBV3194E: The custom property name ''{0}'' is used already. The name can only be used once (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityEmptyExpiration",
          "CWWBV3179E: The expiration element must specify at least a for expression, an until expression, or a timeout expression (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityExpirationSyntInvalidXPath",
          "CWWBV3200E: The XPath for- or until-expiration-expression is invalid: {0} (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityFoundInCycle",
          "CWWBV3614E: The activity ''{0}'' cannot be part of a cycle." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityInOutputElVariableNotFound",
          "CWWBV3170E: The variable ''{0}'' is not defined (input or output element of activity ''{1}'', parameter {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityInvalidJoinCondExpression",
          "CWWBV3184E: The join condition expression is invalid (activity ''{0}'', expression language ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityInvalidTranCondExpression",
          "CWWBV3183E: The transition condition expression is invalid (activity ''{0}'', source element {1}, link ''{2}'', expression language ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityJoinCondExprSyntInvalidXPath",
          "CWWBV3198E: The XPath join condition is not valid: {0} (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityNeedNoInputElement",
          "CWWBV3165W: The input element is not needed (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityNeedNoOutputElement",
          "CWWBV3166W: The output element is not needed (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityNeedNoVariable",
          "CWWBV3164W: The variable attribute ''{0}'' is not needed (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityOperationNotNull",
          "CWWBV3163E: The activity ''{0}'' does not reference the operation ''null'' (used operation ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityOperationNotSet",
          "CWWBV0204E: The operation must be set (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityPartnerLinkNotNull",
          "CWWBV3161E: The activity ''{0}'' does not reference the partnerLink ''null'' (used partnerLink ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityPartnerLinkNotSet",
          "CWWBV0203E: The partnerLink attribute must be set (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityPortTypeNotNull",
          "CWWBV3162E: The activity ''{0}'' does not reference the portType ''wpc:null'' (used portType ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityPropertyAliasQueryEmpty",
          "CWWBV3201W: The correlation set property propertyAlias query must not be empty (activity ''{0}'', correlation set ''{1}'', propertyAlias for the property ''{2}'' and the messageType ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityPropertyAliasQuerySyntInvalidXPath",
          "CWWBV3199E: The XPath correlation set property propertyAlias query is not valid: {0} (activity ''{1}'', correlation set ''{2}'', propertyAlias for the property ''{3}'' and the messageType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityTaskNameNotSet",
          "CWWBV0208E: The name attribute must be set (activity ''{0}'', task element)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityTranCondExprSyntInvalidXPath",
          "CWWBV3197E: The XPath transition condition is not valid: {0} (activity ''{1}'', source element {2}, link ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityWithCIAfterBasicActivity",
          "CWWBV3156E: Because the pick or receive activity ''{0}'' creates a process instance, it cannot be placed after the activity or the activities ''{1}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityWithCIContainedInForEach",
          "CWWBV3195E: The forEach activity ''{1}'' must not contain the pick or receive activity ''{0}'' that can create a process instance." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityWithCIContainedInWhile",
          "CWWBV3158W: The while activity ''{1}'' contains the pick or receive activity ''{0}'' that creates a process instance. If the condition of the while activity is false when the condition is evaluated for the first time, the process does not run correctly." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityWithCINotReachable",
          "CWWBV3159E: The pick or receive activity ''{0}'' that creates a process instance cannot be contained in a catch, catchAll, onMessage, onEvent, onAlarm, compensation handler, case, or otherwise element." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityWithCIisTarget",
          "CWWBV3157E: The activity ''{0}'' is the target of the link or links ''{1}'', but it can create a process instance or it contains activities that can create a process instance." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityWithExpiration",
          "CWWBV3127W: The expiration element is set for the activity ''{0}''. Define an appropriate timeout fault handler." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityWrongExprLang",
          "CWWBV3180E: The expression language ''{0}'' of the expiration element is not supported. It must be one of ''{1}'' (activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityWrongJoinCondExprLang",
          "CWWBV3182E: The expression language ''{0}'' of the join condition is not supported. It must be one of ''{1}'' (activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ActivityWrongTranCondExprLang",
          "CWWBV3181E: The expression language ''{0}'' of the transition condition is not supported. It must be one of ''{1}'' (activity ''{2}'', source element {3}, link ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AdminTaskExpiationScriptUndoOnlyInInvoke",
          "CWWBV3111E: The adminTask, expiration, script, and undo elements cannot be used in the activity ''{0}''. These elements are allowed only in invoke activities." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AnnotationOnlyInScope",
          "CWWBV3114E: The annotation element cannot be used in the activity ''{0}''. This element is allowed only in scope activities." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignCopyNoFrom",
          "CWWBV0301E: The copy element must contain a from-element (assign activity ''{0}'', copy element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignCopyNoTo",
          "CWWBV0302E: The copy element must contain a to-element (assign activity ''{0}'', copy element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignExprLangNotSupported",
          "CWWBV3331E: The expression language ''{0}'' of the expression element is not supported. It must be one of ''{1}'' (assign activity ''{2}'', copy element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromETVariableToMT",
          "CWWBV3319E: The element-typed from-variable ''{0}'' cannot be assigned to the messageType-typed to-variable ''{1}'' (assign activity ''{2}'', copy element {3}, from element ''{4}'', to messageType ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromExprSyntInvalidXPath",
          "CWWBV3352E: The from-expression is not valid: {0} (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromMTVariableToOther",
          "CWWBV3317E: The message-typed from-variable ''{0}'' cannot be assigned to the type-typed or element-typed to-variable ''{1}'' (assign activity ''{2}'', copy element {3}, from messageType ''{4}'', to type/element ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromPartNotFound",
          "CWWBV3304E: The from-part ''{0}'' was not found (assign activity ''{1}'', copy element {2}, variable ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromPartnerLinkNoMyRole",
          "CWWBV3314E: The from-partnerLink ''{0}'' does not define the myRole role (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromPartnerLinkNoPartnerRole",
          "CWWBV3315E: The from-partnerLink ''{0}'' does not define the partnerRole role (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromPartnerLinkNotFound",
          "CWWBV3305E: The from-partnerLink ''{0}'' was not found (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromPropertyAliasQueryEmpty",
          "CWWBV3353W: The from property propertyAlias query must not be empty (assign activity ''{0}'', copy element {1}, propertyAlias for the property ''{2}'' and the messageType ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromPropertyAliasQuerySyntInvalidXPath",
          "CWWBV3350E: The from property propertyAlias query is not valid: {0} (assign activity ''{1}'', copy element {2}, propertyAlias for the property ''{3}'' and the messageType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromQuLangNotSupported",
          "CWWBV3329E: The query language ''{0}'' is not supported. It must be one of ''{1}'' (assign activity ''{2}'', copy element {3}, from-specification)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromQuerySyntInvalidXPath",
          "CWWBV3348E: The from-query is not valid: {0} (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2AssignFromTTVariableToMT",
          "CWWBV3318E: The type-typed from-variable ''{0}'' cannot be assigned to the message-typed to-variable ''{1}'' (assign activity ''{2}'', copy element {3}, from type ''{4}'', to messageType ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignFromVariableNotFound",
          "CWWBV3303E: The from-variable ''{0}'' is not defined (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignMTVarToXSDTypedPart",
          "CWWBV3341E: The message-typed from-variable ''{0}'' cannot be assigned to the XSD-typed part ''{1}'' (assign activity ''{2}'', copy element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignMessageTypeNotEqual",
          "CWWBV3310E: The messageType of the from-variable ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from messageType ''{4}'', to messageType ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignMultiplePropertyAliasFound",
          "CWWBV3337E: Multiple propertyAlias definitions were found for the property ''{0}'' and the messageType ''{1}'' (assign activity ''{2}'', copy element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignNoCopy",
          "CWWBV0300E: The assign activity must contain a copy element (assign activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignPartNotXMLSchemaSimpleType",
          "CWWBV3327E: The part ''{0}'' referenced in the propertyAlias definition for the property ''{1}'' and messageType ''{2}'' must reference a valid XML schema simple type (assign activity ''{3}'', copy element {4})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignPartToPartNotEqual",
          "CWWBV3347E: The XSD type of the from-part ''{0}'' and the to-part ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD type ''{4}'', to XSD type ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignPartToVariableNotEqual",
          "CWWBV3345E: The XSD type of the from-part ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD type ''{4}'', to XSD type ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignPartTypeMismatch",
          "CWWBV3328E: The type of the part ''{0}'' of the messageType ''{1}'' and the type of the property ''{2}'' must be the same XML schema type (assign activity ''{3}'', copy element {4})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignPartTypeNotEqual",
          "CWWBV3313E: The type of the from-part ''{0}'' and the to-part ''{1}'' must be the same (assign activity ''{2}'', copy element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignPropertyAliasNotFound",
          "CWWBV3334E: A matching propertyAlias definition is needed for the property ''{0}'' and the messageType ''{1}'' (assign activity ''{2}'', copy element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignPropertyAliasPartNotFound",
          "CWWBV3336E: The part ''{0}'' referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' was not found (assign activity ''{3}'', copy element {4})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignPropertyAliasPartNotSet",
          "CWWBV3335E: The part must be set in the propertyAlias for the property ''{0}'' and the messageType ''{1}'' (assign activity ''{2}'', copy element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignPropertyAliasQLangNA",
          "CWWBV3326E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (assign activity ''{2}'', copy element {3}, propertyAlias for the property ''{4}'' and the messageType ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignPropertyNotFound",
          "CWWBV3333E: The property ''{0}'' was not found (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignRefElementInPartNotFound",
          "CWWBV3339E: The XSD element declaration ''{0}'' was not found (assign activity ''{1}'', copy element {2}, variable ''{3}'', part ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignRefTypeInElementNotFound",
          "CWWBV3342E: The XSD type definition ''{0}'' was not found (assign activity ''{1}'', copy element {2}, variable ''{3}'', element referencing the type that was not found ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignRefTypeInPartNotFound",
          "CWWBV3338E: The XSD type definition ''{0}'' was not found (assign activity ''{1}'', copy element {2}, variable ''{3}'', part ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignRefTypeNotFound",
          "CWWBV3324E: The XSD type definition ''{0}'' was not found (assign activity ''{1}'', copy element {2}, base type ''{3}'', type referencing the type that was not found ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignRefTypeNotValid",
          "CWWBV3325E: The XSD type definition ''{0}'' is not valid (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignServiceRefIsEmpty",
          "CWWBV0304E: The serviceRef element cannot be empty (assign activity ''{0}'', copy element {1}, from-spec, serviceRef element)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignServiceRefReferenceSchemeNotSet",
          "CWWBV0303E: The reference-scheme attribute must be set (assign activity ''{0}'', copy element {1}, from-spec, serviceRef element)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignToPartNotFound",
          "CWWBV3307E: The to-part ''{0}'' was not found (assign activity ''{1}'', copy element {2}, variable ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignToPartnerLinkNoPartnerRole",
          "CWWBV3309E: The to-partnerLink ''{0}'' does not define the partnerRole role (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignToPartnerLinkNotFound",
          "CWWBV3308E: The to-partnerLink ''{0}'' was not found (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignToPropertyAliasQueryEmpty",
          "CWWBV3354W: The to property propertyAlias query must not be empty (assign activity ''{0}'', copy element {1}, propertyAlias for the property ''{2}'' and the messageType ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignToPropertyAliasQuerySyntInvalidXPath",
          "CWWBV3351E: The to property propertyAlias query is not valid: {0} (assign activity ''{1}'', copy element {2}, propertyAlias for the property ''{3}'' and the messageType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignToQuLangNotSupported",
          "CWWBV3330E: The query language ''{0}'' is not supported. It must be one of ''{1}'' (assign activity ''{2}'', copy element {3}, to-specification)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignToQuerySyntInvalidXPath",
          "CWWBV3349E: The to-query is not valid: {0} (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignToVariableNotFound",
          "CWWBV3306E: The to-variable ''{0}'' is not defined (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignVariableElementNotEqual",
          "CWWBV3312E: The XSD element of the from-variable ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD element ''{4}'', to XSD element ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignVariableElementToTypeNotEqual",
          "CWWBV3344E: The type of the from-variable ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD element ''{4}'', to XSD type ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignVariableToPartNotEqual",
          "CWWBV3346E: The XSD type of the from-variable ''{0}'' and the to-part ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD type ''{4}'', to XSD type ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignVariableTypeNotEqual",
          "CWWBV3311E: The XSD type of the from-variable ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD type ''{4}'', to XSD type ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignVariableTypeToElementNotEqual",
          "CWWBV3343E: The type of the from-variable ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD type ''{4}'', to XSD element ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignXSDTypedPartToMTVar",
          "CWWBV3340E: The XSD-typed part ''{0}'' cannot be assigned to the message-typed to-variable ''{1}'' (assign activity ''{2}'', copy element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2AssignXSDVarWithProperty",
          "CWWBV3332E: The XSD-typed variable ''{0}'' cannot be used in combination with a property specification. Use a message-typed variable (assign activity ''{1}'', copy element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CaseWithoutCondition",
          "CWWBV1401E: The case element must specify a condition (switch activity ''{0}'', case element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CompensableOnlyInScope",
          "CWWBV3120E: The compensable attribute cannot be used in the activity ''{0}''. This attribute is allowed only in scope activities." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CompensateInInvoke",
          "CWWBV3402E: The compensate activity cannot be contained inside an invoke activity (compensate activity ''{0}'', invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CompensateInNonCompensableScope",
          "CWWBV3407E: The compensate activity cannot be contained inside the fault handler of a non-compensable scope activity (compensate activity ''{0}'', scope activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CompensateInWrongContainer",
          "CWWBV3400E: The compensate activity can be used only inside a fault handler or a compensation handler (compensate activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CompensateInvokeNoCompensationHandlerOrUndoSet",
          "CWWBV3405E: The referenced invoke activity ''{0}'' does not have a fault or compensation handler or an undo action set (compensate activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CompensateInvokeNoCompensationHandlerSet",
          "CWWBV3404E: The referenced invoke activity ''{0}'' does not have a fault or compensation handler set (compensate activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CompensateRefActivityNameNotUnique",
          "CWWBV3406E: The activity name ''{0}'' must be unique (referenced in compensate activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CompensateScopeNotCompensable",
          "CWWBV3403E: The referenced scope activity ''{0}'' cannot be compensated (compensate activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CompensateScopeNotFound",
          "CWWBV3401E: The referenced scope or invoke activity ''{0}'' was not found or can not be referenced. It must be defined in the process and contained in the scope (compensate activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CompensationHandlerNotAllowed",
          "CWWBV3196E: The compensation handler is not allowed (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2ContinueOnErrorTransBehavOnlyInInvoke",
          "CWWBV3118E: The continueOnError and transactionalBehavior attributes cannot be used in the activity ''{0}''. They are allowed only in invoke activities." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CorrelationSetAlreadyUsed",
          "CWWBV3193E: The correlation set ''{0}'' is used already. It can only be used once (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CorrelationSetDefinedMultiple",
          "CWWBV3094E: The process correlation set name ''{0}'' is used already. Use a unique name." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CorrelationSetNotFound",
          "CWWBV3146E: The correlation set ''{0}'' was not found (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CorrelationSetNotInitiated",
          "CWWBV3050E: The correlation set ''{0}'' is used, but it is never initiated." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CorrelationSetNotUsed",
          "CWWBV3049I: The correlation set ''{0}'' is not used." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CorrelationSetPropertiesMissing",
          "CWWBV0110E: The correlation set must refer to at least one property (correlation set ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CorrelationSetPropertyNotFound",
          "CWWBV3046E: The property ''{0}'' was not found (process correlation set ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CorrelationsNotAllowed",
          "CWWBV3109E: The correlations element is not allowed (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkBetwSerializableScopes",
          "CWWBV3613E: The link ''{0}'' cannot cross the boundary of two serializable scope activities (source scope activity ''{1}'', target scope activity ''{2}'', link defined in the flow activity ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkCompensationHInvoke",
          "CWWBV3604E: The link ''{0}'' cannot cross the boundary of the compensation handler of the invoke activity ''{1}'' (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkCompensationHInvokeInside",
          "CWWBV3605E: The link ''{0}'' cannot be used in the compensation handler of the invoke activity ''{1}'', because it is defined outside of the invoke activity (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkCompensationHScope",
          "CWWBV3602E: The link ''{0}'' cannot cross the boundary of the compensation handler of the scope activity ''{1}'' (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkCompensationHScopeInside",
          "CWWBV3603E: The link ''{0}'' cannot be used in the compensation handler of the scope activity ''{1}'', because it is defined outside of the scope activity (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkEventHScope",
          "CWWBV3606E: The link ''{0}'' cannot cross the boundary of the event handler of the scope activity ''{1}'' (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkEventHScopeInside",
          "CWWBV3607E: The link ''{0}'' cannot be used in the event handler of the scope activity ''{1}'', because it is defined outside of the scope activity (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkFaultHInvoke",
          "CWWBV3611E: The inbound link ''{0}'' cannot cross the boundary of the fault handler of the invoke activity ''{1}'' (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkFaultHInvokeInside",
          "CWWBV3612E: The link ''{0}'' cannot be used in the fault handler of the invoke activity ''{1}'', because it is defined outside of the invoke activity (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkFaultHPointsToThisScope",
          "CWWBV3610E: The target of the link ''{0}'' cannot be nested in the scope activity ''{1}'', because the source of the link is nested in the fault handler of the scope activity (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkFaultHScope",
          "CWWBV3608E: The inbound link ''{0}'' cannot cross the boundary of the fault handler of the scope activity ''{1}'' (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkFaultHScopeInside",
          "CWWBV3609E: The link ''{0}'' cannot be used in the fault handler of the scope activity ''{1}'', because it is defined outside of the scope activity (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkForEach",
          "CWWBV3623E: The link ''{0}'' cannot cross the boundary of the forEach activity ''{1}'' (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkForEachInside",
          "CWWBV3624E: The link ''{0}'' cannot be used in the forEach activity ''{1}'', because it is defined outside of the forEach activity (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkWhile",
          "CWWBV3600E: The link ''{0}'' cannot cross the boundary of the while activity ''{1}'' (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CrossingLinkWhileInside",
          "CWWBV3601E: The link ''{0}'' cannot be used in the while activity ''{1}'', because it is defined outside of the while activity (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2CustomActivityExtensionOnlyInInvoke",
          "CWWBV3112E: The custom activity element ''{0}'' cannot be used in the activity ''{1}''. This element is allowed only in invoke activities." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2DuplicateDisplayId",
          "CWWBV3023E: The display ID ''{0}'' is not unique." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ElementNotAssignable",
          "CWWBV3190E: The element or part ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (activity ''{2}'', parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ElementNotMapped",
          "CWWBV3191E: The XSD element ''{0}'' is not mapped to a parameter (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyActivityCatch",
          "CWWBV0200E: The catch element must contain an activity (fault handler of activity ''{0}'', catch element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyActivityCatchAll",
          "CWWBV0201E: The catchAll element must contain an activity (fault handler of activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyActivityCompensationHandler",
          "CWWBV0202E: The compensation handler must contain an activity (compensation handler of activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyCase",
          "CWWBV1402E: The case element must contain an activity (switch activity ''{0}'', case element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyCatchFoundAtActivity",
          "CWWBV3101E: The catch element does not specify a fault name, a fault variable with a type specification, or both (fault handler of activity ''{0}'', catch element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2EmptyCatchFoundAtProcess",
          "CWWBV3014E: The catch element must have a fault name, a fault variable with a type specification, or both of these attributes set (process fault handler, catch element {0})." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2EmptyEventHandlerInProcess",
          "CWWBV3026E: The process event handler must contain an onEvent event or an onAlarm event." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyEventHandlerInScope",
          "CWWBV4207E: The event handler of the scope activity must contain an onEvent event or an onAlarm event (scope activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyExtendedFlow",
          "CWWBV0650E: The extended flow activity must contain an activity. Add an activity to it (extended flow activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyFaultHandlerInActivity",
          "CWWBV3108E: The fault handler must contain a catch element or a catchAll element (fault handler of activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyFaultHandlerInProcess",
          "CWWBV3021E: The process fault handler must contain a catch element or a catchAll element." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyFlow",
          "CWWBV0600E: The flow activity must contain an activity (flow activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyOnAlarm",
          "CWWBV0802E: The onAlarm event must contain an activity (pick activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyOnAlarmActivity",
          "CWWBV3147E: The onAlarm event must specify at least a for expression, an until expression, or a repeatEvery expression (activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyOnAlarmExtActivity",
          "CWWBV3148E: The onAlarm event must specify at least a for expression, an until expression, a timeout expression, or a repeatEvery expression (activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyOnAlarmExtProcess",
          "CWWBV3041E: The process onAlarm event must specify at least a for expression, an until expression, a timeout expression, or a repeatEvery expression (process onAlarm event {0})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyOnAlarmProcess",
          "CWWBV3040E: The process onAlarm event must specify at least a for expression, an until expression, or a repeatEvery expression (process onAlarm event {0})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyOnMessage",
          "CWWBV0801E: The onMessage element must contain an activity (pick activity ''{0}'', onMessage element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyOtherwise",
          "CWWBV1403E: The otherwise element must contain an activity (switch activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyProcess", "CWWBV0101E: The process element must contain an activity." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyProcessCatch",
          "CWWBV0102E: The catch element must contain an activity (process fault handler, catch element {0})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyProcessCatchAll",
          "CWWBV0103E: The catchAll element must contain an activity (process fault handler)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyProcessOnAlarm",
          "CWWBV0105E: The onAlarm event must contain an activity (process event handler, onAlarm event {0})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyProcessOnEvent",
          "CWWBV0104E: The onEvent event must contain an activity (process event handler, onEvent event {0})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyScope",
          "CWWBV1200E: The scope activity must contain an activity (scope activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyScopeOnAlarm",
          "CWWBV1202E: The onAlarm event must contain an activity (event handler of scope activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyScopeOnEvent",
          "CWWBV1201E: The onEvent event must contain an activity (event handler of scope activity ''{0}'', onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptySequence",
          "CWWBV1300E: The sequence activity must contain an activity (sequence activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2EmptyWhile",
          "CWWBV1701E: The while activity must contain an activity (while activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ErrorReadingFile",
          "CWWBV0007E: The file could not be read. Detail message: ''{0}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExceptionIsNotValid",
          "CWWBV0003E: Validated process model ''{0}'' with findings: {1} errors, {2} warnings, {3} information: {4}" },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExceptionLoadingPlugInForCustomActivity",
          "CWWBV4802E: An exception occurred when the plug-in for the custom activity ''{0}'' was loaded (exception ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExpirationNotAllowed",
          "CWWBV3126E: The expiration element is not allowed for the activity ''{0}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExpirationNotAllowedUndo",
          "CWWBV3710E: An expiration element cannot be set for the undo action (invoke activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExpirationTimeoutDurationNotSet",
          "CWWBV0205E: The duration attribute of the timeout element must be set (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowActivityCanNotReachEndActivity",
          "CWWBV3658E: An end activity cannot be reached from the activity ''{0}'' of the extended flow activity ''{1}''. Connect the activity to an end activity." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowActivityNotReachableFromStartActivity",
          "CWWBV3657E: The activity ''{0}'' cannot be reached from the start activity ''{1}'' of the extended flow activity ''{2}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowCrossingLink",
          "CWWBV3661E: The link ''{0}'' cannot cross the boundary of the extended flow activity ''{1}'' (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowCrossingLinkInside",
          "CWWBV3662E: The link ''{0}'' cannot be used in the extended flow activity ''{1}'', because it is defined outside of the extended flow activity (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowJoinCondNotAllowed",
          "CWWBV3659E: The activity ''{0}'' must not specify a join condition, because it is part of a graph." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowNoEndActivity",
          "CWWBV3656E: The extended flow activity ''{0}'' must contain at least one end activity." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowNoStartActivity",
          "CWWBV3655E: The extended flow activity ''{0}'' must contain exactly one start activity. Found start activities: ''{1}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowSourceNotDirectlyInExtendedFlow",
          "CWWBV3653E: The source activity ''{0}'' of the extended flow link ''{1}'' must be directly nested in the extended flow activity ''{2}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowSourceTypeNotSplit",
          "CWWBV3651E: The source type of activity ''{0}'' must be ''split'' (source of extended flow link ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowTargetNotDirectlyInExtendedFlow",
          "CWWBV3654E: The target activity ''{0}'' of the extended flow link ''{1}'' must be directly nested in the extended flow activity ''{2}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowTargetTypeNotMerge",
          "CWWBV3652E: The target type of activity ''{0}'' must be ''merge'' (target of extended flow link ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtendedFlowTranCondNotSet",
          "CWWBV3660W: The extended flow link ''{0}'' can never be navigated because the previously referenced extended flow link ''{1}'' does not specify a transition condition (activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ExtensionActivityUnknown",
          "CWWBV3650E: The extension activity ''{0}'' is not supported. Only extended flow activities are supported." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2FaultHandlersNotAllowed",
          "CWWBV3110E: Fault handlers are not allowed (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2FaultMessageTypeNotEqual",
          "CWWBV3141E: The messageType of the variable ''{0}'' and the fault ''{1}'' of the operation ''{2}'' must be the same (activity ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2FaultNameNotFound",
          "CWWBV4000E: The fault ''{0}'' was not found in the operation ''{1}'' (activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2FaultOnlyInReply",
          "CWWBV3119E: The fault attribute cannot be used in the activity ''{0}''. This attribute is allowed only in reply activities." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2FlowSourceTypeNotFork",
          "CWWBV3621E: The source type of activity ''{0}'' must be ''fork'' (source of standard flow link ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2FlowTargetTypeNotJoin",
          "CWWBV3622E: The target type of activity ''{0}'' must be ''join'' (target of standard flow link ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2FlowWithActivityWithCI",
          "CWWBV3160E: The flow activity ''{0}'' contains one or more activities that can start processes, but it also contains the activity ''{1}'' which cannot start a process." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachCCExprSyntInvalidXPath",
          "CWWBV5006E: The XPath completionCondition expression is not valid: {0} (forEach activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachCCWrongExprLang",
          "CWWBV5002E: The expression language ''{0}'' of the completionCondition element is not supported. It must be one of ''{1}'' (forEach activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachCounterNameNotSet",
          "CWWBV1950E: The forEach activity requires a counterName attribute (forEach activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachFCVExprSyntInvalidXPath",
          "CWWBV5005E: The XPath finalCounterValue expression is not valid: {0} (forEach activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachFCVWrongExprLang",
          "CWWBV5001E: The expression language ''{0}'' of the finalCounterValue element is not supported. It must be one of ''{1}'' (forEach activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachMustContainFCV",
          "CWWBV1952E: The forEach activity must contain a finalCounterValue element (forEach activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachMustContainSCV",
          "CWWBV1951E: The forEach activity must contain a startCounterValue element (forEach activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachMustContainScope",
          "CWWBV1953E: The forEach activity must contain a scope activity (forEach activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachSCVExprSyntInvalidXPath",
          "CWWBV5004E: The XPath startCounterValue expression is not valid: {0} (forEach activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachSCVWrongExprLang",
          "CWWBV5000E: The expression language ''{0}'' of the startCounterValue element is not supported. It must be one of ''{1}'' (forEach activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ForEachVariableDefinedTwice",
          "CWWBV5003E: A variable with the name ''{0}'' must not be defined on the scope activity ''{1}'', because a variable with that name is defined on that scope activity implicitely in the forEach activity ''{2}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2GenericValidationError",
          "CWWBV0050E: BPEL validation error: {0}." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2GenericValidationInfo",
          "CWWBV0052I: BPEL validation information: {0}." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2GenericValidationWarning",
          "CWWBV0051W: BPEL validation warning: {0}." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InputMessageTypeNotEqual",
          "CWWBV3139E: The messageType of the variable ''{0}'' and the input element of operation ''{1}'' must be the same (activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InputOnlyInInvokeReply",
          "CWWBV3116E: The input element cannot be used in the activity ''{0}''. This element is allowed only in invoke and reply activities." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InputVariableMissing",
          "CWWBV3143E: The input variable is not set (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvWiParamUndoWiOuVar",
          "CWWBV3719E: The undo action must specify a variable if the invoke activity specifies a variable by using the parameter extension (invoke activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2Invalid", "CWWBV0006E: The BPEL resource cannot be loaded." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvalidNamespaceForCustomActivity",
          "CWWBV4800E: The namespace of the custom activity ''{0}'' is not valid: ''http://'' is missing or ''http:///'' is used (used namespace ''{1}'', element name ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvalidPlugInForCustomActivity",
          "CWWBV4801E: The plug-in found for the custom activity ''{0}'' does not implement the expected interface (found plug-in ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvalidPlugInResult",
          "CWWBV4806E: The result returned from the plug-in validation is not valid: {0} (custom activity ''{1}'', plug-in ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvokePartnerLinkWithoutPartnerRole",
          "CWWBV3713E: The partnerLink ''{0}'' does not define the partnerRole role (invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvokeUndoOperationNotSet",
          "CWWBV0701E: The operation attribute of the undo action must be set (invoke activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvokeUndoPartnerLinkNotSet",
          "CWWBV0700E: The partnerLink attribute of the undo action must be set (invoke activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvokeUndoVariableAndInput",
          "CWWBV3714E: The inputVariable attribute of the undo action must not be set because an undo action input element is available (invoke activity ''{0}'', undo action inputVariable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvokeVariableAndInput",
          "CWWBV3168E: The inputVariable attribute must not be set because an input element is available (activity ''{0}'', inputVariable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvokeVariableAndOutput",
          "CWWBV3169E: The outputVariable attribute must not be set because an output element is available (activity ''{0}'', outputVariable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2InvokeWithCHAndUndo",
          "CWWBV3718E: The invoke activity cannot contain both a compensation handler and an undo action (invoke activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2LinkFoundInCycle",
          "CWWBV3615E: The link ''{0}'' cannot be part of a cycle." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2LinkMultipleSource",
          "CWWBV3619E: The link ''{0}'' has more than one source activity: ''{1}'' (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2LinkMultipleTarget",
          "CWWBV3620E: The link ''{0}'' has more than one target activity: ''{1}'' (link defined in the flow activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2LinkNotDefined",
          "CWWBV3122E: The link ''{0}'' is not defined (referenced in the activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2LinkWOSource",
          "CWWBV3616E: The source activity is missing for the link ''{0}'' (link defined in the flow activity ''{1}'', target activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2LinkWOSourceAndTarget",
          "CWWBV3618E: The link ''{0}'' is not used (link defined in the flow activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2LinkWOTarget",
          "CWWBV3617E: The target activity is missing for the link ''{0}'' (link defined in the flow activity ''{1}'', source activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2LiteralTypeAndPartTypeNotEqual",
          "CWWBV3322E: The literal type in the from element and the part type in the to element are not the same (assign activity ''{0}'', copy element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2LiteralValueNotOfLiteralType",
          "CWWBV3323E: The literal value is not of the type ''{0}'' (assign activity ''{1}'', copy element {2}, from-specification)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MacroflowWithCompSphere",
          "CWWBV3025W: The macroflow specifies the compensationSphere attribute. The attribute will be ignored." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MessageTypeNotFound",
          "CWWBV3010E: The messageType ''{0}'' was not found (process variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MessageTypeNotFoundActivity",
          "CWWBV3106E: The messageType ''{0}'' was not found (fault handler of activity ''{1}'', catch element {2}, fault variable ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MessageTypeNotFoundProcess",
          "CWWBV3019E: The messageType ''{0}'' was not found (process fault handler, catch element {1}, fault variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MessageTypeNotFoundScope",
          "CWWBV4203E: The messageType definition ''{0}'' was not found (scope activity ''{1}'', scope variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MessageTypedVariableMustBeUsed",
          "CWWBV3124E: The XSD-typed variable cannot be used here (activity ''{0}'', variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MessageTypedVariableMustBeUsedPick",
          "CWWBV3800E: The XSD-typed variable cannot be used here (pick activity ''{0}'', onMessage element {1}, variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MessageTypedVariableMustNotBeUsed",
          "CWWBV3171E: The message-typed variable cannot be used here (input/output element of activity ''{0}'', parameter {1}, variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2MicroflowContainsCH",
          "CWWBV3079E: A compensation handler cannot be used in a non-interruptible process (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MicroflowContainsCompensate",
          "CWWBV3081E: A compensate activity cannot be used in a non-interruptible process (compensate activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MicroflowContainsExpiration",
          "CWWBV3080E: An expiration element cannot be used in a non-interruptible process (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MicroflowContainsProcessEH",
          "CWWBV3077E: An event handler cannot be used in a non-interruptible process." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MicroflowContainsScopeEH",
          "CWWBV3078E: An event handler cannot be used in a non-interruptible process (scope activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MicroflowContainsTask",
          "CWWBV3051E: A task activity cannot be used in a non-interruptible process (task ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MicroflowContainsWait",
          "CWWBV3052E: A wait activity cannot be used in a non-interruptible process (wait activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MicroflowHasOnAlarm",
          "CWWBV3053E: An onAlarm event in a pick activity cannot be used in a non-interruptible process (pick activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MicroflowMultipleStartpoints",
          "CWWBV3054E: A non-interruptible process must not contain more than one pick or receive activity: ''{0}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MicroflowWithAutonomy",
          "CWWBV3024W: The microflow specifies the autonomy attribute. The attribute will be ignored." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MultiplePropertyAliasFound",
          "CWWBV3155E: Multiple propertyAlias definitions were found for the property ''{0}'' and the messageType ''{1}'' (activity ''{2}'', correlation set ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2MyRoleNotFound",
          "CWWBV3003E: The myRole role ''{0}'' was not found (process partnerLink ''{1}'', partnerLinkType ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NestedSerializableScope",
          "CWWBV4200E: The serializable scope activity ''{0}'' must not be nested in the serializable scope activity ''{1}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NoInputAtOperation",
          "CWWBV3133E: The input element is not defined in the operation ''{0}'' (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NoLiteralValueDefined",
          "CWWBV3321E: A literal value is not defined (assign activity ''{0}'', copy element {1}, from-specification)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NoOutputAtOperation",
          "CWWBV3134E: The output element is not defined in the operation ''{0}'' (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NoRoleDefined",
          "CWWBV3007E: Either the myRole role, the partnerRole role, or both must be defined (process partnerLink ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NotAllOperationsImplemented",
          "CWWBV3055E: The process does not implement the operation ''{0}'' of the port type ''{1}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NotAllowedAssignFromFound",
          "CWWBV3300E: The from-specification is not allowed (assign activity ''{0}'', copy element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NotAllowedAssignToFound",
          "CWWBV3301E: The to-specification is not allowed (assign activity ''{0}'', copy element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NotEqualPortTypesUsed",
          "CWWBV3316E: The portType of the from-role ''{0}'' and the to-role ''{1}'' are not the same (assign activity ''{2}'', copy element {3}, from partnerLink ''{4}'', to partnerLink ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NotSetOperationFaultMessage",
          "CWWBV3137E: The messageType is not set in the fault element of the operation ''{0}'' (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NotSetOperationInputMessage",
          "CWWBV3135E: The messageType is not set in the input element of the operation ''{0}'' (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2NotSetOperationOutputMessage",
          "CWWBV3136E: The messageType is not set in the output element of the operation ''{0}'' (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnAlarmExtActivityTimeoutAndForUntil",
          "CWWBV3149E: The onAlarm event cannot specify a for expression and a timeout expression or an until expression and a timeout expression (activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2OnAlarmExtProcessTimeoutAndForUntil",
          "CWWBV3042E: The process onAlarm event cannot specify a for expression and a timeout expression or an until expression and a timeout expression (process onAlarm event {0})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventCorrelationSetNotFound",
          "CWWBV3039E: The correlation set ''{0}'' was not found (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventCorrelationSetNotFoundScope",
          "CWWBV4220E: The correlation set ''{0}'' was not found (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventInputMessageTypeNotEqual",
          "CWWBV3035E: The messageType of variable ''{0}'' and the input element of the operation ''{1}'' must be the same (process onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventInputMessageTypeNotEqualScope",
          "CWWBV4216E: The messageType of the variable ''{0}'' and the messageType of the input element of the operation ''{1}'' must be the same (scope activity ''{2}'', onEvent event {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventMessageTypeMissing",
          "CWWBV3037E: The messageType is not set (process onEvent event {0})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventMessageTypeMissingScope",
          "CWWBV4218E: The messageType is not set (scope activity ''{0}'', onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventMessageTypeNotFound",
          "CWWBV3038E: The messageType ''{0}'' was not found (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventMessageTypeNotFoundScope",
          "CWWBV4219E: The messageType ''{0}'' was not found (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventNoInputAtOperation",
          "CWWBV3032E: The input element is not defined in the operation ''{0}'' (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventNoInputAtOperationScope",
          "CWWBV4213E: The input element is not defined in the operation ''{0}'' (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventNotSetOperationInputMessage",
          "CWWBV3033E: The messageType is not set in the input element of the operation ''{0}'' (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventNotSetOperationInputMessageScope",
          "CWWBV4214E: The messageType is not set in the input element of the operation ''{0}'' (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventOperationNotFound",
          "CWWBV3031E: The operation ''{0}'' was not found (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventOperationNotFoundScope",
          "CWWBV4212E: The operation ''{0}'' was not found (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventOperationNotSet",
          "CWWBV0108E: The operation attribute must be set (process event handler, onEvent event {0})." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2OnEventParameterVariableNotSet",
          "CWWBV0109E: The parameter variable must be set (process event handler, input/output element of onEvent event {0}, parameter {1}, parameter name ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventPartnerLinkNotFound",
          "CWWBV3027E: The partnerLink ''{0}'' was not found (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventPartnerLinkNotFoundScope",
          "CWWBV4208E: The partnerLink ''{0}'' was not found (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventPartnerLinkNotSet",
          "CWWBV0107E: The partnerLink attribute must be set (process event handler, onEvent event {0})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventPartnerLinkWithoutMyRole",
          "CWWBV3028E: The partnerLink ''{0}'' does not define the myRole role (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventPartnerLinkWithoutMyRoleScope",
          "CWWBV4209E: The partnerLink ''{0}'' does not define the myRole role (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventPortTypeNotEqual",
          "CWWBV3030E: The portType referenced in the process onEvent event {0} and in the myRole role ''{1}'' must be the same (partnerLink ''{2}'', partnerLinkType ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventPortTypeNotEqualScope",
          "CWWBV4211E: The portType referenced in the onEvent event {0} and in myRole role ''{1}'' must be the same (scope activity ''{2}'', partnerLink ''{3}'', partnerLinkType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventPortTypeNotFound",
          "CWWBV3029E: The portType ''{0}'' was not found (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventPortTypeNotFoundScope",
          "CWWBV4210E: The portType ''{0}'' was not found (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventUndefinedOperationMessage",
          "CWWBV3034E: The messageType ''{0}'' referenced in the operation ''{1}'' was not found (process onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventUndefinedOperationMessageScope",
          "CWWBV4215E: The messageType ''{0}'' referenced in the operation ''{1}'' was not found (scope activity ''{2}'', onEvent event {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventVariableMissing",
          "CWWBV3036E: The variable is not set (process onEvent event {0})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnEventVariableMissingScope",
          "CWWBV4217E: The variable is not set (scope activity ''{0}'', onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnMessageOperationNotSet",
          "CWWBV0804E: The operation attribute must be set (pick activity ''{0}'', onMessage element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OnMessagePartnerLinkNotSet",
          "CWWBV0803E: The partnerLink attribute must be set (pick activity ''{0}'', onMessage element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OneWayHasReply",
          "CWWBV4001E: The process is triggered by a one-way operation, but it contains the reply activity ''{0}''." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2OneWayWithAutonomyChild",
          "CWWBV3082W: The one-way process cannot specify the autonomy 'child'. The attribute will be ignored." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OperationNotFound",
          "CWWBV3132E: The operation ''{0}'' was not found (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OutputElementMustNotBeSet",
          "CWWBV3167E: The output element must not be set, because the operation is one-way (activity ''{0}'', operation ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OutputMessageTypeNotEqual",
          "CWWBV3140E: The messageType of the variable ''{0}'' and the output element of operation ''{1}'' must be the same (activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2OutputOnlyInInvokeReceive",
          "CWWBV3117E: The output element cannot be used in the activity ''{0}''. This element is allowed only in invoke and receive activities." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OutputVariableMissing",
          "CWWBV3144E: The output variable is not set (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2OutputVariableMustNotBeSet",
          "CWWBV3145E: The output variable ''{0}'' must not be set, because the operation is one-way (activity ''{1}'', operation ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ParallelLinkFound",
          "CWWBV3123E: The link ''{0}'' is parallel link-to-link ''{1}'' (from activity ''{2}'' to activity ''{3}''). Parallel links are not allowed." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ParamExtCantBeUsed",
          "CWWBV3185E: The parameter-extension cannot be used for the message ''{0}'' (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ParamNotMapped",
          "CWWBV3186E: The parameter ''{0}'' must be removed or mapped to an element or part (activity ''{1}'', parameter {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ParameterVariableNotSet",
          "CWWBV0206E: The parameter variable must be set (input/output element of activity ''{0}'', parameter {1}, parameter name ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PartNotMapped",
          "CWWBV3192E: The message-part ''{0}'' is not mapped to a parameter (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PartNotXMLSchemaSimpleType",
          "CWWBV3153E: The part ''{0}'' referenced in the propertyAlias definition for the property ''{1}'' and messageType ''{2}'' does not reference a valid XML schema simple type (activity ''{3}'', correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PartTypeMismatch",
          "CWWBV3154E: The type of the part ''{0}'' of the messageType ''{1}'' and the type of the property ''{2}'' are not the same (activity ''{3}'', correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PartnerLinkDefinedMultiple",
          "CWWBV3093E: The process partnerLink name ''{0}'' is used already. Use a unique name." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PartnerLinkNotFound",
          "CWWBV3128E: The partnerLink ''{0}'' was not found (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PartnerLinkTypeNotFound",
          "CWWBV3002E: The partnerLinkType ''{0}'' was not found (process partnerLink ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PartnerLinkTypeNotSet",
          "CWWBV0106E: The partnerLinkType must be set (process partnerLink ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PartnerLinkWithoutMyRole",
          "CWWBV3129E: The partnerLink ''{0}'' does not define the myRole role (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PartnerRoleNotFound",
          "CWWBV3006E: The partnerRole role ''{0}'' was not found (process partnerLink ''{1}'', partnerLinkType ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickConflictingReceiveProcessOnEvent",
          "CWWBV3847E: The same operation of the same port type is implemented by the process onEvent event {0}. This would result in the standard fault ''bpws:conflictingReceive'' (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickConflictingReceiveScopeOnEvent",
          "CWWBV3848E: The same operation of the same port type is implemented by the onEvent event {0} of the scope activity ''{1}''. This would result in the standard fault ''bpws:conflictingReceive'' (pick activity ''{2}'', onMessage element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickContainedInOneWayProcessOnEvent",
          "CWWBV3849W: The pick activity ''{0}'' is contained in the process onEvent event {1}, which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickContainedInOneWayScopeOnEvent",
          "CWWBV3850W: The pick activity ''{0}'' is contained in the onEvent event {1} of the scope activity ''{2}'', which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickContainedInParallelForEach",
          "CWWBV3846W: The pick activity ''{0}'' is contained in the parallel forEach activity ''{1}''. This can result in the standard fault ''bpws:conflictingReceive''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickCorrelationSetAlreadyUsed",
          "CWWBV3845E: The correlation set ''{0}'' is used already (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickCorrelationSetNotFound",
          "CWWBV3812E: The correlation set ''{0}'' was not found (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickCorrelationSetNotSet",
          "CWWBV3818E: The onMessage element {0} does not use a correlation set (pick activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickElementNotAssignable",
          "CWWBV3842E: The element or part ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (pick activity ''{2}'', onMessage element {3}, parameter {4})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickElementNotMapped",
          "CWWBV3843E: The XSD element ''{0}'' must be mapped to a parameter (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickEmptyOnAlarm",
          "CWWBV3833E: The onAlarm event must specify at least a for expression, or an until expression (pick activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickEmptyOnAlarmExt",
          "CWWBV3834E: The onAlarm event must specify at least a for expression, an until expression, or a timeout expression (pick activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickInputMessageTypeNotEqual",
          "CWWBV3809E: The messageType of the variable ''{0}'' and of the input element of operation ''{1}'' must be the same (pick activity ''{2}'', onMessage element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickMessageTypedVariableMustNotBeUsed",
          "CWWBV3825E: The message-typed variable cannot be used here (pick activity ''{0}'', output element of onMessage element {1}, parameter {2}, variable ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickMultiplePropertyAliasFound",
          "CWWBV3817E: Multiple propertyAlias definitions were found for the property ''{0}'' and the messageType ''{1}'' (pick activity ''{2}'', onMessage element {3}, correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickNoInputAtOperation",
          "CWWBV3806E: The input element is not defined in the operation ''{0}'' (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickNotSetOperationInputMessage",
          "CWWBV3807E: The messageType is not set in the input element of the operation ''{0}'' (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOnAlarmExtTimeoutAndForUntil",
          "CWWBV3835E: The onAlarm event cannot specify a for expression and a timeout expression, or an until expression and a timeout expression (pick activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOnAlarmSyntInvalidXPath",
          "CWWBV3851E: The XPath for- or until-expression is not valid: {0} (pick activity ''{1}'', onAlarm event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOnAlarmTimeoutDurationNotSet",
          "CWWBV0807E: The duration attribute of the timeout element must be set (pick activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOnAlarmWithRepeatEvery",
          "CWWBV3836E: The repeatEvery expression is not allowed in pick activities (pick activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOnMessageAndTaskOperationNotEqual",
          "CWWBV3830E: The operation that is referenced in the onMessage element {0} and in the referenced human task ''{1}'' must be the same (pick activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOnMessageAndTaskPortTypeNotEqual",
          "CWWBV3829E: The portType that is referenced in the onMessage element {0} and in the referenced human task ''{1}'' must be the same (pick activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOnMessageTaskNotAnOTask",
          "CWWBV3828E: The referenced human task ''{0}'' is not an originating task (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOnMessageTaskNotFound",
          "CWWBV3827E: The referenced human task ''{0}'' cannot be found (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOperationAlreadyImplemented",
          "CWWBV3837E: The onMessage element {0} implements operation ''{1}'' of portType ''{2}'', which is already implemented in another onMessage element (pick activity ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOperationNotFound",
          "CWWBV3805E: The operation ''{0}'' was not found (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickOutputElVariableNotFound",
          "CWWBV3824E: The variable ''{0}'' is not defined (pick activity ''{1}'', output element of onMessage element {2}, parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickParamExtCantBeUsed",
          "CWWBV3838E: The parameter-extension cannot be used for the message ''{0}'' (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickParamNotMapped",
          "CWWBV3839E: The parameter ''{0}'' is not mapped to an element or part (pick activity ''{1}'', onMessage element {2}, parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickParameterVariableNotSet",
          "CWWBV0805E: The parameter variable must be set (pick activity ''{0}'', input/output element of onMessage element {1}, parameter {2}, parameter name ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPartNotMapped",
          "CWWBV3844E: The message-part ''{0}'' is not mapped to a parameter (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPartNotXMLSchemaSimpleType",
          "CWWBV3815E: The part ''{0}'' referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' does not reference a valid XML schema simple type (pick activity ''{3}'', onMessage element {4}, correlation set ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPartTypeMismatch",
          "CWWBV3816E: The type of the part ''{0}'' of the messageType ''{1}'' and the property ''{2}'' is not the same (pick activity ''{3}'', onMessage element {4}, correlation set ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPartnerLinkNotFound",
          "CWWBV3801E: The partnerLink ''{0}'' was not found (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPartnerLinkWithoutMyRole",
          "CWWBV3802E: The partnerLink ''{0}'' does not define the myRole role (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPortTypeNotEqual",
          "CWWBV3804E: The portType referenced in the pick activity ''{0}'' and in the myRole role ''{1}'' must be the same (onMessage element {2}, partnerLink ''{3}'', partnerLinkType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPortTypeNotFound",
          "CWWBV3803E: The portType ''{0}'' was not found (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPropertyAliasNotFound",
          "CWWBV3813E: A matching propertyAlias definition was not found for the property ''{0}'' and messageType ''{1}'' (pick activity ''{2}'', onMessage element {3}, correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPropertyAliasPartNotFound",
          "CWWBV3814E: The part ''{0}'' referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' was not found (pick activity ''{3}'', onMessage element {4}, correlation set ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPropertyAliasPartNotSet",
          "CWWBV3831E: The part is not set in the propertyAlias for the property ''{0}'' and the messageType ''{1}'' (pick activity ''{2}'', onMessage element {3}, correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPropertyAliasQLangNA",
          "CWWBV3832E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (pick activity ''{2}'', onMessage element {3}, correlation set ''{4}'', propertyAlias for the property ''{5}'' and the messageType ''{6}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPropertyAliasQueryEmpty",
          "CWWBV3853W: The XPath correlation set property propertyAlias query must not be empty (pick activity ''{0}'', onMessage element {1}, correlation set ''{2}'', propertyAlias for the property ''{3}'' and the messageType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickPropertyAliasQuerySyntInvalidXPath",
          "CWWBV3852E: The XPath correlation set property propertyAlias query is not valid: {0} (pick activity ''{1}'', onMessage element {2}, correlation set ''{3}'', propertyAlias for the property ''{4}'' and the messageType ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickReceiveOnEventForReplyNotFound",
          "CWWBV4002E: No pick activity, receive activity, or onEvent event found to match the reply activity ''{0}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickTaskNameNotSet",
          "CWWBV0806E: The name attribute must be set (pick activity ''{0}'', onMessage element {1}, task element)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickUndefinedOperationMessage",
          "CWWBV3808E: The messageType ''{0}'' referenced in the operation ''{1}'' was not found (pick activity ''{2}'', onMessage element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickVariableAndOutput",
          "CWWBV3823E: The variable must not be set because an output element is available (pick activity ''{0}'', onMessage element {1}, variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickVariableCannotBeUsedMultiple",
          "CWWBV3826E: The variable ''{0}'' cannot be used multiple times in the same output element (pick activity ''{1}'', output element of onMessage element {2}, parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickVariableMissing",
          "CWWBV3810E: The variable is not set (pick activity ''{0}'', onMessage element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickVariableNotFound",
          "CWWBV3811E: The variable ''{0}'' is not defined (pick activity ''{1}'', onMessage element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickWithCIhasAlarms",
          "CWWBV3821E: The pick activity ''{0}'' can create process instances but it has onAlarm events." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickWithoutOnMessage",
          "CWWBV0800E: The pick activity must contain an onMessage element (pick activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickWrongCorrelationSet",
          "CWWBV3819E: A wrong set of correlation sets is used in the onMessage element {0} of the pick activity ''{1}''. The expected set of correlation sets, as used in the activity ''{2}'', is: ''{3}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickXSDElDeclMONotFound",
          "CWWBV3841E: The XSD element declaration ''{0}'' was not found (pick activity ''{1}'', onMessage element {2}, parameter {3}, matching part or element ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PickXSDTypeDefMONotFound",
          "CWWBV3840E: The XSD type definition ''{0}'' was not found (pick activity ''{1}'', onMessage element {2}, parameter {3}, matching part or element ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PlugInError",
          "CWWBV4803E: {0} (custom activity ''{1}'', plug-in ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PlugInInfo",
          "CWWBV4805I: {0} (custom activity ''{1}'', plug-in ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PlugInWarning",
          "CWWBV4804W: {0} (custom activity ''{1}'', plug-in ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PortTypeNotEqual",
          "CWWBV3131E: The portType referenced in the activity ''{0}'' and in the role ''{1}'' must be the same (partnerLink ''{2}'', partnerLinkType ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PortTypeNotFound",
          "CWWBV3130E: The portType ''{0}'' was not found (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessAdminTaskNameNotSet",
          "CWWBV0111E: The name attribute must be set (process adminTask or activityAdminTask element)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessAdminTaskNotAnATask",
          "CWWBV3068E: The referenced human task ''{0}'' is not an administrative task (process adminTask or activityAdminTask element)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessAdminTaskNotFound",
          "CWWBV3067E: The referenced human task ''{0}'' cannot be found (process adminTask or activityAdminTask element)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessCatchFaultMessageTypeAndFaultType",
          "CWWBV3016E: The catch element cannot have the fault message type and the fault type set (process fault handler, catch element {0}, fault message type ''{1}'', faultType ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessCatchFaultMessageTypeNotSet",
          "CWWBV3015E: If the catch element has the fault variable set, it must also have a type specification set (process fault handler, catch element {0}, fault variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessCatchFaultVariableNotSet",
          "CWWBV3017E: If the catch element has the fault message type set, it must also have a fault variable set (process fault handler, catch element {0}, fault message type ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessCatchFaultVariableNotSetFT",
          "CWWBV3018E: If the catch element has the fault type set, it must also have a fault variable set (process fault handler, catch element {0}, fault type ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessDuplicateCustomPropertyName",
          "CWWBV3096E: The process custom property name ''{0}'' has been used already. Provide a unique name." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPQueryNotEqual",
          "CWWBV6022E: The query must be the same as the query specified in the process variable ''{0}'' in the queryProperty element {1} (process variable ''{2}'', queryProperty element {3}, inline defined query property ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPTypeNotEqual",
          "CWWBV6023E: The property type of the inline defined query property ''{0}'' must be ''{1}'' as specified in the process variable ''{2}'' in the queryProperty element {3} (process variable ''{4}'', queryProperty element {5})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPartNotEqual",
          "CWWBV6021E: The part must be the same as the part ''{0}'' as specified in the process variable ''{1}'' in the queryProperty element {2} (process variable ''{3}'', queryProperty element {4}, inline defined query property ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPartNotXMLSchemaSimpleType",
          "CWWBV6019E: The part ''{0}'' does not reference a valid XML schema simple type (process variable ''{1}'', queryProperty element {2}, inline defined query property ''{3}'', messageType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPropertyNoName",
          "CWWBV6004E: The inline defined query property does not specify a name (process variable ''{0}'', queryProperty element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPropertyNoType",
          "CWWBV6005E: The inline defined query property ''{0}'' does not specify the type (process variable ''{1}'', queryProperty element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPropertyNotAllowedType",
          "CWWBV6015E: The type ''{0}'' was not found or is not an allowed or valid XML schema simple type in this context (process variable ''{1}'', queryProperty element {2}, inline defined query property ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2ProcessInlineVQPropertyPartIsSet",
          "CWWBV6017E: The inline defined query property ''{0}'' specifies a part, but the variable is not message-typed (process variable ''{1}'', queryProperty element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPropertyPartNotFound",
          "CWWBV6018E: The part ''{0}'' was not found in the messageType ''{1}'' (process variable ''{2}'', queryProperty element {3}, inline defined query property ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPropertyPartNotSet",
          "CWWBV6016E: The inline defined query property ''{0}'' must specify the part, because the variable is message-typed (process variable ''{1}'', queryProperty element {2}, messageType ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPropertyQLangNA",
          "CWWBV6020E: The query language ''{0}'' is not supported. It must be one of ''{1}'' (process variable ''{2}'', queryProperty element {3}, inline defined query property ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessInlineVQPropertyQuerySyntInvalidXPath",
          "CWWBV6025E: The XPath queryProperty query is not valid: {0} (process variable ''{1}'', queryProperty element {2}, inline defined query property ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessNotStartable",
          "CWWBV3056E: The process is not startable. No pick or receive activity was found that creates a new process instance and does not have incoming links or preceding basic activities." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnAlarmInvalidExpression",
          "CWWBV3075E: The expression is not valid (process onAlarm event {0}, expression language ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnAlarmSyntInvalidXPath",
          "CWWBV6026E: The XPath for-, until- or repeatEvery-expression is not valid: {0} (process onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnAlarmTimeoutDurationNotSet",
          "CWWBV0113E: The duration attribute of the timeout element must be set (process onAlarm event {0})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventAndTaskOperationNotEqual",
          "CWWBV3072E: The operation referenced in the process onEvent event {0} and in the referenced human task ''{1}'' must be the same." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventAndTaskPortTypeNotEqual",
          "CWWBV3071E: The portType referenced in the process onEvent event {0} and in the referenced human task ''{1}'' must be the same." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventCorrelationSetAlreadyUsed",
          "CWWBV3095E: The correlation set ''{0}'' is used already. It can only be used once (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventCorrelationSetNotSet",
          "CWWBV3098E: The process onEvent event {0} must use at least one correlation set." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventElementNotAssignable",
          "CWWBV3089E: The element ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (process onEvent event {2}, parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventElementNotMapped",
          "CWWBV3091E: The XSD element ''{0}'' must be mapped to a parameter (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventMultiplePropertyAliasFound",
          "CWWBV3066E: Multiple propertyAlias definitions were found for the property ''{0}'' and the messageType ''{1}'' (process onEvent event {2}, correlation set ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventOperationAlreadyImplemented",
          "CWWBV3097E: The process onEvent event {0} implements operation ''{1}'' of portType ''{2}'', which is already implemented in another process onEvent event." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventParamExtCantBeUsed",
          "CWWBV3059E: The parameter-extension cannot be used for the message ''{0}''. Modify the message or use a message-type variable (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventParamNotMapped",
          "CWWBV3060E: The parameter ''{0}'' is not mapped to an element or part. Map it to a valid element or part (process onEvent event {1}, parameter {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventPartNotAssignable",
          "CWWBV3090E: The part ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (process onEvent event {2}, parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventPartNotMapped",
          "CWWBV3092E: The message-part ''{0}'' must be mapped to a parameter (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventPartNotXMLSchemaSimpleType",
          "CWWBV3064E: The part ''{0}'' referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' does not reference a valid XML schema simple type (process onEvent event {3}, correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventPartTypeMismatch",
          "CWWBV3065E: The type of the part ''{0}'' of the messageType ''{1}'' and the type of the property ''{2}'' are not the same (process onEvent event {3}, correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventPropertyAliasNotFound",
          "CWWBV3062E: A matching propertyAlias definition was not found for the property ''{0}'' and the messageType ''{1}'' (process onEvent event {2}, correlation set ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventPropertyAliasPartNotFound",
          "CWWBV3063E: The part ''{0}'' referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' was not found (process onEvent event {3}, correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventPropertyAliasPartNotSet",
          "CWWBV3073E: The part is not set in the propertyAlias for the property ''{0}'' and the messageType ''{1}'' (process onEvent event {2}, correlation set ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventPropertyAliasQLangNA",
          "CWWBV3074E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (process onEvent event {2}, correlation set ''{3}'', propertyAlias for the property ''{4}'' and the messageType ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventPropertyAliasQueryEmpty",
          "CWWBV6029W: The XPath correlation set property propertyAlias query must not be empty (process onEvent event {0}, correlation set ''{1}'', propertyAlias for the property ''{2}'' and the messageType ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventPropertyAliasQuerySyntInvalidXPath",
          "CWWBV6027E: The XPath correlation set property propertyAlias query is not valid: {0} (process onEvent event {1}, correlation set ''{2}'', propertyAlias for the property ''{3}'' and the messageType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventTaskNameNotSet",
          "CWWBV0112E: The name attribute must be set (process event handler, onEvent event {0}, task element)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventTaskNotAnOTask",
          "CWWBV3070E: The referenced human task ''{0}'' is not an originating task (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventTaskNotFound",
          "CWWBV3069E: The referenced human task ''{0}'' cannot be found (process onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventVarTypeMissing",
          "CWWBV3086E: The variable ''{0}'' must have a variable type definition (process onEvent event {1}, parameter {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventVarTypeMultipleDef",
          "CWWBV3083E: More than one variable type definition is set for the variable ''{0}''. Set only one (process onEvent event {1}, parameter {2}, type ''{3}'', element ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventVariableAndOutput",
          "CWWBV3057E: The variable must not be set because an output element is available (process onEvent event {0}, variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventVariableCannotBeUsedMultiple",
          "CWWBV3061E: The variable name ''{0}'' is used already in the same onEvent event. Use another variable name (output element of process onEvent event {1}, parameter {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventXSDElDeclMONotFound",
          "CWWBV3088E: The XSD element declaration ''{0}'' was not found (process onEvent event {1}, parameter {2}, matching part or element ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventXSDElDeclNotFound",
          "CWWBV3084E: The XSD element declaration ''{0}'' was not found (process onEvent event {1}, parameter {2}, variable ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventXSDTypeDefMONotFound",
          "CWWBV3087E: The XSD type definition ''{0}'' was not found (process onEvent event {1}, parameter {2}, matching part or element ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessOnEventXSDTypeDefNotFound",
          "CWWBV3085E: The XSD type definition ''{0}'' was not found (process onEvent event {1}, parameter {2}, variable ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQMultiplePropertyAliasFound",
          "CWWBV6012E: Multiple propertyAlias definitions were found for the referenced property ''{0}'' and the messageType ''{1}'' (process variable ''{2}'', queryProperty element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQPartNotXMLSchemaSimpleType",
          "CWWBV6010E: The part ''{0}'' does not reference a valid XML schema simple type (process variable ''{1}'', queryProperty element {2}, part referenced in the propertyAlias for the referenced property ''{3}'' and the messageType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQPropertyAliasNotFound",
          "CWWBV6008E: A matching propertyAlias definition was not found for the referenced property ''{0}'' and the messageType ''{1}'' (process variable ''{2}'', queryProperty element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2ProcessRefVQPropertyAliasPartNotFound",
          "CWWBV6009E: The part ''{0}'' was not found referenced in the propertyAlias for the referenced property ''{1}'' and the messageType ''{2}'' (process variable ''{3}'', queryProperty element {4})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQPropertyAliasPartNotSet",
          "CWWBV6013E: The part is not set in the propertyAlias for the referenced property ''{0}'' and the messageType ''{1}'' (process variable ''{2}'', queryProperty element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQPropertyAliasQLangNA",
          "CWWBV6014E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (process variable ''{2}'', queryProperty element {3}, propertyAlias for the referenced property ''{4}'' and the messageType ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQPropertyAliasQueryEmpty",
          "CWWBV6028W: The XPath queryProperty propertyAlias query must not be empty (process variable ''{0}'', queryProperty element {1}, propertyAlias for the referenced property ''{2}'' and the messageType ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQPropertyAliasQuerySyntInvalidXPath",
          "CWWBV6024E: The XPath queryProperty propertyAlias query is not valid: {0} (process variable ''{1}'', queryProperty element {2}, propertyAlias for the referenced property ''{3}'' and the messageType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQPropertyNotAllowed",
          "CWWBV6000E: The XSD-typed variable can only use inline defined query properties (process variable ''{0}'', queryProperty element {1}, referenced property ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQPropertyNotAllowedType",
          "CWWBV6007E: The type ''{0}'' of the referenced property ''{1}'' was not found or is not an allowed or valid XML schema simple type in this context (process variable ''{2}'', queryProperty element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQPropertyNotFound",
          "CWWBV3099E: The referenced property ''{0}'' was not found (process variable ''{1}'', queryProperty element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessRefVQPropertyTypeNotSet",
          "CWWBV6006E: The type of the referenced property ''{0}'' is not set (process variable ''{1}'', queryProperty element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessVQPartTypeMismatch",
          "CWWBV6011E: The type of the part ''{0}'' of the messageType ''{1}'' and the property ''{2}'' is not the same (process variable ''{3}'', queryProperty element {4})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessVQPropertyAlreadyUsed",
          "CWWBV6001E: The property ''{0}'' is already used as query property in this variable (process variable ''{1}'', queryProperty element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessVQPropertyNotSpecified",
          "CWWBV6003E: The queryProperty element {0} must either reference an existing property or define an inline property (process variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ProcessVQPropertyRefAndInline",
          "CWWBV6002E: The property ''{0}'' is referenced to be used as query property, but attribute ''name'', ''type'' and/or ''part'' and/or a query expression is specified (process variable ''{1}'', queryProperty element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PropertyAliasNotFound",
          "CWWBV3151E: A matching propertyAlias definition was not found for the property ''{0}'' and messageType ''{1}'' (activity ''{2}'', correlation set ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PropertyAliasPartNotFound",
          "CWWBV3152E: The part ''{0}'' referenced in the propertyAlias definition for the property ''{1}'' and messageType ''{2}'' was not found (activity ''{3}'', correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PropertyAliasPartNotSet",
          "CWWBV3177E: The part is not set in the propertyAlias definition for the property ''{0}'' and messageType ''{1}'' (activity ''{2}'', correlation set ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PropertyAliasQLangNA",
          "CWWBV3178E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (activity ''{2}'', correlation set ''{3}'', propertyAlias for the property ''{4}'' and the messageType ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PropertyNotAllowedType",
          "CWWBV3048E: The type ''{0}'' of the property ''{1}'' was not found or is not an allowed or valid XML schema simple type in this context (process correlation set ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2PropertyTypeNotSet",
          "CWWBV3047E: The type of the property ''{0}'' is not set (process correlation set ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ReceiveConflictingReceiveProcessOnEvent",
          "CWWBV3906E: The same operation of the same port type is implemented by the process onEvent event {0}. This would result in the standard fault ''bpws:conflictingReceive'' (receive activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ReceiveConflictingReceiveScopeOnEvent",
          "CWWBV3907E: The same operation of the same port type is implemented by the onEvent event {0} of the scope activity ''{1}''. This would result in the standard fault ''bpws:conflictingReceive'' (receive activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ReceiveContainedInOneWayProcessOnEvent",
          "CWWBV3908W: The receive activity ''{0}'' is contained in the process onEvent event {1}, which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ReceiveContainedInOneWayScopeOnEvent",
          "CWWBV3909W: The receive activity ''{0}'' is contained in the onEvent event {1} of the scope activity ''{2}'', which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ReceiveContainedInParallelForEach",
          "CWWBV3905W: The receive activity ''{0}'' is contained in the parallel forEach activity ''{1}''. This can result in the standard fault ''bpws:conflictingReceive''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ReceiveCorrelationSetNotSet",
          "CWWBV3900E: The receive activity ''{0}'' does not use a correlation set." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ReceiveTaskNotAnOTask",
          "CWWBV3904E: The referenced human task ''{0}'' is not an originating task (receive activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ReceiveVariableAndOutput",
          "CWWBV3903E: The variable must not be set because an output element is available (receive activity ''{0}'', variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2ReceiveWrongCorrelationSet",
          "CWWBV3901E: A wrong set of correlation sets is used in the receive activity ''{0}''. The expected set of correlation sets, as used in activity ''{1}'', is: ''{2}''." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2ReplyForPickNotFound",
          "CWWBV3822E: A reply activity was not found that matches the onMessage element {0} of the pick activity ''{1}''." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2ReplyForProcessOnEventNotFound",
          "CWWBV3076E: A reply activity was not found that matches the process onEvent event {0}." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2ReplyForReceiveNotFound",
          "CWWBV3902E: A reply activity was not found that matches the receive activity ''{0}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ReplyForScopeOnEventNotFound",
          "CWWBV4237E: A reply activity was not found that matches the onEvent event {0} of the scope activity ''{1}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ReplyVariableAndInput",
          "CWWBV4003E: The variable must not be set because an input element is available (reply activity ''{0}'', variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2RethrowInWrongContainer",
          "CWWBV4100E: The rethrow activity ''{0}'' cannot be used outside of a fault handler." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2RolePortTypeNotFound",
          "CWWBV3005E: The portType ''{0}'' was not found (process partnerLink ''{1}'', partnerLinkType ''{2}'', role ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2RolePortTypeNotSet",
          "CWWBV3004E: The portType in the role ''{0}'' is not set (process partnerLink ''{1}'', partnerLinkType ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2SchemaLocationNotSet",
          "CWWBV3000E: The schemaLocation attribute is not set. It must be one of ''{0}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeNotCompensableWithCH",
          "CWWBV4222E: The scope activity has a compensation handler, but the compensable attribute of the scope activity is set to ''no'' (scope activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2ScopeOnAlarmInvalidExpression",
          "CWWBV4238E: The expression is not valid (scope activity ''{0}'', onAlarm event {1}, expression language ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnAlarmSyntInvalidXPath",
          "CWWBV4258E: The XPath for-, until- or repeatEvery-expression is not valid: {0} (scope activity ''{1}'', onAlarm event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnAlarmTimeoutDurationNotSet",
          "CWWBV1207E: The duration attribute of the timeout element must be set (scope activity ''{0}'', onAlarm event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventAndTaskOperationNotEqual",
          "CWWBV4234E: The operation that is referenced in the onEvent event {0} and in the referenced human task ''{1}'' must be the same (scope activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventAndTaskPortTypeNotEqual",
          "CWWBV4233E: The portType referenced in the onEvent event {0} and in the referenced human task ''{1}'' must be the same (scope activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventConflictingReceiveProcessOnEvent",
          "CWWBV4253E: The same operation of the same port type is implemented by the process onEvent event {0}. This would result in the standard fault ''bpws:conflictingReceive'' (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventConflictingReceiveScopeOnEvent",
          "CWWBV4254E: The same operation of the same port type is implemented by the onEvent event {0} of the outer scope activity ''{1}''. This would result in the standard fault ''bpws:conflictingReceive'' (inner scope activity ''{2}'', onEvent event {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventContainedInOneWayProcessOnEvent",
          "CWWBV4255W: The scope activity ''{0}'' defines event handlers and is contained in the process onEvent event {1}, which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventContainedInOneWayScopeOnEvent",
          "CWWBV4256W: The inner scope activity ''{0}'' defines event handlers and is contained in the onEvent event {1} of the outer scope activity ''{2}'', which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventCorrelationSetAlreadyUsed",
          "CWWBV4249E: The correlation set ''{0}'' is used already (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventCorrelationSetNotSet",
          "CWWBV4252E: The onEvent event {0} does not use a correlation set (scope activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventElementNotAssignable",
          "CWWBV4245E: The element ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (scope activity ''{2}'', onEvent event {3}, parameter {4})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventElementNotMapped",
          "CWWBV4247E: The XSD element ''{0}'' is not mapped to a parameter (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventMultiplePropertyAliasFound",
          "CWWBV4230E: Multiple propertyAlias definitions were found for the property ''{0}'' and the messageType ''{1}'' (scope activity ''{2}'', onEvent event {3}, correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventOperationAlreadyImplemented",
          "CWWBV4251E: The onEvent event {0} implements operation ''{1}'' of portType ''{2}'', which is already implemented in another onEvent event (scope activity ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventOperationNotSet",
          "CWWBV1204E: The operation attribute must be set (scope activity ''{0}'', onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventParamExtCantBeUsed",
          "CWWBV4223E: The parameter-extension cannot be used for the message ''{0}'' (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventParamNotMapped",
          "CWWBV4224E: The parameter ''{0}'' is not mapped to an element or part (scope activity ''{1}'', onEvent event {2}, parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventParameterVariableNotSet",
          "CWWBV1205E: The parameter variable must be set (scope activity ''{0}'', input/output element of onEvent event {1}, parameter {2}, parameter name ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPartNotAssignable",
          "CWWBV4246E: The part ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (scope activity ''{2}'', onEvent event {3}, parameter {4})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPartNotMapped",
          "CWWBV4248E: The message-part ''{0}'' is not mapped to a parameter (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPartNotXMLSchemaSimpleType",
          "CWWBV4228E: The part ''{0}'' that is referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' does not reference a valid XML schema simple type (scope activity ''{3}'', onEvent event {4}, correlation set ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPartTypeMismatch",
          "CWWBV4229E: The type of the part ''{0}'' of the messageType ''{1}'' and the type of the property ''{2}'' are not the same (scope activity ''{3}'', onEvent event {4}, correlation set ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPartnerLinkNotSet",
          "CWWBV1203E: The partnerLink attribute must be set (scope activity ''{0}'', onEvent event {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPropertyAliasNotFound",
          "CWWBV4226E: A matching propertyAlias definition was not found for the property ''{0}'' and messageType ''{1}'' (scope activity ''{2}'', onEvent event {3}, correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPropertyAliasPartNotFound",
          "CWWBV4227E: The part ''{0}'' that is referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' was not found (scope activity ''{3}'', onEvent event {4}, correlation set ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPropertyAliasPartNotSet",
          "CWWBV4235E: The part is not set in the propertyAlias for the property ''{0}'' and the messageType ''{1}'' (scope activity ''{2}'', onEvent event {3}, correlation set ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPropertyAliasQLangNA",
          "CWWBV4236E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (scope activity ''{2}'', onEvent event {3}, correlation set ''{4}'', propertyAlias for the property ''{5}'' and the messageType ''{6}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPropertyAliasQueryEmpty",
          "CWWBV4260W: The XPath correlation set property propertyAlias query must not be empty (scope activity ''{0}'', onEvent event {1}, correlation set ''{2}'', propertyAlias for the property ''{3}'' and the messageType ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventPropertyAliasQuerySyntInvalidXPath",
          "CWWBV4259E: The XPath correlation set property propertyAlias query is not valid: {0} (scope activity ''{1}'', onEvent event {2}, correlation set ''{3}'', propertyAlias for the property ''{4}'' and the messageType ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventTaskNameNotSet",
          "CWWBV1206E: The name attribute must be set (scope activity ''{0}'', onEvent event {1}, task element)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventTaskNotAnOTask",
          "CWWBV4232E: The referenced human task ''{0}'' is not an originating task (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventTaskNotFound",
          "CWWBV4231E: The referenced human task ''{0}'' cannot be found (scope activity ''{1}'', onEvent event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventVarTypeMissing",
          "CWWBV4242E: The variable ''{0}'' must have a variable type definition (scope activity ''{1}'', onEvent event {2}, parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventVarTypeMultipleDef",
          "CWWBV4239E: There are too many variable type definitions set for the variable ''{0}'' (scope activity ''{1}'', onEvent event {2}, parameter {3}, type ''{4}'', element ''{5}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventVariableAndOutput",
          "CWWBV4221E: The variable must not be set because an output element is available (scope activity ''{0}'', onEvent event {1}, variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventVariableCannotBeUsedMultiple",
          "CWWBV4225E: The variable name ''{0}'' is used already in the same onEvent event (scope activity ''{1}'', output element of onEvent event {2}, parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventXSDElDeclMONotFound",
          "CWWBV4244E: The XSD element declaration ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}, parameter {3}, matching part or element ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventXSDElDeclNotFound",
          "CWWBV4240E: The XSD element declaration ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}, parameter {3}, variable ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventXSDTypeDefMONotFound",
          "CWWBV4243E: The XSD type definition ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}, parameter {3}, matching part or element ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeOnEventXSDTypeDefNotFound",
          "CWWBV4241E: The XSD type definition ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}, parameter {3}, variable ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeVariableQueryPropertiesNotAllowed",
          "CWWBV4257E: The query properties extension is only allowed for process variables (scope activity ''{0}'', scope variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScopeWithEventHandlersContainedInParallelForEach",
          "CWWBV4250W: The scope activity ''{0}'' defines event handlers and is contained in the parallel forEach activity ''{1}''. This can result in the standard fault ''bpws:conflictingReceive''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ScriptTaskCustomActivityInInvoke",
          "CWWBV3121E: The script, task, and custom activity elements are mutually exclusive (invoke activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2SummaryIsNotValid",
          "CWWBV0002E: Validated process model ''{0}'' with findings: {1} errors, {2} warnings, {3} information." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2SummaryIsValid",
          "CWWBV0001I: Validated process model ''{0}'' successfully: {1} warnings, {2} information." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2SwitchCaseCondExprSyntInvalidXPath",
          "CWWBV4402E: The XPath case condition is not valid: {0} (switch activity ''{1}'', case element {2})." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2SwitchCaseInvalidExpression",
          "CWWBV4401E: The condition expression is not valid (switch activity ''{0}'', case element {1}, expression language ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2SwitchCaseWrongExprLang",
          "CWWBV4400E: The expression language ''{0}'' of the condition element is not supported. It must be one of ''{1}'' (switch activity ''{2}'', case element {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2SwitchWithoutCase",
          "CWWBV1400E: The switch activity must contain a case element (switch activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2SyntacticalErrorFound",
          "CWWBV0004E: A syntactical error was found (row: {0}, column: {1}): {2}" },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2SyntacticalWarningFound",
          "CWWBV0005W: A syntactical warning was found (row: {0}, column: {1}): {2}" },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2TaskAdminTaskNotAllowed",
          "CWWBV4901E: The adminTask element is not allowed (human task activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2TaskNameMustBeEqual",
          "CWWBV4903E: The name of the human task activity and the referenced participating human task must be the same (human task activity ''{0}'', participating human task ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2TaskNotFound",
          "CWWBV3173E: The referenced human task ''{0}'' cannot be found (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2TaskOneWayOperation",
          "CWWBV4904E: The operation must be a request-response operation (human task activity ''{0}'', operation ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2TaskOnlyInInvokeReceive",
          "CWWBV3113E: The task element cannot be used in the activity ''{0}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2TaskPortTypeNotSet",
          "CWWBV4900E: The portType must be set (human task activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2TaskRefTaskNotAPTask",
          "CWWBV4902E: The referenced human task ''{0}'' is not a participating task (human task activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2ThrowFaultNameNotSet",
          "CWWBV1500E: The throw activity requires a faultName attribute (throw activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2TimeoutOnlyInWait",
          "CWWBV3115E: The timeout element cannot be used in the activity ''{0}''. This element is allowed only in wait activities." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2TypeNotFoundActivity",
          "CWWBV3107E: The type ''{0}'' was not found (fault handler of activity ''{1}'', catch element {2}, fault variable ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2TypeNotFoundProcess",
          "CWWBV3020E: The type ''{0}'' was not found (process fault handler, catch element {1}, fault variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndefinedOperationMessage",
          "CWWBV3138E: The messageType ''{0}'' referenced in the operation ''{1}'' was not found (activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoElementNotAssignable",
          "CWWBV3724E: The variable ''{0}'' cannot be assigned to element or part ''{1}'' because the data type does not match (undo action of invoke activity ''{2}'', parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoElementNotMapped",
          "CWWBV3725E: The XSD element ''{0}'' is not mapped to a parameter (undo action of invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoInputElVariableNotFound",
          "CWWBV3715E: The variable ''{0}'' used in the undo action is not defined (input element of the undo action of invoke activity ''{1}'', parameter {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoInputMessageTypeNotEqual",
          "CWWBV3706E: The messageType of the variable ''{0}'' and the input element of the undo action operation ''{1}'' must be the same (invoke activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoMessageTypedVariableMustBeUsed",
          "CWWBV3708E: The XSD-typed variable cannot be used in the undo action (invoke activity ''{0}'', variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoMessageTypedVariableMustNotBeUsed",
          "CWWBV3716E: The message-typed variable cannot be used here (input element of the undo action of invoke activity ''{0}'', parameter {1}, variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoNoInputAtOperation",
          "CWWBV3703E: The input element is not defined in the undo action operation ''{0}'' (invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoNotAllowed",
          "CWWBV3125E: The undo action is not allowed (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoNotSetInputOperationMessage",
          "CWWBV3704E: The messageType is not set in the input element of the undo action operation ''{0}'' (invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoOperationNotFound",
          "CWWBV3702E: The operation ''{0}'' referenced in the undo action was not found (invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoParamExtCantBeUsed",
          "CWWBV3720E: The parameter-extension cannot be used for the message ''{0}'' (undo action of invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoParamNotMapped",
          "CWWBV3721E: The parameter ''{0}'' is not mapped to an element or part (undo action of invoke activity ''{1}'', parameter {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoParameterVariableNotSet",
          "CWWBV0702E: The parameter variable of the undo action must be set (input/output element of invoke activity ''{0}'', parameter {1}, parameter name ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoPartNotMapped",
          "CWWBV3726E: The message-part ''{0}'' is not mapped to a parameter (undo action of invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoPartnerLinkNotFound",
          "CWWBV3700E: The partnerLink ''{0}'' referenced in the undo action was not found (invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoPartnerLinkWithoutPartnerRole",
          "CWWBV3711E: The undo action partnerLink ''{0}'' does not define the partnerRole role (invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoPortTypeNotEqual",
          "CWWBV3712E: The portType attribute referenced in the undo action of the invoke activity ''{0}'' and in the partnerRole role ''{1}'' must be the same (partnerLink ''{2}'', partnerLinkType ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoPortTypeNotFound",
          "CWWBV3701E: The portType ''{0}'' referenced in the undo action was not found (invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoUndefinedOperationMessage",
          "CWWBV3705E: The messageType ''{0}'' that is referenced in the input element of the undo action operation ''{1}'' is not defined (invoke activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoVariableCannotBeUsedMultiple",
          "CWWBV3717E: The variable ''{0}'' cannot be used multiple times in the same input element (input element of the undo action of invoke activity ''{1}'', parameter {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoVariableNotFound",
          "CWWBV3707E: The undo action variable ''{0}'' is not defined (invoke activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoXSDElDeclMONotFound",
          "CWWBV3723E: The XSD element declaration ''{0}'' was not found (undo action of invoke activity ''{1}'', parameter {2}, matching part or element ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2UndoXSDTypeDefMONotFound",
          "CWWBV3722E: The XSD type definition ''{0}'' was not found (undo action of invoke activity ''{1}'', parameter {2}, matching part or element ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableCannotBeUsedMultiple",
          "CWWBV3172E: The variable ''{0}'' cannot be used multiple times in the same input or output element (input or output element of activity ''{1}'', parameter {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableDefinedMultiple",
          "CWWBV3013E: The process variable name ''{0}'' is used already." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableDefinedMultipleScope",
          "CWWBV4206E: The scope variable name ''{0}'' is already used (scope activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableMissing",
          "CWWBV3142E: The variable is not set (activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableNotAssignable",
          "CWWBV3189E: The variable ''{0}'' cannot be assigned to element or part ''{1}'' because the data type does not match (activity ''{2}'', parameter {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableNotFound",
          "CWWBV3100E: The variable ''{0}'' is not defined (activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableNotFoundThrow",
          "CWWBV4500E: The fault variable ''{0}'' is not defined (throw activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableTypeMissing",
          "CWWBV3009E: The process variable ''{0}'' must have a variable type definition." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableTypeMissingScope",
          "CWWBV4202E: The scope variable ''{0}'' must have a variable type definition (scope activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableTypeMultipleDefined",
          "CWWBV3008E: There are too many variable type definitions set for the process variable ''{0}'' (messageType ''{1}'', type ''{2}'', element ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2VariableTypeMultipleDefinedScope",
          "CWWBV4201E: There are too many variable type definitions set for the scope variable ''{0}'' (scope activity ''{1}'', messageType ''{2}'', type ''{3}'', element ''{4}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WaitForAndUntil",
          "CWWBV4601E: The wait activity specifies a for-expression and an until-expression (wait activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WaitForAndUntilAndTimeout",
          "CWWBV4603E: The wait activity specifies more than one expression (wait activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WaitNoForOrUntil",
          "CWWBV4600E: The wait activity must specify a for-expression or an until-expression (wait activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WaitNoForUntilOrTimeout",
          "CWWBV4602E: The wait activity must specify a for expression, an until expression or a timeout expression (wait activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WaitSyntInvalidXPath",
          "CWWBV4605E: The XPath for- or until-expression is not valid: {0} (wait activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WhileCondExprSyntInvalidXPath",
          "CWWBV4702E: The XPath while condition is not valid: {0} (while activity ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      {
          "Validation.BPEL2WhileInvalidExpression",
          "CWWBV4701E: The condition expression is not valid (while activity ''{0}'', expression language ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WhileWithoutCondition",
          "CWWBV1700E: The while activity must specify a condition (while activity ''{0}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WhileWrongExprLang",
          "CWWBV4700E: The expression language ''{0}'' of the condition element is not supported. It must be one of ''{1}'' (while activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WrongExprLangOnAlarmActivity",
          "CWWBV3150E: The expression language ''{0}'' is not supported. It must be one of ''{1}'' (activity ''{2}'', onAlarm event {3})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WrongExprLangOnAlarmProcess",
          "CWWBV3043E: The expression language ''{0}'' is not supported. It must be one of ''{1}'' (process onAlarm event {2})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WrongExprLangWait",
          "CWWBV4604E: The expression language ''{0}'' is not supported. It must be one of ''{1}'' (wait activity ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WrongExpressionLanguageProcess",
          "CWWBV3045E: The process expression language ''{0}'' is not supported. It must be one of ''{1}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WrongQueryLanguageProcess",
          "CWWBV3044E: The process query language ''{0}'' is not supported. It must be one of ''{1}''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WrongSchemaLocationUsed",
          "CWWBV3001E: The value of the schemaLocation attribute is incorrect. It must be set to one of ''{0}'', or a value handled by a custom activity plug-in." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2WrongTypeOfLiteral",
          "CWWBV3320E: The literal type ''{0}:{1}'' is not allowed (assign activity ''{2}'', copy element {3}, from-specification)." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2XSDElDeclMONotFound",
          "CWWBV3188E: The XSD element declaration ''{0}'' was not found (activity ''{1}'', parameter {2}, matching part or element ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2XSDElementDeclarationNotFound",
          "CWWBV3012E: The XSD element declaration ''{0}'' was not found (process variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2XSDElementDeclarationNotFoundScope",
          "CWWBV4205E: The XSD element declaration ''{0}'' was not found (scope activity ''{1}'', scope variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2XSDTypeDefMONotFound",
          "CWWBV3187E: The XSD type definition ''{0}'' was not found (activity ''{1}'', parameter {2}, matching part or element ''{3}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2XSDTypeDefinitionNotFound",
          "CWWBV3011E: The XSD type definition ''{0}'' was not found (process variable ''{1}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPEL2XSDTypeDefinitionNotFoundScope",
          "CWWBV4204E: The XSD type definition ''{0}'' was not found (scope activity ''{1}'', scope variable ''{2}'')." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELNotAllowedAssignCopyFound",
          "CWWBV3302E: The from-to copy combination is not allowed (assign activity ''{0}'', copy element {1})." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLExceptionIsNotValid",
          "CWWBV9002I: Validated the process component model ''{0}'' with findings: {1} information, {2} warnings, {3} errors: {4}" },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLGenericValidationError",
          "CWWBV9050E: Process component validation error: ''{0}''. Error parameters: {1}." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLGenericValidationInfo",
          "CWWBV9052I: Process component validation information: ''{0}''. Information parameters: {1}." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLGenericValidationWarning",
          "CWWBV9051W: Process component validation warning: ''{0}''. Warning parameters: {1}." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualJoinASMissing",
          "CWWBV9217E: The interface ''{1}'' in the process component file ''{0}'' does not specify the mandatory JoinActivitySession interface qualifier." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualJoinASMustBeTrue",
          "CWWBV9218E: The interface ''{1}'' in the process component file ''{0}'' does not contain the JoinActivitySession interface qualifier with a value of ''true''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualJoinASNotAllowedInTran",
          "CWWBV9216E: The interface ''{1}'' in the process component file ''{0}'' specifies the JoinActivitySession interface qualifier although it is not allowed in processes that run in a transaction." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualJoinASNotAllowedLRP",
          "CWWBV9215E: The interface ''{1}'' in the process component file ''{0}'' specifies the JoinActivitySession interface qualifier although it is not allowed in long-running processes." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualJoinTranMissing",
          "CWWBV9202E: The interface ''{1}'' in the process component file ''{0}'' does not specify the mandatory JoinTransaction interface qualifier." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualJoinTranMustBeFalse",
          "CWWBV9204E: The interface ''{1}'' in the process component file ''{0}'' does not contain the JoinTransaction interface qualifier with a value of ''false''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualJoinTranMustBeTrue",
          "CWWBV9206E: The interface ''{1}'' in the process component file ''{0}'' does not contain the JoinTransaction interface qualifier with a value of ''true''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualJoinTranNotAllowed",
          "CWWBV9208E: The interface ''{1}'' in the process component file ''{0}'' specifies the JoinTransaction interface qualifier although it is not allowed in processes running in an activity session." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualMultiOccurence",
          "CWWBV9228E: The interface ''{1}'' of the process component file ''{0}'' specifies the interface qualifier ''{2}'' more than once." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualOpJoinASMissing",
          "CWWBV9221E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' does not specify the mandatory JoinActivitySession interface qualifier." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualOpJoinASMustBeTrue",
          "CWWBV9222E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' does not contain the JoinActivitySession interface qualifier with a value of ''true''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualOpJoinASNotAllowedInTran",
          "CWWBV9219E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' specifies the JoinActivitySession interface qualifier although it is not allowed for processes that run in a transaction." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualOpJoinASNotAllowedLRP",
          "CWWBV9220E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' specifies the JoinActivitySession interface qualifier although it is not allowed in long-running processes." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualOpJoinTranMissing",
          "CWWBV9203E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' does not specify the mandatory JoinTransaction interface qualifier." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualOpJoinTranMustBeFalse",
          "CWWBV9205E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' does not contain the JoinTransaction interface qualifier with a value of ''false''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualOpJoinTranMustBeTrue",
          "CWWBV9207E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' does not contain the JoinTransaction interface qualifier with a value of ''true''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualOpJoinTranNotAllowed",
          "CWWBV9209E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' specifies the JoinTransaction interface qualifier although it is not allowed in processes running in an activity session." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLIfQualPreferredInteractstyleNotAsync",
          "CWWBV9200E: The interface ''{1}'' in the process component file ''{0}'' needs the preferredInteractionStyle attribute with a value of ''async''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplQualASMissing",
          "CWWBV9226E: The process component file ''{0}'' does not specify the mandatory ActivitySession implementation qualifier." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplQualASMustBeTrue",
          "CWWBV9227E: The process component file ''{0}'' does not contain an ActivitySession implementation qualifier with a value of ''true''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplQualASNotAllowedInTran",
          "CWWBV9225E: The process component file ''{0}'' specifies the ActivitySession implementation qualifier although it is not allowed in processes that run in a transaction." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplQualASNotAllowedLRP",
          "CWWBV9224E: The process component file ''{0}'' specifies the ActivitySession implementation qualifier although it is not allowed in long-running processes." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplQualMissingTranOrAS",
          "CWWBV9201E: The process component file ''{0}'' requires either the Transaction or the ActivitySession implementation qualifier." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplQualMultiOccurence",
          "CWWBV9230E: The process component file ''{0}'' specifies the implementation qualifier ''{1}'' more than once." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplQualTranGlobalMissing",
          "CWWBV9211E: The process component file ''{0}'' must contain the Transaction implementation qualifier with a value of ''global''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplQualTranLocalMissing",
          "CWWBV9213E: The process component file ''{0}'' must specify the implementation qualifier ''Transaction'' with a value of ''local'' and the local transaction boundary with a value of ''activity session''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplQualTranMustBeGlobal",
          "CWWBV9212E: The process component file ''{0}'' must contain the Transaction implementation qualifier with a value of ''global''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplQualTranMustBeLocal",
          "CWWBV9214E: The process component file ''{0}'' must specify the implementation qualifier ''Transaction'' with a value of ''local'' and the local transaction boundary with a value of ''activity session''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLImplementationDoesNotExist",
          "CWWBV9300E: The process implementation file ''{1}'' referenced by the process component file ''{0}'' was not found." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLInterfaceWithoutPartnerLink",
          "CWWBV9105E: The process component file ''{0}'' contains an interface ''{1}'' that does not have a corresponding partnerLink in the process implementation file." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLInterfaceWrongType",
          "CWWBV9100E: The process component file ''{0}'' contains at least one interface of the wrong type. Be sure to use only WSDL port type interfaces." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLMatchingReferenceWrongPortType",
          "CWWBV9104E: The process component file ''{0}'' contains a reference ''{1}'' that specifies an interface different to the one specified in the process implementation file." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLPartnerLinkWithoutInterface",
          "CWWBV9107E: The process component file ''{0}'' does not contain an interface that corresponds to the inbound partnerLink ''{1}'' in the process implementation file." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLPartnerLinkWithoutReference",
          "CWWBV9108E: The process component file ''{0}'' does not contain a reference that corresponds to the outbound partnerLink ''{1}'' in the process implementation file." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLRefQualDeliverAsyncAtMustBeCommit",
          "CWWBV9231E: The reference ''{1}'' in the process component file ''{0}'' needs the reference qualifier ''Asynchronous Invocation'' with a value of ''commit''." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLRefQualMultiOccurence",
          "CWWBV9229E: The reference ''{1}'' of the process component file ''{0}'' specifies the reference qualifier ''{2}'' more than once." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLRefQualSingleMultiplicityOnly",
          "CWWBV9232E: The reference ''{1}'' in the process component file ''{0}'' specifies a multiplicity other than ''1..1''. This is not supported for process component files." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLRefQualSuspASNotAllowed",
          "CWWBV9223E: The reference ''{1}'' in the process component file ''{0}'' specifies the SuspendActivitySession reference qualifier although this qualifier is not allowed in processes that run in a transaction." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLRefQualSuspTranNotAllowed",
          "CWWBV9210E: The reference ''{1}'' in the process component file ''{0}'' specifies the SuspendTransaction reference qualifier although this qualifier is not allowed in processes that run in an activity session." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLReferenceIFWrongType",
          "CWWBV9103E: The process component file ''{0}'' contains a reference ''{1}'' with at least one interface of the wrong type. Be sure to use only WSDL port type interfaces." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLReferenceInterfacesEmpty",
          "CWWBV9101E: The process component file ''{0}'' contains a reference ''{1}'' without an interface." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLReferenceMultipleInterfaces",
          "CWWBV9102E: The process component file ''{0}'' contains a reference ''{1}'' with more than one interface." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLReferenceWiredButLateBinding",
          "CWWBV9301W: The reference ''{1}'' in the process component file ''{0}'' is wired to another component, but this component is ignored because the corresponding partnerLink has a process template specified." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLReferenceWithoutPartnerLink",
          "CWWBV9106E: The process component file ''{0}'' contains a reference ''{1}'' that does not have a corresponding partnerLink in the process implementation file." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLSummaryIsNotValid",
          "CWWBV9001I: Validated the process component model ''{0}'' with findings: {1} information, {2} warnings, {3} errors." },//$NON-NLS-1$//$NON-NLS-2$

      { "Validation.BPELSCDLSummaryIsValid",
          "CWWBV9000I: Validated the process component model ''{0}'' successfully: {1} information, {2} warnings, {3} errors." },//$NON-NLS-1$//$NON-NLS-2$
  };
}
