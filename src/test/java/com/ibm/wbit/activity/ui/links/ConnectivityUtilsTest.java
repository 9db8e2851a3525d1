/*
 * Builds a custom activity that holds a Java activity with one exception and an assignable
 * expression. It then checks that checkConnectivity allows a link from that exception to the
 * expression.
 */
package com.ibm.wbit.activity.ui.links;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.JavaActivity;

/**
 * Which data links the snippet editor lets a user draw.
 */
class ConnectivityUtilsTest {

	static final ActivityFactory F = ActivityFactory.eINSTANCE;

	@Test
	void theExceptionOfAChildActivityLinksToAnExpressionBesideIt() {
		CustomActivity snippet = F.createCustomActivity();
		JavaActivity call = F.createJavaActivity();
		// The Java activity and the expression sit in the same executable elements list of the
		// snippet, so the link's source belongs to a sibling of its target.
		snippet.getExecutableElements().add(call);
		com.ibm.wbit.activity.Exception exception = F.createException();
		call.getExceptions().add(exception);
		Expression expression = F.createExpression();
		expression.setValue("failure");
		expression.setAssignable(true);
		snippet.getExecutableElements().add(expression);

		// The third argument is null and the fourth true; only the positive answer is asserted.
		assertTrue(new ConnectivityUtils().checkConnectivity(exception, expression, null, true));
	}
}
