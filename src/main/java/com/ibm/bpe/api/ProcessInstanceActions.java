package com.ibm.bpe.api;

/**
 * These constant values specify the actions that one can perform on a process instance.<br>
 */
public interface ProcessInstanceActions {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

  /** 
   * This value denotes the terminate action on a process instance.
   */
  public final static int FORCETERMINATE = 2000;
  /**
   * Members without modifiers are still public static final, because every interface field is
   * implicitly so.
   */
  final static int GETINPUTMESSAGE = 2001;
  final static int GETOUTPUTMESSAGE = 2002;
  final static int GETFAULTMESSAGE = 2003;
  final static int GETVARIABLE = 2004;
  final static int GETCUSTOMATTRIBUTE = 2005;
  /**
   * GETCUSTOMPROPERTY shares the value 2005 with GETCUSTOMATTRIBUTE, so both names denote one
   * action and a switch over these values cannot hold both as separate cases.
   */
  final static int GETCUSTOMPROPERTY = 2005;
  final static int SETCUSTOMATTRIBUTE = 2006;
  /**
   * SETCUSTOMPROPERTY shares 2006 with SETCUSTOMATTRIBUTE for the same reason; the two names are
   * aliases.
   */
  final static int SETCUSTOMPROPERTY = 2006;
  final static int DELETE = 2007;
  final static int GETPROCESSINSTANCE = 2008;
  final static int GETUISETTINGS = 2009;
  final static int SENDEVENT = 2010;
  final static int GETALLWORKITEMS = 2011;
  final static int GETALLACTIVITIES = 2012;
  final static int CREATEMESSAGE = 2013;
  /**
   * The values run 2000 to 2035 with no 2014, so code must not assume the range is contiguous.
   */
  final static int CREATEWORKITEM = 2015;
  final static int DELETEWORKITEM = 2016;
  final static int TRANSFERWORKITEM = 2017;
  final static int SETVARIABLE = 2018;
  final static int GETWORKITEMS = 2019;
  final static int FORCETERMINATEANDCOMPENSATE = 2020;
  /** 
   * This value denotes the suspend action on a process instance. 
   */ 
  public final static int SUSPEND = 2021;
  /** 
   * This value denotes the resume action on a process instance. 
   */ 
  public final static int RESUME = 2022;
  public final static int GETACTIVITYINSTANCE = 2023;
  /** 
   * This value denotes the restart action on a process instance.
   */ 
  public final static int RESTART = 2024;
  public final static int GETACTIVEEVENTHANDLER = 2025;
  /**
   * This value denotes the request to return all variable names of the specified 
   * process instance. 
   */
  public final static int GETALLVARIABLENAMES = 2026;
  public final static int GETINITIALVARIABLEVALUE = 2027;
  public final static int CLAIMPROCESSOWNERSHIP = 2028;
  public final static int GETCUSTOMPROPERTYNAMES = 2029;
  public final static int GETCORRELATIONSETINSTANCES = 2030;
  public final static int INITIALIZECORRELATIONSET = 2031;
  public final static int UNINITIALIZECORRELATIONSET = 2032;
  public final static int MIGRATE = 2033;
  public final static int GETROLEINFO = 2034;
  public final static int TESTMIGRATION = 2035;
}
