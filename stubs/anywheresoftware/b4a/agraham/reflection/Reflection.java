// Stand-in for the Reflection library: calls a method of Target by name, with its parameter types given as text.
package anywheresoftware.b4a.agraham.reflection;

import java.util.Arrays;
import java.util.List;

public class Reflection {
	public Object Target;
	private static final List<String> PRIMITIVES = Arrays.asList("boolean", "byte", "char", "short", "int", "long", "float", "double");
	private static final Class<?>[] PRIMITIVE_CLASSES = {boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class};

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			int p = PRIMITIVES.indexOf(types[i].replace("java.lang.", ""));
			classes[i] = p >= 0 ? PRIMITIVE_CLASSES[p] : Class.forName(types[i]);
		}
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
