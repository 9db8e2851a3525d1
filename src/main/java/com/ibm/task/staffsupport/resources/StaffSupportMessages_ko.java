/*
 * Supplies the ko-locale text for the staff support messages as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _ko name suffix, the parent class builds a
 * key-to-value table from getContents on first use, and getString or getObject then answer by key.
 * Every value opens with a CWWBS message ID whose last letter is I, W or E. The text is written
 * wholly as Unicode escapes, which the Java compiler turns into characters before parsing, so the
 * source stays ASCII. The ko, pl and pt bundles carry the same 31 keys, which is what lets a
 * caller change language without changing keys.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * There is no constructor of its own, so ResourceBundle.getBundle instantiates the class
 * reflectively through the implicit public no-argument constructor. A class with only
 * parameterised constructors could not be loaded as a bundle this way.
 */
public class StaffSupportMessages_ko extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this lazily, on the first key lookup, and copies the pairs into its
	 * own map, so the array is read once per bundle instance rather than on every getString. At
	 * that point each row's first element is cast to String, and a null key or value makes the
	 * load throw NullPointerException.
	 */
	public Object[][] getContents() {
		// The same static array is returned on every call and from every instance, not a copy.
		return resources;
	}

	/**
	 * Being static, the array is filled during class initialization, before any instance exists to
	 * call getContents, so the forward reference from getContents never sees null. Row order has
	 * no effect on lookup, which is why the IDs need not run in sequence: 0011 comes before 0010,
	 * and 0028 before 0027. Keys match as exact strings, so the braces in
	 * staffsupport.configerror.{0} are part of that key. Inside values, {0} and {1} are
	 * java.text.MessageFormat placeholders that the bundle returns unformatted.
	 */
	private static final Object [][] resources = {
	
			{ "staffsupport.initializing",
					"CWWBS0000I: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4)\uAC00 \uCD08\uAE30\uD654 \uC911\uC785\uB2C8\uB2E4." } ,
			{ "staffsupport.starting",
					"CWWBS0001I: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4)\uAC00 \uC2DC\uC791 \uC911\uC785\uB2C8\uB2E4." } ,
			{ "staffsupport.stopping",
					"CWWBS0002I: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4)\uAC00 \uC911\uC9C0 \uC911\uC785\uB2C8\uB2E4." } ,
			{ "staffsupport.exception",
					"CWWBS0003E: \uC608\uC0C1\uCE58 \uC54A\uC740 \uC608\uC678 \uBC1C\uC0DD: \"{0}\"" } ,
			{ "staffsupport.unavailable",
					"CWWBS0004E: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4)\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.configerror",
					"CWWBS0005E: \uC0AC\uC6A9\uC790 \uB514\uB809\uD1A0\uB9AC \uAD6C\uC131(\uC2A4\uD0DC\uD504 \uD50C\uB7EC\uADF8\uC778 \uAD6C\uC131)\uC744 \uC77D\uB294 \uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.configerror.{0}",
					"CWWBS0006E: \uC0AC\uC6A9\uC790 \uB514\uB809\uD1A0\uB9AC \uAD6C\uC131(\uC2A4\uD0DC\uD504 \uD50C\uB7EC\uADF8\uC778 \uAD6C\uC131) \"{0}\"\uC744(\uB97C) \uCC98\uB9AC\uD558\uB294 \uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.creation.error",
					"CWWBS0007E: \uC0AC\uC6A9\uC790 \uB514\uB809\uD1A0\uB9AC \uAD6C\uC131(\uC2A4\uD0DC\uD504 \uD50C\uB7EC\uADF8\uC778 \uAD6C\uC131) \"{0}\"\uC744(\uB97C) \uC791\uC131\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.naming.error",
					"CWWBS0008E: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4)\uAC00 \uB124\uC784 \uC11C\uBE44\uC2A4\uB97C \uC0AC\uC6A9\uD558\uC5EC \uC0AC\uC6A9\uC790 \uB514\uB809\uD1A0\uB9AC(\uC2A4\uD0DC\uD504 \uD50C\uB7EC\uADF8\uC778) \uAD6C\uC131\uC744 \uCC3E\uC544\uBCFC \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.exception.trace",
					"CWWBS0009I: \uC608\uC678 \uCD94\uC801 \uC815\uBCF4: {0}" } ,
			{ "staffsupport.activity.log",
					"CWWBS0011I: \uD65C\uB3D9 \uB85C\uADF8\uB97C \uAC80\uD1A0\uD558\uC2ED\uC2DC\uC624." } ,
			{ "staffsupport.naming.lookup.error",
					"CWWBS0010E: JNDI \uC774\uB984 \"{0}\"\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.binding.info",
					"CWWBS0016I: \uC0AC\uC6A9\uC790 \uB514\uB809\uD1A0\uB9AC \uAD6C\uC131(\uC2A4\uD0DC\uD504 \uD50C\uB7EC\uADF8\uC778 \uAD6C\uC131) \"{0}\"\uC774(\uAC00) \"{1}\"\uC5D0 \uBC14\uC778\uB4DC \uC911\uC785\uB2C8\uB2E4." } ,
			{ "staffsupport.stylesheet.not.found",
					"CWWBS0017E: XSL \uBCC0\uD658 \uD30C\uC77C \"{0}\"\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.transformer.config.error",
					"CWWBS0018E: XSL \uBCC0\uD658 \uD30C\uC77C\uC744 \uC801\uC6A9\uD558\uB294 \uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.transformer.error",
					"CWWBS0019E: XSL \uBCC0\uD658 \uD30C\uC77C\uC744 \uC801\uC6A9\uD558\uB294 \uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.plugin.file.error",
					"CWWBS0020E: \uC0AC\uC6A9\uC790 \uB514\uB809\uD1A0\uB9AC(\uC2A4\uD0DC\uD504 \uD50C\uB7EC\uADF8\uC778) \uAD6C\uC131 \uC624\uB958 \"{0}\"\uC774(\uAC00) \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.mapping.error",
					"CWWBS0022E: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uAE30\uC900(\uC2A4\uD0DC\uD504 verb) \uB9F5\uD551 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.deploystaffquery.error",
					"CWWBS0023E: XSL \uBCC0\uD658 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.resolvestaffquery.error",
					"CWWBS0024E: \uC0AC\uC6A9\uC790 \uBD84\uC11D(\uC2A4\uD0DC\uD504 \uBD84\uC11D) \uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.delete.with.config.error",
					"CWWBS0025E: \uC774 \uD504\uB85C\uBC14\uC774\uB354\uC5D0 \uB300\uD55C \uAD6C\uC131\uC774 \uC874\uC7AC\uD569\uB2C8\uB2E4." } ,
			{ "staffsupport.unknowntype",
					"CWWBS0028E: \uC54C \uC218 \uC5C6\uB294 \uC720\uD615 \"{0}\"\uC774(\uAC00) \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.hash.changed",
					"CWWBS0027E: \uC0AC\uC6A9\uC790 \uB514\uB809\uD1A0\uB9AC \uD504\uB85C\uBC14\uC774\uB354(\uC2A4\uD0DC\uD504 \uD50C\uB7EC\uADF8\uC778 \uD504\uB85C\uBC14\uC774\uB354) JAR \uD30C\uC77C \"{0}\"\uC774(\uAC00) \uBCC0\uACBD\uB418\uC5C8\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.filenotfound",
					"CWWBS0029E: \uD30C\uC77C\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC74C \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \"{0}\"" } ,
			{ "staffsupport.disabled",
					"CWWBS0031W: \uC774\uC804 \uC624\uB958\uB85C \uC778\uD574 \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4)\uAC00 \uC0AC\uC6A9 \uBD88\uAC00\uB2A5\uD569\uB2C8\uB2E4." } ,
			{ "staffsupport.not.enabled",
					"CWWBS0030I: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4)\uAC00 \uC0AC\uC6A9 \uBD88\uAC00\uB2A5\uD569\uB2C8\uB2E4." } ,
			{ "staffsupport.started.success",
					"CWWBS0032I: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4)\uAC00 \uC2DC\uC791\uB418\uC5C8\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.info",
					"CWWBS0015I: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4) \uC815\uBCF4: \"{0}\"" } ,
			{ "staffsupport.no.service.error",
					"CWWBS0033E: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4)\uAC00 {0} \uC11C\uBE44\uC2A4\uB97C \uD574\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.unable.to.open.jar.file",
					"CWWBS0034E: JAR \uD30C\uC77C {0}\uC744(\uB97C) \uC5F4 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." } ,
			{ "staffsupport.error",
					"CWWBS0014E: \uC0AC\uC6A9\uC790 \uC9C0\uC815 \uC11C\uBE44\uC2A4(\uC2A4\uD0DC\uD504 \uC11C\uBE44\uC2A4) \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \"{0}\"" }
	};
}
