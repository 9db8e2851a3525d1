/*
 * String constants for the kinds of event: entry, exit, update, failure and unspecified. Code in
 * the package can compare event kinds against them.
 */
package com.ibm.wbimonitor.dashboard.services;

interface EventNature {
	String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	String ENTRY = "entry";
	String EXIT = "exit";
	String UPDATE = "update";
	String FAILURE = "failue";
	String UNSPECIFIED = "unspecified";
}
