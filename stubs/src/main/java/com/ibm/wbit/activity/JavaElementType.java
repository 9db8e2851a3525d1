// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a Java type by its name.
package com.ibm.wbit.activity;

public interface JavaElementType extends ElementType {
}
