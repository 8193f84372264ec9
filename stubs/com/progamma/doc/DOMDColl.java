// Stand-in for the host runtime's class com.progamma.doc.DOMDColl: the metadata of one collection.
package com.progamma.doc;

import java.util.LinkedList;

public class DOMDColl
{
	public int Index;
	public String Name;
	public String ChildrenName;
	/**
	 * A transient collection is not filled when its document is loaded.
	 */
	public boolean Transient;
	public boolean Visible;
	public LinkedList<String> PKColl = new LinkedList<String>();
	public LinkedList<String> FKColl = new LinkedList<String>();
}
