package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Factory class that creates dynamic proxies using Java Reflection
 */
public class ProxyFactory {

	/**
	 * classType must be an interface visible to this class's loader; a null handler returns null.
	 */
	public static <T> T createProxy(Class<T> classType, InvocationHandler invocationHandler) {
		if (invocationHandler != null)
			return classType.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class<?>[] {classType}, invocationHandler));
		else
			return null;
	}
}
