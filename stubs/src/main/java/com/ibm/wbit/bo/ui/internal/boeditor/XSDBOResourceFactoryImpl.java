// Stand-in for the IDE's business-object editor (com.ibm.wbit.bo.ui.internal.boeditor): the factory of the schema files that hold business objects.
package com.ibm.wbit.bo.ui.internal.boeditor;

import org.eclipse.xsd.util.XSDResourceFactoryImpl;

public class XSDBOResourceFactoryImpl extends XSDResourceFactoryImpl {
}
