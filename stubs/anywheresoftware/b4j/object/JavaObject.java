// Stand-in for the JavaObject library: calls a method of the wrapped object by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String method, Object[] args) throws Exception {
		int count = args == null ? 0 : args.length;
		// Picks the first public method with this name and argument count, while JavaObject also
		// matches the argument types.
		for (Method m : getObject().getClass().getMethods())
			if (m.getName().equals(method) && m.getParameterTypes().length == count)
				return m.invoke(getObject(), args);
		throw new NoSuchMethodException(method);
	}
}
