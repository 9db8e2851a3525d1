package com.ibm.bpe.validation.catalog;

import java.util.ListResourceBundle;

/**
 * Resource bundle for BPEL2.0 validation.
 */

public class WSTMessages_en extends ListResourceBundle {

  /**
   * Returns the key-to-message table that ListResourceBundle reads once, on the first lookup, to
   * build its internal map. Each row must be a pair of a non-null String key and a non-null value,
   * or loading throws NullPointerException. If a key appears twice, the later row silently
   * replaces the earlier one. The shared array itself is returned, not a copy. Each value is a
   * MessageFormat pattern: a doubled single quote prints as one quote around an argument. For
   * example, ''{0}'' with the argument "P1" prints 'P1'.
   */
  public Object[][] getContents() {
    return resources;
  }

  //**************************************************************
  //CWWBW0001I: Validated process model ''{0}'' successfully: {1} warnings, {2} information.
  private static final String CWWBW0001I = "CWWBW0001I: "
      + "Validated process model ''{0}'' successfully: {1} warnings, "
      + "{2} information.";

  //CWWBW0002E: Validated process model ''{0}'' with findings: {1} errors, {2} warnings, {3} information.
  private static final String CWWBW0002E = "CWWBW0002E: "
      + "Validated process model ''{0}'' with findings: {1} errors, "
      + "{2} warnings, {3} information.";

  //CWWBW0003E: Validated process model ''{0}'' with findings: {1} errors, {2} warnings, {3} information: {4}
  private static final String CWWBW0003E = "CWWBW0003E: "
      + "Validated process model ''{0}'' with findings: {1} errors, "
      + "{2} warnings, {3} information: {4}";

  //CWWBW0004E: A syntactical error was found (row: {0}, column: {1}): {2}
  private static final String CWWBW0004E = "CWWBW0004E: "
      + "A syntactical error was found (row: {0}, column: {1}): {2}";

  //CWWBW0005W: A syntactical warning was found (row: {0}, column: {1}): {2}
  private static final String CWWBW0005W = "CWWBW0005W: "
      + "A syntactical warning was found (row: {0}, column: {1}): {2}";

  //CWWBW0006E: The BPEL resource cannot be loaded.
  private static final String CWWBW0006E = "CWWBW0006E: The BPEL resource "
      + "cannot be loaded." + "";

  //CWWBW0007E: The file could not be read. Detail message: ''{0}''.
  private static final String CWWBW0007E = "CWWBW0007E: "
      + "The file could not be read. Detail message: ''{0}''.";

  //CWWBW0050E: BPEL validation error: {0}.
  private static final String CWWBW0050E = "CWWBW0050E: "
      + "BPEL validation error: {0}.";

  //CWWBW0051W: BPEL validation warning: {0}.
  private static final String CWWBW0051W = "CWWBW0051W: "
      + "BPEL validation warning: {0}.";

  //CWWBW0052I: BPEL validation information: {0}.
  private static final String CWWBW0052I = "CWWBW0052I: "
      + "BPEL validation information: {0}.";

  //**************************************************************
  //CWWBW0101E: The process element must contain an activity.
  private static final String CWWBW0101E = "CWWBW0101E: "
      + "The process element must contain an activity.";

  //CWWBW0102E: The catch element must contain an activity (process fault handler, catch element {0}).
  private static final String CWWBW0102E = "CWWBW0102E: "
      + "The catch element must contain an activity (process fault handler, "
      + "catch element {0}).";

  //CWWBW0103E: The catch all element must contain an activity (process fault handler).
  private static final String CWWBW0103E = "CWWBW0103E: "
      + "The catch all element must contain an activity (process fault handler).";

  //CWWBW0104E: The onEvent event must contain an activity (process event handler, onEvent event {0}).
  private static final String CWWBW0104E = "CWWBW0104E: "
      + "The onEvent event must contain an activity (process event handler, "
      + "onEvent event {0}).";

  //CWWBW0105E: The timeout event must contain an activity (process event handler, timeout event {0}).
  private static final String CWWBW0105E = "CWWBW0105E: "
      + "The timeout event must contain an activity (process event handler, "
      + "timeout event {0}).";

  //CWWBW0106E: The partnerLinkType must be set (process partner ''{0}'').
  private static final String CWWBW0106E = "CWWBW0106E: "
      + "The partnerLinkType must be set (process partner ''{0}'').";

  //CWWBW0107E: The partner attribute must be set (process event handler, onEvent event {0}).
  private static final String CWWBW0107E = "CWWBW0107E: "
      + "The partner attribute must be set (process event handler, onEvent "
      + "event {0}).";

  //CWWBW0108E: The operation attribute must be set (process event handler, onEvent event {0}).
  private static final String CWWBW0108E = "CWWBW0108E: "
      + "The operation attribute must be set (process event handler, "
      + "onEvent event {0}).";

  //CWWBW0109E: The parameter variable must be set (process event handler, input/output element of onEvent event {0}, parameter {1}, parameter name ''{2}'').
  private static final String CWWBW0109E = "CWWBW0109E: "
      + "The parameter variable must be set (process event handler, "
      + "input/output element of onEvent event {0}, parameter {1}, parameter "
      + "name ''{2}'').";

  //CWWBW0110E: The correlation set must refer to at least one property (correlation set ''{0}'').
  private static final String CWWBW0110E = "CWWBW0110E: "
      + "The correlation set must refer to at least one property "
      + "(correlation set ''{0}'').";

  //CWWBW0111E: The name attribute must be set (process adminTask or activityAdminTask element).
  private static final String CWWBW0111E = "CWWBW0111E: "
      + "The name attribute must be set (process adminTask or "
      + "activityAdminTask element).";

  //CWWBW0112E: The name attribute must be set (process event handler, onEvent event {0}, task element).
  private static final String CWWBW0112E = "CWWBW0112E: "
      + "The name attribute must be set (process event handler, onEvent event "
      + "{0}, task element).";

  //CWWBW0113E: The duration attribute of the timeout element must be set (process timeout event {0}).
  private static final String CWWBW0113E = "CWWBW0113E: "
      + "The duration attribute of the timeout element must be set "
      + "(process timeout event {0}).";

  //CWWBW0200E: The catch element must contain an activity (fault handler of activity ''{0}'', catch element {1}).
  private static final String CWWBW0200E = "CWWBW0200E: "
      + "The catch element must contain an activity (fault handler of "
      + "activity ''{0}'', catch element {1}).";

  //CWWBW0201E: The catch all element must contain an activity (fault handler of activity ''{0}'').
  private static final String CWWBW0201E = "CWWBW0201E: "
      + "The catch all element must contain an activity (fault handler of "
      + "activity ''{0}'').";

  //CWWBW0202E: The compensation handler must contain an activity (compensation handler of activity ''{0}'').
  private static final String CWWBW0202E = "CWWBW0202E: "
      + "The compensation handler must contain an activity (compensation "
      + "handler of activity ''{0}'').";

  //CWWBW0203E: The partner attribute must be set (activity ''{0}'').
  private static final String CWWBW0203E = "CWWBW0203E: "
      + "The partner attribute must be set (activity ''{0}'').";

  //CWWBW0204E: The operation must be set (activity ''{0}'').
  private static final String CWWBW0204E = "CWWBW0204E: "
      + "The operation must be set (activity ''{0}'').";

  //CWWBW0205E: The duration attribute of the timeout element must be set (activity ''{0}'').
  private static final String CWWBW0205E = "CWWBW0205E: "
      + "The duration attribute of the timeout element must be set "
      + "(activity ''{0}'').";

  //CWWBW0206E: The parameter variable must be set (input/output element of activity ''{0}'', parameter {1}, parameter name ''{2}'').
  private static final String CWWBW0206E = "CWWBW0206E: "
      + "The parameter variable must be set (input/output element of activity "
      + "''{0}'', parameter {1}, parameter name ''{2}'').";

  //CWWBW0207E: The name attribute must be set (activity ''{0}'', adminTask element).
  private static final String CWWBW0207E = "CWWBW0207E: "
      + "The name attribute must be set (activity ''{0}'', adminTask element).";

  //CWWBW0208E: The name attribute must be set (activity ''{0}'', task element).
  private static final String CWWBW0208E = "CWWBW0208E: "
      + "The name attribute must be set (activity ''{0}'', task element).";

  //CWWBW0301E: The copy element must contain a from-element (assign activity ''{0}'', copy element {1}).
  private static final String CWWBW0301E = "CWWBW0301E: "
      + "The copy element must contain a from-element (assign activity ''{0}'', "
      + "copy element {1}).";

  //CWWBW0302E: The copy element must contain a to-element (assign activity ''{0}'', copy element {1}).
  private static final String CWWBW0302E = "CWWBW0302E: "
      + "The copy element must contain a to-element (assign activity ''{0}'', "
      + "copy element {1}).";

  //CWWBW0303E: The reference-scheme attribute must be set (assign activity ''{0}'', copy element {1}, from-spec, serviceRef element).
  private static final String CWWBW0303E = "CWWBW0303E: "
      + "The reference-scheme attribute must be set (assign activity ''{0}'', "
      + "copy element {1}, from-spec, serviceRef element).";

  //CWWBW0304E: The serviceRef element cannot be empty (assign activity ''{0}'', copy element {1}, from-spec, serviceRef element).
  private static final String CWWBW0304E = "CWWBW0304E: "
      + "The serviceRef element cannot be empty (assign activity ''{0}'', "
      + "copy element {1}, from-spec, serviceRef element).";

  //CWWBW0300E: The assign activity must contain a copy element (assign activity ''{0}'').
  private static final String CWWBW0300E = "CWWBW0300E: "
      + "The assign activity must contain a copy element (assign activity "
      + "''{0}'').";

  //CWWBW0650E: The extended parallel activities activity must contain an activity. Add an activity to it (extended parallel activities activity ''{0}'').
  private static final String CWWBW0650E = "CWWBW0650E: "
      + "The extended parallel activities activity must contain an activity. "
      + "Add an activity to it (extended parallel activities activity ''{0}'').";

  //CWWBW0600E: The parallel activities activity must contain an activity (parallel activities activity ''{0}'').
  private static final String CWWBW0600E = "CWWBW0600E: "
      + "The parallel activities activity must contain an activity (parallel "
      + "activities activity ''{0}'').";

  //CWWBW0701E: The operation attribute of the undo action must be set (invoke activity ''{0}'').
  private static final String CWWBW0701E = "CWWBW0701E: "
      + "The operation attribute of the undo action must be set (invoke "
      + "activity ''{0}'').";

  //CWWBW0702E: The parameter variable of the undo action must be set (input/output element of invoke activity ''{0}'', parameter {1}, parameter name ''{2}'').
  private static final String CWWBW0702E = "CWWBW0702E: "
      + "The parameter variable of the undo action must be set "
      + "(input/output element of invoke activity ''{0}'', parameter {1}, "
      + "parameter name ''{2}'').";

  //CWWBW0700E: The partner attribute of the undo action must be set (invoke activity ''{0}'').
  private static final String CWWBW0700E = "CWWBW0700E: "
      + "The partner attribute of the undo action must be set (invoke activity "
      + "''{0}'').";

  //CWWBW0800E: The receive choice activity must contain an receive element (receive choice activity ''{0}'').
  private static final String CWWBW0800E = "CWWBW0800E: "
      + "The receive choice activity must contain an receive element (receive "
      + "choice activity ''{0}'').";

  //CWWBW0801E: The receive element must contain an activity (receive choice activity ''{0}'', receive element {1}).
  private static final String CWWBW0801E = "CWWBW0801E: "
      + "The receive element must contain an activity (receive choice activity "
      + "''{0}'', receive element {1}).";

  //CWWBW0802E: The timeout event must contain an activity (receive choice activity ''{0}'', timeout event {1}).
  private static final String CWWBW0802E = "CWWBW0802E: "
      + "The timeout event must contain an activity (receive choice activity "
      + "''{0}'', timeout event {1}).";

  //CWWBW0803E: The partner attribute must be set (receive choice activity ''{0}'', receive element {1}).
  private static final String CWWBW0803E = "CWWBW0803E: "
      + "The partner attribute must be set (receive choice activity ''{0}'', "
      + "receive element {1}).";

  //CWWBW0804E: The operation attribute must be set (receive choice activity ''{0}'', receive element {1}).
  private static final String CWWBW0804E = "CWWBW0804E: "
      + "The operation attribute must be set (receive choice activity ''{0}'', "
      + "receive element {1}).";

  //CWWBW0805E: The parameter variable must be set (receive choice activity ''{0}'', input/output element of receive element {1}, parameter {2}, parameter name ''{3}'').
  private static final String CWWBW0805E = "CWWBW0805E: "
      + "The parameter variable must be set (receive choice activity ''{0}'', "
      + "input/output element of receive element {1}, parameter {2}, parameter "
      + "name ''{3}'').";

  //CWWBW0806E: The name attribute must be set (receive choice activity ''{0}'', receive element {1}, task element).
  private static final String CWWBW0806E = "CWWBW0806E: "
      + "The name attribute must be set (receive choice activity ''{0}'', "
      + "receive element {1}, task element).";

  //CWWBW0807E: The duration attribute of the timeout element must be set (receive choice activity ''{0}'', timeout event {1}).
  private static final String CWWBW0807E = "CWWBW0807E: "
      + "The duration attribute of the timeout element must be set (receive "
      + "choice activity ''{0}'', timeout event {1}).";

  //CWWBW1200E: The scope activity must contain an activity (scope activity ''{0}'').
  private static final String CWWBW1200E = "CWWBW1200E: "
      + "The scope activity must contain an activity (scope activity ''{0}'').";

  //CWWBW1201E: The onEvent event must contain an activity (event handler of scope activity ''{0}'', onEvent event {1}).
  private static final String CWWBW1201E = "CWWBW1201E: "
      + "The onEvent event must contain an activity (event handler of scope "
      + "activity ''{0}'', onEvent event {1}).";

  //CWWBW1202E: The timeout event must contain an activity (event handler of scope activity ''{0}'', timeout event {1}).
  private static final String CWWBW1202E = "CWWBW1202E: "
      + "The timeout event must contain an activity (event handler of scope "
      + "activity ''{0}'', timeout event {1}).";

  //CWWBW1203E: The partner attribute must be set (scope activity ''{0}'', onEvent event {1}).
  private static final String CWWBW1203E = "CWWBW1203E: "
      + "The partner attribute must be set (scope activity ''{0}'', onEvent "
      + "event {1}).";

  //CWWBW1204E: The operation attribute must be set (scope activity ''{0}'', onEvent event {1}).
  private static final String CWWBW1204E = "CWWBW1204E: "
      + "The operation attribute must be set (scope activity ''{0}'', onEvent "
      + "event {1}).";

  //CWWBW1205E: The parameter variable must be set (scope activity ''{0}'', input/output element of onEvent event {1}, parameter {2}, parameter name ''{3}'').
  private static final String CWWBW1205E = "CWWBW1205E: "
      + "The parameter variable must be set (scope activity ''{0}'', "
      + "input/output element of onEvent event {1}, parameter {2}, parameter "
      + "name ''{3}'').";

  //CWWBW1206E: The name attribute must be set (scope activity ''{0}'', onEvent event {1}, task element).
  private static final String CWWBW1206E = "CWWBW1206E: "
      + "The name attribute must be set (scope activity ''{0}'', onEvent event "
      + "{1}, task element).";

  //CWWBW1207E: The duration attribute of the timeout element must be set (scope activity ''{0}'', timeout event {1}).
  private static final String CWWBW1207E = "CWWBW1207E: "
      + "The duration attribute of the timeout element must be set (scope "
      + "activity ''{0}'', timeout event {1}).";

  //CWWBW1300E: The sequence activity must contain an activity (sequence activity ''{0}'').
  private static final String CWWBW1300E = "CWWBW1300E: "
      + "The sequence activity must contain an activity (sequence activity "
      + "''{0}'').";

  //CWWBW1400E: The choice activity must contain a case element (choice activity ''{0}'').
  private static final String CWWBW1400E = "CWWBW1400E: "
      + "The choice activity must contain a case element (choice activity "
      + "''{0}'').";

  //CWWBW1401E: The case element must specify a condition (choice activity ''{0}'', case element {1}).
  private static final String CWWBW1401E = "CWWBW1401E: "
      + "The case element must specify a condition (choice activity ''{0}'', "
      + "case element {1}).";

  //CWWBW1402E: The case element must contain an activity (choice activity ''{0}'', case element {1}).
  private static final String CWWBW1402E = "CWWBW1402E: "
      + "The case element must contain an activity (choice activity ''{0}'', "
      + "case element {1}).";

  //CWWBW1403E: The otherwise element must contain an activity (choice activity ''{0}'').
  private static final String CWWBW1403E = "CWWBW1403E: "
      + "The otherwise element must contain an activity (choice activity "
      + "''{0}'').";

  //CWWBW1500E: The throw activity requires a faultName attribute (throw activity ''{0}'').
  private static final String CWWBW1500E = "CWWBW1500E: "
      + "The throw activity requires a faultName attribute (throw activity "
      + "''{0}'').";

  //CWWBW1700E: The while loop activity must specify a condition (while loop activity ''{0}'').
  private static final String CWWBW1700E = "CWWBW1700E: "
      + "The while loop activity must specify a condition (while loop "
      + "activity ''{0}'').";

  //CWWBW1701E: The while loop activity must contain an activity (while loop activity ''{0}'').
  private static final String CWWBW1701E = "CWWBW1701E: "
      + "The while loop activity must contain an activity (while loop "
      + "activity ''{0}'').";

  //CWWBW1950E: The forEach activity requires a counterName attribute (forEach activity ''{0}'').
  private static final String CWWBW1950E = "CWWBW1950E: "
      + "The forEach activity requires a counterName attribute (forEach "
      + "activity ''{0}'').";

  //CWWBW1951E: The forEach activity must contain a startCounterValue element (forEach activity ''{0}'').
  private static final String CWWBW1951E = "CWWBW1951E: "
      + "The forEach activity must contain a startCounterValue element "
      + "(forEach activity ''{0}'').";

  //CWWBW1952E: The forEach activity must contain a finalCounterValue element (forEach activity ''{0}'').
  private static final String CWWBW1952E = "CWWBW1952E: "
      + "The forEach activity must contain a finalCounterValue element "
      + "(forEach activity ''{0}'').";

  //CWWBW1953E: The forEach activity must contain a scope activity (forEach activity ''{0}'').
  private static final String CWWBW1953E = "CWWBW1953E: "
      + "The forEach activity must contain a scope activity (forEach activity "
      + "''{0}'').";

  //CWWBW3000E: The schemaLocation attribute is not set. It must be one of ''{0}''.
  private static final String CWWBW3000E = "CWWBW3000E: "
      + "The schemaLocation attribute is not set. It must be one of ''{0}''.";

  //CWWBW3001E: The value of the schemaLocation attribute is incorrect. It must be set to one of ''{0}'', or a value handled by a custom activity plug-in.
  private static final String CWWBW3001E = "CWWBW3001E: "
      + "The value of the schemaLocation attribute is incorrect. It must be "
      + "set to one of ''{0}'', or a value handled by a custom activity "
      + "plug-in.";

  //CWWBW3002E: The partnerLinkType ''{0}'' was not found (process partner ''{1}'').
  private static final String CWWBW3002E = "CWWBW3002E: "
      + "The partnerLinkType ''{0}'' was not found (process partner ''{1}'').";

  //CWWBW3003E: The myRole role ''{0}'' was not found (process partner ''{1}'', partnerLinkType ''{2}'').
  private static final String CWWBW3003E = "CWWBW3003E: "
      + "The myRole role ''{0}'' was not found (process partner ''{1}'', "
      + "partnerLinkType ''{2}'').";

  //CWWBW3004E: The portType in the role ''{0}'' is not set (process partner ''{1}'', partnerLinkType ''{2}'').
  private static final String CWWBW3004E = "CWWBW3004E: "
      + "The portType in the role ''{0}'' is not set (process partner ''{1}'', "
      + "partnerLinkType ''{2}'').";

  //CWWBW3005E: The portType ''{0}'' was not found (process partner ''{1}'', partnerLinkType ''{2}'', role ''{3}'').
  private static final String CWWBW3005E = "CWWBW3005E: "
      + "The portType ''{0}'' was not found (process partner ''{1}'', "
      + "partnerLinkType ''{2}'', role ''{3}'').";

  //CWWBW3006E: The partnerRole role ''{0}'' was not found (process partner ''{1}'', partnerLinkType ''{2}'').
  private static final String CWWBW3006E = "CWWBW3006E: "
      + "The partnerRole role ''{0}'' was not found (process partner ''{1}'', "
      + "partnerLinkType ''{2}'').";

  //CWWBW3007E: Either the myRole role, the partnerRole role, or both must be defined (process partner ''{0}'').
  private static final String CWWBW3007E = "CWWBW3007E: "
      + "Either the myRole role, the partnerRole role, or both must be defined "
      + "(process partner ''{0}'').";

  //CWWBW3008E: There are too many variable type definitions set for the process variable ''{0}'' (messageType ''{1}'', type ''{2}'', element ''{3}'').
  private static final String CWWBW3008E = "CWWBW3008E: "
      + "There are too many variable type definitions set for the process "
      + "variable ''{0}'' (messageType ''{1}'', type ''{2}'', element ''{3}'').";

  //CWWBW3009E: The process variable ''{0}'' must have a variable type definition.
  private static final String CWWBW3009E = "CWWBW3009E: "
      + "The process variable ''{0}'' must have a variable type definition.";

  //CWWBW3010E: The messageType ''{0}'' was not found (process variable ''{1}'').
  private static final String CWWBW3010E = "CWWBW3010E: "
      + "The messageType ''{0}'' was not found (process variable ''{1}'').";

  //CWWBW3011E: The XSD type definition ''{0}'' was not found (process variable ''{1}'').
  private static final String CWWBW3011E = "CWWBW3011E: "
      + "The XSD type definition ''{0}'' was not found (process variable ''{1}'').";

  //CWWBW3012E: The XSD element declaration ''{0}'' was not found (process variable ''{1}'').
  private static final String CWWBW3012E = "CWWBW3012E: "
      + "The XSD element declaration ''{0}'' was not found (process variable "
      + "''{1}'').";

  //CWWBW3013E: The process variable name ''{0}'' is used already.
  private static final String CWWBW3013E = "CWWBW3013E: "
      + "The process variable name ''{0}'' is used already.";

  //CWWBW3014E: The catch element must have a fault name, a fault variable with a type specification, or both of these attributes set (process fault handler, catch element {0}).
  private static final String CWWBW3014E = "CWWBW3014E: "
      + "The catch element must have a fault name, a fault variable with a "
      + "type specification, or both of these attributes set (process fault "
      + "handler, catch element {0}).";

  //CWWBW3015E: If the catch element has the fault variable set, it must also have a type specification set (process fault handler, catch element {0}, fault variable ''{1}'').
  private static final String CWWBW3015E = "CWWBW3015E: "
      + "If the catch element has the fault variable set, it must also have a "
      + "type specification set (process fault handler, catch element {0}, "
      + "fault variable ''{1}'').";

  //CWWBW3016E: The catch element cannot have the fault message type and the fault type set (process fault handler, catch element {0}, fault message type ''{1}'', faultType ''{2}'').
  private static final String CWWBW3016E = "CWWBW3016E: "
      + "The catch element cannot have the fault message type and the fault "
      + "type set (process fault handler, catch element {0}, fault message "
      + "type ''{1}'', faultType ''{2}'').";

  //CWWBW3017E: If the catch element has the fault message type set, it must also have a fault variable set (process fault handler, catch element {0}, fault message type ''{1}'').
  private static final String CWWBW3017E = "CWWBW3017E: "
      + "If the catch element has the fault message type set, it must also "
      + "have a fault variable set (process fault handler, catch element {0}, "
      + "fault message type ''{1}'').";

  //CWWBW3018E: If the catch element has the fault type set, it must also have a fault variable set (process fault handler, catch element {0}, fault type ''{1}'').
  private static final String CWWBW3018E = "CWWBW3018E: "
      + "If the catch element has the fault type set, it must also have a "
      + "fault variable set (process fault handler, catch element {0}, fault "
      + "type ''{1}'').";

  //CWWBW3019E: The messageType ''{0}'' was not found (process fault handler, catch element {1}, fault variable ''{2}'').
  private static final String CWWBW3019E = "CWWBW3019E: "
      + "The messageType ''{0}'' was not found (process fault handler, catch "
      + "element {1}, fault variable ''{2}'').";

  //CWWBW3020E: The type ''{0}'' was not found (process fault handler, catch element {1}, fault variable ''{2}'').
  private static final String CWWBW3020E = "CWWBW3020E: "
      + "The type ''{0}'' was not found (process fault handler, catch element "
      + "{1}, fault variable ''{2}'').";

  //CWWBW3021E: The process fault handler must contain a catch element or a catch all element.
  private static final String CWWBW3021E = "CWWBW3021E: "
      + "The process fault handler must contain a catch element "
      + "or a catch all element.";

  //CWWBW3023E: The display ID ''{0}'' is not unique.
  private static final String CWWBW3023E = "CWWBW3023E: "
      + "The display ID ''{0}'' is not unique.";

  //CWWBW3024W: The microflow specifies the autonomy attribute. The attribute will be ignored.
  private static final String CWWBW3024W = "CWWBW3024W: "
      + "The microflow specifies the autonomy attribute. The attribute will "
      + "be ignored.";

  //CWWBW3025W: The macroflow specifies the compensationSphere attribute. The attribute will be ignored.
  private static final String CWWBW3025W = "CWWBW3025W: "
      + "The macroflow specifies the compensationSphere attribute. The "
      + "attribute will be ignored.";

  //CWWBW3026E: The process event handler must contain an onEvent event or an timeout event.
  private static final String CWWBW3026E = "CWWBW3026E: "
      + "The process event handler must contain an onEvent event or an timeout "
      + "event.";

  //CWWBW3027E: The partner ''{0}'' was not found (process onEvent event {1}).
  private static final String CWWBW3027E = "CWWBW3027E: "
      + "The partner ''{0}'' was not found (process onEvent event {1}).";

  //CWWBW3028E: The partner ''{0}'' does not define the myRole role (process onEvent event {1}).
  private static final String CWWBW3028E = "CWWBW3028E: "
      + "The partner ''{0}'' does not define the myRole role (process onEvent "
      + "event {1}).";

  //CWWBW3029E: The portType ''{0}'' was not found (process onEvent event {1}).
  private static final String CWWBW3029E = "CWWBW3029E: "
      + "The portType ''{0}'' was not found (process onEvent event {1}).";

  //CWWBW3030E: The portType referenced in the process onEvent event {0} and in the myRole role ''{1}'' must be the same (partner ''{2}'', partnerLinkType ''{3}'').
  private static final String CWWBW3030E = "CWWBW3030E: "
      + "The portType referenced in the process onEvent event {0} and in the "
      + "myRole role ''{1}'' must be the same (partner ''{2}'', "
      + "partnerLinkType ''{3}'').";

  //CWWBW3031E: The operation ''{0}'' was not found (process onEvent event {1}).
  private static final String CWWBW3031E = "CWWBW3031E: "
      + "The operation ''{0}'' was not found (process onEvent event {1}).";

  //CWWBW3032E: The input element is not defined in the operation ''{0}'' (process onEvent event {1}).
  private static final String CWWBW3032E = "CWWBW3032E: "
      + "The input element is not defined in the operation ''{0}'' (process "
      + "onEvent event {1}).";

  //CWWBW3033E: The messageType is not set in the input element of the operation ''{0}'' (process onEvent event {1}).
  private static final String CWWBW3033E = "CWWBW3033E: "
      + "The messageType is not set in the input element of the operation "
      + "''{0}'' (process onEvent event {1}).";

  //CWWBW3034E: The messageType ''{0}'' referenced in the operation ''{1}'' was not found (process onEvent event {2}).
  private static final String CWWBW3034E = "CWWBW3034E: "
      + "The messageType ''{0}'' referenced in the operation ''{1}'' was not "
      + "found (process onEvent event {2}).";

  //CWWBW3035E: The messageType of variable ''{0}'' and the input element of the operation ''{1}'' must be the same (process onEvent event {2}).
  private static final String CWWBW3035E = "CWWBW3035E: "
      + "The messageType of variable ''{0}'' and the input element of the "
      + "operation ''{1}'' must be the same (process onEvent event {2}).";

  //CWWBW3036E: The variable is not set (process onEvent event {0}).
  private static final String CWWBW3036E = "CWWBW3036E: "
      + "The variable is not set (process onEvent event {0}).";

  //CWWBW3037E: The messageType is not set (process onEvent event {0}).
  private static final String CWWBW3037E = "CWWBW3037E: "
      + "The messageType is not set (process onEvent event {0}).";

  //CWWBW3038E: The messageType ''{0}'' was not found (process onEvent event {1}).
  private static final String CWWBW3038E = "CWWBW3038E: "
      + "The messageType ''{0}'' was not found (process onEvent event {1}).";

  //CWWBW3039E: The correlation set ''{0}'' was not found (process onEvent event {1}).
  private static final String CWWBW3039E = "CWWBW3039E: "
      + "The correlation set ''{0}'' was not found (process onEvent event {1}).";

  //CWWBW3040E: The process timeout event must specify at least a for expression, an until expression, or a repeatEvery expression (process timeout event {0}).
  private static final String CWWBW3040E = "CWWBW3040E: "
      + "The process timeout event must specify at least a for expression, "
      + "an until expression, or a repeatEvery expression "
      + "(process timeout event {0}).";

  //CWWBW3041E: The process timeout event must specify at least a for expression, an until expression, a timeout expression, or a repeatEvery expression (process timeout event {0}).
  private static final String CWWBW3041E = "CWWBW3041E: "
      + "The process timeout event must specify at least a for expression, an "
      + "until expression, a timeout expression, or a repeatEvery expression "
      + "(process timeout event {0}).";

  //CWWBW3042E: The process timeout event cannot specify a for expression and a timeout expression or an until expression and a timeout expression (process timeout event {0}).
  private static final String CWWBW3042E = "CWWBW3042E: "
      + "The process timeout event cannot specify a for expression and a "
      + "timeout expression or an until expression and a timeout expression "
      + "(process timeout event {0}).";

  //CWWBW3043E: The expression language ''{0}'' is not supported. It must be one of ''{1}'' (process timeout event {2}).
  private static final String CWWBW3043E = "CWWBW3043E: "
      + "The expression language ''{0}'' is not supported. It must be one of "
      + "''{1}'' (process timeout event {2}).";

  //CWWBW3044E: The process query language ''{0}'' is not supported. It must be one of ''{1}''.
  private static final String CWWBW3044E = "CWWBW3044E: "
      + "The process query language ''{0}'' is not supported. It must be one of "
      + "''{1}''.";

  //CWWBW3045E: The process expression language ''{0}'' is not supported. It must be one of ''{1}''.
  private static final String CWWBW3045E = "CWWBW3045E: "
      + "The process expression language ''{0}'' is not supported. It must be "
      + "one of ''{1}''.";

  //CWWBW3046E: The property ''{0}'' was not found (process correlation set ''{1}'').
  private static final String CWWBW3046E = "CWWBW3046E: "
      + "The property ''{0}'' was not found (process correlation set ''{1}'').";

  //CWWBW3047E: The type of the property ''{0}'' is not set (process correlation set ''{1}'').
  private static final String CWWBW3047E = "CWWBW3047E: "
      + "The type of the property ''{0}'' is not set (process correlation set "
      + "''{1}'').";

  //CWWBW3048E: The type ''{0}'' of the property ''{1}'' was not found or is not an allowed or valid XML schema simple type in this context (process correlation set ''{2}'').
  private static final String CWWBW3048E = "CWWBW3048E: "
      + "The type ''{0}'' of the property ''{1}'' was not found or is not an "
      + "allowed or valid XML schema simple type in this context (process "
      + "correlation set ''{2}'').";

  //CWWBW3049I: The correlation set ''{0}'' is not used.
  private static final String CWWBW3049I = "CWWBW3049I: "
      + "The correlation set ''{0}'' is not used.";

  //CWWBW3050E: The correlation set ''{0}'' is used, but it is never initiated.
  private static final String CWWBW3050E = "CWWBW3050E: "
      + "The correlation set ''{0}'' is used, but it is never initiated.";

  //CWWBW3051E: A task activity cannot be used in a non-interruptible process (task ''{0}'').
  private static final String CWWBW3051E = "CWWBW3051E: "
      + "A task activity cannot be used in a non-interruptible process "
      + "(task ''{0}'').";

  //CWWBW3052E: A wait activity cannot be used in a non-interruptible process (wait activity ''{0}'').
  private static final String CWWBW3052E = "CWWBW3052E: "
      + "A wait activity cannot be used in a non-interruptible process "
      + "(wait activity ''{0}'').";

  //CWWBW3053E: An timeout event in a receive choice activity cannot be used in a non-interruptible process (receive choice activity ''{0}'').
  private static final String CWWBW3053E = "CWWBW3053E: "
      + "An timeout event in a receive choice activity cannot be used in a "
      + "non-interruptible process (receive choice activity ''{0}'').";

  //CWWBW3054E: A non-interruptible process must not contain more than one receive choice or receive activity: ''{0}''.
  private static final String CWWBW3054E = "CWWBW3054E: "
      + "A non-interruptible process must not contain more than one receive "
      + "choice or receive activity: ''{0}''.";

