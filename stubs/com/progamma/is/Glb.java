// Stand-in for the host runtime's class com.progamma.is.Glb: global helpers.
package com.progamma.is;

public class Glb
{
	public static boolean ClassWithPackage(Class c)
	{
		return c.getPackage() != null && c.getPackage().getName().length() > 0;
	}
}
