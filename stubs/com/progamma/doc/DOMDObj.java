// Stand-in for the host runtime's class com.progamma.doc.DOMDObj: the metadata of a document, as
// its GetDOMD_ method sets it.
package com.progamma.doc;

import java.util.LinkedList;

public class DOMDObj
{
	public String ObjTag;
	public String ObjGUID;
	public String UIName;
	public int Services;
	public int BaseProps;
	public int BaseOtherProps;
	public int BaseColls;
	public String DBCode;
	public String DBSchema;
	public String SequenceCode;
	public int DBType;
	public String FormName;

	LinkedList<Object[]> Queries = new LinkedList<Object[]>();
	/**
	 * Indexes are 1-based, so slot 0 stays empty.
	 */
	DOMDProp[] Props = new DOMDProp[1];
	DOMDProp[] OtherProps = new DOMDProp[1];
	DOMDColl[] Colls = new DOMDColl[1];

	/**
	 * Only stored: nothing here runs the integrity checks.
	 */
	public void AddQuery(String GUID, String Name, String CheckSQL, String Expr, int Kind)
	{
		Queries.add(new Object[] { GUID, Name, CheckSQL, Expr, Kind });
	}

	public void SetNumProp(int Num)
	{
		Props = new DOMDProp[Num + 1];
	}

	public void SetNumOtherProp(int Num)
	{
		OtherProps = new DOMDProp[Num + 1];
	}

	public void SetNumColl(int Num)
	{
		Colls = new DOMDColl[Num + 1];
	}

	public void SetProp(int Idx, DOMDProp Prop)
	{
		Props[Idx] = Prop;
	}

	public void SetOtherProp(int Idx, DOMDProp Prop)
	{
		OtherProps[Idx] = Prop;
	}

	public void SetColl(int Idx, DOMDColl Coll)
	{
		Colls[Idx] = Coll;
	}

	public int GetNumColl()
	{
		return Colls.length - 1;
	}

	public DOMDProp GetProp(int Idx)
	{
		return Props[Idx];
	}
}