  //CWWBW3055E: The process does not implement the operation ''{0}'' of the port type ''{1}''.
  private static final String CWWBW3055E = "CWWBW3055E: "
      + "The process does not implement the operation ''{0}'' of the "
      + "port type ''{1}''.";

  //CWWBW3056E: The process is not startable. No receive choice or receive activity was found that creates a new process instance and does not have incoming links or preceding basic activities.
  private static final String CWWBW3056E = "CWWBW3056E: "
      + "The process is not startable. No receive choice or receive activity "
      + "was found that creates a new process instance and does not have "
      + "incoming links or preceding basic activities.";

  //CWWBW3057E: The variable must not be set because an output element is available (process onEvent event {0}, variable ''{1}'').
  private static final String CWWBW3057E = "CWWBW3057E: "
      + "The variable must not be set because an output element is available "
      + "(process onEvent event {0}, variable ''{1}'').";

  //CWWBW3058E: Abstract processes are not supported.
  private static final String CWWBW3058E = "CWWBW3058E: "
      + "Abstract processes are not supported." + "";

  //CWWBW3059E: The parameter-extension cannot be used for the message ''{0}''. Modify the message or use a message-type variable (process onEvent event {1}).
  private static final String CWWBW3059E = "CWWBW3059E: "
      + "The parameter-extension cannot be used for the message ''{0}''. "
      + "Modify the message or use a message-type variable (process onEvent "
      + "event {1}).";

  //CWWBW3060E: The parameter ''{0}'' is not mapped to an element or part. Map it to a valid element or part (process onEvent event {1}, parameter {2}).
  private static final String CWWBW3060E = "CWWBW3060E: "
      + "The parameter ''{0}'' is not mapped to an element or part. Map it to "
      + "a valid element or part (process onEvent event {1}, parameter {2}).";

  //CWWBW3061E: The variable name ''{0}'' is used already in the same onEvent event. Use another variable name (output element of process onEvent event {1}, parameter {2}).
  private static final String CWWBW3061E = "CWWBW3061E: "
      + "The variable name ''{0}'' is used already in the same onEvent event. "
      + "Use another variable name (output element of process onEvent event "
      + "{1}, parameter {2}).";

  //CWWBW3062E: A matching propertyAlias definition was not found for the property ''{0}'' and the messageType ''{1}'' (process onEvent event {2}, correlation set ''{3}'').
  private static final String CWWBW3062E = "CWWBW3062E: "
      + "A matching propertyAlias definition was not found for the property "
      + "''{0}'' and the messageType ''{1}'' (process onEvent event {2}, "
      + "correlation set ''{3}'').";

  //CWWBW3063E: The part ''{0}'' referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' was not found (process onEvent event {3}, correlation set ''{4}'').
  private static final String CWWBW3063E = "CWWBW3063E: "
      + "The part ''{0}'' referenced in the propertyAlias for the property "
      + "''{1}'' and the messageType ''{2}'' was not found (process onEvent "
      + "event {3}, correlation set ''{4}'').";

  //CWWBW3064E: The part ''{0}'' referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' does not reference a valid XML schema simple type (process onEvent event {3}, correlation set ''{4}'').
  private static final String CWWBW3064E = "CWWBW3064E: "
      + "The part ''{0}'' referenced in the propertyAlias for the property "
      + "''{1}'' and the messageType ''{2}'' does not reference a valid XML "
      + "schema simple type (process onEvent event {3}, correlation set "
      + "''{4}'').";

  //CWWBW3065E: The type of the part ''{0}'' of the messageType ''{1}'' and the type of the property ''{2}'' are not the same (process onEvent event {3}, correlation set ''{4}'').
  private static final String CWWBW3065E = "CWWBW3065E: "
      + "The type of the part ''{0}'' of the messageType ''{1}'' and the "
      + "type of the property ''{2}'' are not the same (process onEvent "
      + "event {3}, correlation set ''{4}'').";

  //CWWBW3066E: Multiple propertyAlias definitions were found for the property ''{0}'' and the messageType ''{1}'' (process onEvent event {2}, correlation set ''{3}'').
  private static final String CWWBW3066E = "CWWBW3066E: "
      + "Multiple propertyAlias definitions were found for the property "
      + "''{0}'' and the messageType ''{1}'' (process onEvent event {2}, "
      + "correlation set ''{3}'').";

  //CWWBW3067E: The referenced human task ''{0}'' cannot be found (process adminTask or activityAdminTask element).
  private static final String CWWBW3067E = "CWWBW3067E: "
      + "The referenced human task ''{0}'' cannot be found (process adminTask "
      + "or activityAdminTask element).";

  //CWWBW3068E: The referenced human task ''{0}'' is not an administrative task (process adminTask or activityAdminTask element).
  private static final String CWWBW3068E = "CWWBW3068E: "
      + "The referenced human task ''{0}'' is not an administrative task "
      + "(process adminTask or activityAdminTask element).";

  //CWWBW3069E: The referenced human task ''{0}'' cannot be found (process onEvent event {1}).
  private static final String CWWBW3069E = "CWWBW3069E: "
      + "The referenced human task ''{0}'' cannot be found (process onEvent "
      + "event {1}).";

  //CWWBW3070E: The referenced human task ''{0}'' is not an originating task (process onEvent event {1}).
  private static final String CWWBW3070E = "CWWBW3070E: "
      + "The referenced human task ''{0}'' is not an originating task "
      + "(process onEvent event {1}).";

  //CWWBW3071E: The portType referenced in the process onEvent event {0} and in the referenced human task ''{1}'' must be the same.
  private static final String CWWBW3071E = "CWWBW3071E: "
      + "The portType referenced in the process onEvent event {0} and in the "
      + "referenced human task ''{1}'' must be the same.";

  //CWWBW3072E: The operation referenced in the process onEvent event {0} and in the referenced human task ''{1}'' must be the same.
  private static final String CWWBW3072E = "CWWBW3072E: "
      + "The operation referenced in the process onEvent event {0} and in the "
      + "referenced human task ''{1}'' must be the same.";

  //CWWBW3073E: The part is not set in the propertyAlias for the property ''{0}'' and the messageType ''{1}'' (process onEvent event {2}, correlation set ''{3}'').
  private static final String CWWBW3073E = "CWWBW3073E: "
      + "The part is not set in the propertyAlias for the property ''{0}'' "
      + "and the messageType ''{1}'' (process onEvent event {2}, correlation "
      + "set ''{3}'').";

  //CWWBW3074E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (process onEvent event {2}, correlation set ''{3}'', propertyAlias for the property ''{4}'' and the messageType ''{5}'').
  private static final String CWWBW3074E = "CWWBW3074E: "
      + "The query language ''{0}'' used in the propertyAlias is not supported. "
      + "It must be one of ''{1}'' (process onEvent event {2}, correlation "
      + "set ''{3}'', propertyAlias for the property ''{4}'' and the "
      + "messageType ''{5}'').";

  //CWWBW3075E: The expression is not valid (process timeout event {0}, expression language ''{1}'').
  private static final String CWWBW3075E = "CWWBW3075E: "
      + "The expression is not valid (process timeout event {0}, expression "
      + "language ''{1}'').";

  //CWWBW3076E: A reply activity was not found that matches the process onEvent event {0}.
  private static final String CWWBW3076E = "CWWBW3076E: "
      + "A reply activity was not found that matches the process onEvent "
      + "event {0}.";

  //CWWBW3077E: An event handler cannot be used in a non-interruptible process.
  private static final String CWWBW3077E = "CWWBW3077E: "
      + "An event handler cannot be used in a non-interruptible process.";

  //CWWBW3078E: An event handler cannot be used in a non-interruptible process (scope activity ''{0}'').
  private static final String CWWBW3078E = "CWWBW3078E: "
      + "An event handler cannot be used in a non-interruptible process "
      + "(scope activity ''{0}'').";

  //CWWBW3079E: A compensation handler cannot be used in a non-interruptible process (activity ''{0}'').
  private static final String CWWBW3079E = "CWWBW3079E: "
      + "A compensation handler cannot be used in a non-interruptible "
      + "process (activity ''{0}'').";

  //CWWBW3080E: An expiration element cannot be used in a non-interruptible process (activity ''{0}'').
  private static final String CWWBW3080E = "CWWBW3080E: "
      + "An expiration element cannot be used in a non-interruptible process "
      + "(activity ''{0}'').";

  //CWWBW3081E: A compensate activity cannot be used in a non-interruptible process (compensate activity ''{0}'').
  private static final String CWWBW3081E = "CWWBW3081E: "
      + "A compensate activity cannot be used in a non-interruptible "
      + "process (compensate activity ''{0}'').";

  //CWWBW3082W: The one-way process cannot specify the autonomy 'child'. The attribute will be ignored.
  private static final String CWWBW3082W = "CWWBW3082W: "
      + "The one-way process cannot specify the autonomy 'child'. "
      + "The attribute will be ignored.";

  //CWWBW3083E: More than one variable type definition is set for the variable ''{0}''. Set only one (process onEvent event {1}, parameter {2}, type ''{3}'', element ''{4}'').
  private static final String CWWBW3083E = "CWWBW3083E: "
      + "More than one variable type definition is set for the variable ''{0}''. "
      + "Set only one (process onEvent event {1}, parameter {2}, type ''{3}'', "
      + "element ''{4}'').";

  //CWWBW3084E: The XSD element declaration ''{0}'' was not found (process onEvent event {1}, parameter {2}, variable ''{3}'').
  private static final String CWWBW3084E = "CWWBW3084E: "
      + "The XSD element declaration ''{0}'' was not found (process onEvent "
      + "event {1}, parameter {2}, variable ''{3}'').";

  //CWWBW3085E: The XSD type definition ''{0}'' was not found (process onEvent event {1}, parameter {2}, variable ''{3}'').
  private static final String CWWBW3085E = "CWWBW3085E: "
      + "The XSD type definition ''{0}'' was not found (process onEvent event "
      + "{1}, parameter {2}, variable ''{3}'').";

  //CWWBW3086E: The variable ''{0}'' must have a variable type definition (process onEvent event {1}, parameter {2}).
  private static final String CWWBW3086E = "CWWBW3086E: "
      + "The variable ''{0}'' must have a variable type definition (process "
      + "onEvent event {1}, parameter {2}).";

  //CWWBW3087E: The XSD type definition ''{0}'' was not found (process onEvent event {1}, parameter {2}, matching part or element ''{3}'').
  private static final String CWWBW3087E = "CWWBW3087E: "
      + "The XSD type definition ''{0}'' was not found (process onEvent "
      + "event {1}, parameter {2}, matching part or element ''{3}'').";

  //CWWBW3088E: The XSD element declaration ''{0}'' was not found (process onEvent event {1}, parameter {2}, matching part or element ''{3}'').
  private static final String CWWBW3088E = "CWWBW3088E: "
      + "The XSD element declaration ''{0}'' was not found (process onEvent "
      + "event {1}, parameter {2}, matching part or element ''{3}'').";

  //CWWBW3089E: The element ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (process onEvent event {2}, parameter {3}).
  private static final String CWWBW3089E = "CWWBW3089E: "
      + "The element ''{0}'' cannot be assigned to variable ''{1}'' because the "
      + "data type does not match (process onEvent event {2}, parameter {3}).";

  //CWWBW3090E: The part ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (process onEvent event {2}, parameter {3}).
  private static final String CWWBW3090E = "CWWBW3090E: "
      + "The part ''{0}'' cannot be assigned to variable ''{1}'' because the data "
      + "type does not match (process onEvent event {2}, parameter {3}).";

  //CWWBW3091E: The XSD element ''{0}'' must be mapped to a parameter (process onEvent event {1}).
  private static final String CWWBW3091E = "CWWBW3091E: "
      + "The XSD element ''{0}'' must be mapped to a parameter (process onEvent "
      + "event {1}).";

  //CWWBW3092E: The message-part ''{0}'' must be mapped to a parameter (process onEvent event {1}).
  private static final String CWWBW3092E = "CWWBW3092E: "
      + "The message-part ''{0}'' must be mapped to a parameter (process "
      + "onEvent event {1}).";

  //CWWBW3093E: The process partner name ''{0}'' is used already. Use a unique name.
  private static final String CWWBW3093E = "CWWBW3093E: "
      + "The process partner name ''{0}'' is used already. Use a unique name.";

  //CWWBW3094E: The process correlation set name ''{0}'' is used already. Use a unique name.
  private static final String CWWBW3094E = "CWWBW3094E: "
      + "The process correlation set name ''{0}'' is used already. "
      + "Use a unique name.";

  //CWWBW3095E: The correlation set ''{0}'' is used already. It can only be used once (process onEvent event {1}).
  private static final String CWWBW3095E = "CWWBW3095E: "
      + "The correlation set ''{0}'' is used already. It can only be used "
      + "once (process onEvent event {1}).";

  //CWWBW3096E: The process custom property name ''{0}'' has been used already. Provide a unique name.
  private static final String CWWBW3096E = "CWWBW3096E: "
      + "The process custom property name ''{0}'' has been used already. "
      + "Provide a unique name.";

  //CWWBW3097E: The process onEvent event {0} implements operation ''{1}'' of portType ''{2}'', which is already implemented in another process onEvent event.
  private static final String CWWBW3097E = "CWWBW3097E: "
      + "The process onEvent event {0} implements operation ''{1}'' of "
      + "portType ''{2}'', which is already implemented in another process "
      + "onEvent event.";

  //CWWBW3098E: The process onEvent event {0} must use at least one correlation set.
  private static final String CWWBW3098E = "CWWBW3098E: "
      + "The process onEvent event {0} must use at least one correlation set."
      + "";

  //CWWBW3099E: The referenced property ''{0}'' was not found (process variable ''{1}'', queryProperty element {2}).
  private static final String CWWBW3099E = "CWWBW3099E: "
      + "The referenced property ''{0}'' was not found (process variable ''{1}'', "
      + "queryProperty element {2}).";

  //******************************
  //---------------------
  //CWWBW3100E: The variable ''{0}'' is not defined (activity ''{1}'').
  private static final String CWWBW3100E = "CWWBW3100E: "
      + "The variable ''{0}'' is not defined (activity ''{1}'').";

  //CWWBW3101E: The catch element does not specify a fault name, a fault variable with a type specification, or both (fault handler of activity ''{0}'', catch element {1}).
  private static final String CWWBW3101E = "CWWBW3101E: "
      + "The catch element does not specify a fault name, a fault variable "
      + "with a type specification, or both (fault handler of activity "
      + "''{0}'', catch element {1}).";

  //CWWBW3102E: If the catch element has the fault variable set, it must also have a type specification set (fault handler of activity ''{0}'', catch element {1}, fault variable ''{2}'').
  private static final String CWWBW3102E = "CWWBW3102E: "
      + "If the catch element has the fault variable set, it must also have a "
      + "type specification set (fault handler of activity ''{0}'', catch "
      + "element {1}, fault variable ''{2}'').";

  //CWWBW3103E: The catch element cannot have the fault message type and the fault type set (fault handler of activity ''{0}'', catch element {1}, fault message type ''{2}'', faultType ''{3}'').
  private static final String CWWBW3103E = "CWWBW3103E: "
      + "The catch element cannot have the fault message type and the fault "
      + "type set (fault handler of activity ''{0}'', catch element {1}, "
      + "fault message type ''{2}'', faultType ''{3}'').";

  //CWWBW3104E: If the catch element has the fault message type set, it must also have a fault variable set (fault handler of activity ''{0}'', catch element {1}, fault message type ''{2}'').
  private static final String CWWBW3104E = "CWWBW3104E: "
      + "If the catch element has the fault message type set, it must also "
      + "have a fault variable set (fault handler of activity ''{0}'', "
      + "catch element {1}, fault message type ''{2}'').";

  //CWWBW3105E: If the catch element has the fault type set, it must also have a fault variable set (fault handler of activity ''{0}'', catch element {1}, fault type ''{2}'').
  private static final String CWWBW3105E = "CWWBW3105E: "
      + "If the catch element has the fault type set, it must also have "
      + "a fault variable set (fault handler of activity ''{0}'', catch "
      + "element {1}, fault type ''{2}'').";

  //CWWBW3106E: The messageType ''{0}'' was not found (fault handler of activity ''{1}'', catch element {2}, fault variable ''{3}'').
  private static final String CWWBW3106E = "CWWBW3106E: "
      + "The messageType ''{0}'' was not found (fault handler of activity ''{1}'', "
      + "catch element {2}, fault variable ''{3}'').";

  //CWWBW3107E: The type ''{0}'' was not found (fault handler of activity ''{1}'', catch element {2}, fault variable ''{3}'').
  private static final String CWWBW3107E = "CWWBW3107E: "
      + "The type ''{0}'' was not found (fault handler of activity ''{1}'', "
      + "catch element {2}, fault variable ''{3}'').";

  //CWWBW3108E: The fault handler must contain a catch element or a catch all element (fault handler of activity ''{0}'').
  private static final String CWWBW3108E = "CWWBW3108E: "
      + "The fault handler must contain a catch element or a catch all "
      + "element (fault handler of activity ''{0}'').";

  //CWWBW3110E: Fault handlers are not allowed (activity ''{0}'').
  private static final String CWWBW3110E = "CWWBW3110E: "
      + "Fault handlers are not allowed (activity ''{0}'').";

  //CWWBW3109E: The correlations element is not allowed (activity ''{0}'').
  private static final String CWWBW3109E = "CWWBW3109E: "
      + "The correlations element is not allowed (activity ''{0}'').";

  //CWWBW3111E: The adminTask, expiration, script, and undo elements cannot be used in the activity ''{0}''. These elements are allowed only in invoke activities.
  private static final String CWWBW3111E = "CWWBW3111E: "
      + "The adminTask, expiration, script, and undo elements cannot be used "
      + "in the activity ''{0}''. These elements are allowed only in invoke "
      + "activities.";

  //CWWBW3112E: The custom activity element ''{0}'' cannot be used in the activity ''{1}''. This element is allowed only in invoke activities.
  private static final String CWWBW3112E = "CWWBW3112E: "
      + "The custom activity element ''{0}'' cannot be used in the activity "
      + "''{1}''. This element is allowed only in invoke activities.";

  //CWWBW3113E: The task element cannot be used in the activity ''{0}''.
  private static final String CWWBW3113E = "CWWBW3113E: "
      + "The task element cannot be used in the activity ''{0}''.";

  //CWWBW3114E: The annotation element cannot be used in the activity ''{0}''. This element is allowed only in scope activities.
  private static final String CWWBW3114E = "CWWBW3114E: "
      + "The annotation element cannot be used in the activity ''{0}''. "
      + "This element is allowed only in scope activities.";

  //CWWBW3115E: The timeout element cannot be used in the activity ''{0}''. This element is allowed only in wait activities.
  private static final String CWWBW3115E = "CWWBW3115E: "
      + "The timeout element cannot be used in the activity ''{0}''. This "
      + "element is allowed only in wait activities.";

  //CWWBW3116E: The input element cannot be used in the activity ''{0}''. This element is allowed only in invoke and reply activities.
  private static final String CWWBW3116E = "CWWBW3116E: "
      + "The input element cannot be used in the activity ''{0}''. This "
      + "element is allowed only in invoke and reply activities.";

  //CWWBW3117E: The output element cannot be used in the activity ''{0}''. This element is allowed only in invoke and receive activities.
  private static final String CWWBW3117E = "CWWBW3117E: "
      + "The output element cannot be used in the activity ''{0}''. This "
      + "element is allowed only in invoke and receive activities.";

  //CWWBW3118E: The continueOnError and transactionalBehavior attributes cannot be used in the activity ''{0}''. They are allowed only in invoke activities.
  private static final String CWWBW3118E = "CWWBW3118E: "
      + "The continueOnError and transactionalBehavior attributes cannot be "
      + "used in the activity ''{0}''. They are allowed only in invoke activities.";

  //CWWBW3119E: The fault attribute cannot be used in the activity ''{0}''. This attribute is allowed only in reply activities.
  private static final String CWWBW3119E = "CWWBW3119E: "
      + "The fault attribute cannot be used in the activity ''{0}''. This "
      + "attribute is allowed only in reply activities.";

  //CWWBW3120E: The compensable attribute cannot be used in the activity ''{0}''. This attribute is allowed only in scope activities.
  private static final String CWWBW3120E = "CWWBW3120E: "
      + "The compensable attribute cannot be used in the activity ''{0}''. "
      + "This attribute is allowed only in scope activities.";

  //CWWBW3121E: The script, task, and custom activity elements are mutually exclusive (invoke activity ''{0}'').
  private static final String CWWBW3121E = "CWWBW3121E: "
      + "The script, task, and custom activity elements are mutually exclusive "
      + "(invoke activity ''{0}'').";

  //CWWBW3122E: The link ''{0}'' is not defined (referenced in the activity ''{1}'').
  private static final String CWWBW3122E = "CWWBW3122E: "
      + "The link ''{0}'' is not defined (referenced in the activity ''{1}'').";

  //CWWBW3123E: The link ''{0}'' is parallel link-to-link ''{1}'' (from activity ''{2}'' to activity ''{3}''). Parallel links are not allowed.
  private static final String CWWBW3123E = "CWWBW3123E: "
      + "The link ''{0}'' is parallel link-to-link ''{1}'' (from activity "
      + "''{2}'' to activity ''{3}''). Parallel links are not allowed.";

  //CWWBW3124E: The XSD-typed variable cannot be used here (activity ''{0}'', variable ''{1}'').
  private static final String CWWBW3124E = "CWWBW3124E: "
      + "The XSD-typed variable cannot be used here (activity ''{0}'', "
      + "variable ''{1}'').";

  //CWWBW3125E: The undo action is not allowed (activity ''{0}'').
  private static final String CWWBW3125E = "CWWBW3125E: "
      + "The undo action is not allowed (activity ''{0}'').";

  //CWWBW3126E: The expiration element is not allowed for the activity ''{0}''.
  private static final String CWWBW3126E = "CWWBW3126E: "
      + "The expiration element is not allowed for the activity ''{0}''.";

  //CWWBW3127W: The expiration element is set for the activity ''{0}''. Define an appropriate timeout fault handler.
  private static final String CWWBW3127W = "CWWBW3127W: "
      + "The expiration element is set for the activity ''{0}''. Define an "
      + "appropriate timeout fault handler.";

  //CWWBW3128E: The partner ''{0}'' was not found (activity ''{1}'').
  private static final String CWWBW3128E = "CWWBW3128E: "
      + "The partner ''{0}'' was not found (activity ''{1}'').";

  //CWWBW3129E: The partner ''{0}'' does not define the myRole role (activity ''{1}'').
  private static final String CWWBW3129E = "CWWBW3129E: "
      + "The partner ''{0}'' does not define the myRole role (activity ''{1}'').";

  //CWWBW3130E: The portType ''{0}'' was not found (activity ''{1}'').
  private static final String CWWBW3130E = "CWWBW3130E: "
      + "The portType ''{0}'' was not found (activity ''{1}'').";

  //CWWBW3131E: The portType referenced in the activity ''{0}'' and in the role ''{1}'' must be the same (partner ''{2}'', partnerLinkType ''{3}'').
  private static final String CWWBW3131E = "CWWBW3131E: "
      + "The portType referenced in the activity ''{0}'' and in the role "
      + "''{1}'' must be the same (partner ''{2}'', partnerLinkType ''{3}'').";

  //CWWBW3132E: The operation ''{0}'' was not found (activity ''{1}'').
  private static final String CWWBW3132E = "CWWBW3132E: "
      + "The operation ''{0}'' was not found (activity ''{1}'').";

  //CWWBW3133E: The input element is not defined in the operation ''{0}'' (activity ''{1}'').
  private static final String CWWBW3133E = "CWWBW3133E: "
      + "The input element is not defined in the operation ''{0}'' "
      + "(activity ''{1}'').";

  //CWWBW3134E: The output element is not defined in the operation ''{0}'' (activity ''{1}'').
  private static final String CWWBW3134E = "CWWBW3134E: "
      + "The output element is not defined in the operation ''{0}'' "
      + "(activity ''{1}'').";

  //CWWBW3135E: The messageType is not set in the input element of the operation ''{0}'' (activity ''{1}'').
  private static final String CWWBW3135E = "CWWBW3135E: "
      + "The messageType is not set in the input element of the operation "
      + "''{0}'' (activity ''{1}'').";

  //CWWBW3136E: The messageType is not set in the output element of the operation ''{0}'' (activity ''{1}'').
  private static final String CWWBW3136E = "CWWBW3136E: "
      + "The messageType is not set in the output element of the operation "
      + "''{0}'' (activity ''{1}'').";

  //CWWBW3137E: The messageType is not set in the fault element of the operation ''{0}'' (activity ''{1}'').
  private static final String CWWBW3137E = "CWWBW3137E: "
      + "The messageType is not set in the fault element of the operation "
      + "''{0}'' (activity ''{1}'').";

  //CWWBW3138E: The messageType ''{0}'' referenced in the operation ''{1}'' was not found (activity ''{2}'').
  private static final String CWWBW3138E = "CWWBW3138E: "
      + "The messageType ''{0}'' referenced in the operation ''{1}'' was not "
      + "found (activity ''{2}'').";

  //CWWBW3139E: The messageType of the variable ''{0}'' and the input element of operation ''{1}'' must be the same (activity ''{2}'').
  private static final String CWWBW3139E = "CWWBW3139E: "
      + "The messageType of the variable ''{0}'' and the input element of "
      + "operation ''{1}'' must be the same (activity ''{2}'').";

  //CWWBW3140E: The messageType of the variable ''{0}'' and the output element of operation ''{1}'' must be the same (activity ''{2}'').
  private static final String CWWBW3140E = "CWWBW3140E: "
      + "The messageType of the variable ''{0}'' and the output element of "
      + "operation ''{1}'' must be the same (activity ''{2}'').";

  //CWWBW3141E: The messageType of the variable ''{0}'' and the fault ''{1}'' of the operation ''{2}'' must be the same (activity ''{3}'').
  private static final String CWWBW3141E = "CWWBW3141E: "
      + "The messageType of the variable ''{0}'' and the fault ''{1}'' of "
      + "the operation ''{2}'' must be the same (activity ''{3}'').";

  //CWWBW3142E: The variable is not set (activity ''{0}'').
  private static final String CWWBW3142E = "CWWBW3142E: "
      + "The variable is not set (activity ''{0}'').";

  //CWWBW3143E: The input variable is not set (activity ''{0}'').
  private static final String CWWBW3143E = "CWWBW3143E: "
      + "The input variable is not set (activity ''{0}'').";

  //CWWBW3144E: The output variable is not set (activity ''{0}'').
  private static final String CWWBW3144E = "CWWBW3144E: "
      + "The output variable is not set (activity ''{0}'').";

  //CWWBW3145E: The output variable ''{0}'' must not be set, because the operation is one-way (activity ''{1}'', operation ''{2}'').
  private static final String CWWBW3145E = "CWWBW3145E: "
      + "The output variable ''{0}'' must not be set, because the operation "
      + "is one-way (activity ''{1}'', operation ''{2}'').";

  //CWWBW3146E: The correlation set ''{0}'' was not found (activity ''{1}'').
  private static final String CWWBW3146E = "CWWBW3146E: "
      + "The correlation set ''{0}'' was not found (activity ''{1}'').";

  //CWWBW3147E: The timeout event must specify at least a for expression, an until expression, or a repeatEvery expression (activity ''{0}'', timeout event {1}).
  private static final String CWWBW3147E = "CWWBW3147E: "
      + "The timeout event must specify at least a for expression, an until "
      + "expression, or a repeatEvery expression (activity ''{0}'', timeout "
      + "event {1}).";

  //CWWBW3148E: The timeout event must specify at least a for expression, an until expression, a timeout expression, or a repeatEvery expression (activity ''{0}'', timeout event {1}).
  private static final String CWWBW3148E = "CWWBW3148E: "
      + "The timeout event must specify at least a for expression, an until "
      + "expression, a timeout expression, or a repeatEvery expression "
      + "(activity ''{0}'', timeout event {1}).";

  //CWWBW3149E: The timeout event cannot specify a for expression and a timeout expression or an until expression and a timeout expression (activity ''{0}'', timeout event {1}).
  private static final String CWWBW3149E = "CWWBW3149E: "
      + "The timeout event cannot specify a for expression and a timeout "
      + "expression or an until expression and a timeout expression "
      + "(activity ''{0}'', timeout event {1}).";

  //CWWBW3150E: The expression language ''{0}'' is not supported. It must be one of ''{1}'' (activity ''{2}'', timeout event {3}).
  private static final String CWWBW3150E = "CWWBW3150E: "
      + "The expression language ''{0}'' is not supported. It must be one of "
      + "''{1}'' (activity ''{2}'', timeout event {3}).";

  //CWWBW3151E: A matching propertyAlias definition was not found for the property ''{0}'' and messageType ''{1}'' (activity ''{2}'', correlation set ''{3}'').
  private static final String CWWBW3151E = "CWWBW3151E: "
      + "A matching propertyAlias definition was not found for the property "
      + "''{0}'' and messageType ''{1}'' (activity ''{2}'', correlation "
      + "set ''{3}'').";

  //CWWBW3152E: The part ''{0}'' referenced in the propertyAlias definition for the property ''{1}'' and messageType ''{2}'' was not found (activity ''{3}'', correlation set ''{4}'').
  private static final String CWWBW3152E = "CWWBW3152E: "
      + "The part ''{0}'' referenced in the propertyAlias definition for "
      + "the property ''{1}'' and messageType ''{2}'' was not found "
      + "(activity ''{3}'', correlation set ''{4}'').";

  //CWWBW3153E: The part ''{0}'' referenced in the propertyAlias definition for the property ''{1}'' and messageType ''{2}'' does not reference a valid XML schema simple type (activity ''{3}'', correlation set ''{4}'').
  private static final String CWWBW3153E = "CWWBW3153E: "
      + "The part ''{0}'' referenced in the propertyAlias definition for "
      + "the property ''{1}'' and messageType ''{2}'' does not reference a "
      + "valid XML schema simple type (activity ''{3}'', correlation set "
      + "''{4}'').";

  //CWWBW3154E: The type of the part ''{0}'' of the messageType ''{1}'' and the type of the property ''{2}'' are not the same (activity ''{3}'', correlation set ''{4}'').
  private static final String CWWBW3154E = "CWWBW3154E: "
      + "The type of the part ''{0}'' of the messageType ''{1}'' and the "
      + "type of the property ''{2}'' are not the same (activity ''{3}'', "
      + "correlation set ''{4}'').";

  //CWWBW3155E: Multiple propertyAlias definitions were found for the property ''{0}'' and the messageType ''{1}'' (activity ''{2}'', correlation set ''{3}'').
  private static final String CWWBW3155E = "CWWBW3155E: "
      + "Multiple propertyAlias definitions were found for the property "
      + "''{0}'' and the messageType ''{1}'' (activity ''{2}'', "
      + "correlation set ''{3}'').";

  //CWWBW3156E: Because the receive choice or receive activity ''{0}'' creates a process instance, it cannot be placed after the activity or the activities ''{1}''.
  private static final String CWWBW3156E = "CWWBW3156E: "
      + "Because the receive choice or receive activity ''{0}'' creates a "
      + "process instance, it cannot be placed after the activity or the "
      + "activities ''{1}''.";

  //CWWBW3157E: The activity ''{0}'' is the target of the link or links ''{1}'', but it can create a process instance or it contains activities that can create a process instance.
  private static final String CWWBW3157E = "CWWBW3157E: "
      + "The activity ''{0}'' is the target of the link or links ''{1}'', "
      + "but it can create a process instance or it contains activities that "
      + "can create a process instance.";

  //CWWBW3158W: The while loop activity ''{1}'' contains the receive choice or receive activity ''{0}'' that creates a process instance. If the condition of the while loop activity is false when the condition is evaluated for the first time, the process does not run correctly.
  private static final String CWWBW3158W = "CWWBW3158W: "
      + "The while loop activity ''{1}'' contains the receive choice or receive "
      + "activity ''{0}'' that creates a process instance. If the condition "
      + "of the while loop activity is false when the condition is evaluated "
      + "for the first time, the process does not run correctly.";

  //CWWBW3159E: The receive choice or receive activity ''{0}'' that creates a process instance cannot be contained in a catch, catch all, receive, onEvent, timeout, compensation handler, case, or otherwise element.
  private static final String CWWBW3159E = "CWWBW3159E: "
      + "The receive choice or receive activity ''{0}'' that creates a process "
      + "instance cannot be contained in a catch, catch all, receive, onEvent, "
      + "timeout, compensation handler, case, or otherwise element.";

  //CWWBW3160E: The parallel activities activity ''{0}'' contains one or more activities that can start processes, but it also contains the activity ''{1}'' which cannot start a process.
  private static final String CWWBW3160E = "CWWBW3160E: "
      + "The parallel activities activity ''{0}'' contains one or more "
      + "activities that can start processes, but it also contains the "
      + "activity ''{1}'' which cannot start a process.";

  //CWWBW3161E: The activity ''{0}'' does not reference the partner ''null'' (used partner ''{1}'').
  private static final String CWWBW3161E = "CWWBW3161E: "
      + "The activity ''{0}'' does not reference the partner ''null'' "
      + "(used partner ''{1}'').";

  //CWWBW3162E: The activity ''{0}'' does not reference the portType ''wpc:null'' (used portType ''{1}'').
  private static final String CWWBW3162E = "CWWBW3162E: "
      + "The activity ''{0}'' does not reference the portType ''wpc:null'' "
      + "(used portType ''{1}'').";

