// Stand-in for the IDE base (com.ibm.wbit.project.builder).
package com.ibm.wbit.project.builder;

public class WIDURIConverter {
}
