// Stand-in for the host runtime's interface com.progamma.IWebEntryPoint: what a document's class
// factory asks of the application.
package com.progamma;

import com.progamma.doc.IDDocument;
import com.progamma.is.DebugTrace;
import com.progamma.is.WebEntryPoint;

public interface IWebEntryPoint
{
	IWebEntryPoint GetApplication();

	IDDocument CreateDocument(String ClassName);

	WebEntryPoint GetCompFromNameSpace(String NameSpace);

	DebugTrace getDTTObj();
}