  //CWWBW3163E: The activity ''{0}'' does not reference the operation ''null'' (used operation ''{1}'').
  private static final String CWWBW3163E = "CWWBW3163E: "
      + "The activity ''{0}'' does not reference the operation ''null'' "
      + "(used operation ''{1}'').";

  //CWWBW3164W: The variable attribute ''{0}'' is not needed (activity ''{1}'').
  private static final String CWWBW3164W = "CWWBW3164W: "
      + "The variable attribute ''{0}'' is not needed (activity ''{1}'').";

  //CWWBW3165W: The input element is not needed (activity ''{0}'').
  private static final String CWWBW3165W = "CWWBW3165W: "
      + "The input element is not needed (activity ''{0}'').";

  //CWWBW3166W: The output element is not needed (activity ''{0}'').
  private static final String CWWBW3166W = "CWWBW3166W: "
      + "The output element is not needed (activity ''{0}'').";

  //CWWBW3167E: The output element must not be set, because the operation is one-way (activity ''{0}'', operation ''{1}'').
  private static final String CWWBW3167E = "CWWBW3167E: "
      + "The output element must not be set, because the operation is "
      + "one-way (activity ''{0}'', operation ''{1}'').";

  //CWWBW3168E: The inputVariable attribute must not be set because an input element is available (activity ''{0}'', inputVariable ''{1}'').
  private static final String CWWBW3168E = "CWWBW3168E: "
      + "The inputVariable attribute must not be set because an input element "
      + "is available (activity ''{0}'', inputVariable ''{1}'').";

  //CWWBW3169E: The outputVariable attribute must not be set because an output element is available (activity ''{0}'', outputVariable ''{1}'').
  private static final String CWWBW3169E = "CWWBW3169E: "
      + "The outputVariable attribute must not be set because an output "
      + "element is available (activity ''{0}'', outputVariable ''{1}'').";

  //CWWBW3170E: The variable ''{0}'' is not defined (input or output element of activity ''{1}'', parameter {2}).
  private static final String CWWBW3170E = "CWWBW3170E: "
      + "The variable ''{0}'' is not defined (input or output element of "
      + "activity ''{1}'', parameter {2}).";

  //CWWBW3171E: The message-typed variable cannot be used here (input/output element of activity ''{0}'', parameter {1}, variable ''{2}'').
  private static final String CWWBW3171E = "CWWBW3171E: "
      + "The message-typed variable cannot be used here (input/output element "
      + "of activity ''{0}'', parameter {1}, variable ''{2}'').";

  //CWWBW3172E: The variable ''{0}'' cannot be used multiple times in the same input or output element (input or output element of activity ''{1}'', parameter {2}).
  private static final String CWWBW3172E = "CWWBW3172E: "
      + "The variable ''{0}'' cannot be used multiple times in the same "
      + "input or output element (input or output element of activity ''{1}'', "
      + "parameter {2}).";

  //CWWBW3173E: The referenced human task ''{0}'' cannot be found (activity ''{1}'').
  private static final String CWWBW3173E = "CWWBW3173E: "
      + "The referenced human task ''{0}'' cannot be found (activity ''{1}'').";

  //CWWBW3174E: The portType that is referenced in the activity ''{0}'' and in the referenced human task ''{1}'' must be the same.
  private static final String CWWBW3174E = "CWWBW3174E: "
      + "The portType that is referenced in the activity ''{0}'' and in "
      + "the referenced human task ''{1}'' must be the same.";

  //CWWBW3175E: The operation that is referenced in the activity ''{0}'' and in the referenced human task ''{1}'' must be the same.
  private static final String CWWBW3175E = "CWWBW3175E: "
      + "The operation that is referenced in the activity ''{0}'' and in the "
      + "referenced human task ''{1}'' must be the same.";

  //CWWBW3176E: The referenced human task ''{0}'' is not an administrative task (activity ''{1}'').
  private static final String CWWBW3176E = "CWWBW3176E: "
      + "The referenced human task ''{0}'' is not an administrative task "
      + "(activity ''{1}'').";

  //CWWBW3177E: The part is not set in the propertyAlias definition for the property ''{0}'' and messageType ''{1}'' (activity ''{2}'', correlation set ''{3}'').
  private static final String CWWBW3177E = "CWWBW3177E: "
      + "The part is not set in the propertyAlias definition for the property "
      + "''{0}'' and messageType ''{1}'' (activity ''{2}'', correlation "
      + "set ''{3}'').";

  //CWWBW3178E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (activity ''{2}'', correlation set ''{3}'', propertyAlias for the property ''{4}'' and the messageType ''{5}'').
  private static final String CWWBW3178E = "CWWBW3178E: "
      + "The query language ''{0}'' used in the propertyAlias is not supported. "
      + "It must be one of ''{1}'' (activity ''{2}'', correlation set "
      + "''{3}'', propertyAlias for the property ''{4}'' and the messageType "
      + "''{5}'').";

  //CWWBW3179E: The expiration element must specify at least a for expression, an until expression, or a timeout expression (activity ''{0}'').
  private static final String CWWBW3179E = "CWWBW3179E: "
      + "The expiration element must specify at least a for expression, an "
      + "until expression, or a timeout expression (activity ''{0}'').";

  //CWWBW3180E: The expression language ''{0}'' of the expiration element is not supported. It must be one of ''{1}'' (activity ''{2}'').
  private static final String CWWBW3180E = "CWWBW3180E: "
      + "The expression language ''{0}'' of the expiration element is not "
      + "supported. It must be one of ''{1}'' (activity ''{2}'').";

  //CWWBW3181E: The expression language ''{0}'' of the transition condition is not supported. It must be one of ''{1}'' (activity ''{2}'', source element {3}, link ''{4}'').
  private static final String CWWBW3181E = "CWWBW3181E: "
      + "The expression language ''{0}'' of the transition condition is "
      + "not supported. It must be one of ''{1}'' (activity ''{2}'', "
      + "source element {3}, link ''{4}'').";

  //CWWBW3182E: The expression language ''{0}'' of the join condition is not supported. It must be one of ''{1}'' (activity ''{2}'').
  private static final String CWWBW3182E = "CWWBW3182E: "
      + "The expression language ''{0}'' of the join condition is not "
      + "supported. It must be one of ''{1}'' (activity ''{2}'').";

  //CWWBW3183E: The transition condition expression is invalid (activity ''{0}'', source element {1}, link ''{2}'', expression language ''{3}'').
  private static final String CWWBW3183E = "CWWBW3183E: "
      + "The transition condition expression is invalid (activity ''{0}'', "
      + "source element {1}, link ''{2}'', expression language ''{3}'').";

  //CWWBW3184E: The join condition expression is invalid (activity ''{0}'', expression language ''{1}'').
  private static final String CWWBW3184E = "CWWBW3184E: "
      + "The join condition expression is invalid (activity ''{0}'', "
      + "expression language ''{1}'').";

  //CWWBW3185E: The parameter-extension cannot be used for the message ''{0}'' (activity ''{1}'').
  private static final String CWWBW3185E = "CWWBW3185E: "
      + "The parameter-extension cannot be used for the message ''{0}'' "
      + "(activity ''{1}'').";

  //CWWBW3186E: The parameter ''{0}'' must be removed or mapped to an element or part (activity ''{1}'', parameter {2}).
  private static final String CWWBW3186E = "CWWBW3186E: "
      + "The parameter ''{0}'' must be removed or mapped to an element or part "
      + "(activity ''{1}'', parameter {2}).";

  //CWWBW3187E: The XSD type definition ''{0}'' was not found (activity ''{1}'', parameter {2}, matching part or element ''{3}'').
  private static final String CWWBW3187E = "CWWBW3187E: "
      + "The XSD type definition ''{0}'' was not found (activity ''{1}'', "
      + "parameter {2}, matching part or element ''{3}'').";

  //CWWBW3188E: The XSD element declaration ''{0}'' was not found (activity ''{1}'', parameter {2}, matching part or element ''{3}'').
  private static final String CWWBW3188E = "CWWBW3188E: "
      + "The XSD element declaration ''{0}'' was not found (activity ''{1}'', "
      + "parameter {2}, matching part or element ''{3}'').";

  //CWWBW3189E: The variable ''{0}'' cannot be assigned to element or part ''{1}'' because the data type does not match (activity ''{2}'', parameter {3}).
  private static final String CWWBW3189E = "CWWBW3189E: "
      + "The variable ''{0}'' cannot be assigned to element or part ''{1}'' "
      + "because the data type does not match (activity ''{2}'', parameter {3}).";

  //CWWBW3190E: The element or part ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (activity ''{2}'', parameter {3}).
  private static final String CWWBW3190E = "CWWBW3190E: "
      + "The element or part ''{0}'' cannot be assigned to variable ''{1}'' "
      + "because the data type does not match (activity ''{2}'', parameter "
      + "{3}).";

  //CWWBW3191E: The XSD element ''{0}'' is not mapped to a parameter (activity ''{1}'').
  private static final String CWWBW3191E = "CWWBW3191E: "
      + "The XSD element ''{0}'' is not mapped to a parameter (activity "
      + "''{1}'').";

  //CWWBW3192E: The message-part ''{0}'' is not mapped to a parameter (activity ''{1}'').
  private static final String CWWBW3192E = "CWWBW3192E: "
      + "The message-part ''{0}'' is not mapped to a parameter (activity "
      + "''{1}'').";

  //CWWBW3193E: The correlation set ''{0}'' is used already. It can only be used once (activity ''{1}'').
  private static final String CWWBW3193E = "CWWBW3193E: "
      + "The correlation set ''{0}'' is used already. It can only be used "
      + "once (activity ''{1}'').";

  //CWWBW3194E: The custom property name ''{0}'' is used already. The name can only be used once (activity ''{1}'').
  private static final String CWWBW3194E = "CWWBW3194E: "
      + "The custom property name ''{0}'' is used already. The name can only "
      + "be used once (activity ''{1}'').";

  //CWWBW3195E: The forEach activity ''{1}'' must not contain the receive choice or receive activity ''{0}'' that can create a process instance.
  private static final String CWWBW3195E = "CWWBW3195E: "
      + "The forEach activity ''{1}'' must not contain the receive choice or "
      + "receive activity ''{0}'' that can create a process instance.";

  //CWWBW3196E: The compensation handler is not allowed (activity ''{0}'').
  private static final String CWWBW3196E = "CWWBW3196E: "
      + "The compensation handler is not allowed (activity ''{0}'').";

  //CWWBW3197E: The XPath transition condition is not valid: {0} (activity ''{1}'', source element {2}, link ''{3}'').
  private static final String CWWBW3197E = "CWWBW3197E: "
      + "The XPath transition condition is not valid: {0} (activity ''{1}'', "
      + "source element {2}, link ''{3}'').";

  //CWWBW3198E: The XPath join condition is not valid: {0} (activity ''{1}'').
  private static final String CWWBW3198E = "CWWBW3198E: "
      + "The XPath join condition is not valid: {0} (activity ''{1}'').";

  //CWWBW3199E: The XPath correlation set property propertyAlias query is not valid: {0} (activity ''{1}'', correlation set ''{2}'', propertyAlias for the property ''{3}'' and the messageType ''{4}'').
  private static final String CWWBW3199E = "CWWBW3199E: "
      + "The XPath correlation set property propertyAlias query is not valid: "
      + "{0} (activity ''{1}'', correlation set ''{2}'', propertyAlias for "
      + "the property ''{3}'' and the messageType ''{4}'').";

  //CWWBW3200E: The XPath for- or until-expiration-expression is invalid: {0} (activity ''{1}'').
  private static final String CWWBW3200E = "CWWBW3200E: "
      + "The XPath for- or until-expiration-expression is invalid: {0} "
      + "(activity ''{1}'').";

  //CWWBW3201W: The correlation set property propertyAlias query must not be empty (activity ''{0}'', correlation set ''{1}'', propertyAlias for the property ''{2}'' and the messageType ''{3}'').
  private static final String CWWBW3201W = "CWWBW3201W: "
      + "The correlation set property propertyAlias query must not be empty "
      + "(activity ''{0}'', correlation set ''{1}'', propertyAlias for the "
      + "property ''{2}'' and the messageType ''{3}'').";

  //---------------------
  //CWWBW3300E: The from-specification is not allowed (assign activity ''{0}'', copy element {1}).
  private static final String CWWBW3300E = "CWWBW3300E: "
      + "The from-specification is not allowed (assign activity ''{0}'', "
      + "copy element {1}).";

  //CWWBW3301E: The to-specification is not allowed (assign activity ''{0}'', copy element {1}).
  private static final String CWWBW3301E = "CWWBW3301E: "
      + "The to-specification is not allowed (assign activity ''{0}'', copy "
      + "element {1}).";

  //CWWBW3302E: The from-to copy combination is not allowed (assign activity ''{0}'', copy element {1}).
  private static final String CWWBW3302E = "CWWBW3302E: "
      + "The from-to copy combination is not allowed (assign activity ''{0}'', "
      + "copy element {1}).";

  //CWWBW3303E: The from-variable ''{0}'' is not defined (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3303E = "CWWBW3303E: "
      + "The from-variable ''{0}'' is not defined (assign activity ''{1}'', "
      + "copy element {2}).";

  //CWWBW3304E: The from-part ''{0}'' was not found (assign activity ''{1}'', copy element {2}, variable ''{3}'').
  private static final String CWWBW3304E = "CWWBW3304E: "
      + "The from-part ''{0}'' was not found (assign activity ''{1}'', copy "
      + "element {2}, variable ''{3}'').";

  //CWWBW3305E: The from-partner ''{0}'' was not found (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3305E = "CWWBW3305E: "
      + "The from-partner ''{0}'' was not found (assign activity ''{1}'', "
      + "copy element {2}).";

  //CWWBW3306E: The to-variable ''{0}'' is not defined (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3306E = "CWWBW3306E: "
      + "The to-variable ''{0}'' is not defined (assign activity ''{1}'', copy "
      + "element {2}).";

  //CWWBW3307E: The to-part ''{0}'' was not found (assign activity ''{1}'', copy element {2}, variable ''{3}'').
  private static final String CWWBW3307E = "CWWBW3307E: "
      + "The to-part ''{0}'' was not found (assign activity ''{1}'', copy "
      + "element {2}, variable ''{3}'').";

  //CWWBW3308E: The to-partner ''{0}'' was not found (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3308E = "CWWBW3308E: "
      + "The to-partner ''{0}'' was not found (assign activity ''{1}'', copy "
      + "element {2}).";

  //CWWBW3309E: The to-partner ''{0}'' does not define the partnerRole role (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3309E = "CWWBW3309E: "
      + "The to-partner ''{0}'' does not define the partnerRole role "
      + "(assign activity ''{1}'', copy element {2}).";

  //CWWBW3310E: The messageType of the from-variable ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from messageType ''{4}'', to messageType ''{5}'').
  private static final String CWWBW3310E = "CWWBW3310E: "
      + "The messageType of the from-variable ''{0}'' and the to-variable "
      + "''{1}'' must be the same (assign activity ''{2}'', copy element {3}, "
      + "from messageType ''{4}'', to messageType ''{5}'').";

  //CWWBW3311E: The XSD type of the from-variable ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD type ''{4}'', to XSD type ''{5}'').
  private static final String CWWBW3311E = "CWWBW3311E: "
      + "The XSD type of the from-variable ''{0}'' and the to-variable ''{1}'' "
      + "must be the same (assign activity ''{2}'', copy element {3}, from "
      + "XSD type ''{4}'', to XSD type ''{5}'').";

  //CWWBW3312E: The XSD element of the from-variable ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD element ''{4}'', to XSD element ''{5}'').
  private static final String CWWBW3312E = "CWWBW3312E: "
      + "The XSD element of the from-variable ''{0}'' and the to-variable "
      + "''{1}'' must be the same (assign activity ''{2}'', copy element {3}, "
      + "from XSD element ''{4}'', to XSD element ''{5}'').";

  //CWWBW3313E: The type of the from-part ''{0}'' and the to-part ''{1}'' must be the same (assign activity ''{2}'', copy element {3}).
  private static final String CWWBW3313E = "CWWBW3313E: "
      + "The type of the from-part ''{0}'' and the to-part ''{1}'' must "
      + "be the same (assign activity ''{2}'', copy element {3}).";

  //CWWBW3314E: The from-partner ''{0}'' does not define the myRole role (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3314E = "CWWBW3314E: "
      + "The from-partner ''{0}'' does not define the myRole role (assign "
      + "activity ''{1}'', copy element {2}).";

  //CWWBW3315E: The from-partner ''{0}'' does not define the partnerRole role (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3315E = "CWWBW3315E: "
      + "The from-partner ''{0}'' does not define the partnerRole role "
      + "(assign activity ''{1}'', copy element {2}).";

  //CWWBW3316E: The portType of the from-role ''{0}'' and the to-role ''{1}'' are not the same (assign activity ''{2}'', copy element {3}, from partner ''{4}'', to partner ''{5}'').
  private static final String CWWBW3316E = "CWWBW3316E: "
      + "The portType of the from-role ''{0}'' and the to-role ''{1}'' are "
      + "not the same (assign activity ''{2}'', copy element {3}, from "
      + "partner ''{4}'', to partner ''{5}'').";

  //CWWBW3317E: The message-typed from-variable ''{0}'' cannot be assigned to the type-typed or element-typed to-variable ''{1}'' (assign activity ''{2}'', copy element {3}, from messageType ''{4}'', to type/element ''{5}'').
  private static final String CWWBW3317E = "CWWBW3317E: "
      + "The message-typed from-variable ''{0}'' cannot be assigned to the "
      + "type-typed or element-typed to-variable ''{1}'' (assign activity "
      + "''{2}'', copy element {3}, from messageType ''{4}'', to type/element "
      + "''{5}'').";

  //CWWBW3318E: The type-typed from-variable ''{0}'' cannot be assigned to the message-typed to-variable ''{1}'' (assign activity ''{2}'', copy element {3}, from type ''{4}'', to messageType ''{5}'').
  private static final String CWWBW3318E = "CWWBW3318E: "
      + "The type-typed from-variable ''{0}'' cannot be assigned to the "
      + "message-typed to-variable ''{1}'' (assign activity ''{2}'', copy "
      + "element {3}, from type ''{4}'', to messageType ''{5}'').";

  //CWWBW3319E: The element-typed from-variable ''{0}'' cannot be assigned to the messageType-typed to-variable ''{1}'' (assign activity ''{2}'', copy element {3}, from element ''{4}'', to messageType ''{5}'').
  private static final String CWWBW3319E = "CWWBW3319E: "
      + "The element-typed from-variable ''{0}'' cannot be assigned to the "
      + "messageType-typed to-variable ''{1}'' (assign activity ''{2}'', "
      + "copy element {3}, from element ''{4}'', to messageType ''{5}'').";

  //CWWBW3320E: The literal type ''{0}:{1}'' is not allowed (assign activity ''{2}'', copy element {3}, from-specification).
  private static final String CWWBW3320E = "CWWBW3320E: "
      + "The literal type ''{0}:{1}'' is not allowed (assign activity ''{2}'', "
      + "copy element {3}, from-specification).";

  //CWWBW3321E: A literal value is not defined (assign activity ''{0}'', copy element {1}, from-specification).
  private static final String CWWBW3321E = "CWWBW3321E: "
      + "A literal value is not defined (assign activity ''{0}'', copy element "
      + "{1}, from-specification).";

  //CWWBW3322E: The literal type in the from element and the part type in the to element are not the same (assign activity ''{0}'', copy element {1}).
  private static final String CWWBW3322E = "CWWBW3322E: "
      + "The literal type in the from element and the part type in the to "
      + "element are not the same (assign activity ''{0}'', copy element "
      + "{1}).";

  //CWWBW3323E: The literal value is not of the type ''{0}'' (assign activity ''{1}'', copy element {2}, from-specification).
  private static final String CWWBW3323E = "CWWBW3323E: "
      + "The literal value is not of the type ''{0}'' (assign activity "
      + "''{1}'', copy element {2}, from-specification).";

  //CWWBW3324E: The XSD type definition ''{0}'' was not found (assign activity ''{1}'', copy element {2}, base type ''{3}'', type referencing the type that was not found ''{4}'').
  private static final String CWWBW3324E = "CWWBW3324E: "
      + "The XSD type definition ''{0}'' was not found (assign activity "
      + "''{1}'', copy element {2}, base type ''{3}'', type referencing the "
      + "type that was not found ''{4}'').";

  //CWWBW3325E: The XSD type definition ''{0}'' is not valid (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3325E = "CWWBW3325E: "
      + "The XSD type definition ''{0}'' is not valid (assign activity "
      + "''{1}'', copy element {2}).";

  //CWWBW3326E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (assign activity ''{2}'', copy element {3}, propertyAlias for the property ''{4}'' and the messageType ''{5}'').
  private static final String CWWBW3326E = "CWWBW3326E: "
      + "The query language ''{0}'' used in the propertyAlias is not supported. "
      + "It must be one of ''{1}'' (assign activity ''{2}'', copy element "
      + "{3}, propertyAlias for the property ''{4}'' and the messageType "
      + "''{5}'').";

  //CWWBW3327E: The part ''{0}'' referenced in the propertyAlias definition for the property ''{1}'' and messageType ''{2}'' must reference a valid XML schema simple type (assign activity ''{3}'', copy element {4}).
  private static final String CWWBW3327E = "CWWBW3327E: "
      + "The part ''{0}'' referenced in the propertyAlias definition for the "
      + "property ''{1}'' and messageType ''{2}'' must reference a valid "
      + "XML schema simple type (assign activity ''{3}'', copy element "
      + "{4}).";

  //CWWBW3328E: The type of the part ''{0}'' of the messageType ''{1}'' and the type of the property ''{2}'' must be the same XML schema type (assign activity ''{3}'', copy element {4}).
  private static final String CWWBW3328E = "CWWBW3328E: "
      + "The type of the part ''{0}'' of the messageType ''{1}'' and "
      + "the type of the property ''{2}'' must be the same XML schema type "
      + "(assign activity ''{3}'', copy element {4}).";

  //CWWBW3329E: The query language ''{0}'' is not supported. It must be one of ''{1}'' (assign activity ''{2}'', copy element {3}, from-specification).
  private static final String CWWBW3329E = "CWWBW3329E: "
      + "The query language ''{0}'' is not supported. It must be one of "
      + "''{1}'' (assign activity ''{2}'', copy element {3}, from-specification).";

  //CWWBW3330E: The query language ''{0}'' is not supported. It must be one of ''{1}'' (assign activity ''{2}'', copy element {3}, to-specification).
  private static final String CWWBW3330E = "CWWBW3330E: "
      + "The query language ''{0}'' is not supported. It must be one of ''{1}'' "
      + "(assign activity ''{2}'', copy element {3}, to-specification).";

  //CWWBW3331E: The expression language ''{0}'' of the expression element is not supported. It must be one of ''{1}'' (assign activity ''{2}'', copy element {3}).
  private static final String CWWBW3331E = "CWWBW3331E: "
      + "The expression language ''{0}'' of the expression element is not "
      + "supported. It must be one of ''{1}'' (assign activity ''{2}'', "
      + "copy element {3}).";

  //CWWBW3332E: The XSD-typed variable ''{0}'' cannot be used in combination with a property specification. Use a message-typed variable (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3332E = "CWWBW3332E: "
      + "The XSD-typed variable ''{0}'' cannot be used in combination with "
      + "a property specification. Use a message-typed variable (assign activity "
      + "''{1}'', copy element {2}).";

  //CWWBW3333E: The property ''{0}'' was not found (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3333E = "CWWBW3333E: "
      + "The property ''{0}'' was not found (assign activity ''{1}'', copy "
      + "element {2}).";

  //CWWBW3334E: A matching propertyAlias definition is needed for the property ''{0}'' and the messageType ''{1}'' (assign activity ''{2}'', copy element {3}).
  private static final String CWWBW3334E = "CWWBW3334E: "
      + "A matching propertyAlias definition is needed for the property "
      + "''{0}'' and the messageType ''{1}'' (assign activity ''{2}'', copy "
      + "element {3}).";

  //CWWBW3335E: The part must be set in the propertyAlias for the property ''{0}'' and the messageType ''{1}'' (assign activity ''{2}'', copy element {3}).
  private static final String CWWBW3335E = "CWWBW3335E: "
      + "The part must be set in the propertyAlias for the property ''{0}'' "
      + "and the messageType ''{1}'' (assign activity ''{2}'', copy element "
      + "{3}).";

  //CWWBW3336E: The part ''{0}'' referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' was not found (assign activity ''{3}'', copy element {4}).
  private static final String CWWBW3336E = "CWWBW3336E: "
      + "The part ''{0}'' referenced in the propertyAlias for the property "
      + "''{1}'' and the messageType ''{2}'' was not found (assign activity "
      + "''{3}'', copy element {4}).";

  //CWWBW3337E: Multiple propertyAlias definitions were found for the property ''{0}'' and the messageType ''{1}'' (assign activity ''{2}'', copy element {3}).
  private static final String CWWBW3337E = "CWWBW3337E: "
      + "Multiple propertyAlias definitions were found for the property "
      + "''{0}'' and the messageType ''{1}'' (assign activity ''{2}'', "
      + "copy element {3}).";

  //CWWBW3338E: The XSD type definition ''{0}'' was not found (assign activity ''{1}'', copy element {2}, variable ''{3}'', part ''{4}'').
  private static final String CWWBW3338E = "CWWBW3338E: "
      + "The XSD type definition ''{0}'' was not found (assign activity "
      + "''{1}'', copy element {2}, variable ''{3}'', part ''{4}'').";

  //CWWBW3339E: The XSD element declaration ''{0}'' was not found (assign activity ''{1}'', copy element {2}, variable ''{3}'', part ''{4}'').
  private static final String CWWBW3339E = "CWWBW3339E: "
      + "The XSD element declaration ''{0}'' was not found (assign activity "
      + "''{1}'', copy element {2}, variable ''{3}'', part ''{4}'').";

  //CWWBW3340E: The XSD-typed part ''{0}'' cannot be assigned to the message-typed to-variable ''{1}'' (assign activity ''{2}'', copy element {3}).
  private static final String CWWBW3340E = "CWWBW3340E: "
      + "The XSD-typed part ''{0}'' cannot be assigned to the message-typed "
      + "to-variable ''{1}'' (assign activity ''{2}'', copy element {3}).";

  //CWWBW3341E: The message-typed from-variable ''{0}'' cannot be assigned to the XSD-typed part ''{1}'' (assign activity ''{2}'', copy element {3}).
  private static final String CWWBW3341E = "CWWBW3341E: "
      + "The message-typed from-variable ''{0}'' cannot be assigned to the "
      + "XSD-typed part ''{1}'' (assign activity ''{2}'', copy element {3}).";

  //CWWBW3342E: The XSD type definition ''{0}'' was not found (assign activity ''{1}'', copy element {2}, variable ''{3}'', element referencing the type that was not found ''{4}'').
  private static final String CWWBW3342E = "CWWBW3342E: "
      + "The XSD type definition ''{0}'' was not found (assign activity "
      + "''{1}'', copy element {2}, variable ''{3}'', element referencing "
      + "the type that was not found ''{4}'').";

  //CWWBW3343E: The type of the from-variable ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD type ''{4}'', to XSD element ''{5}'').
  private static final String CWWBW3343E = "CWWBW3343E: "
      + "The type of the from-variable ''{0}'' and the to-variable "
      + "''{1}'' must be the same (assign activity ''{2}'', copy element "
      + "{3}, from XSD type ''{4}'', to XSD element ''{5}'').";

  //CWWBW3344E: The type of the from-variable ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD element ''{4}'', to XSD type ''{5}'').
  private static final String CWWBW3344E = "CWWBW3344E: "
      + "The type of the from-variable ''{0}'' and the to-variable "
      + "''{1}'' must be the same (assign activity ''{2}'', copy element "
      + "{3}, from XSD element ''{4}'', to XSD type ''{5}'').";

  //CWWBW3345E: The XSD type of the from-part ''{0}'' and the to-variable ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD type ''{4}'', to XSD type ''{5}'').
  private static final String CWWBW3345E = "CWWBW3345E: "
      + "The XSD type of the from-part ''{0}'' and the to-variable "
      + "''{1}'' must be the same (assign activity ''{2}'', copy element "
      + "{3}, from XSD type ''{4}'', to XSD type ''{5}'').";

  //CWWBW3346E: The XSD type of the from-variable ''{0}'' and the to-part ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD type ''{4}'', to XSD type ''{5}'').
  private static final String CWWBW3346E = "CWWBW3346E: "
      + "The XSD type of the from-variable ''{0}'' and the to-part "
      + "''{1}'' must be the same (assign activity ''{2}'', copy element "
      + "{3}, from XSD type ''{4}'', to XSD type ''{5}'').";

  //CWWBW3347E: The XSD type of the from-part ''{0}'' and the to-part ''{1}'' must be the same (assign activity ''{2}'', copy element {3}, from XSD type ''{4}'', to XSD type ''{5}'').
  private static final String CWWBW3347E = "CWWBW3347E: "
      + "The XSD type of the from-part ''{0}'' and the to-part ''{1}'' "
      + "must be the same (assign activity ''{2}'', copy element {3}, from "
      + "XSD type ''{4}'', to XSD type ''{5}'').";

  //CWWBW3348E: The from-query is not valid: ''{0}'' (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3348E = "CWWBW3348E: "
      + "The from-query is not valid: ''{0}'' (assign activity ''{1}'', "
      + "copy element {2}).";

  //CWWBW3349E: The to-query is not valid: ''{0}'' (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3349E = "CWWBW3349E: "
      + "The to-query is not valid: ''{0}'' (assign activity ''{1}'', copy "
      + "element {2}).";

  //CWWBW3350E: The from property propertyAlias query is not valid: {0} (assign activity ''{1}'', copy element {2}, propertyAlias for the property ''{3}'' and the messageType ''{4}'').
  private static final String CWWBW3350E = "CWWBW3350E: "
      + "The from property propertyAlias query is not valid: {0} (assign "
      + "activity ''{1}'', copy element {2}, propertyAlias for the property "
      + "''{3}'' and the messageType ''{4}'').";

  //CWWBW3351E: The to property propertyAlias query is not valid: {0} (assign activity ''{1}'', copy element {2}, propertyAlias for the property ''{3}'' and the messageType ''{4}'').
  private static final String CWWBW3351E = "CWWBW3351E: "
      + "The to property propertyAlias query is not valid: {0} (assign "
      + "activity ''{1}'', copy element {2}, propertyAlias for the property "
      + "''{3}'' and the messageType ''{4}'').";

  //CWWBW3352E: The from-expression is not valid: {0} (assign activity ''{1}'', copy element {2}).
  private static final String CWWBW3352E = "CWWBW3352E: "
      + "The from-expression is not valid: {0} (assign activity ''{1}'', "
      + "copy element {2}).";

  //CWWBW3353W: The from property propertyAlias query must not be empty (assign activity ''{0}'', copy element {1}, propertyAlias for the property ''{2}'' and the messageType ''{3}'').
  private static final String CWWBW3353W = "CWWBW3353W: "
      + "The from property propertyAlias query must not be empty (assign "
      + "activity ''{0}'', copy element {1}, propertyAlias for the property "
      + "''{2}'' and the messageType ''{3}'').";

  //CWWBW3354W: The to property propertyAlias query must not be empty (assign activity ''{0}'', copy element {1}, propertyAlias for the property ''{2}'' and the messageType ''{3}'').
  private static final String CWWBW3354W = "CWWBW3354W: "
      + "The to property propertyAlias query must not be empty (assign "
      + "activity ''{0}'', copy element {1}, propertyAlias for the property "
      + "''{2}'' and the messageType ''{3}'').";

  //---------------------
  //CWWBW3400E: The compensate activity can be used only inside a fault handler or a compensation handler (compensate activity ''{0}'').
  private static final String CWWBW3400E = "CWWBW3400E: "
      + "The compensate activity can be used only inside a fault handler "
      + "or a compensation handler (compensate activity ''{0}'').";

  //CWWBW3401E: The referenced scope or invoke activity ''{0}'' was not found or can not be referenced. It must be defined in the process and contained in the scope (compensate activity ''{1}'').
  private static final String CWWBW3401E = "CWWBW3401E: "
      + "The referenced scope or invoke activity ''{0}'' was not found or "
      + "can not be referenced. It must be defined in the process and "
      + "contained in the scope (compensate activity ''{1}'').";

  //CWWBW3402E: The compensate activity cannot be contained inside an invoke activity (compensate activity ''{0}'', invoke activity ''{1}'').
  private static final String CWWBW3402E = "CWWBW3402E: "
      + "The compensate activity cannot be contained inside an invoke "
      + "activity (compensate activity ''{0}'', invoke activity ''{1}'').";

  //CWWBW3403E: The referenced scope activity ''{0}'' cannot be compensated (compensate activity ''{1}'').
  private static final String CWWBW3403E = "CWWBW3403E: "
      + "The referenced scope activity ''{0}'' cannot be compensated "
      + "(compensate activity ''{1}'').";

  //CWWBW3404E: The referenced invoke activity ''{0}'' does not have a fault or compensation handler set (compensate activity ''{1}'').
  private static final String CWWBW3404E = "CWWBW3404E: "
      + "The referenced invoke activity ''{0}'' does not have a fault "
      + "or compensation handler set (compensate activity ''{1}'').";

  //CWWBW3405E: The referenced invoke activity ''{0}'' does not have a fault or compensation handler or an undo action set (compensate activity ''{1}'').
  private static final String CWWBW3405E = "CWWBW3405E: "
      + "The referenced invoke activity ''{0}'' does not have a fault "
      + "or compensation handler or an undo action set (compensate "
      + "activity ''{1}'').";

