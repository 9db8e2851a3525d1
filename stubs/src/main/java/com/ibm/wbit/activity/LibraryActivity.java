// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a library activity: a code template with its parameters.
package com.ibm.wbit.activity;

public interface LibraryActivity extends Activity {
	String getTemplate();
	void setTemplate(String value);
	String getVersion();
	void setVersion(String value);
}
