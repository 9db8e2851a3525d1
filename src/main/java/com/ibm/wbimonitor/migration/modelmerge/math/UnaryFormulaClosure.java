/*
 * Declares an empty package-private class with no members.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

class UnaryFormulaClosure {}
