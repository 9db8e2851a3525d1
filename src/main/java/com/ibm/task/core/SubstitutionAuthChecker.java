package com.ibm.task.core;

public class SubstitutionAuthChecker {
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";
}