  //CWWBW3406E: The activity name ''{0}'' must be unique (referenced in compensate activity ''{1}'').
  private static final String CWWBW3406E = "CWWBW3406E: "
      + "The activity name ''{0}'' must be unique (referenced in compensate "
      + "activity ''{1}'').";

  //CWWBW3407E: The compensate activity cannot be contained inside the fault handler of a non-compensable scope activity (compensate activity ''{0}'', scope activity ''{1}'').
  private static final String CWWBW3407E = "CWWBW3407E: "
      + "The compensate activity cannot be contained inside the fault "
      + "handler of a non-compensable scope activity (compensate activity "
      + "''{0}'', scope activity ''{1}'').";

  //---------------------
  //CWWBW3600E: The link ''{0}'' cannot cross the boundary of the while loop activity ''{1}'' (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3600E = "CWWBW3600E: "
      + "The link ''{0}'' cannot cross the boundary of the while loop activity "
      + "''{1}'' (link defined in the parallel activities activity ''{2}'').";

  //CWWBW3601E: The link ''{0}'' cannot be used in the while loop activity ''{1}'', because it is defined outside of the while loop activity (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3601E = "CWWBW3601E: "
      + "The link ''{0}'' cannot be used in the while loop activity ''{1}'', "
      + "because it is defined outside of the while loop activity (link "
      + "defined in the parallel activities activity ''{2}'').";

  //CWWBW3602E: The link ''{0}'' cannot cross the boundary of the compensation handler of the scope activity ''{1}'' (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3602E = "CWWBW3602E: "
      + "The link ''{0}'' cannot cross the boundary of the compensation "
      + "handler of the scope activity ''{1}'' (link defined in the parallel "
      + "activities activity ''{2}'').";

  //CWWBW3603E: The link ''{0}'' cannot be used in the compensation handler of the scope activity ''{1}'', because it is defined outside of the scope activity (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3603E = "CWWBW3603E: "
      + "The link ''{0}'' cannot be used in the compensation handler of the "
      + "scope activity ''{1}'', because it is defined outside of the scope "
      + "activity (link defined in the parallel activities activity ''{2}'').";

  //CWWBW3604E: The link ''{0}'' cannot cross the boundary of the compensation handler of the invoke activity ''{1}'' (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3604E = "CWWBW3604E: "
      + "The link ''{0}'' cannot cross the boundary of the compensation "
      + "handler of the invoke activity ''{1}'' (link defined in the parallel "
      + "activities activity ''{2}'').";

  //CWWBW3605E: The link ''{0}'' cannot be used in the compensation handler of the invoke activity ''{1}'', because it is defined outside of the invoke activity (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3605E = "CWWBW3605E: "
      + "The link ''{0}'' cannot be used in the compensation handler of "
      + "the invoke activity ''{1}'', because it is defined outside of the "
      + "invoke activity (link defined in the parallel activities activity "
      + "''{2}'').";

  //CWWBW3606E: The link ''{0}'' cannot cross the boundary of the event handler of the scope activity ''{1}'' (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3606E = "CWWBW3606E: "
      + "The link ''{0}'' cannot cross the boundary of the event handler of "
      + "the scope activity ''{1}'' (link defined in the parallel activities "
      + "activity ''{2}'').";

  //CWWBW3607E: The link ''{0}'' cannot be used in the event handler of the scope activity ''{1}'', because it is defined outside of the scope activity (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3607E = "CWWBW3607E: "
      + "The link ''{0}'' cannot be used in the event handler of the scope "
      + "activity ''{1}'', because it is defined outside of the scope activity "
      + "(link defined in the parallel activities activity ''{2}'').";

  //CWWBW3608E: The inbound link ''{0}'' cannot cross the boundary of the fault handler of the scope activity ''{1}'' (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3608E = "CWWBW3608E: "
      + "The inbound link ''{0}'' cannot cross the boundary of the fault "
      + "handler of the scope activity ''{1}'' (link defined in the parallel "
      + "activities activity ''{2}'').";

  //CWWBW3609E: The link ''{0}'' cannot be used in the fault handler of the scope activity ''{1}'', because it is defined outside of the scope activity (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3609E = "CWWBW3609E: "
      + "The link ''{0}'' cannot be used in the fault handler of the scope "
      + "activity ''{1}'', because it is defined outside of the scope activity "
      + "(link defined in the parallel activities activity ''{2}'').";

  //CWWBW3610E: The target of the link ''{0}'' cannot be nested in the scope activity ''{1}'', because the source of the link is nested in the fault handler of the scope activity (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3610E = "CWWBW3610E: "
      + "The target of the link ''{0}'' cannot be nested in the scope "
      + "activity ''{1}'', because the source of the link is nested in the "
      + "fault handler of the scope activity (link defined in the parallel "
      + "activities activity ''{2}'').";

  //CWWBW3611E: The inbound link ''{0}'' cannot cross the boundary of the fault handler of the invoke activity ''{1}'' (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3611E = "CWWBW3611E: "
      + "The inbound link ''{0}'' cannot cross the boundary of the fault "
      + "handler of the invoke activity ''{1}'' (link defined in the parallel "
      + "activities activity ''{2}'').";

  //CWWBW3612E: The link ''{0}'' cannot be used in the fault handler of the invoke activity ''{1}'', because it is defined outside of the invoke activity (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3612E = "CWWBW3612E: "
      + "The link ''{0}'' cannot be used in the fault handler of the invoke "
      + "activity ''{1}'', because it is defined outside of the invoke activity "
      + "(link defined in the parallel activities activity ''{2}'').";

  //CWWBW3613E: The link ''{0}'' cannot cross the boundary of two serializable scope activities (source scope activity ''{1}'', target scope activity ''{2}'', link defined in the parallel activities activity ''{3}'').
  private static final String CWWBW3613E = "CWWBW3613E: "
      + "The link ''{0}'' cannot cross the boundary of two serializable scope "
      + "activities (source scope activity ''{1}'', target scope activity "
      + "''{2}'', link defined in the parallel activities activity ''{3}'').";

  //CWWBW3614E: The activity ''{0}'' cannot be part of a cycle.
  private static final String CWWBW3614E = "CWWBW3614E: "
      + "The activity ''{0}'' cannot be part of a cycle.";

  //CWWBW3615E: The link ''{0}'' cannot be part of a cycle.
  private static final String CWWBW3615E = "CWWBW3615E: "
      + "The link ''{0}'' cannot be part of a cycle.";

  //CWWBW3616E: The source activity is missing for the link ''{0}'' (link defined in the parallel activities activity ''{1}'', target activity ''{2}'').
  private static final String CWWBW3616E = "CWWBW3616E: "
      + "The source activity is missing for the link ''{0}'' (link defined in "
      + "the parallel activities activity ''{1}'', target activity ''{2}'').";

  //CWWBW3617E: The target activity is missing for the link ''{0}'' (link defined in the parallel activities activity ''{1}'', source activity ''{2}'').
  private static final String CWWBW3617E = "CWWBW3617E: "
      + "The target activity is missing for the link ''{0}'' (link defined in "
      + "the parallel activities activity ''{1}'', source activity ''{2}'').";

  //CWWBW3618E: The link ''{0}'' is not used (link defined in the parallel activities activity ''{1}'').
  private static final String CWWBW3618E = "CWWBW3618E: "
      + "The link ''{0}'' is not used (link defined in the parallel "
      + "activities activity ''{1}'').";

  //CWWBW3619E: The link ''{0}'' has more than one source activity: ''{1}'' (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3619E = "CWWBW3619E: "
      + "The link ''{0}'' has more than one source activity: ''{1}'' (link "
      + "defined in the parallel activities activity ''{2}'').";

  //CWWBW3620E: The link ''{0}'' has more than one target activity: ''{1}'' (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3620E = "CWWBW3620E: "
      + "The link ''{0}'' has more than one target activity: ''{1}'' (link "
      + "defined in the parallel activities activity ''{2}'').";

  //CWWBW3621E: The source type of activity ''{0}'' must be ''fork'' (source of standard parallel activities link ''{1}'').
  private static final String CWWBW3621E = "CWWBW3621E: "
      + "The source type of activity ''{0}'' must be ''fork'' (source of standard "
      + "parallel activities link ''{1}'').";

  //CWWBW3622E: The target type of activity ''{0}'' must be ''join'' (target of standard parallel activities link ''{1}'').
  private static final String CWWBW3622E = "CWWBW3622E: "
      + "The target type of activity ''{0}'' must be ''join'' (target of standard "
      + "parallel activities link ''{1}'').";

  //CWWBW3623E: The link ''{0}'' cannot cross the boundary of the forEach activity ''{1}'' (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3623E = "CWWBW3623E: "
      + "The link ''{0}'' cannot cross the boundary of the forEach activity "
      + "''{1}'' (link defined in the parallel activities activity ''{2}'').";

  //CWWBW3624E: The link ''{0}'' cannot be used in the forEach activity ''{1}'', because it is defined outside of the forEach activity (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3624E = "CWWBW3624E: "
      + "The link ''{0}'' cannot be used in the forEach activity ''{1}'', "
      + "because it is defined outside of the forEach activity (link defined "
      + "in the parallel activities activity ''{2}'').";

  //---------------------
  //CWWBW3650E: The extension activity ''{0}'' is not supported. Only extended flow activities are supported.
  private static final String CWWBW3650E = "CWWBW3650E: "
      + "The extension activity ''{0}'' is not supported. Only extended "
      + "flow activities are supported.";

  //CWWBW3651E: The source type of activity ''{0}'' must be ''split'' (source of extended parallel activities link ''{1}'').
  private static final String CWWBW3651E = "CWWBW3651E: "
      + "The source type of activity ''{0}'' must be ''split'' (source of "
      + "extended parallel activities link ''{1}'').";

  //CWWBW3652E: The target type of activity ''{0}'' must be ''merge'' (target of extended parallel activities link ''{1}'').
  private static final String CWWBW3652E = "CWWBW3652E: "
      + "The target type of activity ''{0}'' must be ''merge'' (target of "
      + "extended parallel activities link ''{1}'').";

  //CWWBW3653E: The source activity ''{0}'' of the extended parallel activities link ''{1}'' must be directly nested in the extended parallel activities activity ''{2}''.
  private static final String CWWBW3653E = "CWWBW3653E: "
      + "The source activity ''{0}'' of the extended parallel activities "
      + "link ''{1}'' must be directly nested in the extended parallel "
      + "activities activity ''{2}''.";

  //CWWBW3654E: The target activity ''{0}'' of the extended parallel activities link ''{1}'' must be directly nested in the extended parallel activities activity ''{2}''.
  private static final String CWWBW3654E = "CWWBW3654E: "
      + "The target activity ''{0}'' of the extended parallel activities link "
      + "''{1}'' must be directly nested in the extended parallel activities "
      + "activity ''{2}''.";

  //CWWBW3655E: The extended parallel activities activity ''{0}'' must contain exactly one start activity. Found start activities: ''{1}''.
  private static final String CWWBW3655E = "CWWBW3655E: "
      + "The extended parallel activities activity ''{0}'' must contain "
      + "exactly one start activity. Found start activities: ''{1}''.";

  //CWWBW3656E: The extended parallel activities activity ''{0}'' must contain at least one end activity.
  private static final String CWWBW3656E = "CWWBW3656E: "
      + "The extended parallel activities activity ''{0}'' must contain "
      + "at least one end activity.";

  //CWWBW3657E: The activity ''{0}'' cannot be reached from the start activity ''{1}'' of the extended parallel activities activity ''{2}''.
  private static final String CWWBW3657E = "CWWBW3657E: "
      + "The activity ''{0}'' cannot be reached from the start activity "
      + "''{1}'' of the extended parallel activities activity ''{2}''.";

  //CWWBW3658E: An end activity cannot be reached from the activity ''{0}'' of the extended parallel activities activity ''{1}''. Connect the activity to an end activity.
  private static final String CWWBW3658E = "CWWBW3658E: "
      + "An end activity cannot be reached from the activity ''{0}'' of the "
      + "extended parallel activities activity ''{1}''. Connect the activity "
      + "to an end activity.";

  //CWWBW3659E: The activity ''{0}'' must not specify a join condition, because it is part of a graph.
  private static final String CWWBW3659E = "CWWBW3659E: "
      + "The activity ''{0}'' must not specify a join condition, because "
      + "it is part of a graph.";

  //CWWBW3660W: The extended parallel activities link ''{0}'' can never be navigated because the previously referenced extended parallel activities link ''{1}'' does not specify a transition condition (activity ''{2}'').
  private static final String CWWBW3660W = "CWWBW3660W: "
      + "The extended parallel activities link ''{0}'' can never be navigated "
      + "because the previously referenced extended parallel activities link "
      + "''{1}'' does not specify a transition condition (activity ''{2}'').";

  //CWWBW3661E: The link ''{0}'' cannot cross the boundary of the extended parallel activities activity ''{1}'' (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3661E = "CWWBW3661E: "
      + "The link ''{0}'' cannot cross the boundary of the extended parallel "
      + "activities activity ''{1}'' (link defined in the parallel activities "
      + "activity ''{2}'').";

  //CWWBW3662E: The link ''{0}'' cannot be used in the extended parallel activities activity ''{1}'', because it is defined outside of the extended parallel activities activity (link defined in the parallel activities activity ''{2}'').
  private static final String CWWBW3662E = "CWWBW3662E: "
      + "The link ''{0}'' cannot be used in the extended parallel activities "
      + "activity ''{1}'', because it is defined outside of the extended parallel "
      + "activities activity (link defined in the parallel activities activity "
      + "''{2}'').";

  //---------------------
  //CWWBW3700E: The partner ''{0}'' referenced in the undo action was not found (invoke activity ''{1}'').
  private static final String CWWBW3700E = "CWWBW3700E: "
      + "The partner ''{0}'' referenced in the undo action was not found "
      + "(invoke activity ''{1}'').";

  //CWWBW3701E: The portType ''{0}'' referenced in the undo action was not found (invoke activity ''{1}'').
  private static final String CWWBW3701E = "CWWBW3701E: "
      + "The portType ''{0}'' referenced in the undo action was not found "
      + "(invoke activity ''{1}'').";

  //CWWBW3702E: The operation ''{0}'' referenced in the undo action was not found (invoke activity ''{1}'').
  private static final String CWWBW3702E = "CWWBW3702E: "
      + "The operation ''{0}'' referenced in the undo action was not found "
      + "(invoke activity ''{1}'').";

  //CWWBW3703E: The input element is not defined in the undo action operation ''{0}'' (invoke activity ''{1}'').
  private static final String CWWBW3703E = "CWWBW3703E: "
      + "The input element is not defined in the undo action operation "
      + "''{0}'' (invoke activity ''{1}'').";

  //CWWBW3704E: The messageType is not set in the input element of the undo action operation ''{0}'' (invoke activity ''{1}'').
  private static final String CWWBW3704E = "CWWBW3704E: "
      + "The messageType is not set in the input element of the undo action "
      + "operation ''{0}'' (invoke activity ''{1}'').";

  //CWWBW3705E: The messageType ''{0}'' that is referenced in the input element of the undo action operation ''{1}'' is not defined (invoke activity ''{2}'').
  private static final String CWWBW3705E = "CWWBW3705E: "
      + "The messageType ''{0}'' that is referenced in the input element of "
      + "the undo action operation ''{1}'' is not defined (invoke activity "
      + "''{2}'').";

  //CWWBW3706E: The messageType of the variable ''{0}'' and the input element of the undo action operation ''{1}'' must be the same (invoke activity ''{2}'').
  private static final String CWWBW3706E = "CWWBW3706E: "
      + "The messageType of the variable ''{0}'' and the input element of "
      + "the undo action operation ''{1}'' must be the same (invoke activity "
      + "''{2}'').";

  //CWWBW3707E: The undo action variable ''{0}'' is not defined (invoke activity ''{1}'').
  private static final String CWWBW3707E = "CWWBW3707E: "
      + "The undo action variable ''{0}'' is not defined (invoke activity "
      + "''{1}'').";

  //CWWBW3708E: The XSD-typed variable cannot be used in the undo action (invoke activity ''{0}'', variable ''{1}'').
  private static final String CWWBW3708E = "CWWBW3708E: "
      + "The XSD-typed variable cannot be used in the undo action (invoke "
      + "activity ''{0}'', variable ''{1}'').";

  //CWWBW3710E: An expiration element cannot be set for the undo action (invoke activity ''{0}'').
  private static final String CWWBW3710E = "CWWBW3710E: "
      + "An expiration element cannot be set for the undo action (invoke "
      + "activity ''{0}'').";

  //CWWBW3711E: The undo action partner ''{0}'' does not define the partnerRole role (invoke activity ''{1}'').
  private static final String CWWBW3711E = "CWWBW3711E: "
      + "The undo action partner ''{0}'' does not define the partnerRole "
      + "role (invoke activity ''{1}'').";

  //CWWBW3712E: The portType attribute referenced in the undo action of the invoke activity ''{0}'' and in the partnerRole role ''{1}'' must be the same (partner ''{2}'', partnerLinkType ''{3}'').
  private static final String CWWBW3712E = "CWWBW3712E: "
      + "The portType attribute referenced in the undo action of the "
      + "invoke activity ''{0}'' and in the partnerRole role ''{1}'' "
      + "must be the same (partner ''{2}'', partnerLinkType ''{3}'').";

  //CWWBW3713E: The partner ''{0}'' does not define the partnerRole role (invoke activity ''{1}'').
  private static final String CWWBW3713E = "CWWBW3713E: "
      + "The partner ''{0}'' does not define the partnerRole role "
      + "(invoke activity ''{1}'').";

  //CWWBW3714E: The inputVariable attribute of the undo action must not be set because an undo action input element is available (invoke activity ''{0}'', undo action inputVariable ''{1}'').
  private static final String CWWBW3714E = "CWWBW3714E: "
      + "The inputVariable attribute of the undo action must not be set "
      + "because an undo action input element is available (invoke "
      + "activity ''{0}'', undo action inputVariable ''{1}'').";

  //CWWBW3715E: The variable ''{0}'' used in the undo action is not defined (input element of the undo action of invoke activity ''{1}'', parameter {2}).
  private static final String CWWBW3715E = "CWWBW3715E: "
      + "The variable ''{0}'' used in the undo action is not defined "
      + "(input element of the undo action of invoke activity ''{1}'', "
      + "parameter {2}).";

  //CWWBW3716E: The message-typed variable cannot be used here (input element of the undo action of invoke activity ''{0}'', parameter {1}, variable ''{2}'').
  private static final String CWWBW3716E = "CWWBW3716E: "
      + "The message-typed variable cannot be used here (input element "
      + "of the undo action of invoke activity ''{0}'', parameter {1}, "
      + "variable ''{2}'').";

  //CWWBW3717E: The variable ''{0}'' cannot be used multiple times in the same input element (input element of the undo action of invoke activity ''{1}'', parameter {2}).
  private static final String CWWBW3717E = "CWWBW3717E: "
      + "The variable ''{0}'' cannot be used multiple times in the same "
      + "input element (input element of the undo action of invoke activity "
      + "''{1}'', parameter {2}).";

  //CWWBW3718E: The invoke activity cannot contain both a compensation handler and an undo action (invoke activity ''{0}'').
  private static final String CWWBW3718E = "CWWBW3718E: "
      + "The invoke activity cannot contain both a compensation handler "
      + "and an undo action (invoke activity ''{0}'').";

  //CWWBW3719E: The undo action must specify a variable if the invoke activity specifies a variable by using the parameter extension (invoke activity ''{0}'').
  private static final String CWWBW3719E = "CWWBW3719E: "
      + "The undo action must specify a variable if the invoke activity "
      + "specifies a variable by using the parameter extension (invoke "
      + "activity ''{0}'').";

  //CWWBW3720E: The parameter-extension cannot be used for the message ''{0}'' (undo action of invoke activity ''{1}'').
  private static final String CWWBW3720E = "CWWBW3720E: "
      + "The parameter-extension cannot be used for the message ''{0}'' "
      + "(undo action of invoke activity ''{1}'').";

  //CWWBW3721E: The parameter ''{0}'' is not mapped to an element or part (undo action of invoke activity ''{1}'', parameter {2}).
  private static final String CWWBW3721E = "CWWBW3721E: "
      + "The parameter ''{0}'' is not mapped to an element or part (undo action "
      + "of invoke activity ''{1}'', parameter {2}).";

  //CWWBW3722E: The XSD type definition ''{0}'' was not found (undo action of invoke activity ''{1}'', parameter {2}, matching part or element ''{3}'').
  private static final String CWWBW3722E = "CWWBW3722E: "
      + "The XSD type definition ''{0}'' was not found (undo action of "
      + "invoke activity ''{1}'', parameter {2}, matching part or element "
      + "''{3}'').";

  //CWWBW3723E: The XSD element declaration ''{0}'' was not found (undo action of invoke activity ''{1}'', parameter {2}, matching part or element ''{3}'').
  private static final String CWWBW3723E = "CWWBW3723E: "
      + "The XSD element declaration ''{0}'' was not found (undo action of "
      + "invoke activity ''{1}'', parameter {2}, matching part or element "
      + "''{3}'').";

  //CWWBW3724E: The variable ''{0}'' cannot be assigned to element or part ''{1}'' because the data type does not match (undo action of invoke activity ''{2}'', parameter {3}).
  private static final String CWWBW3724E = "CWWBW3724E: "
      + "The variable ''{0}'' cannot be assigned to element or part "
      + "''{1}'' because the data type does not match (undo action of "
      + "invoke activity ''{2}'', parameter {3}).";

  //CWWBW3725E: The XSD element ''{0}'' is not mapped to a parameter (undo action of invoke activity ''{1}'').
  private static final String CWWBW3725E = "CWWBW3725E: "
      + "The XSD element ''{0}'' is not mapped to a parameter (undo "
      + "action of invoke activity ''{1}'').";

  //CWWBW3726E: The message-part ''{0}'' is not mapped to a parameter (undo action of invoke activity ''{1}'').
  private static final String CWWBW3726E = "CWWBW3726E: "
      + "The message-part ''{0}'' is not mapped to a parameter (undo "
      + "action of invoke activity ''{1}'').";

  //---------------------
  //CWWBW3800E: The XSD-typed variable cannot be used here (receive choice activity ''{0}'', receive element {1}, variable ''{2}'').
  private static final String CWWBW3800E = "CWWBW3800E: "
      + "The XSD-typed variable cannot be used here (receive choice activity "
      + "''{0}'', receive element {1}, variable ''{2}'').";

  //CWWBW3801E: The partner ''{0}'' was not found (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3801E = "CWWBW3801E: "
      + "The partner ''{0}'' was not found (receive choice activity ''{1}'', "
      + "receive element {2}).";

  //CWWBW3802E: The partner ''{0}'' does not define the myRole role (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3802E = "CWWBW3802E: "
      + "The partner ''{0}'' does not define the myRole role (receive choice "
      + "activity ''{1}'', receive element {2}).";

  //CWWBW3803E: The portType ''{0}'' was not found (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3803E = "CWWBW3803E: "
      + "The portType ''{0}'' was not found (receive choice activity ''{1}'', "
      + "receive element {2}).";

  //CWWBW3804E: The portType referenced in the receive choice activity ''{0}'' and in the myRole role ''{1}'' must be the same (receive element {2}, partner ''{3}'', partnerLinkType ''{4}'').
  private static final String CWWBW3804E = "CWWBW3804E: "
      + "The portType referenced in the receive choice activity ''{0}'' and "
      + "in the myRole role ''{1}'' must be the same (receive element {2}, "
      + "partner ''{3}'', partnerLinkType ''{4}'').";

  //CWWBW3805E: The operation ''{0}'' was not found (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3805E = "CWWBW3805E: "
      + "The operation ''{0}'' was not found (receive choice activity "
      + "''{1}'', receive element {2}).";

  //CWWBW3806E: The input element is not defined in the operation ''{0}'' (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3806E = "CWWBW3806E: "
      + "The input element is not defined in the operation ''{0}'' "
      + "(receive choice activity ''{1}'', receive element {2}).";

  //CWWBW3807E: The messageType is not set in the input element of the operation ''{0}'' (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3807E = "CWWBW3807E: "
      + "The messageType is not set in the input element of the operation "
      + "''{0}'' (receive choice activity ''{1}'', receive element {2}).";

  //CWWBW3808E: The messageType ''{0}'' referenced in the operation ''{1}'' was not found (receive choice activity ''{2}'', receive element {3}).
  private static final String CWWBW3808E = "CWWBW3808E: "
      + "The messageType ''{0}'' referenced in the operation ''{1}'' was "
      + "not found (receive choice activity ''{2}'', receive element {3}).";

  //CWWBW3809E: The messageType of the variable ''{0}'' and of the input element of operation ''{1}'' must be the same (receive choice activity ''{2}'', receive element {3}).
  private static final String CWWBW3809E = "CWWBW3809E: "
      + "The messageType of the variable ''{0}'' and of the input element of "
      + "operation ''{1}'' must be the same (receive choice activity ''{2}'', "
      + "receive element {3}).";

  //CWWBW3810E: The variable is not set (receive choice activity ''{0}'', receive element {1}).
  private static final String CWWBW3810E = "CWWBW3810E: "
      + "The variable is not set (receive choice activity ''{0}'', receive "
      + "element {1}).";

  //CWWBW3811E: The variable ''{0}'' is not defined (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3811E = "CWWBW3811E: "
      + "The variable ''{0}'' is not defined (receive choice activity ''{1}'', "
      + "receive element {2}).";

  //CWWBW3812E: The correlation set ''{0}'' was not found (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3812E = "CWWBW3812E: "
      + "The correlation set ''{0}'' was not found (receive choice activity "
      + "''{1}'', receive element {2}).";

  //CWWBW3813E: A matching propertyAlias definition was not found for the property ''{0}'' and messageType ''{1}'' (receive choice activity ''{2}'', receive element {3}, correlation set ''{4}'').
  private static final String CWWBW3813E = "CWWBW3813E: "
      + "A matching propertyAlias definition was not found for the property "
      + "''{0}'' and messageType ''{1}'' (receive choice activity ''{2}'', "
      + "receive element {3}, correlation set ''{4}'').";

  //CWWBW3814E: The part ''{0}'' referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' was not found (receive choice activity ''{3}'', receive element {4}, correlation set ''{5}'').
  private static final String CWWBW3814E = "CWWBW3814E: "
      + "The part ''{0}'' referenced in the propertyAlias for the property "
      + "''{1}'' and the messageType ''{2}'' was not found (receive choice "
      + "activity ''{3}'', receive element {4}, correlation set ''{5}'').";

  //CWWBW3815E: The part ''{0}'' referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' does not reference a valid XML schema simple type (receive choice activity ''{3}'', receive element {4}, correlation set ''{5}'').
  private static final String CWWBW3815E = "CWWBW3815E: "
      + "The part ''{0}'' referenced in the propertyAlias for the property "
      + "''{1}'' and the messageType ''{2}'' does not reference a valid "
      + "XML schema simple type (receive choice activity ''{3}'', receive "
      + "element {4}, correlation set ''{5}'').";

  //CWWBW3816E: The type of the part ''{0}'' of the messageType ''{1}'' and the property ''{2}'' is not the same (receive choice activity ''{3}'', receive element {4}, correlation set ''{5}'').
  private static final String CWWBW3816E = "CWWBW3816E: "
      + "The type of the part ''{0}'' of the messageType ''{1}'' and the "
      + "property ''{2}'' is not the same (receive choice activity ''{3}'', "
      + "receive element {4}, correlation set ''{5}'').";

  //CWWBW3817E: Multiple propertyAlias definitions were found for the property ''{0}'' and the messageType ''{1}'' (receive choice activity ''{2}'', receive element {3}, correlation set ''{4}'').
  private static final String CWWBW3817E = "CWWBW3817E: "
      + "Multiple propertyAlias definitions were found for the property "
      + "''{0}'' and the messageType ''{1}'' (receive choice activity "
      + "''{2}'', receive element {3}, correlation set ''{4}'').";

  //CWWBW3818E: The receive element {0} does not use a correlation set (receive choice activity ''{1}'').
  private static final String CWWBW3818E = "CWWBW3818E: "
      + "The receive element {0} does not use a correlation set (receive "
      + "choice activity ''{1}'').";

  //CWWBW3819E: A wrong set of correlation sets is used in the receive element {0} of the receive choice activity ''{1}''. The expected set of correlation sets, as used in the activity ''{2}'', is: ''{3}''.
  private static final String CWWBW3819E = "CWWBW3819E: "
      + "A wrong set of correlation sets is used in the receive element "
      + "{0} of the receive choice activity ''{1}''. The expected set of "
      + "correlation sets, as used in the activity ''{2}'', is: ''{3}''.";

  //CWWBW3821E: The receive choice activity ''{0}'' can create process instances but it has timeout events.
  private static final String CWWBW3821E = "CWWBW3821E: "
      + "The receive choice activity ''{0}'' can create process instances "
      + "but it has timeout events.";

  //CWWBW3822E: A reply activity was not found that matches the receive element {0} of the receive choice activity ''{1}''.
  private static final String CWWBW3822E = "CWWBW3822E: "
      + "A reply activity was not found that matches the receive element "
      + "{0} of the receive choice activity ''{1}''.";

  //CWWBW3823E: The variable must not be set because an output element is available (receive choice activity ''{0}'', receive element {1}, variable ''{2}'').
  private static final String CWWBW3823E = "CWWBW3823E: "
      + "The variable must not be set because an output element is available "
      + "(receive choice activity ''{0}'', receive element {1}, variable "
      + "''{2}'').";

  //CWWBW3824E: The variable ''{0}'' is not defined (receive choice activity ''{1}'', output element of receive element {2}, parameter {3}).
  private static final String CWWBW3824E = "CWWBW3824E: "
      + "The variable ''{0}'' is not defined (receive choice activity "
      + "''{1}'', output element of receive element {2}, parameter {3}).";

  //CWWBW3825E: The message-typed variable cannot be used here (receive choice activity ''{0}'', output element of receive element {1}, parameter {2}, variable ''{3}'').
  private static final String CWWBW3825E = "CWWBW3825E: "
      + "The message-typed variable cannot be used here (receive choice "
      + "activity ''{0}'', output element of receive element {1}, parameter "
      + "{2}, variable ''{3}'').";

  //CWWBW3826E: The variable ''{0}'' cannot be used multiple times in the same output element (receive choice activity ''{1}'', output element of receive element {2}, parameter {3}).
  private static final String CWWBW3826E = "CWWBW3826E: "
      + "The variable ''{0}'' cannot be used multiple times in the same "
      + "output element (receive choice activity ''{1}'', output element "
      + "of receive element {2}, parameter {3}).";

  //CWWBW3827E: The referenced human task ''{0}'' cannot be found (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3827E = "CWWBW3827E: "
      + "The referenced human task ''{0}'' cannot be found (receive choice "
      + "activity ''{1}'', receive element {2}).";

  //CWWBW3828E: The referenced human task ''{0}'' is not an originating task (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3828E = "CWWBW3828E: "
      + "The referenced human task ''{0}'' is not an originating task "
      + "(receive choice activity ''{1}'', receive element {2}).";

  //CWWBW3829E: The portType that is referenced in the receive element {0} and in the referenced human task ''{1}'' must be the same (receive choice activity ''{2}'').
  private static final String CWWBW3829E = "CWWBW3829E: "
      + "The portType that is referenced in the receive element {0} and in "
      + "the referenced human task ''{1}'' must be the same (receive choice "
      + "activity ''{2}'').";

  //CWWBW3830E: The operation that is referenced in the receive element {0} and in the referenced human task ''{1}'' must be the same (receive choice activity ''{2}'').
  private static final String CWWBW3830E = "CWWBW3830E: "
      + "The operation that is referenced in the receive element {0} and in "
      + "the referenced human task ''{1}'' must be the same (receive choice "
      + "activity ''{2}'').";

  //CWWBW3831E: The part is not set in the propertyAlias for the property ''{0}'' and the messageType ''{1}'' (receive choice activity ''{2}'', receive element {3}, correlation set ''{4}'').
  private static final String CWWBW3831E = "CWWBW3831E: "
      + "The part is not set in the propertyAlias for the property ''{0}'' "
      + "and the messageType ''{1}'' (receive choice activity ''{2}'', "
      + "receive element {3}, correlation set ''{4}'').";

  //CWWBW3832E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (receive choice activity ''{2}'', receive element {3}, correlation set ''{4}'', propertyAlias for the property ''{5}'' and the messageType ''{6}'').
  private static final String CWWBW3832E = "CWWBW3832E: "
      + "The query language ''{0}'' used in the propertyAlias is not "
      + "supported. It must be one of ''{1}'' (receive choice activity "
      + "''{2}'', receive element {3}, correlation set ''{4}'', "
      + "propertyAlias for the property ''{5}'' and the messageType ''{6}'').";

  //CWWBW3833E: The timeout event must specify at least a for expression, or an until expression (receive choice activity ''{0}'', timeout event {1}).
  private static final String CWWBW3833E = "CWWBW3833E: "
      + "The timeout event must specify at least a for expression, or an "
      + "until expression (receive choice activity ''{0}'', timeout event "
      + "{1}).";

  //CWWBW3834E: The timeout event must specify at least a for expression, an until expression, or a timeout expression (receive choice activity ''{0}'', timeout event {1}).
  private static final String CWWBW3834E = "CWWBW3834E: "
      + "The timeout event must specify at least a for expression, an until "
      + "expression, or a timeout expression (receive choice activity "
      + "''{0}'', timeout event {1}).";

