// Stand-in for the host runtime's class com.progamma.doc.IOTConnector, which binds metadata to
// remote devices. There are none here.
package com.progamma.doc;

public class IOTConnector
{
	public static void InitMetadata(Object MainFrm, DOMDObj MD)
	{
	}
}
