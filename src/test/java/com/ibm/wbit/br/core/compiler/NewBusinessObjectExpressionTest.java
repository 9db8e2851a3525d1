/*
 * Parses a createBO call against a Context built as a dynamic proxy, then checks the parsed node's
 * class, that it validates, and that its type is the proxy's Type.
 */
package com.ibm.wbit.br.core.compiler;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/** A createBO("namespace", "type name") call of a business rule. */
class NewBusinessObjectExpressionTest {

  @Test
  void aCallNamingAnExistingTypeIsValidAndHasThatType() {
    // Every Type method returns null; only the object's identity is compared.
    Type order = (Type) Proxy.newProxyInstance(Type.class.getClassLoader(), new Class<?>[] { Type.class }, (p, m, a) -> null);
    Context context = (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
        (p, m, a) -> {
          switch (m.getName()) {
            case "doesXSDTypeExist": return "http://shop".equals(a[1]) && "Order".equals(a[0]);
            case "getXSDType": return order;
            default: return null;
          }
        });
    Expression exp = new ExpressionParser(context).parse("createBO(\"http://shop\", \"Order\")");

    assertTrue(exp instanceof NewBusinessObjectExpression, exp.getClass().getName());
    assertTrue(exp.validate(context));
    assertSame(order, exp.getType());
  }
}