  //CWWBW3835E: The timeout event cannot specify a for expression and a timeout expression, or an until expression and a timeout expression (receive choice activity ''{0}'', timeout event {1}).
  private static final String CWWBW3835E = "CWWBW3835E: "
      + "The timeout event cannot specify a for expression and a timeout "
      + "expression, or an until expression and a timeout expression "
      + "(receive choice activity ''{0}'', timeout event {1}).";

  //CWWBW3836E: The repeatEvery expression is not allowed in receive choice activities (receive choice activity ''{0}'', timeout event {1}).
  private static final String CWWBW3836E = "CWWBW3836E: "
      + "The repeatEvery expression is not allowed in receive choice "
      + "activities (receive choice activity ''{0}'', timeout event {1}).";

  //CWWBW3837E: The receive element {0} implements operation ''{1}'' of portType ''{2}'', which is already implemented in another receive element (receive choice activity ''{3}'').
  private static final String CWWBW3837E = "CWWBW3837E: "
      + "The receive element {0} implements operation ''{1}'' of portType "
      + "''{2}'', which is already implemented in another receive element "
      + "(receive choice activity ''{3}'').";

  //CWWBW3838E: The parameter-extension cannot be used for the message ''{0}'' (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3838E = "CWWBW3838E: "
      + "The parameter-extension cannot be used for the message ''{0}'' "
      + "(receive choice activity ''{1}'', receive element {2}).";

  //CWWBW3839E: The parameter ''{0}'' is not mapped to an element or part (receive choice activity ''{1}'', receive element {2}, parameter {3}).
  private static final String CWWBW3839E = "CWWBW3839E: "
      + "The parameter ''{0}'' is not mapped to an element or part "
      + "(receive choice activity ''{1}'', receive element {2}, parameter "
      + "{3}).";

  //CWWBW3840E: The XSD type definition ''{0}'' was not found (receive choice activity ''{1}'', receive element {2}, parameter {3}, matching part or element ''{4}'').
  private static final String CWWBW3840E = "CWWBW3840E: "
      + "The XSD type definition ''{0}'' was not found (receive choice "
      + "activity ''{1}'', receive element {2}, parameter {3}, matching "
      + "part or element ''{4}'').";

  //CWWBW3841E: The XSD element declaration ''{0}'' was not found (receive choice activity ''{1}'', receive element {2}, parameter {3}, matching part or element ''{4}'').
  private static final String CWWBW3841E = "CWWBW3841E: "
      + "The XSD element declaration ''{0}'' was not found (receive choice "
      + "activity ''{1}'', receive element {2}, parameter {3}, matching "
      + "part or element ''{4}'').";

  //CWWBW3842E: The element or part ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (receive choice activity ''{2}'', receive element {3}, parameter {4}).
  private static final String CWWBW3842E = "CWWBW3842E: "
      + "The element or part ''{0}'' cannot be assigned to variable ''{1}'' "
      + "because the data type does not match (receive choice activity "
      + "''{2}'', receive element {3}, parameter {4}).";

  //CWWBW3843E: The XSD element ''{0}'' must be mapped to a parameter (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3843E = "CWWBW3843E: "
      + "The XSD element ''{0}'' must be mapped to a parameter (receive "
      + "choice activity ''{1}'', receive element {2}).";

  //CWWBW3844E: The message-part ''{0}'' is not mapped to a parameter (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3844E = "CWWBW3844E: "
      + "The message-part ''{0}'' is not mapped to a parameter "
      + "(receive choice activity ''{1}'', receive element {2}).";

  //CWWBW3845E: The correlation set ''{0}'' is used already (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3845E = "CWWBW3845E: "
      + "The correlation set ''{0}'' is used already (receive choice activity "
      + "''{1}'', receive element {2}).";

  //CWWBW3846W: The receive choice activity ''{0}'' is contained in the parallel forEach activity ''{1}''. This can result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW3846W = "CWWBW3846W: "
      + "The receive choice activity ''{0}'' is contained in the parallel "
      + "forEach activity ''{1}''. This can result in the standard fault "
      + "''bpws:conflictingReceive''.";

  //CWWBW3847E: The same operation of the same port type is implemented by the process onEvent event {0}. This would result in the standard fault ''bpws:conflictingReceive'' (receive choice activity ''{1}'', receive element {2}).
  private static final String CWWBW3847E = "CWWBW3847E: "
      + "The same operation of the same port type is implemented by the "
      + "process onEvent event {0}. This would result in the standard fault "
      + "''bpws:conflictingReceive'' (receive choice activity ''{1}'', receive "
      + "element {2}).";

  //CWWBW3848E: The same operation of the same port type is implemented by the onEvent event {0} of the scope activity ''{1}''. This would result in the standard fault ''bpws:conflictingReceive'' (receive choice activity ''{2}'', receive element {3}).
  private static final String CWWBW3848E = "CWWBW3848E: "
      + "The same operation of the same port type is implemented by the "
      + "onEvent event {0} of the scope activity ''{1}''. This would result "
      + "in the standard fault ''bpws:conflictingReceive'' (receive choice "
      + "activity ''{2}'', receive element {3}).";

  //CWWBW3849W: The receive choice activity ''{0}'' is contained in the process onEvent event {1}, which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW3849W = "CWWBW3849W: "
      + "The receive choice activity ''{0}'' is contained in the process "
      + "onEvent event {1}, which implements a one-way operation. This can "
      + "result in the standard fault ''bpws:conflictingReceive''.";

  //CWWBW3850W: The receive choice activity ''{0}'' is contained in the onEvent event {1} of the scope activity ''{2}'', which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW3850W = "CWWBW3850W: "
      + "The receive choice activity ''{0}'' is contained in the onEvent "
      + "event {1} of the scope activity ''{2}'', which implements a "
      + "one-way operation. This can result in the standard fault "
      + "''bpws:conflictingReceive''.";

  //CWWBW3851E: The XPath for- or until-expression is not valid: {0} (receive choice activity ''{1}'', timeout event {2}).
  private static final String CWWBW3851E = "CWWBW3851E: "
      + "The XPath for- or until-expression is not valid: {0} (receive "
      + "choice activity ''{1}'', timeout event {2}).";

  //CWWBW3852E: The XPath correlation set property propertyAlias query is not valid: {0} (receive choice activity ''{1}'', receive element {2}, correlation set ''{3}'', propertyAlias for the property ''{4}'' and the messageType ''{5}'').
  private static final String CWWBW3852E = "CWWBW3852E: "
      + "The XPath correlation set property propertyAlias query is not "
      + "valid: {0} (receive choice activity ''{1}'', receive element "
      + "{2}, correlation set ''{3}'', propertyAlias for the property "
      + "''{4}'' and the messageType ''{5}'').";

  //CWWBW3853W: The XPath correlation set property propertyAlias query must not be empty (pick activity ''{0}'', onMessage element {1}, correlation set ''{2}'', propertyAlias for the property ''{3}'' and the messageType ''{4}'').
  private static final String CWWBW3853W = "CWWBW3853W: "
      + "The XPath correlation set property propertyAlias query must not be "
      + "empty (pick activity ''{0}'', onMessage element {1}, correlation "
      + "set ''{2}'', propertyAlias for the property ''{3}'' and the "
      + "messageType ''{4}'').";

  //---------------------
  //CWWBW3900E: The receive activity ''{0}'' does not use a correlation set.
  private static final String CWWBW3900E = "CWWBW3900E: "
      + "The receive activity ''{0}'' does not use a correlation set.";

  //CWWBW3901E: A wrong set of correlation sets is used in the receive activity ''{0}''. The expected set of correlation sets, as used in activity ''{1}'', is: ''{2}''.
  private static final String CWWBW3901E = "CWWBW3901E: "
      + "A wrong set of correlation sets is used in the receive activity "
      + "''{0}''. The expected set of correlation sets, as used in activity "
      + "''{1}'', is: ''{2}''.";

  //CWWBW3902E: A reply activity was not found that matches the receive activity ''{0}''.
  private static final String CWWBW3902E = "CWWBW3902E: "
      + "A reply activity was not found that matches the receive activity "
      + "''{0}''.";

  //CWWBW3903E: The variable must not be set because an output element is available (receive activity ''{0}'', variable ''{1}'').
  private static final String CWWBW3903E = "CWWBW3903E: "
      + "The variable must not be set because an output element is available "
      + "(receive activity ''{0}'', variable ''{1}'').";

  //CWWBW3904E: The referenced human task ''{0}'' is not an originating task (receive activity ''{1}'').
  private static final String CWWBW3904E = "CWWBW3904E: "
      + "The referenced human task ''{0}'' is not an originating task "
      + "(receive activity ''{1}'').";

  //CWWBW3905W: The receive activity ''{0}'' is contained in the parallel forEach activity ''{1}''. This can result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW3905W = "CWWBW3905W: "
      + "The receive activity ''{0}'' is contained in the parallel forEach "
      + "activity ''{1}''. This can result in the standard fault "
      + "''bpws:conflictingReceive''.";

  //CWWBW3906E: The receive activity ''{0}'' and the process onEvent event {1} are implementing the same operation of the same port type. This would result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW3906E = "CWWBW3906E: "
      + "The receive activity ''{0}'' and the process onEvent event {1} "
      + "are implementing the same operation of the same port type. This "
      + "would result in the standard fault ''bpws:conflictingReceive''.";

  //CWWBW3907E: The receive activity ''{0}'' and the onEvent event {1} of the scope activity ''{2}'' are implementing the same operation of the same port type. This would result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW3907E = "CWWBW3907E: "
      + "The receive activity ''{0}'' and the onEvent event {1} of the "
      + "scope activity ''{2}'' are implementing the same operation of the "
      + "same port type. This would result in the standard fault "
      + "''bpws:conflictingReceive''.";

  //CWWBW3908W: The receive activity ''{0}'' is contained in the process onEvent event {1}, which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW3908W = "CWWBW3908W: "
      + "The receive activity ''{0}'' is contained in the process onEvent "
      + "event {1}, which implements a one-way operation. This can result "
      + "in the standard fault ''bpws:conflictingReceive''.";

  //CWWBW3909W: The receive activity ''{0}'' is contained in the onEvent event {1} of the scope activity ''{2}'', which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW3909W = "CWWBW3909W: "
      + "The receive activity ''{0}'' is contained in the onEvent event "
      + "{1} of the scope activity ''{2}'', which implements a one-way "
      + "operation. This can result in the standard fault "
      + "''bpws:conflictingReceive''.";

  //---------------------
  //CWWBW4000E: The fault ''{0}'' was not found in the operation ''{1}'' (activity ''{2}'').
  private static final String CWWBW4000E = "CWWBW4000E: "
      + "The fault ''{0}'' was not found in the operation ''{1}'' (activity "
      + "''{2}'').";

  //CWWBW4001E: The process is triggered by a one-way operation, but it contains the reply activity ''{0}''.
  private static final String CWWBW4001E = "CWWBW4001E: "
      + "The process is triggered by a one-way operation, but it contains "
      + "the reply activity ''{0}''.";

  //CWWBW4002E: No receive choice activity, receive activity, or onEvent event found to match the reply activity ''{0}''.
  private static final String CWWBW4002E = "CWWBW4002E: "
      + "No receive choice activity, receive activity, or onEvent event "
      + "found to match the reply activity ''{0}''.";

  //CWWBW4003E: The variable must not be set because an input element is available (reply activity ''{0}'', variable ''{1}'').
  private static final String CWWBW4003E = "CWWBW4003E: "
      + "The variable must not be set because an input element is available "
      + "(reply activity ''{0}'', variable ''{1}'').";

  //---------------------
  //CWWBW4100E: The rethrow activity ''{0}'' cannot be used outside of a fault handler.
  private static final String CWWBW4100E = "CWWBW4100E: "
      + "The rethrow activity ''{0}'' cannot be used outside of a fault "
      + "handler.";

  //---------------------
  //CWWBW4200E: The serializable scope activity ''{0}'' must not be nested in the serializable scope activity ''{1}''.
  private static final String CWWBW4200E = "CWWBW4200E: "
      + "The serializable scope activity ''{0}'' must not be nested in the "
      + "serializable scope activity ''{1}''.";

  //CWWBW4201E: There are too many variable type definitions set for the scope variable ''{0}'' (scope activity ''{1}'', messageType ''{2}'', type ''{3}'', element ''{4}'').
  private static final String CWWBW4201E = "CWWBW4201E: "
      + "There are too many variable type definitions set for the scope "
      + "variable ''{0}'' (scope activity ''{1}'', messageType ''{2}'', "
      + "type ''{3}'', element ''{4}'').";

  //CWWBW4202E: The scope variable ''{0}'' must have a variable type definition (scope activity ''{1}'').
  private static final String CWWBW4202E = "CWWBW4202E: "
      + "The scope variable ''{0}'' must have a variable type definition "
      + "(scope activity ''{1}'').";

  //CWWBW4203E: The messageType definition ''{0}'' was not found (scope activity ''{1}'', scope variable ''{2}'').
  private static final String CWWBW4203E = "CWWBW4203E: "
      + "The messageType definition ''{0}'' was not found (scope activity "
      + "''{1}'', scope variable ''{2}'').";

  //CWWBW4204E: The XSD type definition ''{0}'' was not found (scope activity ''{1}'', scope variable ''{2}'').
  private static final String CWWBW4204E = "CWWBW4204E: "
      + "The XSD type definition ''{0}'' was not found (scope activity "
      + "''{1}'', scope variable ''{2}'').";

  //CWWBW4205E: The XSD element declaration ''{0}'' was not found (scope activity ''{1}'', scope variable ''{2}'').
  private static final String CWWBW4205E = "CWWBW4205E: "
      + "The XSD element declaration ''{0}'' was not found (scope activity "
      + "''{1}'', scope variable ''{2}'').";

  //CWWBW4206E: The scope variable name ''{0}'' is already used (scope activity ''{1}'').
  private static final String CWWBW4206E = "CWWBW4206E: "
      + "The scope variable name ''{0}'' is already used (scope activity "
      + "''{1}'').";

  //CWWBW4207E: The event handler of the scope activity must contain an onEvent event or an timeout event (scope activity ''{0}'').
  private static final String CWWBW4207E = "CWWBW4207E: "
      + "The event handler of the scope activity must contain an onEvent "
      + "event or an timeout event (scope activity ''{0}'').";

  //CWWBW4208E: The partner ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4208E = "CWWBW4208E: "
      + "The partner ''{0}'' was not found (scope activity ''{1}'', onEvent "
      + "event {2}).";

  //CWWBW4209E: The partner ''{0}'' does not define the myRole role (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4209E = "CWWBW4209E: "
      + "The partner ''{0}'' does not define the myRole role (scope activity "
      + "''{1}'', onEvent event {2}).";

  //CWWBW4210E: The portType ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4210E = "CWWBW4210E: "
      + "The portType ''{0}'' was not found (scope activity ''{1}'', onEvent "
      + "event {2}).";

  //CWWBW4211E: The portType referenced in the onEvent event {0} and in myRole role ''{1}'' must be the same (scope activity ''{2}'', partner ''{3}'', partnerLinkType ''{4}'').
  private static final String CWWBW4211E = "CWWBW4211E: "
      + "The portType referenced in the onEvent event {0} and in myRole "
      + "role ''{1}'' must be the same (scope activity ''{2}'', partner "
      + "''{3}'', partnerLinkType ''{4}'').";

  //CWWBW4212E: The operation ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4212E = "CWWBW4212E: "
      + "The operation ''{0}'' was not found (scope activity ''{1}'', "
      + "onEvent event {2}).";

  //CWWBW4213E: The input element is not defined in the operation ''{0}'' (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4213E = "CWWBW4213E: "
      + "The input element is not defined in the operation ''{0}'' (scope "
      + "activity ''{1}'', onEvent event {2}).";

  //CWWBW4214E: The messageType is not set in the input element of the operation ''{0}'' (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4214E = "CWWBW4214E: "
      + "The messageType is not set in the input element of the operation "
      + "''{0}'' (scope activity ''{1}'', onEvent event {2}).";

  //CWWBW4215E: The messageType ''{0}'' referenced in the operation ''{1}'' was not found (scope activity ''{2}'', onEvent event {3}).
  private static final String CWWBW4215E = "CWWBW4215E: "
      + "The messageType ''{0}'' referenced in the operation ''{1}'' was not "
      + "found (scope activity ''{2}'', onEvent event {3}).";

  //CWWBW4216E: The messageType of the variable ''{0}'' and the messageType of the input element of the operation ''{1}'' must be the same (scope activity ''{2}'', onEvent event {3}).
  private static final String CWWBW4216E = "CWWBW4216E: "
      + "The messageType of the variable ''{0}'' and the messageType of "
      + "the input element of the operation ''{1}'' must be the same "
      + "(scope activity ''{2}'', onEvent event {3}).";

  //CWWBW4217E: The variable is not set (scope activity ''{0}'', onEvent event {1}).
  private static final String CWWBW4217E = "CWWBW4217E: "
      + "The variable is not set (scope activity ''{0}'', onEvent event "
      + "{1}).";

  //CWWBW4218E: The messageType is not set (scope activity ''{0}'', onEvent event {1}).
  private static final String CWWBW4218E = "CWWBW4218E: "
      + "The messageType is not set (scope activity ''{0}'', onEvent event "
      + "{1}).";

  //CWWBW4219E: The messageType ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4219E = "CWWBW4219E: "
      + "The messageType ''{0}'' was not found (scope activity ''{1}'', "
      + "onEvent event {2}).";

  //CWWBW4220E: The correlation set ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4220E = "CWWBW4220E: "
      + "The correlation set ''{0}'' was not found (scope activity ''{1}'', "
      + "onEvent event {2}).";

  //CWWBW4221E: The variable must not be set because an output element is available (scope activity ''{0}'', onEvent event {1}, variable ''{2}'').
  private static final String CWWBW4221E = "CWWBW4221E: "
      + "The variable must not be set because an output element is available "
      + "(scope activity ''{0}'', onEvent event {1}, variable ''{2}'').";

  //CWWBW4222E: The scope activity has a compensation handler, but the compensable attribute of the scope activity is set to ''no'' (scope activity ''{0}'').
  private static final String CWWBW4222E = "CWWBW4222E: "
      + "The scope activity has a compensation handler, but the compensable "
      + "attribute of the scope activity is set to ''no'' (scope activity "
      + "''{0}'').";

  //CWWBW4223E: The parameter-extension cannot be used for the message ''{0}'' (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4223E = "CWWBW4223E: "
      + "The parameter-extension cannot be used for the message ''{0}'' "
      + "(scope activity ''{1}'', onEvent event {2}).";

  //CWWBW4224E: The parameter ''{0}'' is not mapped to an element or part (scope activity ''{1}'', onEvent event {2}, parameter {3}).
  private static final String CWWBW4224E = "CWWBW4224E: "
      + "The parameter ''{0}'' is not mapped to an element or part (scope "
      + "activity ''{1}'', onEvent event {2}, parameter {3}).";

  //CWWBW4225E: The variable name ''{0}'' is used already in the same onEvent event (scope activity ''{1}'', output element of onEvent event {2}, parameter {3}).
  private static final String CWWBW4225E = "CWWBW4225E: "
      + "The variable name ''{0}'' is used already in the same onEvent event "
      + "(scope activity ''{1}'', output element of onEvent event {2}, "
      + "parameter {3}).";

  //CWWBW4226E: A matching propertyAlias definition was not found for the property ''{0}'' and messageType ''{1}'' (scope activity ''{2}'', onEvent event {3}, correlation set ''{4}'').
  private static final String CWWBW4226E = "CWWBW4226E: "
      + "A matching propertyAlias definition was not found for the property "
      + "''{0}'' and messageType ''{1}'' (scope activity ''{2}'', onEvent "
      + "event {3}, correlation set ''{4}'').";

  //CWWBW4227E: The part ''{0}'' that is referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' was not found (scope activity ''{3}'', onEvent event {4}, correlation set ''{5}'').
  private static final String CWWBW4227E = "CWWBW4227E: "
      + "The part ''{0}'' that is referenced in the propertyAlias for the "
      + "property ''{1}'' and the messageType ''{2}'' was not found (scope "
      + "activity ''{3}'', onEvent event {4}, correlation set ''{5}'').";

  //CWWBW4228E: The part ''{0}'' that is referenced in the propertyAlias for the property ''{1}'' and the messageType ''{2}'' does not reference a valid XML schema simple type (scope activity ''{3}'', onEvent event {4}, correlation set ''{5}'').
  private static final String CWWBW4228E = "CWWBW4228E: "
      + "The part ''{0}'' that is referenced in the propertyAlias for the "
      + "property ''{1}'' and the messageType ''{2}'' does not reference a "
      + "valid XML schema simple type (scope activity ''{3}'', onEvent "
      + "event {4}, correlation set ''{5}'').";

  //CWWBW4229E: The type of the part ''{0}'' of the messageType ''{1}'' and the type of the property ''{2}'' are not the same (scope activity ''{3}'', onEvent event {4}, correlation set ''{5}'').
  private static final String CWWBW4229E = "CWWBW4229E: "
      + "The type of the part ''{0}'' of the messageType ''{1}'' and the "
      + "type of the property ''{2}'' are not the same (scope activity "
      + "''{3}'', onEvent event {4}, correlation set ''{5}'').";

  //CWWBW4230E: Multiple propertyAlias definitions were found for the property ''{0}'' and the messageType ''{1}'' (scope activity ''{2}'', onEvent event {3}, correlation set ''{4}'').
  private static final String CWWBW4230E = "CWWBW4230E: "
      + "Multiple propertyAlias definitions were found for the property "
      + "''{0}'' and the messageType ''{1}'' (scope activity ''{2}'', "
      + "onEvent event {3}, correlation set ''{4}'').";

  //CWWBW4231E: The referenced human task ''{0}'' cannot be found (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4231E = "CWWBW4231E: "
      + "The referenced human task ''{0}'' cannot be found (scope activity "
      + "''{1}'', onEvent event {2}).";

  //CWWBW4232E: The referenced human task ''{0}'' is not an originating task (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4232E = "CWWBW4232E: "
      + "The referenced human task ''{0}'' is not an originating task (scope "
      + "activity ''{1}'', onEvent event {2}).";

  //CWWBW4233E: The portType referenced in the onEvent event {0} and in the referenced human task ''{1}'' must be the same (scope activity ''{2}'').
  private static final String CWWBW4233E = "CWWBW4233E: "
      + "The portType referenced in the onEvent event {0} and in the "
      + "referenced human task ''{1}'' must be the same (scope activity "
      + "''{2}'').";

  //CWWBW4234E: The operation that is referenced in the onEvent event {0} and in the referenced human task ''{1}'' must be the same (scope activity ''{2}'').
  private static final String CWWBW4234E = "CWWBW4234E: "
      + "The operation that is referenced in the onEvent event {0} and in "
      + "the referenced human task ''{1}'' must be the same (scope activity "
      + "''{2}'').";

  //CWWBW4235E: The part is not set in the propertyAlias for the property ''{0}'' and the messageType ''{1}'' (scope activity ''{2}'', onEvent event {3}, correlation set ''{4}'').
  private static final String CWWBW4235E = "CWWBW4235E: "
      + "The part is not set in the propertyAlias for the property ''{0}'' "
      + "and the messageType ''{1}'' (scope activity ''{2}'', onEvent event "
      + "{3}, correlation set ''{4}'').";

  //CWWBW4236E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (scope activity ''{2}'', onEvent event {3}, correlation set ''{4}'', propertyAlias for the property ''{5}'' and the messageType ''{6}'').
  private static final String CWWBW4236E = "CWWBW4236E: "
      + "The query language ''{0}'' used in the propertyAlias is not supported. "
      + "It must be one of ''{1}'' (scope activity ''{2}'', onEvent event "
      + "{3}, correlation set ''{4}'', propertyAlias for the property ''{5}'' "
      + "and the messageType ''{6}'').";

  //CWWBW4237E: A reply activity was not found that matches the onEvent event {0} of the scope activity ''{1}''.
  private static final String CWWBW4237E = "CWWBW4237E: "
      + "A reply activity was not found that matches the onEvent event {0} "
      + "of the scope activity ''{1}''.";

  //CWWBW4238E: The expression is not valid (scope activity ''{0}'', timeout event {1}, expression language ''{2}'').
  private static final String CWWBW4238E = "CWWBW4238E: "
      + "The expression is not valid (scope activity ''{0}'', timeout event "
      + "{1}, expression language ''{2}'').";

  //CWWBW4239E: There are too many variable type definitions set for the variable ''{0}'' (scope activity ''{1}'', onEvent event {2}, parameter {3}, type ''{4}'', element ''{5}'').
  private static final String CWWBW4239E = "CWWBW4239E: "
      + "There are too many variable type definitions set for the variable "
      + "''{0}'' (scope activity ''{1}'', onEvent event {2}, parameter {3}, "
      + "type ''{4}'', element ''{5}'').";

  //CWWBW4240E: The XSD element declaration ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}, parameter {3}, variable ''{4}'').
  private static final String CWWBW4240E = "CWWBW4240E: "
      + "The XSD element declaration ''{0}'' was not found (scope activity "
      + "''{1}'', onEvent event {2}, parameter {3}, variable ''{4}'').";

  //CWWBW4241E: The XSD type definition ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}, parameter {3}, variable ''{4}'').
  private static final String CWWBW4241E = "CWWBW4241E: "
      + "The XSD type definition ''{0}'' was not found (scope activity "
      + "''{1}'', onEvent event {2}, parameter {3}, variable ''{4}'').";

  //CWWBW4242E: The variable ''{0}'' must have a variable type definition (scope activity ''{1}'', onEvent event {2}, parameter {3}).
  private static final String CWWBW4242E = "CWWBW4242E: "
      + "The variable ''{0}'' must have a variable type definition (scope "
      + "activity ''{1}'', onEvent event {2}, parameter {3}).";

  //CWWBW4243E: The XSD type definition ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}, parameter {3}, matching part or element ''{4}'').
  private static final String CWWBW4243E = "CWWBW4243E: "
      + "The XSD type definition ''{0}'' was not found (scope activity "
      + "''{1}'', onEvent event {2}, parameter {3}, matching part or element "
      + "''{4}'').";

  //CWWBW4244E: The XSD element declaration ''{0}'' was not found (scope activity ''{1}'', onEvent event {2}, parameter {3}, matching part or element ''{4}'').
  private static final String CWWBW4244E = "CWWBW4244E: "
      + "The XSD element declaration ''{0}'' was not found (scope activity "
      + "''{1}'', onEvent event {2}, parameter {3}, matching part or element "
      + "''{4}'').";

  //CWWBW4245E: The element ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (scope activity ''{2}'', onEvent event {3}, parameter {4}).
  private static final String CWWBW4245E = "CWWBW4245E: "
      + "The element ''{0}'' cannot be assigned to variable ''{1}'' because "
      + "the data type does not match (scope activity ''{2}'', onEvent "
      + "event {3}, parameter {4}).";

  //CWWBW4246E: The part ''{0}'' cannot be assigned to variable ''{1}'' because the data type does not match (scope activity ''{2}'', onEvent event {3}, parameter {4}).
  private static final String CWWBW4246E = "CWWBW4246E: "
      + "The part ''{0}'' cannot be assigned to variable ''{1}'' because "
      + "the data type does not match (scope activity ''{2}'', onEvent "
      + "event {3}, parameter {4}).";

  //CWWBW4247E: The XSD element ''{0}'' is not mapped to a parameter (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4247E = "CWWBW4247E: "
      + "The XSD element ''{0}'' is not mapped to a parameter (scope "
      + "activity ''{1}'', onEvent event {2}).";

  //CWWBW4248E: The message-part ''{0}'' is not mapped to a parameter (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4248E = "CWWBW4248E: "
      + "The message-part ''{0}'' is not mapped to a parameter (scope "
      + "activity ''{1}'', onEvent event {2}).";

  //CWWBW4249E: The correlation set ''{0}'' is used already (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4249E = "CWWBW4249E: "
      + "The correlation set ''{0}'' is used already (scope activity ''{1}'', "
      + "onEvent event {2}).";

  //CWWBW4250W: The scope activity ''{0}'' defines event handlers and is contained in the parallel forEach activity ''{1}''. This can result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW4250W = "CWWBW4250W: "
      + "The scope activity ''{0}'' defines event handlers and is contained "
      + "in the parallel forEach activity ''{1}''. This can result in the "
      + "standard fault ''bpws:conflictingReceive''.";

  //CWWBW4251E: The onEvent event {0} implements operation ''{1}'' of portType ''{2}'', which is already implemented in another onEvent event (scope activity ''{3}'').
  private static final String CWWBW4251E = "CWWBW4251E: "
      + "The onEvent event {0} implements operation ''{1}'' of portType "
      + "''{2}'', which is already implemented in another onEvent event "
      + "(scope activity ''{3}'').";

  //CWWBW4252E: The onEvent event {0} does not use a correlation set (scope activity ''{1}'').
  private static final String CWWBW4252E = "CWWBW4252E: "
      + "The onEvent event {0} does not use a correlation set (scope activity "
      + "''{1}'').";

  //CWWBW4253E: The same operation of the same port type is implemented by the process onEvent event {0}. This would result in the standard fault ''bpws:conflictingReceive'' (scope activity ''{1}'', onEvent event {2}).
  private static final String CWWBW4253E = "CWWBW4253E: "
      + "The same operation of the same port type is implemented by the "
      + "process onEvent event {0}. This would result in the standard fault "
      + "''bpws:conflictingReceive'' (scope activity ''{1}'', onEvent "
      + "event {2}).";

  //CWWBW4254E: The same operation of the same port type is implemented by the onEvent event {0} of the outer scope activity ''{1}''. This would result in the standard fault ''bpws:conflictingReceive'' (inner scope activity ''{2}'', onEvent event {3}).
  private static final String CWWBW4254E = "CWWBW4254E: "
      + "The same operation of the same port type is implemented by the "
      + "onEvent event {0} of the outer scope activity ''{1}''. This would "
      + "result in the standard fault ''bpws:conflictingReceive'' (inner "
      + "scope activity ''{2}'', onEvent event {3}).";

  //CWWBW4255W: The scope activity ''{0}'' defines event handlers and is contained in the process onEvent event {1}, which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW4255W = "CWWBW4255W: "
      + "The scope activity ''{0}'' defines event handlers and is contained "
      + "in the process onEvent event {1}, which implements a one-way "
      + "operation. This can result in the standard fault "
      + "''bpws:conflictingReceive''.";

  //CWWBW4256W: The inner scope activity ''{0}'' defines event handlers and is contained in the onEvent event {1} of the outer scope activity ''{2}'', which implements a one-way operation. This can result in the standard fault ''bpws:conflictingReceive''.
  private static final String CWWBW4256W = "CWWBW4256W: "
      + "The inner scope activity ''{0}'' defines event handlers and is "
      + "contained in the onEvent event {1} of the outer scope activity "
      + "''{2}'', which implements a one-way operation. This can result "
      + "in the standard fault ''bpws:conflictingReceive''.";

  //CWWBW4257E: The query properties extension is only allowed for process variables (scope activity ''{0}'', scope variable ''{1}'').
  private static final String CWWBW4257E = "CWWBW4257E: "
      + "The query properties extension is only allowed for process variables "
      + "(scope activity ''{0}'', scope variable ''{1}'').";

  //CWWBW4258E: The XPath for-, until- or repeatEvery-expression is not valid: {0} (scope activity ''{1}'', timeout event {2}).
  private static final String CWWBW4258E = "CWWBW4258E: "
      + "The XPath for-, until- or repeatEvery-expression is not valid: "
      + "{0} (scope activity ''{1}'', timeout event {2}).";

  //CWWBW4259E: The XPath correlation set property propertyAlias query is not valid: {0} (scope activity ''{1}'', onEvent event {2}, correlation set ''{3}'', propertyAlias for the property ''{4}'' and the messageType ''{5}'').
  private static final String CWWBW4259E = "CWWBW4259E: "
      + "The XPath correlation set property propertyAlias query is not "
      + "valid: {0} (scope activity ''{1}'', onEvent event {2}, correlation "
      + "set ''{3}'', propertyAlias for the property ''{4}'' and the "
      + "messageType ''{5}'').";

  //CWWBW4260W: The XPath correlation set property propertyAlias query must not be empty (scope activity ''{0}'', onEvent event {1}, correlation set ''{2}'', propertyAlias for the property ''{3}'' and the messageType ''{4}'').
  private static final String CWWBW4260W = "CWWBW4260W: "
      + "The XPath correlation set property propertyAlias query must not "
      + "be empty (scope activity ''{0}'', onEvent event {1}, correlation "
      + "set ''{2}'', propertyAlias for the property ''{3}'' and the "
      + "messageType ''{4}'').";

  //---------------------
  //CWWBW4400E: The expression language ''{0}'' of the condition element is not supported. It must be one of ''{1}'' (choice activity ''{2}'', case element {3}).
  private static final String CWWBW4400E = "CWWBW4400E: "
      + "The expression language ''{0}'' of the condition element is not "
      + "supported. It must be one of ''{1}'' (choice activity ''{2}'', "
      + "case element {3}).";

  //CWWBW4401E: The condition expression is not valid (choice activity ''{0}'', case element {1}, expression language ''{2}'').
  private static final String CWWBW4401E = "CWWBW4401E: "
      + "The condition expression is not valid (choice activity ''{0}'', "
      + "case element {1}, expression language ''{2}'').";

