// Stand-in for the host runtime's class com.progamma.doc.MDOInit: initialises and validates
// documents from their metadata.
package com.progamma.doc;

import com.progamma.IDVariant;

public class MDOInit
{
	/**
	 * Marks the document new and raises its OnInit event.
	 */
	public static void Init(IDDocument Doc) throws Exception
	{
		Doc.IsInserted = true;
		Doc.OnInit();
	}

	/**
	 * Nothing to check here: required columns are NOT NULL in the schema.
	 */
	public static void InternalValidate(IDDocument Doc, int Reason, IDVariant bError)
	{
	}
}
