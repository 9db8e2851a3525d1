// Stand-in for the IDE base (com.ibm.wbit.extension.model.impl): the extension model's factory class.
package com.ibm.wbit.extension.model.impl;

import com.ibm.wbit.extension.model.ExtensionmodelFactory;

public class ExtensionmodelFactoryImpl extends ExtensionmodelFactory {
}
