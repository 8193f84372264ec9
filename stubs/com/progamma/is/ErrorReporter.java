// Stand-in for the host runtime's error reporter (the type of WebEntryPoint.ErrObj): prints the
// error and keeps the last one.
package com.progamma.is;

public class ErrorReporter
{
	/**
	 * "Class.Method: message" of the last error, or null.
	 */
	public String LastError = null;

	public void ProcError(String ClassName, String MethodName, Exception e)
	{
		LastError = ClassName + "." + MethodName + ": " + e.getMessage();
		System.err.println("[" + ClassName + "." + MethodName + "] " + e);
	}
}
