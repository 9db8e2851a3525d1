// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): no type.
package com.ibm.wbit.activity;

public interface NullElementType extends ElementType {
}
