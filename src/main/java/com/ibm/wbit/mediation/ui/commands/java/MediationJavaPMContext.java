package com.ibm.wbit.mediation.ui.commands.java;

import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;

/**
 * The context of a Java parameter mediation's snippet: the method of the mediation's
 * implementation class that holds it. Its offset is where the method's code starts in that
 * class's file, so the problems found in the file are shown at their place in the snippet.
 */
public class MediationJavaPMContext extends JavaActivityEditorContext {
}
