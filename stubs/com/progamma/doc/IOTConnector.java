// Stand-in for the host runtime's class com.progamma.doc.IOTConnector: there is nothing to bind
// the metadata to here.
package com.progamma.doc;

public class IOTConnector
{
	public static void InitMetadata(Object MainFrm, DOMDObj MD)
	{
	}
}