  //CWWBW4402E: The XPath case condition is not valid: {0} (choice activity ''{1}'', case element {2}).
  private static final String CWWBW4402E = "CWWBW4402E: "
      + "The XPath case condition is not valid: {0} (choice activity ''{1}'', "
      + "case element {2}).";

  //---------------------
  //CWWBW4500E: The fault variable ''{0}'' is not defined (throw activity ''{1}'').
  private static final String CWWBW4500E = "CWWBW4500E: "
      + "The fault variable ''{0}'' is not defined (throw activity ''{1}'').";

  //---------------------
  //CWWBW4600E: The wait activity must specify a for-expression or an until-expression (wait activity ''{0}'').
  private static final String CWWBW4600E = "CWWBW4600E: "
      + "The wait activity must specify a for-expression or an until-expression "
      + "(wait activity ''{0}'').";

  //CWWBW4601E: The wait activity specifies a for-expression and an until-expression (wait activity ''{0}'').
  private static final String CWWBW4601E = "CWWBW4601E: "
      + "The wait activity specifies a for-expression and an until-expression "
      + "(wait activity ''{0}'').";

  //CWWBW4602E: The wait activity must specify a for expression, an until expression or a timeout expression (wait activity ''{0}'').
  private static final String CWWBW4602E = "CWWBW4602E: "
      + "The wait activity must specify a for expression, an until expression "
      + "or a timeout expression (wait activity ''{0}'').";

  //CWWBW4603E: The wait activity specifies more than one expression (wait activity ''{0}'').
  private static final String CWWBW4603E = "CWWBW4603E: "
      + "The wait activity specifies more than one expression (wait activity "
      + "''{0}'').";

  //CWWBW4604E: The expression language ''{0}'' is not supported. It must be one of ''{1}'' (wait activity ''{2}'').
  private static final String CWWBW4604E = "CWWBW4604E: "
      + "The expression language ''{0}'' is not supported. It must be one "
      + "of ''{1}'' (wait activity ''{2}'').";

  //CWWBW4605E: The XPath for- or until-expression is not valid: {0} (wait activity ''{1}'').
  private static final String CWWBW4605E = "CWWBW4605E: "
      + "The XPath for- or until-expression is not valid: {0} (wait "
      + "activity ''{1}'').";

  //---------------------
  //CWWBW4700E: The expression language ''{0}'' of the condition element is not supported. It must be one of ''{1}'' (while loop activity ''{2}'').
  private static final String CWWBW4700E = "CWWBW4700E: "
      + "The expression language ''{0}'' of the condition element is not "
      + "supported. It must be one of ''{1}'' (while loop activity ''{2}'').";

  //CWWBW4701E: The condition expression is not valid (while loop activity ''{0}'', expression language ''{1}'').
  private static final String CWWBW4701E = "CWWBW4701E: "
      + "The condition expression is not valid (while loop activity "
      + "''{0}'', expression language ''{1}'').";

  //CWWBW4702E: The XPath while loop condition is not valid: {0} (while loop activity ''{1}'').
  private static final String CWWBW4702E = "CWWBW4702E: "
      + "The XPath while loop condition is not valid: {0} (while loop activity "
      + "''{1}'').";

  //---------------------
  //CWWBW4800E: The namespace of the custom activity ''{0}'' is not valid: ''http://'' is missing or ''http:///'' is used (used namespace ''{1}'', element name ''{2}'').
  private static final String CWWBW4800E = "CWWBW4800E: "
      + "The namespace of the custom activity ''{0}'' is not valid: "
      + "''http://'' is missing or ''http:///'' is used (used namespace "
      + "''{1}'', element name ''{2}'').";

  //CWWBW4802E: An exception occurred when the plug-in for the custom activity ''{0}'' was loaded (exception ''{1}'').
  private static final String CWWBW4802E = "CWWBW4802E: "
      + "An exception occurred when the plug-in for the custom activity "
      + "''{0}'' was loaded (exception ''{1}'').";

  //CWWBW4803E: {0} (custom activity ''{1}'', plug-in ''{2}'').
  private static final String CWWBW4803E = "CWWBW4803E: "
      + "{0} (custom activity ''{1}'', plug-in ''{2}'').";

  //CWWBW4804W: {0} (custom activity ''{1}'', plug-in ''{2}'').
  private static final String CWWBW4804W = "CWWBW4804W: "
      + "{0} (custom activity ''{1}'', plug-in ''{2}'').";

  //CWWBW4805I: {0} (custom activity ''{1}'', plug-in ''{2}'').
  private static final String CWWBW4805I = "CWWBW4805I: "
      + "{0} (custom activity ''{1}'', plug-in ''{2}'').";

  //CWWBW4806E: The result returned from the plug-in validation is not valid: {0} (custom activity ''{1}'', plug-in ''{2}'').
  private static final String CWWBW4806E = "CWWBW4806E: "
      + "The result returned from the plug-in validation is not valid: {0} "
      + "(custom activity ''{1}'', plug-in ''{2}'').";

  //CWWBW4801E: The plug-in found for the custom activity ''{0}'' does not implement the expected interface (found plug-in ''{1}'').
  private static final String CWWBW4801E = "CWWBW4801E: "
      + "The plug-in found for the custom activity ''{0}'' does not "
      + "implement the expected interface (found plug-in ''{1}'').";

  //---------------------
  //CWWBW4900E: The portType must be set (human task activity ''{0}'').
  private static final String CWWBW4900E = "CWWBW4900E: "
      + "The portType must be set (human task activity ''{0}'').";

  //CWWBW4901E: The adminTask element is not allowed (human task activity ''{0}'').
  private static final String CWWBW4901E = "CWWBW4901E: "
      + "The adminTask element is not allowed (human task activity ''{0}'').";

  //CWWBW4902E: The referenced human task ''{0}'' is not a participating task (human task activity ''{1}'').
  private static final String CWWBW4902E = "CWWBW4902E: "
      + "The referenced human task ''{0}'' is not a participating task "
      + "(human task activity ''{1}'').";

  //CWWBW4903E: The name of the human task activity and the referenced participating human task must be the same (human task activity ''{0}'', participating human task ''{1}'').
  private static final String CWWBW4903E = "CWWBW4903E: "
      + "The name of the human task activity and the referenced "
      + "participating human task must be the same (human task activity "
      + "''{0}'', participating human task ''{1}'').";

  //CWWBW4904E: The operation must be a request-response operation (human task activity ''{0}'', operation ''{1}'').
  private static final String CWWBW4904E = "CWWBW4904E: "
      + "The operation must be a request-response operation (human task "
      + "activity ''{0}'', operation ''{1}'').";

  //---------------------
  //CWWBW5000E: The expression language ''{0}'' of the startCounterValue element is not supported. It must be one of ''{1}'' (forEach activity ''{2}'').
  private static final String CWWBW5000E = "CWWBW5000E: "
      + "The expression language ''{0}'' of the startCounterValue element is "
      + "not supported. It must be one of ''{1}'' (forEach activity ''{2}'').";

  //CWWBW5001E: The expression language ''{0}'' of the finalCounterValue element is not supported. It must be one of ''{1}'' (forEach activity ''{2}'').
  private static final String CWWBW5001E = "CWWBW5001E: "
      + "The expression language ''{0}'' of the finalCounterValue element is "
      + "not supported. It must be one of ''{1}'' (forEach activity ''{2}'').";

  //CWWBW5002E: The expression language ''{0}'' of the completionCondition element is not supported. It must be one of ''{1}'' (forEach activity ''{2}'').
  private static final String CWWBW5002E = "CWWBW5002E: "
      + "The expression language ''{0}'' of the completionCondition element is "
      + "not supported. It must be one of ''{1}'' (forEach activity ''{2}'').";

  //CWWBW5003E: A variable with the name ''{0}'' must not be defined on the scope activity ''{1}'', because a variable with that name is defined on that scope activity implicitely in the forEach activity ''{2}''.
  private static final String CWWBW5003E = "CWWBW5003E: "
      + "A variable with the name ''{0}'' must not be defined on the scope "
      + "activity ''{1}'', because a variable with that name is defined on "
      + "that scope activity implicitely in the forEach activity ''{2}''.";

  //CWWBW5004E: The XPath startCounterValue expression is not valid: {0} (forEach activity ''{1}'').
  private static final String CWWBW5004E = "CWWBW5004E: "
      + "The XPath startCounterValue expression is not valid: {0} (forEach "
      + "activity ''{1}'').";

  //CWWBW5005E: The XPath finalCounterValue expression is not valid: {0} (forEach activity ''{1}'').
  private static final String CWWBW5005E = "CWWBW5005E: "
      + "The XPath finalCounterValue expression is not valid: {0} (forEach "
      + "activity ''{1}'').";

  //CWWBW5006E: The XPath completionCondition expression is not valid: {0} (forEach activity ''{1}'').
  private static final String CWWBW5006E = "CWWBW5006E: "
      + "The XPath completionCondition expression is not valid: {0} (forEach "
      + "activity ''{1}'').";

  //---------------------
  //CWWBW6000E: The XSD-typed variable can only use inline defined query properties (process variable ''{0}'', queryProperty element {1}, referenced property ''{2}'').
  private static final String CWWBW6000E = "CWWBW6000E: "
      + "The XSD-typed variable can only use inline defined query properties "
      + "(process variable ''{0}'', queryProperty element {1}, referenced "
      + "property ''{2}'').";

  //CWWBW6001E: The property ''{0}'' is already used as query property in this variable (process variable ''{1}'', queryProperty element {2}).
  private static final String CWWBW6001E = "CWWBW6001E: "
      + "The property ''{0}'' is already used as query property in this "
      + "variable (process variable ''{1}'', queryProperty element {2}).";

  //CWWBW6002E: The property ''{0}'' is referenced to be used as query property, but attribute ''name'', ''type'' and/or ''part'' and/or a query expression is specified (process variable ''{1}'', queryProperty element {2}).
  private static final String CWWBW6002E = "CWWBW6002E: "
      + "The property ''{0}'' is referenced to be used as query property, "
      + "but attribute ''name'', ''type'' and/or ''part'' and/or a query "
      + "expression is specified (process variable ''{1}'', queryProperty "
      + "element {2}).";

  //CWWBW6003E: The queryProperty element {0} must either reference an existing property or define an inline property (process variable ''{1}'').
  private static final String CWWBW6003E = "CWWBW6003E: "
      + "The queryProperty element {0} must either reference an existing "
      + "property or define an inline property (process variable ''{1}'')."
      + "";

  //CWWBW6004E: The inline defined query property does not specify a name (process variable ''{0}'', queryProperty element {1}).
  private static final String CWWBW6004E = "CWWBW6004E: "
      + "The inline defined query property does not specify a name (process "
      + "variable ''{0}'', queryProperty element {1}).";

  //CWWBW6005E: The inline defined query property ''{0}'' does not specify the type (process variable ''{1}'', queryProperty element {2}).
  private static final String CWWBW6005E = "CWWBW6005E: "
      + "The inline defined query property ''{0}'' does not specify the type "
      + "(process variable ''{1}'', queryProperty element {2}).";

  //CWWBW6006E: The type of the referenced property ''{0}'' is not set (process variable ''{1}'', queryProperty element {2}).
  private static final String CWWBW6006E = "CWWBW6006E: "
      + "The type of the referenced property ''{0}'' is not set (process "
      + "variable ''{1}'', queryProperty element {2}).";

  //CWWBW6007E: The type ''{0}'' of the referenced property ''{1}'' was not found or is not an allowed or valid XML schema simple type in this context (process variable ''{2}'', queryProperty element {3}).
  private static final String CWWBW6007E = "CWWBW6007E: "
      + "The type ''{0}'' of the referenced property ''{1}'' was not found "
      + "or is not an allowed or valid XML schema simple type in this "
      + "context (process variable ''{2}'', queryProperty element {3}).";

  //CWWBW6008E: A matching propertyAlias definition was not found for the referenced property ''{0}'' and the messageType ''{1}'' (process variable ''{2}'', queryProperty element {3}).
  private static final String CWWBW6008E = "CWWBW6008E: "
      + "A matching propertyAlias definition was not found for the referenced "
      + "property ''{0}'' and the messageType ''{1}'' (process variable "
      + "''{2}'', queryProperty element {3}).";

  //CWWBW6009E: The part ''{0}'' was not found referenced in the propertyAlias for the referenced property ''{1}'' and the messageType ''{2}'' (process variable ''{3}'', queryProperty element {4}).
  private static final String CWWBW6009E = "CWWBW6009E: "
      + "The part ''{0}'' was not found referenced in the propertyAlias for "
      + "the referenced property ''{1}'' and the messageType ''{2}'' "
      + "(process variable ''{3}'', queryProperty element {4}).";

  //CWWBW6010E: The part ''{0}'' does not reference a valid XML schema simple type (process variable ''{1}'', queryProperty element {2}, part referenced in the propertyAlias for the referenced property ''{3}'' and the messageType ''{4}'').
  private static final String CWWBW6010E = "CWWBW6010E: "
      + "The part ''{0}'' does not reference a valid XML schema simple type "
      + "(process variable ''{1}'', queryProperty element {2}, part "
      + "referenced in the propertyAlias for the referenced property ''{3}'' "
      + "and the messageType ''{4}'').";

  //CWWBW6011E: The type of the part ''{0}'' of the messageType ''{1}'' and the property ''{2}'' is not the same (process variable ''{3}'', queryProperty element {4}).
  private static final String CWWBW6011E = "CWWBW6011E: "
      + "The type of the part ''{0}'' of the messageType ''{1}'' and the "
      + "property ''{2}'' is not the same (process variable ''{3}'', "
      + "queryProperty element {4}).";

  //CWWBW6012E: Multiple propertyAlias definitions were found for the referenced property ''{0}'' and the messageType ''{1}'' (process variable ''{2}'', queryProperty element {3}).
  private static final String CWWBW6012E = "CWWBW6012E: "
      + "Multiple propertyAlias definitions were found for the referenced "
      + "property ''{0}'' and the messageType ''{1}'' (process variable "
      + "''{2}'', queryProperty element {3}).";

  //CWWBW6013E: The part is not set in the propertyAlias for the referenced property ''{0}'' and the messageType ''{1}'' (process variable ''{2}'', queryProperty element {3}).
  private static final String CWWBW6013E = "CWWBW6013E: "
      + "The part is not set in the propertyAlias for the referenced "
      + "property ''{0}'' and the messageType ''{1}'' (process variable "
      + "''{2}'', queryProperty element {3}).";

  //CWWBW6014E: The query language ''{0}'' used in the propertyAlias is not supported. It must be one of ''{1}'' (process variable ''{2}'', queryProperty element {3}, propertyAlias for the referenced property ''{4}'' and the messageType ''{5}'').
  private static final String CWWBW6014E = "CWWBW6014E: "
      + "The query language ''{0}'' used in the propertyAlias is not supported. "
      + "It must be one of ''{1}'' (process variable ''{2}'', queryProperty "
      + "element {3}, propertyAlias for the referenced property ''{4}'' "
      + "and the messageType ''{5}'').";

  //CWWBW6015E: The type ''{0}'' was not found or is not an allowed or valid XML schema simple type in this context (process variable ''{1}'', queryProperty element {2}, inline defined query property ''{3}'').
  private static final String CWWBW6015E = "CWWBW6015E: "
      + "The type ''{0}'' was not found or is not an allowed or valid XML "
      + "schema simple type in this context (process variable ''{1}'', "
      + "queryProperty element {2}, inline defined query property ''{3}'').";

  //CWWBW6016E: The inline defined query property ''{0}'' must specify the part, because the variable is message-typed (process variable ''{1}'', queryProperty element {2}, messageType ''{3}'').
  private static final String CWWBW6016E = "CWWBW6016E: "
      + "The inline defined query property ''{0}'' must specify the part, "
      + "because the variable is message-typed (process variable ''{1}'', "
      + "queryProperty element {2}, messageType ''{3}'').";

  //CWWBW6017E: The inline defined query property ''{0}'' specifies a part, but the variable is not message-typed (process variable ''{1}'', queryProperty element {2}).
  private static final String CWWBW6017E = "CWWBW6017E: "
      + "The inline defined query property ''{0}'' specifies a part, but "
      + "the variable is not message-typed (process variable ''{1}'', "
      + "queryProperty element {2}).";

  //CWWBW6018E: The part ''{0}'' was not found in the messageType ''{1}'' (process variable ''{2}'', queryProperty element {3}, inline defined query property ''{4}'').
  private static final String CWWBW6018E = "CWWBW6018E: "
      + "The part ''{0}'' was not found in the messageType ''{1}'' (process "
      + "variable ''{2}'', queryProperty element {3}, inline defined query "
      + "property ''{4}'').";

  //CWWBW6019E: The part ''{0}'' does not reference a valid XML schema simple type (process variable ''{1}'', queryProperty element {2}, inline defined query property ''{3}'', messageType ''{4}'').
  private static final String CWWBW6019E = "CWWBW6019E: "
      + "The part ''{0}'' does not reference a valid XML schema simple type "
      + "(process variable ''{1}'', queryProperty element {2}, inline "
      + "defined query property ''{3}'', messageType ''{4}'').";

  //CWWBW6020E: The query language ''{0}'' is not supported. It must be one of ''{1}'' (process variable ''{2}'', queryProperty element {3}, inline defined query property ''{4}'').
  private static final String CWWBW6020E = "CWWBW6020E: "
      + "The query language ''{0}'' is not supported. It must be one of ''{1}'' "
      + "(process variable ''{2}'', queryProperty element {3}, inline "
      + "defined query property ''{4}'').";

  //CWWBW6021E: The part must be the same as the part ''{0}'' as specified in the process variable ''{1}'' in the queryProperty element {2} (process variable ''{3}'', queryProperty element {4}, inline defined query property ''{5}'').
  private static final String CWWBW6021E = "CWWBW6021E: "
      + "The part must be the same as the part ''{0}'' as specified in the "
      + "process variable ''{1}'' in the queryProperty element {2} (process "
      + "variable ''{3}'', queryProperty element {4}, inline defined query "
      + "property ''{5}'').";

  //CWWBW6022E: The query must be the same as the query specified in the process variable ''{0}'' in the queryProperty element {1} (process variable ''{2}'', queryProperty element {3}, inline defined query property ''{4}'').
  private static final String CWWBW6022E = "CWWBW6022E: "
      + "The query must be the same as the query specified in the process "
      + "variable ''{0}'' in the queryProperty element {1} (process variable "
      + "''{2}'', queryProperty element {3}, inline defined query property "
      + "''{4}'').";

  //CWWBW6023E: The property type of the inline defined query property ''{0}'' must be ''{1}'' as specified in the process variable ''{2}'' in the queryProperty element {3} (process variable ''{4}'', queryProperty element {5}).
  private static final String CWWBW6023E = "CWWBW6023E: "
      + "The property type of the inline defined query property ''{0}'' "
      + "must be ''{1}'' as specified in the process variable ''{2}'' in "
      + "the queryProperty element {3} (process variable ''{4}'', "
      + "queryProperty element {5}).";

  //CWWBW6024E: The XPath queryProperty propertyAlias query is not valid: {0} (process variable ''{1}'', queryProperty element {2}, propertyAlias for the referenced property ''{3}'' and the messageType ''{4}'').
  private static final String CWWBW6024E = "CWWBW6024E: "
      + "The XPath queryProperty propertyAlias query is not valid: {0} "
      + "(process variable ''{1}'', queryProperty element {2}, "
      + "propertyAlias for the referenced property ''{3}'' and the "
      + "messageType ''{4}'').";

  //CWWBW6025E: The XPath queryProperty query is not valid: {0} (process variable ''{1}'', queryProperty element {2}, inline defined query property ''{3}'').
  private static final String CWWBW6025E = "CWWBW6025E: "
      + "The XPath queryProperty query is not valid: {0} (process variable "
      + "''{1}'', queryProperty element {2}, inline defined query property "
      + "''{3}'').";

  //CWWBW6026E: The XPath for-, until- or repeatEvery-expression is not valid: {0} (process timeout event {1}).
  private static final String CWWBW6026E = "CWWBW6026E: "
      + "The XPath for-, until- or repeatEvery-expression is not valid: "
      + "{0} (process timeout event {1}).";

  //CWWBW6027E: The XPath correlation set property propertyAlias query is not valid: {0} (process onEvent event {1}, correlation set ''{2}'', propertyAlias for the property ''{3}'' and the messageType ''{4}'').
  private static final String CWWBW6027E = "CWWBW6027E: "
      + "The XPath correlation set property propertyAlias query is not "
      + "valid: {0} (process onEvent event {1}, correlation set ''{2}'', "
      + "propertyAlias for the property ''{3}'' and the messageType ''{4}'').";

  //CWWBW6028W: The XPath queryProperty propertyAlias query must not be empty (process variable ''{0}'', queryProperty element {1}, propertyAlias for the referenced property ''{2}'' and the messageType ''{3}'').
  private static final String CWWBW6028W = "CWWBW6028W: "
      + "The XPath queryProperty propertyAlias query must not be empty "
      + "(process variable ''{0}'', queryProperty element {1}, propertyAlias "
      + "for the referenced property ''{2}'' and the messageType ''{3}'').";

  //CWWBW6029W: The XPath correlation set property propertyAlias query must not be empty (process onEvent event {0}, correlation set ''{1}'', propertyAlias for the property ''{2}'' and the messageType ''{3}'').
  private static final String CWWBW6029W = "CWWBW6029W: "
      + "The XPath correlation set property propertyAlias query must not "
      + "be empty (process onEvent event {0}, correlation set ''{1}'', "
      + "propertyAlias for the property ''{2}'' and the messageType "
      + "''{3}'').";

  //********************************
  //CWWBW9000I: Validated the process component model ''{0}'' successfully: {1} information, {2} warnings, {3} errors.
  private static final String CWWBW9000I = "CWWBW9000I: "
      + "Validated the process component model ''{0}'' successfully: "
      + "{1} information, {2} warnings, {3} errors.";

  //CWWBW9001I: Validated the process component model ''{0}'' with findings: {1} information, {2} warnings, {3} errors.
  private static final String CWWBW9001I = "CWWBW9001I: "
      + "Validated the process component model ''{0}'' with findings: "
      + "{1} information, {2} warnings, {3} errors.";

  //CWWBW9002I: Validated the process component model ''{0}'' with findings: {1} information, {2} warnings, {3} errors: {4}
  private static final String CWWBW9002I = "CWWBW9002I: "
      + "Validated the process component model ''{0}'' with findings: "
      + "{1} information, {2} warnings, {3} errors: {4}";

  //CWWBW9050E: Process component validation error: ''{0}''. Error parameters: {1}.
  private static final String CWWBW9050E = "CWWBW9050E: "
      + "Process component validation error: ''{0}''. "
      + "Error parameters: {1}.";

  //CWWBW9051W: Process component validation warning: ''{0}''. Warning parameters: {1}.
  private static final String CWWBW9051W = "CWWBW9051W: "
      + "Process component validation warning: ''{0}''. "
      + "Warning parameters: {1}.";

  //CWWBW9052I: Process component validation information: ''{0}''. Information parameters: {1}.
  private static final String CWWBW9052I = "CWWBW9052I: "
      + "Process component validation information: ''{0}''. "
      + "Information parameters: {1}.";

  //CWWBW9100E: The process component file ''{0}'' contains at least one interface of the wrong type. Be sure to use only WSDL port type interfaces.
  private static final String CWWBW9100E = "CWWBW9100E: "
      + "The process component file ''{0}'' contains at least one interface "
      + "of the wrong type. Be sure to use only WSDL port type interfaces.";

  //CWWBW9101E: The process component file ''{0}'' contains a reference ''{1}'' without an interface.
  private static final String CWWBW9101E = "CWWBW9101E: "
      + "The process component file ''{0}'' contains a reference ''{1}'' "
      + "without an interface.";

  //CWWBW9102E: The process component file ''{0}'' contains a reference ''{1}'' with more than one interface.
  private static final String CWWBW9102E = "CWWBW9102E: "
      + "The process component file ''{0}'' contains a reference ''{1}'' "
      + "with more than one interface.";

  //CWWBW9103E: The process component file ''{0}'' contains a reference ''{1}'' with at least one interface of the wrong type. Be sure to use only WSDL port type interfaces.
  private static final String CWWBW9103E = "CWWBW9103E: "
      + "The process component file ''{0}'' contains a reference ''{1}'' with "
      + "at least one interface of the wrong type. Be sure to use only "
      + "WSDL port type interfaces.";

  //CWWBW9104E: The process component file ''{0}'' contains a reference ''{1}'' that specifies an interface different to the one specified in the process implementation file.
  private static final String CWWBW9104E = "CWWBW9104E: "
      + "The process component file ''{0}'' contains a reference ''{1}'' "
      + "that specifies an interface different to the one specified in the "
      + "process implementation file.";

  //CWWBW9105E: The process component file ''{0}'' contains an interface ''{1}'' that does not have a corresponding partner in the process implementation file.
  private static final String CWWBW9105E = "CWWBW9105E: "
      + "The process component file ''{0}'' contains an interface ''{1}'' "
      + "that does not have a corresponding partner in the process "
      + "implementation file.";

  //CWWBW9106E: The process component file ''{0}'' contains a reference ''{1}'' that does not have a corresponding partner in the process implementation file.
  private static final String CWWBW9106E = "CWWBW9106E: "
      + "The process component file ''{0}'' contains a reference ''{1}'' "
      + "that does not have a corresponding partner in the process "
      + "implementation file.";

  //CWWBW9107E: The process component file ''{0}'' does not contain an interface that corresponds to the inbound partner ''{1}'' in the process implementation file.
  private static final String CWWBW9107E = "CWWBW9107E: "
      + "The process component file ''{0}'' does not contain an interface "
      + "that corresponds to the inbound partner ''{1}'' in the process "
      + "implementation file.";

  //CWWBW9108E: The process component file ''{0}'' does not contain a reference that corresponds to the outbound partner ''{1}'' in the process implementation file.
  private static final String CWWBW9108E = "CWWBW9108E: "
      + "The process component file ''{0}'' does not contain a reference "
      + "that corresponds to the outbound partner ''{1}'' in the process "
      + "implementation file.";

  //CWWBW9200E: The interface ''{1}'' in the process component file ''{0}'' needs the preferredInteractionStyle attribute with a value of ''async''.
  private static final String CWWBW9200E = "CWWBW9200E: "
      + "The interface ''{1}'' in the process component file ''{0}'' needs "
      + "the preferredInteractionStyle attribute with a value of ''async''.";

  //CWWBW9201E: The process component file ''{0}'' requires either the Transaction or the ActivitySession implementation qualifier.
  private static final String CWWBW9201E = "CWWBW9201E: "
      + "The process component file ''{0}'' requires either the Transaction "
      + "or the ActivitySession implementation qualifier.";

  //CWWBW9202E: The interface ''{1}'' in the process component file ''{0}'' does not specify the mandatory JoinTransaction interface qualifier.
  private static final String CWWBW9202E = "CWWBW9202E: "
      + "The interface ''{1}'' in the process component file ''{0}'' does not "
      + "specify the mandatory JoinTransaction interface qualifier.";

  //CWWBW9203E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' does not specify the mandatory JoinTransaction interface qualifier.
  private static final String CWWBW9203E = "CWWBW9203E: "
      + "The operation ''{2}'' of the interface ''{1}'' in the process "
      + "component file ''{0}'' does not specify the mandatory JoinTransaction"
      + " interface qualifier.";

  //CWWBW9204E: The interface ''{1}'' in the process component file ''{0}'' does not contain the JoinTransaction interface qualifier with a value of ''false''.
  private static final String CWWBW9204E = "CWWBW9204E: "
      + "The interface ''{1}'' in the process component file ''{0}'' does "
      + "not contain the JoinTransaction interface qualifier with a value "
      + "of ''false''.";

  //CWWBW9205E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' does not contain the JoinTransaction interface qualifier with a value of ''false''.
  private static final String CWWBW9205E = "CWWBW9205E: "
      + "The operation ''{2}'' of the interface ''{1}'' in the process "
      + "component file ''{0}'' does not contain the JoinTransaction interface"
      + " qualifier with a value of ''false''.";

  //CWWBW9206E: The interface ''{1}'' in the process component file ''{0}'' does not contain the JoinTransaction interface qualifier with a value of ''true''.
  private static final String CWWBW9206E = "CWWBW9206E: "
      + "The interface ''{1}'' in the process component file ''{0}'' does "
      + "not contain the JoinTransaction interface qualifier with a value "
      + "of ''true''.";

  //CWWBW9207E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' does not contain the JoinTransaction interface qualifier with a value of ''true''.
  private static final String CWWBW9207E = "CWWBW9207E: "
      + "The operation ''{2}'' of the interface ''{1}'' in the process "
      + "component file ''{0}'' does not contain the JoinTransaction "
      + "interface qualifier with a value of ''true''.";

  //CWWBW9208E: The interface ''{1}'' in the process component file ''{0}'' specifies the JoinTransaction interface qualifier although it is not allowed in processes running in an activity session.
  private static final String CWWBW9208E = "CWWBW9208E: "
      + "The interface ''{1}'' in the process component file ''{0}'' specifies "
      + "the JoinTransaction interface qualifier although it is not allowed "
      + "in processes running in an activity session.";

  //CWWBW9209E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' specifies the JoinTransaction interface qualifier although it is not allowed in processes running in an activity session.
  private static final String CWWBW9209E = "CWWBW9209E: "
      + "The operation ''{2}'' of the interface ''{1}'' in the process "
      + "component file ''{0}'' specifies the JoinTransaction interface "
      + "qualifier although it is not allowed in processes running in an "
      + "activity session.";

  //CWWBW9210E: The reference ''{1}'' in the process component file ''{0}'' specifies the SuspendTransaction reference qualifier although this qualifier is not allowed in processes that run in an activity session.
  private static final String CWWBW9210E = "CWWBW9210E: "
      + "The reference ''{1}'' in the process component file ''{0}'' "
      + "specifies the SuspendTransaction reference qualifier although this "
      + "qualifier is not allowed in processes that run in an activity "
      + "session.";

  //CWWBW9211E: The process component file ''{0}'' must contain the Transaction implementation qualifier with a value of ''global''.
  private static final String CWWBW9211E = "CWWBW9211E: "
      + "The process component file ''{0}'' must contain the Transaction "
      + "implementation qualifier with a value of ''global''.";

  //CWWBW9212E: The process component file ''{0}'' must contain the Transaction implementation qualifier with a value of ''global''.
  private static final String CWWBW9212E = "CWWBW9212E: "
      + "The process component file ''{0}'' must contain the Transaction "
      + "implementation qualifier with a value of ''global''.";

  //CWWBW9213E: The process component file ''{0}'' must specify the implementation qualifier ''Transaction'' with a value of ''local'' and the local transaction boundary with a value of ''activity session''.
  private static final String CWWBW9213E = "CWWBW9213E: "
      + "The process component file ''{0}'' must specify the implementation "
      + "qualifier ''Transaction'' with a value of ''local'' and the local "
      + "transaction boundary with a value of ''activity session''.";

  //CWWBW9214E: The process component file ''{0}'' must specify the implementation qualifier ''Transaction'' with a value of ''local'' and the local transaction boundary with a value of ''activity session''.
  private static final String CWWBW9214E = "CWWBW9214E: "
      + "The process component file ''{0}'' must specify the implementation "
      + "qualifier ''Transaction'' with a value of ''local'' and the local "
      + "transaction boundary with a value of ''activity session''.";

  //CWWBW9215E: The interface ''{1}'' in the process component file ''{0}'' specifies the JoinActivitySession interface qualifier although it is not allowed in long-running processes.
  private static final String CWWBW9215E = "CWWBW9215E: "
      + "The interface ''{1}'' in the process component file ''{0}'' specifies "
      + "the JoinActivitySession interface qualifier although it is not "
      + "allowed in long-running processes.";

  //CWWBW9216E: The interface ''{1}'' in the process component file ''{0}'' specifies the JoinActivitySession interface qualifier although it is not allowed in processes that run in a transaction.
  private static final String CWWBW9216E = "CWWBW9216E: "
      + "The interface ''{1}'' in the process component file ''{0}'' specifies "
      + "the JoinActivitySession interface qualifier although it is not "
      + "allowed in processes that run in a transaction.";

  //CWWBW9217E: The interface ''{1}'' in the process component file ''{0}'' does not specify the mandatory JoinActivitySession interface qualifier.
  private static final String CWWBW9217E = "CWWBW9217E: "
      + "The interface ''{1}'' in the process component file ''{0}'' does "
      + "not specify the mandatory JoinActivitySession interface qualifier.";

  //CWWBW9218E: The interface ''{1}'' in the process component file ''{0}'' does not contain the JoinActivitySession interface qualifier with a value of ''true''.
  private static final String CWWBW9218E = "CWWBW9218E: "
      + "The interface ''{1}'' in the process component file ''{0}'' does "
      + "not contain the JoinActivitySession interface qualifier with a "
      + "value of ''true''.";

  //CWWBW9219E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' specifies the JoinActivitySession interface qualifier although it is not allowed for processes that run in a transaction.
  private static final String CWWBW9219E = "CWWBW9219E: "
      + "The operation ''{2}'' of the interface ''{1}'' in the process "
      + "component file ''{0}'' specifies the JoinActivitySession interface "
      + "qualifier although it is not allowed for processes that run in a "
      + "transaction.";

