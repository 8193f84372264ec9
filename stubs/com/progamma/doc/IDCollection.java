// Stand-in for the host runtime's class com.progamma.doc.IDCollection: an ordered list of
// documents with a current position.
package com.progamma.doc;

import java.util.ArrayList;
import java.util.List;

public class IDCollection
{
	private ArrayList<Object> Items = new ArrayList<Object>();
	private int Pos = -1;
	private int SortProp = 0;
	private boolean IsLoaded = false;
	private Object MainFrm;
	private Object IMDB;

	public void set_MainFrm(Object MainFrm)
	{
		this.MainFrm = MainFrm;
	}

	public void set_imdb(Object IMDB)
	{
		this.IMDB = IMDB;
	}

	public void Add(Object Doc)
	{
		Items.add(Doc);
	}

	public void Add(Object Doc, String Key, boolean b1, boolean b2)
	{
		Items.add(Doc);
	}

	public int Count()
	{
		return Items.size();
	}

	public void Clear()
	{
		Items.clear();
		Pos = -1;
	}

	/**
	 * A copy of the items, so a loop may change the collection.
	 */
	public List GetLoopCollection()
	{
		return new ArrayList<Object>(Items);
	}

	public void MoveFirst()
	{
		Pos = 0;
	}

	public void MoveLast()
	{
		Pos = Items.size() - 1;
	}

	/**
	 * The current document, or null when there is none.
	 */
	public Object GetAt()
	{
		return Pos >= 0 && Pos < Items.size() ? Items.get(Pos) : null;
	}

	public void RemoveAt()
	{
		if (GetAt() != null) Items.remove(Pos);
	}

	public boolean Loaded()
	{
		return IsLoaded;
	}

	public void set_Loaded(boolean Loaded)
	{
		IsLoaded = Loaded;
	}

	public void SortBy(int PropIdx)
	{
		SortProp = PropIdx;
	}

	public void ClearSort()
	{
		SortProp = 0;
	}

	/**
	 * Sorts the documents by the property given to SortBy, ascending; equal ones keep their order.
	 */
	public void EnableSort()
	{
		if (SortProp > 0) Items.sort((a, b) -> ((IDDocument)a).GetPropDirect(SortProp).compareTo(((IDDocument)b).GetPropDirect(SortProp), true));
	}
}
