/*
 * Declares an empty package-private class with no members beyond its implicit default constructor.
 */
package com.ibm.task.clientmodel.bean;

class TaskTemplateBeanClosure {}