  //CWWBW9220E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' specifies the JoinActivitySession interface qualifier although it is not allowed in long-running processes.
  private static final String CWWBW9220E = "CWWBW9220E: "
      + "The operation ''{2}'' of the interface ''{1}'' in the process "
      + "component file ''{0}'' specifies the JoinActivitySession interface "
      + "qualifier although it is not allowed in long-running processes.";

  //CWWBW9221E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' does not specify the mandatory JoinActivitySession interface qualifier.
  private static final String CWWBW9221E = "CWWBW9221E: "
      + "The operation ''{2}'' of the interface ''{1}'' in the process "
      + "component file ''{0}'' does not specify the mandatory "
      + "JoinActivitySession interface qualifier.";

  //CWWBW9222E: The operation ''{2}'' of the interface ''{1}'' in the process component file ''{0}'' does not contain the JoinActivitySession interface qualifier with a value of ''true''.
  private static final String CWWBW9222E = "CWWBW9222E: "
      + "The operation ''{2}'' of the interface ''{1}'' in the process "
      + "component file ''{0}'' does not contain the JoinActivitySession "
      + "interface qualifier with a value of ''true''.";

  //CWWBW9223E: The reference ''{1}'' in the process component file ''{0}'' specifies the SuspendActivitySession reference qualifier although this qualifier is not allowed in processes that run in a transaction.
  private static final String CWWBW9223E = "CWWBW9223E: "
      + "The reference ''{1}'' in the process component file ''{0}'' "
      + "specifies the SuspendActivitySession reference qualifier although "
      + "this qualifier is not allowed in processes that run in a "
      + "transaction.";

  //CWWBW9224E: The process component file ''{0}'' specifies the ActivitySession implementation qualifier although it is not allowed in long-running processes.
  private static final String CWWBW9224E = "CWWBW9224E: "
      + "The process component file ''{0}'' specifies the ActivitySession "
      + "implementation qualifier although it is not allowed in long-running "
      + "processes.";

  //CWWBW9225E: The process component file ''{0}'' specifies the ActivitySession implementation qualifier although it is not allowed in processes that run in a transaction.
  private static final String CWWBW9225E = "CWWBW9225E: "
      + "The process component file ''{0}'' specifies the ActivitySession "
      + "implementation qualifier although it is not allowed in processes "
      + "that run in a transaction.";

  //CWWBW9226E: The process component file ''{0}'' does not specify the mandatory ActivitySession implementation qualifier.
  private static final String CWWBW9226E = "CWWBW9226E: "
      + "The process component file ''{0}'' does not specify the mandatory "
      + "ActivitySession implementation qualifier.";

  //CWWBW9227E: The process component file ''{0}'' does not contain an ActivitySession implementation qualifier with a value of ''true''.
  private static final String CWWBW9227E = "CWWBW9227E: "
      + "The process component file ''{0}'' does not contain an ActivitySession "
      + "implementation qualifier with a value of ''true''.";

  //CWWBW9228E: The interface ''{1}'' of the process component file ''{0}'' specifies the interface qualifier ''{2}'' more than once.
  private static final String CWWBW9228E = "CWWBW9228E: "
      + "The interface ''{1}'' of the process component file ''{0}'' "
      + "specifies the interface qualifier ''{2}'' more than once.";

  //CWWBW9229E: The reference ''{1}'' of the process component file ''{0}'' specifies the reference qualifier ''{2}'' more than once.
  private static final String CWWBW9229E = "CWWBW9229E: "
      + "The reference ''{1}'' of the process component file ''{0}'' "
      + "specifies the reference qualifier ''{2}'' more than once.";

  //CWWBW9230E: The process component file ''{0}'' specifies the implementation qualifier ''{1}'' more than once.
  private static final String CWWBW9230E = "CWWBW9230E: "
      + "The process component file ''{0}'' specifies the implementation "
      + "qualifier ''{1}'' more than once.";

  //CWWBW9231E: The reference ''{1}'' in the process component file ''{0}'' needs the reference qualifier ''Asynchronous Invocation'' with a value of ''commit''.
  private static final String CWWBW9231E = "CWWBW9231E: "
      + "The reference ''{1}'' in the process component file ''{0}'' needs "
      + "the reference qualifier ''Asynchronous Invocation'' with a value "
      + "of ''commit''.";

  //CWWBW9232E: The reference ''{1}'' in the process component file ''{0}'' specifies a multiplicity other than ''1..1''. This is not supported for process component files.
  private static final String CWWBW9232E = "CWWBW9232E: "
      + "The reference ''{1}'' in the process component file ''{0}'' "
      + "specifies a multiplicity other than ''1..1''. This is not supported "
      + "for process component files.";

  //CWWBW9300E: The process implementation file ''{1}'' referenced by the process component file ''{0}'' was not found.
  private static final String CWWBW9300E = "CWWBW9300E: "
      + "The process implementation file ''{1}'' referenced by the process "
      + "component file ''{0}'' was not found.";

  //CWWBW9301W: The reference ''{1}'' in the process component file ''{0}'' is wired to another component, but this component is ignored because the corresponding partner has a process template specified.
  private static final String CWWBW9301W = "CWWBW9301W: "
      + "The reference ''{1}'' in the process component file ''{0}'' is "
      + "wired to another component, but this component is ignored because "
      + "the corresponding partner has a process template specified.";

