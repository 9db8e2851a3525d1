// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of JavaElementType.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class JavaElementTypeImpl extends ElementTypeImpl implements JavaElementType {
}
