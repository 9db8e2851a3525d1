package com.ibm.bpe.api;

import java.io.Serializable;

/*
 * Result of an operation on a process instance.
 */
/**
 * @ibm-api 
 */
public interface ProcessResult extends Serializable {

   /**
    * The exception returned by getProcessException is null when the operation succeeded; only then
    * does the result carry no failure.
    */
   static final String COPYRIGHT = 
   "\n\n(C) Copyright IBM Corporation 2011.\n\n";

   /** 
    * This method returns the piid of the process instance.
    * 
    * @return piid
    */
   PIID getPIID();

   /**
    * Returns the exception of the operation that produced this result, if any.
    * 
    * @return ProcessException
    * @ibm-api 
    */
   ProcessException getProcessException(); 
}