  // Declared after the message constants, which it references by simple name.
  private static final Object[][] resources = {
      { "Validation.BPEL2AbstractProcess", CWWBW3058E }, //
      { "Validation.BPEL2ActivityAdminTaskNameNotSet", CWWBW0207E }, //
      { "Validation.BPEL2ActivityAdminTaskNotAnATask", CWWBW3176E }, //
      { "Validation.BPEL2ActivityAndTaskOperationNotEqual", CWWBW3175E }, //
      { "Validation.BPEL2ActivityAndTaskPortTypeNotEqual", CWWBW3174E }, //
      { "Validation.BPEL2ActivityCatchFaultMessageTypeAndFaultType",
          CWWBW3103E }, //
      { "Validation.BPEL2ActivityCatchFaultMessageTypeNotSet", CWWBW3102E }, //
      { "Validation.BPEL2ActivityCatchFaultVariableNotSet", CWWBW3104E }, //
      { "Validation.BPEL2ActivityCatchFaultVariableNotSetFT", CWWBW3105E }, //
      { "Validation.BPEL2ActivityDuplicateCustomPropertyName", CWWBW3194E }, //
      { "Validation.BPEL2ActivityEmptyExpiration", CWWBW3179E }, //
      { "Validation.BPEL2ActivityExpirationSyntInvalidXPath", CWWBW3200E }, //
      { "Validation.BPEL2ActivityFoundInCycle", CWWBW3614E }, //
      { "Validation.BPEL2ActivityInOutputElVariableNotFound", CWWBW3170E }, //
      { "Validation.BPEL2ActivityInvalidJoinCondExpression", CWWBW3184E }, //
      { "Validation.BPEL2ActivityInvalidTranCondExpression", CWWBW3183E }, //
      { "Validation.BPEL2ActivityJoinCondExprSyntInvalidXPath", CWWBW3198E }, //
      { "Validation.BPEL2ActivityNeedNoInputElement", CWWBW3165W }, //
      { "Validation.BPEL2ActivityNeedNoOutputElement", CWWBW3166W }, //
      { "Validation.BPEL2ActivityNeedNoVariable", CWWBW3164W }, //
      { "Validation.BPEL2ActivityOperationNotNull", CWWBW3163E }, //
      { "Validation.BPEL2ActivityOperationNotSet", CWWBW0204E }, //
      { "Validation.BPEL2ActivityPartnerLinkNotNull", CWWBW3161E }, //
      { "Validation.BPEL2ActivityPartnerLinkNotSet", CWWBW0203E }, //
      { "Validation.BPEL2ActivityPortTypeNotNull", CWWBW3162E }, //
      { "Validation.BPEL2ActivityPropertyAliasQueryEmpty", CWWBW3201W }, //
      { "Validation.BPEL2ActivityPropertyAliasQuerySyntInvalidXPath",
          CWWBW3199E }, //
      { "Validation.BPEL2ActivityTaskNameNotSet", CWWBW0208E }, //
      { "Validation.BPEL2ActivityTranCondExprSyntInvalidXPath", CWWBW3197E }, //
      { "Validation.BPEL2ActivityWithCIAfterBasicActivity", CWWBW3156E }, //
      { "Validation.BPEL2ActivityWithCIContainedInForEach", CWWBW3195E }, //
      { "Validation.BPEL2ActivityWithCIContainedInWhile", CWWBW3158W }, //
      { "Validation.BPEL2ActivityWithCINotReachable", CWWBW3159E }, //
      { "Validation.BPEL2ActivityWithCIisTarget", CWWBW3157E }, //
      { "Validation.BPEL2ActivityWithExpiration", CWWBW3127W }, //
      { "Validation.BPEL2ActivityWrongExprLang", CWWBW3180E }, //
      { "Validation.BPEL2ActivityWrongJoinCondExprLang", CWWBW3182E }, //
      { "Validation.BPEL2ActivityWrongTranCondExprLang", CWWBW3181E }, //
      { "Validation.BPEL2AdminTaskExpiationScriptUndoOnlyInInvoke", CWWBW3111E }, //
      { "Validation.BPEL2AnnotationOnlyInScope", CWWBW3114E }, //
      { "Validation.BPEL2AssignCopyNoFrom", CWWBW0301E }, //
      { "Validation.BPEL2AssignCopyNoTo", CWWBW0302E }, //
      { "Validation.BPEL2AssignExprLangNotSupported", CWWBW3331E }, //
      { "Validation.BPEL2AssignFromETVariableToMT", CWWBW3319E }, //
      { "Validation.BPEL2AssignFromExprSyntInvalidXPath", CWWBW3352E }, //
      { "Validation.BPEL2AssignFromMTVariableToOther", CWWBW3317E }, //
      { "Validation.BPEL2AssignFromPartNotFound", CWWBW3304E }, //
      { "Validation.BPEL2AssignFromPartnerLinkNoMyRole", CWWBW3314E }, //
      { "Validation.BPEL2AssignFromPartnerLinkNoPartnerRole", CWWBW3315E }, //
      { "Validation.BPEL2AssignFromPartnerLinkNotFound", CWWBW3305E }, //
      { "Validation.BPEL2AssignFromPropertyAliasQueryEmpty", CWWBW3353W }, //
      { "Validation.BPEL2AssignFromPropertyAliasQuerySyntInvalidXPath",
          CWWBW3350E }, //
      { "Validation.BPEL2AssignFromQuLangNotSupported", CWWBW3329E }, //
      { "Validation.BPEL2AssignFromQuerySyntInvalidXPath", CWWBW3348E }, //
      { "Validation.BPEL2AssignFromTTVariableToMT", CWWBW3318E }, //
      { "Validation.BPEL2AssignFromVariableNotFound", CWWBW3303E }, //
      { "Validation.BPEL2AssignMTVarToXSDTypedPart", CWWBW3341E }, //
      { "Validation.BPEL2AssignMessageTypeNotEqual", CWWBW3310E }, //
      { "Validation.BPEL2AssignMultiplePropertyAliasFound", CWWBW3337E }, //
      { "Validation.BPEL2AssignNoCopy", CWWBW0300E }, //
      { "Validation.BPEL2AssignPartNotXMLSchemaSimpleType", CWWBW3327E }, //
      { "Validation.BPEL2AssignPartToPartNotEqual", CWWBW3347E }, //
      { "Validation.BPEL2AssignPartToVariableNotEqual", CWWBW3345E }, //
      { "Validation.BPEL2AssignPartTypeMismatch", CWWBW3328E }, //
      { "Validation.BPEL2AssignPartTypeNotEqual", CWWBW3313E }, //
      { "Validation.BPEL2AssignPropertyAliasNotFound", CWWBW3334E }, //
      { "Validation.BPEL2AssignPropertyAliasPartNotFound", CWWBW3336E }, //
      { "Validation.BPEL2AssignPropertyAliasPartNotSet", CWWBW3335E }, //
      { "Validation.BPEL2AssignPropertyAliasQLangNA", CWWBW3326E }, //
      { "Validation.BPEL2AssignPropertyNotFound", CWWBW3333E }, //
      { "Validation.BPEL2AssignRefElementInPartNotFound", CWWBW3339E }, //
      { "Validation.BPEL2AssignRefTypeInElementNotFound", CWWBW3342E }, //
      { "Validation.BPEL2AssignRefTypeInPartNotFound", CWWBW3338E }, //
      { "Validation.BPEL2AssignRefTypeNotFound", CWWBW3324E }, //
      { "Validation.BPEL2AssignRefTypeNotValid", CWWBW3325E }, //
      { "Validation.BPEL2AssignServiceRefIsEmpty", CWWBW0304E }, //
      { "Validation.BPEL2AssignServiceRefReferenceSchemeNotSet", CWWBW0303E }, //
      { "Validation.BPEL2AssignToPartNotFound", CWWBW3307E }, //
      { "Validation.BPEL2AssignToPartnerLinkNoPartnerRole", CWWBW3309E }, //
      { "Validation.BPEL2AssignToPartnerLinkNotFound", CWWBW3308E }, //
      { "Validation.BPEL2AssignToPropertyAliasQueryEmpty", CWWBW3354W }, //
      { "Validation.BPEL2AssignToPropertyAliasQuerySyntInvalidXPath",
          CWWBW3351E }, //
      { "Validation.BPEL2AssignToQuLangNotSupported", CWWBW3330E }, //
      { "Validation.BPEL2AssignToQuerySyntInvalidXPath", CWWBW3349E }, //
      { "Validation.BPEL2AssignToVariableNotFound", CWWBW3306E }, //
      { "Validation.BPEL2AssignVariableElementNotEqual", CWWBW3312E }, //
      { "Validation.BPEL2AssignVariableElementToTypeNotEqual", CWWBW3344E }, //
      { "Validation.BPEL2AssignVariableToPartNotEqual", CWWBW3346E }, //
      { "Validation.BPEL2AssignVariableTypeNotEqual", CWWBW3311E }, //
      { "Validation.BPEL2AssignVariableTypeToElementNotEqual", CWWBW3343E }, //
      { "Validation.BPEL2AssignXSDTypedPartToMTVar", CWWBW3340E }, //
      { "Validation.BPEL2AssignXSDVarWithProperty", CWWBW3332E }, //
      { "Validation.BPEL2CaseWithoutCondition", CWWBW1401E }, //
      { "Validation.BPEL2CompensableOnlyInScope", CWWBW3120E }, //
      { "Validation.BPEL2CompensateInInvoke", CWWBW3402E }, //
      { "Validation.BPEL2CompensateInNonCompensableScope", CWWBW3407E }, //
      { "Validation.BPEL2CompensateInWrongContainer", CWWBW3400E }, //
      { "Validation.BPEL2CompensateInvokeNoCompensationHandlerOrUndoSet",
          CWWBW3405E }, //
      { "Validation.BPEL2CompensateInvokeNoCompensationHandlerSet", CWWBW3404E }, //
      { "Validation.BPEL2CompensateRefActivityNameNotUnique", CWWBW3406E }, //
      { "Validation.BPEL2CompensateScopeNotCompensable", CWWBW3403E }, //
      { "Validation.BPEL2CompensateScopeNotFound", CWWBW3401E }, //
      { "Validation.BPEL2CompensationHandlerNotAllowed", CWWBW3196E }, //
      { "Validation.BPEL2ContinueOnErrorTransBehavOnlyInInvoke", CWWBW3118E }, //
      { "Validation.BPEL2CorrelationSetAlreadyUsed", CWWBW3193E }, //
      { "Validation.BPEL2CorrelationSetDefinedMultiple", CWWBW3094E }, //
      { "Validation.BPEL2CorrelationSetNotFound", CWWBW3146E }, //
      { "Validation.BPEL2CorrelationSetNotInitiated", CWWBW3050E }, //
      { "Validation.BPEL2CorrelationSetNotUsed", CWWBW3049I }, //
      { "Validation.BPEL2CorrelationSetPropertiesMissing", CWWBW0110E }, //
      { "Validation.BPEL2CorrelationSetPropertyNotFound", CWWBW3046E }, //
      { "Validation.BPEL2CorrelationsNotAllowed", CWWBW3109E }, //
      { "Validation.BPEL2CrossingLinkBetwSerializableScopes", CWWBW3613E }, //
      { "Validation.BPEL2CrossingLinkCompensationHInvoke", CWWBW3604E }, //
      { "Validation.BPEL2CrossingLinkCompensationHInvokeInside", CWWBW3605E }, //
      { "Validation.BPEL2CrossingLinkCompensationHScope", CWWBW3602E }, //
      { "Validation.BPEL2CrossingLinkCompensationHScopeInside", CWWBW3603E }, //
      { "Validation.BPEL2CrossingLinkEventHScope", CWWBW3606E }, //
      { "Validation.BPEL2CrossingLinkEventHScopeInside", CWWBW3607E }, //
      { "Validation.BPEL2CrossingLinkFaultHInvoke", CWWBW3611E }, //
      { "Validation.BPEL2CrossingLinkFaultHInvokeInside", CWWBW3612E }, //
      { "Validation.BPEL2CrossingLinkFaultHPointsToThisScope", CWWBW3610E }, //
      { "Validation.BPEL2CrossingLinkFaultHScope", CWWBW3608E }, //
      { "Validation.BPEL2CrossingLinkFaultHScopeInside", CWWBW3609E }, //
      { "Validation.BPEL2CustomActivityExtensionOnlyInInvoke", CWWBW3112E }, //
      { "Validation.BPEL2CrossingLinkForEach", CWWBW3623E }, //
      { "Validation.BPEL2CrossingLinkForEachInside", CWWBW3624E }, //
      { "Validation.BPEL2CrossingLinkWhile", CWWBW3600E }, //
      { "Validation.BPEL2CrossingLinkWhileInside", CWWBW3601E }, //
      { "Validation.BPEL2DuplicateDisplayId", CWWBW3023E }, //
      { "Validation.BPEL2ElementNotAssignable", CWWBW3190E }, //
      { "Validation.BPEL2ElementNotMapped", CWWBW3191E }, //
      { "Validation.BPEL2EmptyActivityCatch", CWWBW0200E }, //
      { "Validation.BPEL2EmptyActivityCatchAll", CWWBW0201E }, //
      { "Validation.BPEL2EmptyActivityCompensationHandler", CWWBW0202E }, //
      { "Validation.BPEL2EmptyCase", CWWBW1402E }, //
      { "Validation.BPEL2EmptyCatchFoundAtActivity", CWWBW3101E }, //
      { "Validation.BPEL2EmptyCatchFoundAtProcess", CWWBW3014E }, //
      { "Validation.BPEL2EmptyEventHandlerInProcess", CWWBW3026E }, //
      { "Validation.BPEL2EmptyEventHandlerInScope", CWWBW4207E }, //
      { "Validation.BPEL2EmptyExtendedFlow", CWWBW0650E }, //
      { "Validation.BPEL2EmptyFaultHandlerInActivity", CWWBW3108E }, //
      { "Validation.BPEL2EmptyFaultHandlerInProcess", CWWBW3021E }, //
      { "Validation.BPEL2EmptyFlow", CWWBW0600E }, //
      { "Validation.BPEL2EmptyOnAlarm", CWWBW0802E }, //
      { "Validation.BPEL2EmptyOnAlarmActivity", CWWBW3147E }, //
      { "Validation.BPEL2EmptyOnAlarmExtActivity", CWWBW3148E }, //
      { "Validation.BPEL2EmptyOnAlarmExtProcess", CWWBW3041E }, //
      { "Validation.BPEL2EmptyOnAlarmProcess", CWWBW3040E }, //
      { "Validation.BPEL2EmptyOnMessage", CWWBW0801E }, //
      { "Validation.BPEL2EmptyOtherwise", CWWBW1403E }, //
      { "Validation.BPEL2EmptyProcess", CWWBW0101E }, //
      { "Validation.BPEL2EmptyProcessCatch", CWWBW0102E }, //
      { "Validation.BPEL2EmptyProcessCatchAll", CWWBW0103E }, //
      { "Validation.BPEL2EmptyProcessOnAlarm", CWWBW0105E }, //
      { "Validation.BPEL2EmptyProcessOnEvent", CWWBW0104E }, //
      { "Validation.BPEL2EmptyScope", CWWBW1200E }, //
      { "Validation.BPEL2EmptyScopeOnAlarm", CWWBW1202E }, //
      { "Validation.BPEL2EmptyScopeOnEvent", CWWBW1201E }, //
      { "Validation.BPEL2EmptySequence", CWWBW1300E }, //
      { "Validation.BPEL2EmptyWhile", CWWBW1701E }, //
      { "Validation.BPEL2ErrorReadingFile", CWWBW0007E }, //
      { "Validation.BPEL2ExceptionIsNotValid", CWWBW0003E }, //
      { "Validation.BPEL2ExceptionLoadingPlugInForCustomActivity", CWWBW4802E }, //
      { "Validation.BPEL2ExpirationNotAllowed", CWWBW3126E }, //
      { "Validation.BPEL2ExpirationNotAllowedUndo", CWWBW3710E }, //
      { "Validation.BPEL2ExpirationTimeoutDurationNotSet", CWWBW0205E }, //
      { "Validation.BPEL2ExtendedFlowActivityCanNotReachEndActivity",
          CWWBW3658E }, //
      { "Validation.BPEL2ExtendedFlowActivityNotReachableFromStartActivity",
          CWWBW3657E }, //
      { "Validation.BPEL2ExtendedFlowCrossingLink", CWWBW3661E }, //
      { "Validation.BPEL2ExtendedFlowCrossingLinkInside", CWWBW3662E }, //
      { "Validation.BPEL2ExtendedFlowJoinCondNotAllowed", CWWBW3659E }, //
      { "Validation.BPEL2ExtendedFlowNoEndActivity", CWWBW3656E }, //
      { "Validation.BPEL2ExtendedFlowNoStartActivity", CWWBW3655E }, //
      { "Validation.BPEL2ExtendedFlowSourceNotDirectlyInExtendedFlow",
          CWWBW3653E }, //
      { "Validation.BPEL2ExtendedFlowSourceTypeNotSplit", CWWBW3651E }, //
      { "Validation.BPEL2ExtendedFlowTargetNotDirectlyInExtendedFlow",
          CWWBW3654E }, //
      { "Validation.BPEL2ExtendedFlowTargetTypeNotMerge", CWWBW3652E }, //
      { "Validation.BPEL2ExtendedFlowTranCondNotSet", CWWBW3660W }, //
      { "Validation.BPEL2ExtensionActivityUnknown", CWWBW3650E }, //
      { "Validation.BPEL2FaultHandlersNotAllowed", CWWBW3110E }, //
      { "Validation.BPEL2FaultMessageTypeNotEqual", CWWBW3141E }, //
      { "Validation.BPEL2FaultNameNotFound", CWWBW4000E }, //
      { "Validation.BPEL2FaultOnlyInReply", CWWBW3119E }, //
      { "Validation.BPEL2FlowSourceTypeNotFork", CWWBW3621E }, //
      { "Validation.BPEL2FlowTargetTypeNotJoin", CWWBW3622E }, //
      { "Validation.BPEL2FlowWithActivityWithCI", CWWBW3160E }, //
      { "Validation.BPEL2ForEachCCExprSyntInvalidXPath", CWWBW5006E }, //
      { "Validation.BPEL2ForEachCCWrongExprLang", CWWBW5002E }, //
      { "Validation.BPEL2ForEachCounterNameNotSet", CWWBW1950E }, //
      { "Validation.BPEL2ForEachFCVExprSyntInvalidXPath", CWWBW5005E }, //
      { "Validation.BPEL2ForEachFCVWrongExprLang", CWWBW5001E }, //
      { "Validation.BPEL2ForEachMustContainFCV", CWWBW1952E }, //
      { "Validation.BPEL2ForEachMustContainSCV", CWWBW1951E }, //
      { "Validation.BPEL2ForEachMustContainScope", CWWBW1953E }, //
      { "Validation.BPEL2ForEachSCVExprSyntInvalidXPath", CWWBW5004E }, //
      { "Validation.BPEL2ForEachSCVWrongExprLang", CWWBW5000E }, //
      { "Validation.BPEL2ForEachVariableDefinedTwice", CWWBW5003E }, //
      { "Validation.BPEL2GenericValidationError", CWWBW0050E }, //
      { "Validation.BPEL2GenericValidationInfo", CWWBW0052I }, //
      { "Validation.BPEL2GenericValidationWarning", CWWBW0051W }, //
      { "Validation.BPEL2InputMessageTypeNotEqual", CWWBW3139E }, //
      { "Validation.BPEL2InputOnlyInInvokeReply", CWWBW3116E }, //
      { "Validation.BPEL2InputVariableMissing", CWWBW3143E }, //
      { "Validation.BPEL2InvWiParamUndoWiOuVar", CWWBW3719E }, //
      { "Validation.BPEL2Invalid", CWWBW0006E }, //
      { "Validation.BPEL2InvalidNamespaceForCustomActivity", CWWBW4800E }, //
      { "Validation.BPEL2InvalidPlugInForCustomActivity", CWWBW4801E }, //
      { "Validation.BPEL2InvalidPlugInResult", CWWBW4806E }, //
      { "Validation.BPEL2InvokePartnerLinkWithoutPartnerRole", CWWBW3713E }, //
      { "Validation.BPEL2InvokeUndoOperationNotSet", CWWBW0701E }, //
      { "Validation.BPEL2InvokeUndoPartnerLinkNotSet", CWWBW0700E }, //
      { "Validation.BPEL2InvokeUndoVariableAndInput", CWWBW3714E }, //
      { "Validation.BPEL2InvokeVariableAndInput", CWWBW3168E }, //
      { "Validation.BPEL2InvokeVariableAndOutput", CWWBW3169E }, //
      { "Validation.BPEL2InvokeWithCHAndUndo", CWWBW3718E }, //
      { "Validation.BPEL2LinkFoundInCycle", CWWBW3615E }, //
      { "Validation.BPEL2LinkMultipleSource", CWWBW3619E }, //
      { "Validation.BPEL2LinkMultipleTarget", CWWBW3620E }, //
      { "Validation.BPEL2LinkNotDefined", CWWBW3122E }, //
      { "Validation.BPEL2LinkWOSource", CWWBW3616E }, //
      { "Validation.BPEL2LinkWOSourceAndTarget", CWWBW3618E, }, //
      { "Validation.BPEL2LinkWOTarget", CWWBW3617E }, //
      { "Validation.BPEL2LiteralTypeAndPartTypeNotEqual", CWWBW3322E }, //
      { "Validation.BPEL2LiteralValueNotOfLiteralType", CWWBW3323E }, //
      { "Validation.BPEL2MacroflowWithCompSphere", CWWBW3025W }, //
      { "Validation.BPEL2MessageTypeNotFound", CWWBW3010E }, //
      { "Validation.BPEL2MessageTypeNotFoundActivity", CWWBW3106E }, //
      { "Validation.BPEL2MessageTypeNotFoundProcess", CWWBW3019E }, //
      { "Validation.BPEL2MessageTypeNotFoundScope", CWWBW4203E }, //
      { "Validation.BPEL2MessageTypedVariableMustBeUsed", CWWBW3124E }, //
      { "Validation.BPEL2MessageTypedVariableMustBeUsedPick", CWWBW3800E }, //
      { "Validation.BPEL2MessageTypedVariableMustNotBeUsed", CWWBW3171E }, //
      { "Validation.BPEL2MicroflowContainsCH", CWWBW3079E }, //
      { "Validation.BPEL2MicroflowContainsCompensate", CWWBW3081E }, //
      { "Validation.BPEL2MicroflowContainsExpiration", CWWBW3080E }, //
      { "Validation.BPEL2MicroflowContainsProcessEH", CWWBW3077E }, //
      { "Validation.BPEL2MicroflowContainsScopeEH", CWWBW3078E }, //
      { "Validation.BPEL2MicroflowContainsTask", CWWBW3051E }, //
      { "Validation.BPEL2MicroflowContainsWait", CWWBW3052E }, //
      { "Validation.BPEL2MicroflowHasOnAlarm", CWWBW3053E }, //
      { "Validation.BPEL2MicroflowMultipleStartpoints", CWWBW3054E }, //
      { "Validation.BPEL2MicroflowWithAutonomy", CWWBW3024W }, //
      { "Validation.BPEL2MultiplePropertyAliasFound", CWWBW3155E }, //
      { "Validation.BPEL2MyRoleNotFound", CWWBW3003E }, //
      { "Validation.BPEL2NestedSerializableScope", CWWBW4200E }, //
      { "Validation.BPEL2NoInputAtOperation", CWWBW3133E }, //
      { "Validation.BPEL2NoLiteralValueDefined", CWWBW3321E }, //
      { "Validation.BPEL2NoOutputAtOperation", CWWBW3134E }, //
      { "Validation.BPEL2NoRoleDefined", CWWBW3007E }, //
      { "Validation.BPEL2NotAllOperationsImplemented", CWWBW3055E }, //
      { "Validation.BPEL2NotAllowedAssignFromFound", CWWBW3300E }, //
      { "Validation.BPEL2NotAllowedAssignToFound", CWWBW3301E }, //
      { "Validation.BPEL2NotEqualPortTypesUsed", CWWBW3316E }, //
      { "Validation.BPEL2NotSetOperationFaultMessage", CWWBW3137E }, //
      { "Validation.BPEL2NotSetOperationInputMessage", CWWBW3135E }, //
      { "Validation.BPEL2NotSetOperationOutputMessage", CWWBW3136E }, //
      { "Validation.BPEL2OnAlarmExtActivityTimeoutAndForUntil", CWWBW3149E }, //
      { "Validation.BPEL2OnAlarmExtProcessTimeoutAndForUntil", CWWBW3042E }, //
      { "Validation.BPEL2OnEventCorrelationSetNotFound", CWWBW3039E }, //
      { "Validation.BPEL2OnEventCorrelationSetNotFoundScope", CWWBW4220E }, //
      { "Validation.BPEL2OnEventInputMessageTypeNotEqual", CWWBW3035E }, //
      { "Validation.BPEL2OnEventInputMessageTypeNotEqualScope", CWWBW4216E }, //
      { "Validation.BPEL2OnEventMessageTypeMissing", CWWBW3037E }, //
      { "Validation.BPEL2OnEventMessageTypeMissingScope", CWWBW4218E }, //
      { "Validation.BPEL2OnEventMessageTypeNotFound", CWWBW3038E }, //
      { "Validation.BPEL2OnEventMessageTypeNotFoundScope", CWWBW4219E }, //
      { "Validation.BPEL2OnEventNoInputAtOperation", CWWBW3032E }, //
      { "Validation.BPEL2OnEventNoInputAtOperationScope", CWWBW4213E }, //
      { "Validation.BPEL2OnEventNotSetOperationInputMessage", CWWBW3033E }, //
      { "Validation.BPEL2OnEventNotSetOperationInputMessageScope", CWWBW4214E }, //
      { "Validation.BPEL2OnEventOperationNotFound", CWWBW3031E }, //
      { "Validation.BPEL2OnEventOperationNotFoundScope", CWWBW4212E }, //
      { "Validation.BPEL2OnEventOperationNotSet", CWWBW0108E }, //
      { "Validation.BPEL2OnEventParameterVariableNotSet", CWWBW0109E }, //
      { "Validation.BPEL2OnEventPartnerLinkNotFound", CWWBW3027E }, //
      { "Validation.BPEL2OnEventPartnerLinkNotFoundScope", CWWBW4208E }, //
      { "Validation.BPEL2OnEventPartnerLinkNotSet", CWWBW0107E }, //
      { "Validation.BPEL2OnEventPartnerLinkWithoutMyRole", CWWBW3028E }, //
      { "Validation.BPEL2OnEventPartnerLinkWithoutMyRoleScope", CWWBW4209E }, //
      { "Validation.BPEL2OnEventPortTypeNotEqual", CWWBW3030E }, //
      { "Validation.BPEL2OnEventPortTypeNotEqualScope", CWWBW4211E }, //
      { "Validation.BPEL2OnEventPortTypeNotFound", CWWBW3029E }, //
      { "Validation.BPEL2OnEventPortTypeNotFoundScope", CWWBW4210E }, //
      { "Validation.BPEL2OnEventUndefinedOperationMessage", CWWBW3034E }, //
      { "Validation.BPEL2OnEventUndefinedOperationMessageScope", CWWBW4215E }, //
      { "Validation.BPEL2OnEventVariableMissing", CWWBW3036E }, //
      { "Validation.BPEL2OnEventVariableMissingScope", CWWBW4217E }, //
      { "Validation.BPEL2OnMessageOperationNotSet", CWWBW0804E }, //
      { "Validation.BPEL2OnMessagePartnerLinkNotSet", CWWBW0803E }, //
      { "Validation.BPEL2OneWayHasReply", CWWBW4001E }, //
      { "Validation.BPEL2OneWayWithAutonomyChild", CWWBW3082W }, //
      { "Validation.BPEL2OperationNotFound", CWWBW3132E }, //
      { "Validation.BPEL2OutputElementMustNotBeSet", CWWBW3167E }, //
      { "Validation.BPEL2OutputMessageTypeNotEqual", CWWBW3140E }, //
      { "Validation.BPEL2OutputOnlyInInvokeReceive", CWWBW3117E }, //
      { "Validation.BPEL2OutputVariableMissing", CWWBW3144E }, //
      { "Validation.BPEL2OutputVariableMustNotBeSet", CWWBW3145E }, //
      { "Validation.BPEL2ParallelLinkFound", CWWBW3123E }, //
      { "Validation.BPEL2ParamExtCantBeUsed", CWWBW3185E }, //
      { "Validation.BPEL2ParamNotMapped", CWWBW3186E }, //
      { "Validation.BPEL2ParameterVariableNotSet", CWWBW0206E }, //
      { "Validation.BPEL2PartNotMapped", CWWBW3192E }, //
      { "Validation.BPEL2PartNotXMLSchemaSimpleType", CWWBW3153E }, //
      { "Validation.BPEL2PartTypeMismatch", CWWBW3154E }, //
      { "Validation.BPEL2PartnerLinkDefinedMultiple", CWWBW3093E }, //
      { "Validation.BPEL2PartnerLinkNotFound", CWWBW3128E }, //
      { "Validation.BPEL2PartnerLinkTypeNotFound", CWWBW3002E }, //
      { "Validation.BPEL2PartnerLinkTypeNotSet", CWWBW0106E }, //
      { "Validation.BPEL2PartnerLinkWithoutMyRole", CWWBW3129E }, //
      { "Validation.BPEL2PartnerRoleNotFound", CWWBW3006E }, //
      { "Validation.BPEL2PickConflictingReceiveProcessOnEvent", CWWBW3847E }, //
      { "Validation.BPEL2PickConflictingReceiveScopeOnEvent", CWWBW3848E }, //
      { "Validation.BPEL2PickContainedInOneWayProcessOnEvent", CWWBW3849W }, //
      { "Validation.BPEL2PickContainedInOneWayScopeOnEvent", CWWBW3850W }, //
      { "Validation.BPEL2PickContainedInParallelForEach", CWWBW3846W }, //
      { "Validation.BPEL2PickCorrelationSetAlreadyUsed", CWWBW3845E }, //
      { "Validation.BPEL2PickCorrelationSetNotFound", CWWBW3812E }, //
      { "Validation.BPEL2PickCorrelationSetNotSet", CWWBW3818E }, //
      { "Validation.BPEL2PickElementNotAssignable", CWWBW3842E }, //
      { "Validation.BPEL2PickElementNotMapped", CWWBW3843E }, //
      { "Validation.BPEL2PickEmptyOnAlarm", CWWBW3833E }, //
      { "Validation.BPEL2PickEmptyOnAlarmExt", CWWBW3834E }, //
      { "Validation.BPEL2PickInputMessageTypeNotEqual", CWWBW3809E }, //
      { "Validation.BPEL2PickMessageTypedVariableMustNotBeUsed", CWWBW3825E }, //
      { "Validation.BPEL2PickMultiplePropertyAliasFound", CWWBW3817E }, //
      { "Validation.BPEL2PickNoInputAtOperation", CWWBW3806E }, //
      { "Validation.BPEL2PickNotSetOperationInputMessage", CWWBW3807E }, //
      { "Validation.BPEL2PickOnAlarmExtTimeoutAndForUntil", CWWBW3835E }, //
      { "Validation.BPEL2PickOnAlarmSyntInvalidXPath", CWWBW3851E }, //
      { "Validation.BPEL2PickOnAlarmTimeoutDurationNotSet", CWWBW0807E }, //
      { "Validation.BPEL2PickOnAlarmWithRepeatEvery", CWWBW3836E }, //
      { "Validation.BPEL2PickOnMessageAndTaskOperationNotEqual", CWWBW3830E }, //
      { "Validation.BPEL2PickOnMessageAndTaskPortTypeNotEqual", CWWBW3829E }, //
      { "Validation.BPEL2PickOnMessageTaskNotAnOTask", CWWBW3828E }, //
      { "Validation.BPEL2PickOnMessageTaskNotFound", CWWBW3827E }, //
      { "Validation.BPEL2PickOperationAlreadyImplemented", CWWBW3837E }, //
      { "Validation.BPEL2PickOperationNotFound", CWWBW3805E }, //
      { "Validation.BPEL2PickOutputElVariableNotFound", CWWBW3824E }, //
      { "Validation.BPEL2PickParamExtCantBeUsed", CWWBW3838E }, //
      { "Validation.BPEL2PickParamNotMapped", CWWBW3839E }, //
      { "Validation.BPEL2PickParameterVariableNotSet", CWWBW0805E }, //
      { "Validation.BPEL2PickPartNotMapped", CWWBW3844E }, //
      { "Validation.BPEL2PickPartNotXMLSchemaSimpleType", CWWBW3815E }, //
      { "Validation.BPEL2PickPartTypeMismatch", CWWBW3816E }, //
      { "Validation.BPEL2PickPartnerLinkNotFound", CWWBW3801E }, //
      { "Validation.BPEL2PickPartnerLinkWithoutMyRole", CWWBW3802E }, //
      { "Validation.BPEL2PickPortTypeNotEqual", CWWBW3804E }, //
      { "Validation.BPEL2PickPortTypeNotFound", CWWBW3803E }, //
      { "Validation.BPEL2PickPropertyAliasNotFound", CWWBW3813E }, //
      { "Validation.BPEL2PickPropertyAliasPartNotFound", CWWBW3814E }, //
      { "Validation.BPEL2PickPropertyAliasPartNotSet", CWWBW3831E }, //
      { "Validation.BPEL2PickPropertyAliasQLangNA", CWWBW3832E }, //
      { "Validation.BPEL2PickPropertyAliasQueryEmpty", CWWBW3853W }, //
      { "Validation.BPEL2PickPropertyAliasQuerySyntInvalidXPath", CWWBW3852E }, //
      { "Validation.BPEL2PickReceiveOnEventForReplyNotFound", CWWBW4002E }, //
      { "Validation.BPEL2PickTaskNameNotSet", CWWBW0806E }, //
      { "Validation.BPEL2PickUndefinedOperationMessage", CWWBW3808E }, //
      { "Validation.BPEL2PickVariableAndOutput", CWWBW3823E }, //
      { "Validation.BPEL2PickVariableCannotBeUsedMultiple", CWWBW3826E }, //
      { "Validation.BPEL2PickVariableMissing", CWWBW3810E }, //
      { "Validation.BPEL2PickVariableNotFound", CWWBW3811E }, //
      { "Validation.BPEL2PickWithCIhasAlarms", CWWBW3821E }, //
      { "Validation.BPEL2PickWithoutOnMessage", CWWBW0800E }, //
      { "Validation.BPEL2PickWrongCorrelationSet", CWWBW3819E }, //
      { "Validation.BPEL2PickXSDElDeclMONotFound", CWWBW3841E }, //
      { "Validation.BPEL2PickXSDTypeDefMONotFound", CWWBW3840E }, //
      { "Validation.BPEL2PlugInError", CWWBW4803E }, //
      { "Validation.BPEL2PlugInInfo", CWWBW4805I }, //
      { "Validation.BPEL2PlugInWarning", CWWBW4804W }, //
      { "Validation.BPEL2PortTypeNotEqual", CWWBW3131E }, //
      { "Validation.BPEL2PortTypeNotFound", CWWBW3130E }, //
      { "Validation.BPEL2ProcessAdminTaskNameNotSet", CWWBW0111E }, //
      { "Validation.BPEL2ProcessAdminTaskNotAnATask", CWWBW3068E }, //
      { "Validation.BPEL2ProcessAdminTaskNotFound", CWWBW3067E }, //
      { "Validation.BPEL2ProcessCatchFaultMessageTypeAndFaultType", CWWBW3016E }, //
      { "Validation.BPEL2ProcessCatchFaultMessageTypeNotSet", CWWBW3015E }, //
      { "Validation.BPEL2ProcessCatchFaultVariableNotSet", CWWBW3017E }, //
      { "Validation.BPEL2ProcessCatchFaultVariableNotSetFT", CWWBW3018E }, //
      { "Validation.BPEL2ProcessDuplicateCustomPropertyName", CWWBW3096E }, //
      { "Validation.BPEL2ProcessInlineVQPTypeNotEqual", CWWBW6023E }, //
      { "Validation.BPEL2ProcessInlineVQPartNotEqual", CWWBW6021E }, //
      { "Validation.BPEL2ProcessInlineVQPartNotXMLSchemaSimpleType", CWWBW6019E }, //
      { "Validation.BPEL2ProcessInlineVQPropertyNoName", CWWBW6004E }, //
      { "Validation.BPEL2ProcessInlineVQPropertyNoType", CWWBW6005E }, //
      { "Validation.BPEL2ProcessInlineVQPropertyNotAllowedType", CWWBW6015E }, //
      { "Validation.BPEL2ProcessInlineVQPropertyPartIsSet", CWWBW6017E }, //
      { "Validation.BPEL2ProcessInlineVQPropertyPartNotFound", CWWBW6018E }, //
      { "Validation.BPEL2ProcessInlineVQPropertyPartNotSet", CWWBW6016E }, //
      { "Validation.BPEL2ProcessInlineVQPropertyQLangNA", CWWBW6020E }, //
      { "Validation.BPEL2ProcessInlineVQPropertyQuerySyntInvalidXPath",
          CWWBW6025E }, //
      { "Validation.BPEL2ProcessInlineVQPQueryNotEqual", CWWBW6022E }, //
      { "Validation.BPEL2ProcessNotStartable", CWWBW3056E }, //
      { "Validation.BPEL2ProcessOnAlarmInvalidExpression", CWWBW3075E }, //
      { "Validation.BPEL2ProcessOnAlarmSyntInvalidXPath", CWWBW6026E }, //
      { "Validation.BPEL2ProcessOnAlarmTimeoutDurationNotSet", CWWBW0113E }, //
      { "Validation.BPEL2ProcessOnEventAndTaskOperationNotEqual", CWWBW3072E }, //
      { "Validation.BPEL2ProcessOnEventAndTaskPortTypeNotEqual", CWWBW3071E }, //
      { "Validation.BPEL2ProcessOnEventCorrelationSetAlreadyUsed", CWWBW3095E }, //
      { "Validation.BPEL2ProcessOnEventCorrelationSetNotSet", CWWBW3098E }, //
      { "Validation.BPEL2ProcessOnEventElementNotAssignable", CWWBW3089E }, //
      { "Validation.BPEL2ProcessOnEventElementNotMapped", CWWBW3091E }, //
      { "Validation.BPEL2ProcessOnEventMultiplePropertyAliasFound", CWWBW3066E }, //
      { "Validation.BPEL2ProcessOnEventOperationAlreadyImplemented", CWWBW3097E }, //
      { "Validation.BPEL2ProcessOnEventParamExtCantBeUsed", CWWBW3059E }, //
      { "Validation.BPEL2ProcessOnEventParamNotMapped", CWWBW3060E }, //
      { "Validation.BPEL2ProcessOnEventPartNotAssignable", CWWBW3090E }, //
      { "Validation.BPEL2ProcessOnEventPartNotMapped", CWWBW3092E }, //
      { "Validation.BPEL2ProcessOnEventPartNotXMLSchemaSimpleType", CWWBW3064E }, //
      { "Validation.BPEL2ProcessOnEventPartTypeMismatch", CWWBW3065E }, //
      { "Validation.BPEL2ProcessOnEventPropertyAliasNotFound", CWWBW3062E }, //
      { "Validation.BPEL2ProcessOnEventPropertyAliasPartNotFound", CWWBW3063E }, //
      { "Validation.BPEL2ProcessOnEventPropertyAliasPartNotSet", CWWBW3073E }, //
      { "Validation.BPEL2ProcessOnEventPropertyAliasQLangNA", CWWBW3074E }, //
      { "Validation.BPEL2ProcessOnEventPropertyAliasQueryEmpty", CWWBW6029W }, //
      { "Validation.BPEL2ProcessOnEventPropertyAliasQuerySyntInvalidXPath",
          CWWBW6027E }, //
      { "Validation.BPEL2ProcessOnEventTaskNameNotSet", CWWBW0112E }, //
      { "Validation.BPEL2ProcessOnEventTaskNotAnOTask", CWWBW3070E }, //
      { "Validation.BPEL2ProcessOnEventTaskNotFound", CWWBW3069E }, //
      { "Validation.BPEL2ProcessOnEventVarTypeMissing", CWWBW3086E }, //
      { "Validation.BPEL2ProcessOnEventVarTypeMultipleDef", CWWBW3083E }, //
      { "Validation.BPEL2ProcessOnEventVariableAndOutput", CWWBW3057E }, //
      { "Validation.BPEL2ProcessOnEventVariableCannotBeUsedMultiple",
          CWWBW3061E }, //
      { "Validation.BPEL2ProcessOnEventXSDElDeclMONotFound", CWWBW3088E }, //
      { "Validation.BPEL2ProcessOnEventXSDElDeclNotFound", CWWBW3084E }, //
      { "Validation.BPEL2ProcessOnEventXSDTypeDefMONotFound", CWWBW3087E }, //
      { "Validation.BPEL2ProcessOnEventXSDTypeDefNotFound", CWWBW3085E }, //
      { "Validation.BPEL2ProcessRefVQMultiplePropertyAliasFound", CWWBW6012E }, //
      { "Validation.BPEL2ProcessRefVQPartNotXMLSchemaSimpleType", CWWBW6010E }, //
      { "Validation.BPEL2ProcessRefVQPropertyAliasNotFound", CWWBW6008E }, //
      { "Validation.BPEL2ProcessRefVQPropertyAliasPartNotFound", CWWBW6009E }, //
      { "Validation.BPEL2ProcessRefVQPropertyAliasPartNotSet", CWWBW6013E }, //
      { "Validation.BPEL2ProcessRefVQPropertyAliasQLangNA", CWWBW6014E }, //
      { "Validation.BPEL2ProcessRefVQPropertyAliasQueryEmpty", CWWBW6028W }, //
      { "Validation.BPEL2ProcessRefVQPropertyAliasQuerySyntInvalidXPath",
          CWWBW6024E }, //
      { "Validation.BPEL2ProcessRefVQPropertyNotAllowed", CWWBW6000E }, //
      { "Validation.BPEL2ProcessRefVQPropertyNotAllowedType", CWWBW6007E }, //
      { "Validation.BPEL2ProcessRefVQPropertyNotFound", CWWBW3099E }, //
      { "Validation.BPEL2ProcessRefVQPropertyTypeNotSet", CWWBW6006E }, //
      { "Validation.BPEL2ProcessVQPartTypeMismatch", CWWBW6011E }, //
      { "Validation.BPEL2ProcessVQPropertyAlreadyUsed", CWWBW6001E }, //
      { "Validation.BPEL2ProcessVQPropertyNotSpecified", CWWBW6003E }, //
      { "Validation.BPEL2ProcessVQPropertyRefAndInline", CWWBW6002E }, //
      { "Validation.BPEL2PropertyAliasNotFound", CWWBW3151E }, //
      { "Validation.BPEL2PropertyAliasPartNotFound", CWWBW3152E }, //
      { "Validation.BPEL2PropertyAliasPartNotSet", CWWBW3177E }, //
      { "Validation.BPEL2PropertyAliasQLangNA", CWWBW3178E }, //
      { "Validation.BPEL2PropertyNotAllowedType", CWWBW3048E }, //
      { "Validation.BPEL2PropertyTypeNotSet", CWWBW3047E }, //
      { "Validation.BPEL2ReceiveConflictingReceiveProcessOnEvent", CWWBW3906E }, //
      { "Validation.BPEL2ReceiveConflictingReceiveScopeOnEvent", CWWBW3907E }, //
      { "Validation.BPEL2ReceiveContainedInOneWayProcessOnEvent", CWWBW3908W }, //
      { "Validation.BPEL2ReceiveContainedInOneWayScopeOnEvent", CWWBW3909W }, //
      { "Validation.BPEL2ReceiveContainedInParallelForEach", CWWBW3905W }, //
      { "Validation.BPEL2ReceiveCorrelationSetNotSet", CWWBW3900E }, //
      { "Validation.BPEL2ReceiveTaskNotAnOTask", CWWBW3904E }, //
      { "Validation.BPEL2ReceiveVariableAndOutput", CWWBW3903E }, //
      { "Validation.BPEL2ReceiveWrongCorrelationSet", CWWBW3901E }, //
      { "Validation.BPEL2ReplyForPickNotFound", CWWBW3822E }, //
      { "Validation.BPEL2ReplyForProcessOnEventNotFound", CWWBW3076E }, //
      { "Validation.BPEL2ReplyForReceiveNotFound", CWWBW3902E }, //
      { "Validation.BPEL2ReplyForScopeOnEventNotFound", CWWBW4237E }, //
      { "Validation.BPEL2ReplyVariableAndInput", CWWBW4003E }, //
      { "Validation.BPEL2RolePortTypeNotFound", CWWBW3005E }, //
      { "Validation.BPEL2RolePortTypeNotSet", CWWBW3004E }, //
      { "Validation.BPEL2RethrowInWrongContainer", CWWBW4100E }, //
      { "Validation.BPEL2SchemaLocationNotSet", CWWBW3000E }, //
      { "Validation.BPEL2ScopeNotCompensableWithCH", CWWBW4222E }, //
      { "Validation.BPEL2ScopeOnAlarmInvalidExpression", CWWBW4238E }, //
      { "Validation.BPEL2ScopeOnAlarmSyntInvalidXPath", CWWBW4258E }, //
      { "Validation.BPEL2ScopeOnAlarmTimeoutDurationNotSet", CWWBW1207E }, //
      { "Validation.BPEL2ScopeOnEventAndTaskOperationNotEqual", CWWBW4234E }, //
      { "Validation.BPEL2ScopeOnEventAndTaskPortTypeNotEqual", CWWBW4233E }, //
      { "Validation.BPEL2ScopeOnEventConflictingReceiveProcessOnEvent",
          CWWBW4253E }, //
      { "Validation.BPEL2ScopeOnEventConflictingReceiveScopeOnEvent",
          CWWBW4254E }, //
      { "Validation.BPEL2ScopeOnEventContainedInOneWayProcessOnEvent",
          CWWBW4255W }, //
      { "Validation.BPEL2ScopeOnEventContainedInOneWayScopeOnEvent", CWWBW4256W }, //
      { "Validation.BPEL2ScopeOnEventCorrelationSetAlreadyUsed", CWWBW4249E }, //
      { "Validation.BPEL2ScopeOnEventCorrelationSetNotSet", CWWBW4252E }, //
      { "Validation.BPEL2ScopeOnEventElementNotAssignable", CWWBW4245E }, //
      { "Validation.BPEL2ScopeOnEventElementNotMapped", CWWBW4247E }, //
      { "Validation.BPEL2ScopeOnEventMultiplePropertyAliasFound", CWWBW4230E }, //
      { "Validation.BPEL2ScopeOnEventOperationAlreadyImplemented", CWWBW4251E }, //
      { "Validation.BPEL2ScopeOnEventOperationNotSet", CWWBW1204E }, //
      { "Validation.BPEL2ScopeOnEventParamExtCantBeUsed", CWWBW4223E }, //
      { "Validation.BPEL2ScopeOnEventParamNotMapped", CWWBW4224E }, //
      { "Validation.BPEL2ScopeOnEventParameterVariableNotSet", CWWBW1205E }, //
      { "Validation.BPEL2ScopeOnEventPartNotAssignable", CWWBW4246E }, //
      { "Validation.BPEL2ScopeOnEventPartNotMapped", CWWBW4248E }, //
      { "Validation.BPEL2ScopeOnEventPartNotXMLSchemaSimpleType", CWWBW4228E }, //
      { "Validation.BPEL2ScopeOnEventPartTypeMismatch", CWWBW4229E }, //
      { "Validation.BPEL2ScopeOnEventPartnerLinkNotSet", CWWBW1203E }, //
      { "Validation.BPEL2ScopeOnEventPropertyAliasNotFound", CWWBW4226E }, //
      { "Validation.BPEL2ScopeOnEventPropertyAliasPartNotFound", CWWBW4227E }, //
      { "Validation.BPEL2ScopeOnEventPropertyAliasPartNotSet", CWWBW4235E }, //
      { "Validation.BPEL2ScopeOnEventPropertyAliasQLangNA", CWWBW4236E }, //
      { "Validation.BPEL2ScopeOnEventPropertyAliasQueryEmpty", CWWBW4260W }, //
      { "Validation.BPEL2ScopeOnEventPropertyAliasQuerySyntInvalidXPath",
          CWWBW4259E }, //
      { "Validation.BPEL2ScopeOnEventTaskNameNotSet", CWWBW1206E }, //
      { "Validation.BPEL2ScopeOnEventTaskNotAnOTask", CWWBW4232E }, //
      { "Validation.BPEL2ScopeOnEventTaskNotFound", CWWBW4231E }, //
      { "Validation.BPEL2ScopeOnEventVarTypeMissing", CWWBW4242E }, //
      { "Validation.BPEL2ScopeOnEventVarTypeMultipleDef", CWWBW4239E }, //
      { "Validation.BPEL2ScopeOnEventVariableAndOutput", CWWBW4221E }, //
      { "Validation.BPEL2ScopeOnEventVariableCannotBeUsedMultiple", CWWBW4225E }, //
      { "Validation.BPEL2ScopeOnEventXSDElDeclMONotFound", CWWBW4244E }, //
      { "Validation.BPEL2ScopeOnEventXSDElDeclNotFound", CWWBW4240E }, //
      { "Validation.BPEL2ScopeOnEventXSDTypeDefMONotFound", CWWBW4243E }, //
      { "Validation.BPEL2ScopeOnEventXSDTypeDefNotFound", CWWBW4241E }, //
      { "Validation.BPEL2ScopeVariableQueryPropertiesNotAllowed", CWWBW4257E }, //
      { "Validation.BPEL2ScopeWithEventHandlersContainedInParallelForEach",
          CWWBW4250W }, //
      { "Validation.BPEL2ScriptTaskCustomActivityInInvoke", CWWBW3121E }, //
      { "Validation.BPEL2SummaryIsNotValid", CWWBW0002E }, //
      { "Validation.BPEL2SummaryIsValid", CWWBW0001I }, //
      { "Validation.BPEL2SwitchCaseCondExprSyntInvalidXPath", CWWBW4402E }, //
      { "Validation.BPEL2SwitchCaseInvalidExpression", CWWBW4401E }, //
      { "Validation.BPEL2SwitchCaseWrongExprLang", CWWBW4400E }, //
      { "Validation.BPEL2SwitchWithoutCase", CWWBW1400E }, //
      { "Validation.BPEL2SyntacticalErrorFound", CWWBW0004E }, //
      { "Validation.BPEL2SyntacticalWarningFound", CWWBW0005W }, //
      { "Validation.BPEL2TaskAdminTaskNotAllowed", CWWBW4901E }, //
      { "Validation.BPEL2TaskNameMustBeEqual", CWWBW4903E }, //
      { "Validation.BPEL2TaskNotFound", CWWBW3173E }, //
      { "Validation.BPEL2TaskOneWayOperation", CWWBW4904E }, //
      { "Validation.BPEL2TaskOnlyInInvokeReceive", CWWBW3113E }, //
      { "Validation.BPEL2TaskPortTypeNotSet", CWWBW4900E }, //
      { "Validation.BPEL2TaskRefTaskNotAPTask", CWWBW4902E }, //
      { "Validation.BPEL2ThrowFaultNameNotSet", CWWBW1500E }, //
      { "Validation.BPEL2TimeoutOnlyInWait", CWWBW3115E }, //
      { "Validation.BPEL2TypeNotFoundActivity", CWWBW3107E }, //
      { "Validation.BPEL2TypeNotFoundProcess", CWWBW3020E }, //
      { "Validation.BPEL2UndefinedOperationMessage", CWWBW3138E }, //
      { "Validation.BPEL2UndoElementNotAssignable", CWWBW3724E }, //
      { "Validation.BPEL2UndoElementNotMapped", CWWBW3725E }, //
      { "Validation.BPEL2UndoInputElVariableNotFound", CWWBW3715E }, //
      { "Validation.BPEL2UndoInputMessageTypeNotEqual", CWWBW3706E }, //
      { "Validation.BPEL2UndoMessageTypedVariableMustBeUsed", CWWBW3708E }, //
      { "Validation.BPEL2UndoMessageTypedVariableMustNotBeUsed", CWWBW3716E }, //
      { "Validation.BPEL2UndoNoInputAtOperation", CWWBW3703E }, //
      { "Validation.BPEL2UndoNotAllowed", CWWBW3125E }, //
      { "Validation.BPEL2UndoNotSetInputOperationMessage", CWWBW3704E }, //
      { "Validation.BPEL2UndoOperationNotFound", CWWBW3702E }, //
      { "Validation.BPEL2UndoParamExtCantBeUsed", CWWBW3720E }, //
      { "Validation.BPEL2UndoParamNotMapped", CWWBW3721E }, //
      { "Validation.BPEL2UndoParameterVariableNotSet", CWWBW0702E }, //
      { "Validation.BPEL2UndoPartNotMapped", CWWBW3726E }, //
      { "Validation.BPEL2UndoPartnerLinkNotFound", CWWBW3700E }, //
      { "Validation.BPEL2UndoPartnerLinkWithoutPartnerRole", CWWBW3711E }, //
      { "Validation.BPEL2UndoPortTypeNotEqual", CWWBW3712E }, //
      { "Validation.BPEL2UndoPortTypeNotFound", CWWBW3701E }, //
      { "Validation.BPEL2UndoUndefinedOperationMessage", CWWBW3705E }, //
      { "Validation.BPEL2UndoVariableCannotBeUsedMultiple", CWWBW3717E }, //
      { "Validation.BPEL2UndoVariableNotFound", CWWBW3707E }, //
      { "Validation.BPEL2UndoXSDElDeclMONotFound", CWWBW3723E }, //
      { "Validation.BPEL2UndoXSDTypeDefMONotFound", CWWBW3722E }, //
      { "Validation.BPEL2VariableCannotBeUsedMultiple", CWWBW3172E }, //
      { "Validation.BPEL2VariableDefinedMultiple", CWWBW3013E }, //
      { "Validation.BPEL2VariableDefinedMultipleScope", CWWBW4206E }, //
      { "Validation.BPEL2VariableMissing", CWWBW3142E }, //
      { "Validation.BPEL2VariableNotAssignable", CWWBW3189E }, //
      { "Validation.BPEL2VariableNotFound", CWWBW3100E }, //
      { "Validation.BPEL2VariableNotFoundThrow", CWWBW4500E }, //
      { "Validation.BPEL2VariableTypeMissing", CWWBW3009E }, //
      { "Validation.BPEL2VariableTypeMissingScope", CWWBW4202E }, //
      { "Validation.BPEL2VariableTypeMultipleDefined", CWWBW3008E }, //
      { "Validation.BPEL2VariableTypeMultipleDefinedScope", CWWBW4201E }, //
      { "Validation.BPEL2WaitForAndUntil", CWWBW4601E }, //
      { "Validation.BPEL2WaitForAndUntilAndTimeout", CWWBW4603E }, //
      { "Validation.BPEL2WaitNoForOrUntil", CWWBW4600E }, //
      { "Validation.BPEL2WaitNoForUntilOrTimeout", CWWBW4602E }, //
      { "Validation.BPEL2WaitSyntInvalidXPath", CWWBW4605E }, //
      { "Validation.BPEL2WhileCondExprSyntInvalidXPath", CWWBW4702E }, //
      { "Validation.BPEL2WhileInvalidExpression", CWWBW4701E }, //
      { "Validation.BPEL2WhileWithoutCondition", CWWBW1700E }, //
      { "Validation.BPEL2WhileWrongExprLang", CWWBW4700E }, //
      { "Validation.BPEL2WrongExprLangOnAlarmActivity", CWWBW3150E }, //
      { "Validation.BPEL2WrongExprLangOnAlarmProcess", CWWBW3043E }, //
      { "Validation.BPEL2WrongExprLangWait", CWWBW4604E }, //
      { "Validation.BPEL2WrongExpressionLanguageProcess", CWWBW3045E }, //
      { "Validation.BPEL2WrongQueryLanguageProcess", CWWBW3044E }, //
      { "Validation.BPEL2WrongSchemaLocationUsed", CWWBW3001E }, //
      { "Validation.BPEL2WrongTypeOfLiteral", CWWBW3320E }, //
      { "Validation.BPEL2XSDElDeclMONotFound", CWWBW3188E }, //
      { "Validation.BPEL2XSDElementDeclarationNotFound", CWWBW3012E }, //
      { "Validation.BPEL2XSDElementDeclarationNotFoundScope", CWWBW4205E }, //
      { "Validation.BPEL2XSDTypeDefMONotFound", CWWBW3187E }, //
      { "Validation.BPEL2XSDTypeDefinitionNotFound", CWWBW3011E }, //
      { "Validation.BPEL2XSDTypeDefinitionNotFoundScope", CWWBW4204E }, //
      { "Validation.BPELNotAllowedAssignCopyFound", CWWBW3302E }, //
      { "Validation.BPELSCDLExceptionIsNotValid", CWWBW9002I }, //
      { "Validation.BPELSCDLGenericValidationError", CWWBW9050E }, //
      { "Validation.BPELSCDLGenericValidationInfo", CWWBW9052I }, //
      { "Validation.BPELSCDLGenericValidationWarning", CWWBW9051W }, //
      { "Validation.BPELSCDLIfQualJoinASMissing", CWWBW9217E }, //
      { "Validation.BPELSCDLIfQualJoinASMustBeTrue", CWWBW9218E }, //
      { "Validation.BPELSCDLIfQualJoinASNotAllowedInTran", CWWBW9216E }, //
      { "Validation.BPELSCDLIfQualJoinASNotAllowedLRP", CWWBW9215E }, //
      { "Validation.BPELSCDLIfQualJoinTranMissing", CWWBW9202E }, //
      { "Validation.BPELSCDLIfQualJoinTranMustBeFalse", CWWBW9204E }, //
      { "Validation.BPELSCDLIfQualJoinTranMustBeTrue", CWWBW9206E }, //
      { "Validation.BPELSCDLIfQualJoinTranNotAllowed", CWWBW9208E }, //
      { "Validation.BPELSCDLIfQualMultiOccurence", CWWBW9228E }, //
      { "Validation.BPELSCDLIfQualOpJoinASMissing", CWWBW9221E }, //
      { "Validation.BPELSCDLIfQualOpJoinASMustBeTrue", CWWBW9222E }, //
      { "Validation.BPELSCDLIfQualOpJoinASNotAllowedInTran", CWWBW9219E }, //
      { "Validation.BPELSCDLIfQualOpJoinASNotAllowedLRP", CWWBW9220E }, //
      { "Validation.BPELSCDLIfQualOpJoinTranMissing", CWWBW9203E }, //
      { "Validation.BPELSCDLIfQualOpJoinTranMustBeFalse", CWWBW9205E }, //
      { "Validation.BPELSCDLIfQualOpJoinTranMustBeTrue", CWWBW9207E }, //
      { "Validation.BPELSCDLIfQualOpJoinTranNotAllowed", CWWBW9209E }, //
      { "Validation.BPELSCDLIfQualPreferredInteractstyleNotAsync", CWWBW9200E }, //
      { "Validation.BPELSCDLImplQualASMissing", CWWBW9226E }, //
      { "Validation.BPELSCDLImplQualASMustBeTrue", CWWBW9227E }, //
      { "Validation.BPELSCDLImplQualASNotAllowedInTran", CWWBW9225E }, //
      { "Validation.BPELSCDLImplQualASNotAllowedLRP", CWWBW9224E }, //
      { "Validation.BPELSCDLImplQualMissingTranOrAS", CWWBW9201E }, //
      { "Validation.BPELSCDLImplQualMultiOccurence", CWWBW9230E }, //
      { "Validation.BPELSCDLImplQualTranGlobalMissing", CWWBW9211E }, //
      { "Validation.BPELSCDLImplQualTranLocalMissing", CWWBW9213E }, //
      { "Validation.BPELSCDLImplQualTranMustBeGlobal", CWWBW9212E }, //
      { "Validation.BPELSCDLImplQualTranMustBeLocal", CWWBW9214E }, //
      { "Validation.BPELSCDLImplementationDoesNotExist", CWWBW9300E }, //
      { "Validation.BPELSCDLInterfaceWithoutPartnerLink", CWWBW9105E }, //
      { "Validation.BPELSCDLInterfaceWrongType", CWWBW9100E }, //
      { "Validation.BPELSCDLMatchingReferenceWrongPortType", CWWBW9104E }, //
      { "Validation.BPELSCDLPartnerLinkWithoutInterface", CWWBW9107E }, //
      { "Validation.BPELSCDLPartnerLinkWithoutReference", CWWBW9108E }, //
      { "Validation.BPELSCDLRefQualDeliverAsyncAtMustBeCommit", CWWBW9231E }, //
      { "Validation.BPELSCDLRefQualMultiOccurence", CWWBW9229E }, //
      { "Validation.BPELSCDLRefQualSingleMultiplicityOnly", CWWBW9232E }, //
      { "Validation.BPELSCDLRefQualSuspASNotAllowed", CWWBW9223E }, //
      { "Validation.BPELSCDLRefQualSuspTranNotAllowed", CWWBW9210E }, //
      { "Validation.BPELSCDLReferenceIFWrongType", CWWBW9103E }, //
      { "Validation.BPELSCDLReferenceInterfacesEmpty", CWWBW9101E }, //
      { "Validation.BPELSCDLReferenceMultipleInterfaces", CWWBW9102E }, //
      { "Validation.BPELSCDLReferenceWiredButLateBinding", CWWBW9301W }, //
      { "Validation.BPELSCDLReferenceWithoutPartnerLink", CWWBW9106E }, //
      { "Validation.BPELSCDLSummaryIsNotValid", CWWBW9001I }, //
      { "Validation.BPELSCDLSummaryIsValid", CWWBW9000I } //
  };
}
