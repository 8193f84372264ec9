// Stand-in for the host runtime's class com.progamma.doc.DOMDLinkedDoc: the document a foreign key
// points to.
package com.progamma.doc;

public class DOMDLinkedDoc
{
	String DocName;
	String FKName;
	int[] LinkedProps;
	int[] OwnProps;

	public DOMDLinkedDoc(String DocName, int NumProps)
	{
		this.DocName = DocName;
		LinkedProps = new int[NumProps];
		OwnProps = new int[NumProps];
	}

	public void SetName(String FKName)
	{
		this.FKName = FKName;
	}

	/**
	 * The first index belongs to the linked document, the second to this one.
	 */
	public void SetLinkedProp(int i, int LinkedProp, int OwnProp)
	{
		LinkedProps[i] = LinkedProp;
		OwnProps[i] = OwnProp;
	}
}
