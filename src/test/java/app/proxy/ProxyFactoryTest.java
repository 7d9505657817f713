/*
 * Checks that a proxy from ProxyFactory passes each interface call, with its method and arguments,
 * to the handler, and that a null handler yields no proxy.
 */
package app.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.function.IntBinaryOperator;

import org.junit.Test;

public class ProxyFactoryTest {

    @Test
    public void callsReachTheHandler() {
        IntBinaryOperator proxy = ProxyFactory.createProxy(IntBinaryOperator.class,
                (self, method, args) -> method.getName().length() * 100 + (Integer) args[0] * 10 + (Integer) args[1]);
        // The method name has 10 letters, so the arguments 3 and 4 give 1000 + 30 + 4 = 1034.
        assertEquals("applyAsInt".length() * 100 + 34, proxy.applyAsInt(3, 4));
    }

    @Test
    public void nullHandlerGivesNull() {
        assertNull(ProxyFactory.createProxy(IntBinaryOperator.class, null));
    }
}
