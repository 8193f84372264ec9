// Stand-in for the host runtime's class com.progamma.doc.IDDocument, the base of every document:
// its state, query by example from the master query, saving from the metadata, and the events.
package com.progamma.doc;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;

import java.util.LinkedList;

public class IDDocument
{
	/**
	 * Property i is held in aVars[i-1].
	 */
	public IDVariant[] aVars = null;
	private IDVariant[] OrigVars = null;

	boolean IsInserted = false;
	private boolean IsDeleted = false;
	private boolean IsLoaded = false;
	private boolean IsModified = false;

	private IDMap Tags = new IDMap();
	/**
	 * Messages of the last validation; one of severity below 3 makes it fail.
	 */
	private LinkedList<String> Errors = new LinkedList<String>();
	private boolean HasErrors = false;

	public IDDocument()
	{
	}

	// Members each document redefines with its own frame, metadata and queries.

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	}

	public Object GetMainFrm()
	{
		return null;
	}

	public Object GetIMDB()
	{
		return null;
	}

	public DOMDObj GetMD()
	{
		return null;
	}

	public IDConnection GetDBObj(boolean Open)
	{
		return null;
	}

	public IDDocument CreateDocument(String ClassName)
	{
		return null;
	}

	public void InitDefaults()
	{
	}

	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);
	}

	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		ChangePropDirect(Idx, NewValue, false);
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		return null;
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		return null;
	}

	/**
	 * Without a query of its own, a collection is not filled.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
	}

	/**
	 * The default master query selects every property that has a database expression from the
	 * document's table, aliased A.
	 */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		StringBuffer SQL = new StringBuffer();
		for (int i = 1; i < GetMD().Props.length; i++)
		{
			if (GetDBExpr(i).length() > 0)
			{
				SQL.append(SQL.length() == 0 ? "select " : ", ").append(GetDBExpr(i));
				ColAssignment.add(i);
			}
		}
		SqlText[0] = SQL + " ";
		SqlText[1] = "from " + GetMD().DBCode + " A ";
		MasterTableAlias.set(new IDVariant("A"));
	}

	public String GetDBExpr(int PropIdx)
	{
		DOMDProp P = GetMD().GetProp(PropIdx);
		return P != null && P.DBCode != null ? "A." + P.DBCode : "";
	}

	// Property values and state

	public IDVariant GetPropDirect(int Idx)
	{
		return aVars[Idx - 1];
	}

	/**
	 * Stores a copy of the value and marks the document modified.
	 */
	public void ChangePropDirect(int Idx, IDVariant NewValue, boolean b)
	{
		aVars[Idx - 1] = new IDVariant(NewValue);
		IsModified = true;
	}

	public boolean Inserted()
	{
		return IsInserted;
	}

	public boolean Deleted()
	{
		return IsDeleted;
	}

	public boolean Loaded()
	{
		return IsLoaded;
	}

	public void set_Deleted(boolean Deleted)
	{
		IsDeleted = Deleted;
		OnDeleting();
	}

	public void SetOriginal()
	{
		OrigVars = new IDVariant[aVars.length];
		for (int i = 0; i < aVars.length; i++) OrigVars[i] = new IDVariant(aVars[i]);
	}

	public IDVariant GetPropOrigValue(int Idx)
	{
		return OrigVars == null ? new IDVariant() : OrigVars[Idx - 1];
	}

	public void SetTag(IDVariant Key, IDVariant Value)
	{
		Tags.set_Value(Key, Value);
	}

	public IDVariant GetTag(IDVariant Key)
	{
		return Tags.get_Value(Key);
	}

	public void SetPropError(int Idx, String Msg)
	{
		SetPropError(Idx, Msg, 1);
	}

	/**
	 * Severity 3 is a warning, which does not make validation fail.
	 */
	public void SetPropError(int Idx, String Msg, int Severity)
	{
		Errors.add(GetMD().GetProp(Idx).ObjTag + ": " + Msg);
		HasErrors |= Severity < 3;
	}

	public void AddDocError(String Msg)
	{
		Errors.add(Msg);
		HasErrors = true;
	}

	/**
	 * Runs InternalValidate and OnValidate; false when either reports an error.
	 */
	public boolean Validate()
	{
		IDVariant Error = new IDVariant(0L);
		Errors.clear();
		HasErrors = false;
		InternalValidate(0, Error);
		OnValidate(new IDVariant(0L), Error, new IDVariant(0L));
		return !HasErrors && Error.intValue() != -1;
	}

	public void EndTrans()
	{
		OnEndTrans();
	}

	/**
	 * Copies values, state and the items of every collection (the same documents).
	 */
	public void CopyFrom(IDDocument Source)
	{
		for (int i = 0; i < aVars.length; i++) aVars[i] = new IDVariant(Source.aVars[i]);
		OrigVars = Source.OrigVars;
		IsInserted = Source.IsInserted;
		IsDeleted = Source.IsDeleted;
		IsLoaded = Source.IsLoaded;
		IsModified = Source.IsModified;
		for (int i = 1; i <= GetMD().GetNumColl(); i++)
		{
			IDCollection Coll = GetCollByIndex(i);
			Coll.Clear();
			for (Object Item : Source.GetCollByIndex(i).GetLoopCollection()) Coll.Add(Item);
			Coll.set_Loaded(Source.GetCollByIndex(i).Loaded());
		}
	}

	/**
	 * A new document with the same values and copies of the collection items, all marked new.
	 */
	public IDDocument Duplicate() throws Exception
	{
		IDDocument d = NewLike();
		d.CopyFrom(this);
		for (int i = 1; i <= GetMD().GetNumColl(); i++)
		{
			IDCollection Coll = d.GetCollByIndex(i);
			Coll.Clear();
			for (Object Item : GetCollByIndex(i).GetLoopCollection())
			{
				IDDocument Copy = ((IDDocument)Item).NewLike();
				Copy.CopyFrom((IDDocument)Item);
				Copy.MarkNew();
				Coll.Add(Copy);
			}
		}
		d.MarkNew();
		d.OnDuplicate(this);
		return d;
	}

	private void MarkNew()
	{
		IsInserted = true;
		IsModified = true;
		IsLoaded = false;
		IsDeleted = false;
	}

	/**
	 * A new document of the same class on the same frame.
	 */
	private IDDocument NewLike() throws Exception
	{
		IDDocument d = getClass().getDeclaredConstructor().newInstance();
		d.SetMainFrm(GetMainFrm(), GetIMDB());
		return d;
	}

	// Loading

	public void LoadFromDB() throws Exception
	{
		LoadFromDB(0);
	}

	/**
	 * Query by example: each property that holds a value adds a condition to the master query.
	 * The first row is loaded; with Levels above 0 the collections that are not transient are
	 * filled too.
	 */
	public void LoadFromDB(int Levels) throws Exception
	{
		IDVariant Skip = new IDVariant(0L);
		BeforeLoad(Skip);
		if (Skip.booleanValue()) return;
		LinkedList ColAssignment = new LinkedList();
		LinkedList<IDVariant> Params = new LinkedList<IDVariant>();
		IDCachedRowSet RS = GetDBObj(true).OpenRS(BuildQuery(ColAssignment, Params, null), Params.toArray(new IDVariant[0]));
		RS.MoveNext();
		if (RS.EOF()) throw new Exception("No " + GetMD().ObjTag + " matches the values given");
		Fill(RS, Columns(ColAssignment), ColAssignment);
		if (Levels > 0) LoadCollections();
		AfterLoad(new IDVariant(0L), new IDArray());
	}

	public void LoadCollectionBE(IDCollection Coll) throws Exception
	{
		LoadCollectionBE(Coll, false, 0, null);
	}

	/**
	 * Adds to Coll one document per row that the query by example finds, with ExtraWhere added
	 * (a column named after the table is read against the alias).
	 */
	public void LoadCollectionBE(IDCollection Coll, boolean b, int Levels, String ExtraWhere) throws Exception
	{
		LinkedList ColAssignment = new LinkedList();
		LinkedList<IDVariant> Params = new LinkedList<IDVariant>();
		IDCachedRowSet RS = GetDBObj(true).OpenRS(BuildQuery(ColAssignment, Params, ExtraWhere), Params.toArray(new IDVariant[0]));
		RS.MoveNext();
		LoadRows(Coll, RS, Columns(ColAssignment), ColAssignment);
	}

	/**
	 * Adds to Coll one document per remaining row of RS, its columns matched to properties by
	 * ObjTag.
	 */
	public void LoadCollectionRS(IDCollection Coll, IDCachedRowSet RS, int Levels) throws Exception
	{
		LinkedList Cols = new LinkedList();
		LinkedList Props = new LinkedList();
		for (int i = 1; i < GetMD().Props.length; i++)
		{
			if (GetMD().GetProp(i) != null && RS.FindColumn(GetMD().GetProp(i).ObjTag) > 0)
			{
				Cols.add(RS.FindColumn(GetMD().GetProp(i).ObjTag));
				Props.add(i);
			}
		}
		LoadRows(Coll, RS, Cols, Props);
	}

	/**
	 * Fills each collection that is not transient through GetValueSource, with documents of the
	 * class its metadata names.
	 */
	private void LoadCollections() throws Exception
	{
		for (int i = 1; i <= GetMD().GetNumColl(); i++)
		{
			if (GetMD().Colls[i].Transient) continue;
			IDDocument Child = CreateDocument(GetMD().Colls[i].ChildrenName);
			IDVariant SQL = new IDVariant();
			LinkedList ColAssignment = new LinkedList();
			GetValueSource(SQL, ColAssignment, GetCollByIndex(i), Child);
			if (IDL.IsNull(SQL)) continue;
			IDCachedRowSet RS = GetDBObj(true).OpenRS(SQL.stringValue());
			RS.MoveNext();
			GetCollByIndex(i).Clear();
			Child.LoadRows(GetCollByIndex(i), RS, Columns(ColAssignment), ColAssignment);
		}
	}

	private void LoadRows(IDCollection Coll, IDCachedRowSet RS, LinkedList Cols, LinkedList Props) throws Exception
	{
		for (; !RS.EOF(); RS.MoveNext())
		{
			IDDocument d = NewLike();
			d.Fill(RS, Cols, Props);
			d.AfterLoad(new IDVariant(0L), new IDArray());
			Coll.Add(d);
		}
		RS.Close();
		Coll.set_Loaded(true);
	}

	/**
	 * Column k of the row goes to property Props[k], converted to the property's type; the
	 * document is then loaded and unchanged.
	 */
	private void Fill(IDCachedRowSet RS, LinkedList Cols, LinkedList Props) throws Exception
	{
		for (int k = 0; k < Props.size(); k++)
		{
			int Idx = (Integer)Props.get(k);
			aVars[Idx - 1] = RS.Get((Integer)Cols.get(k), VarType(GetMD().GetProp(Idx).DataType));
		}
		IsLoaded = true;
		IsInserted = false;
		IsModified = false;
		IsDeleted = false;
		SetOriginal();
	}

	private static LinkedList Columns(LinkedList ColAssignment)
	{
		LinkedList Cols = new LinkedList();
		for (int k = 1; k <= ColAssignment.size(); k++) Cols.add(k);
		return Cols;
	}

	/**
	 * The variant type of a metadata DataType.
	 */
	private static int VarType(int DataType)
	{
		switch (DataType)
		{
			case 1: case 11: return 1;
			case 2: return 2;
			case 3: return 4;
			case 6: case 8: return 3;
			default: return 5;
		}
	}

	private String BuildQuery(LinkedList ColAssignment, LinkedList<IDVariant> Params, String ExtraWhere)
	{
		String[] SqlText = { "", "", "", "", "", "" };
		IDVariant Alias = new IDVariant();
		GetMasterQuery(SqlText, Alias, ColAssignment);
		StringBuffer Where = new StringBuffer(SqlText[2]);
		for (int i = 1; i <= aVars.length; i++)
		{
			if (!IDL.IsNull(aVars[i - 1]) && GetDBExpr(i).length() > 0)
			{
				Where.append(Where.length() == 0 ? "where " : "and ").append("(" + GetDBExpr(i) + " = ?) ");
				Params.add(aVars[i - 1]);
			}
		}
		if (ExtraWhere != null && ExtraWhere.length() > 0)
		{
			Where.append(Where.length() == 0 ? "where " : "and ").append(ExtraWhere.replace(GetMD().DBCode + ".", Alias + ".") + " ");
		}
		return SqlText[0] + SqlText[1] + Where + SqlText[3] + SqlText[4] + SqlText[5];
	}

	// Saving

	public void SaveToDB() throws Exception
	{
		SaveToDB(0);
	}

	/**
	 * Deletes, inserts or updates the row by primary key, from the properties that have a DBCode.
	 * A new row with a null key takes the identity value.
	 */
	public void SaveToDB(int Levels) throws Exception
	{
		if (!IsInserted && !IsModified && !IsDeleted) return;
		BeforeSave(new IDVariant(0L), new IDVariant(0L), new IDVariant(1L));
		if (!IsDeleted && !Validate()) throw new Exception(String.join("; ", Errors));
		DOMDObj MD = GetMD();
		IDConnection Conn = GetDBObj(true);
		int Key = 1;
		while (!MD.GetProp(Key).PK) Key++;
		String KeyWhere = " where " + MD.GetProp(Key).DBCode + " = ?";
		LinkedList<IDVariant> Params = new LinkedList<IDVariant>();
		StringBuffer Cols = new StringBuffer();
		if (IsDeleted)
		{
			if (!IsInserted) Conn.Execute("delete from " + MD.DBCode + KeyWhere, GetPropDirect(Key));
		}
		else if (IsInserted)
		{
			for (int i = 1; i < MD.Props.length; i++)
			{
				if (MD.GetProp(i) == null || MD.GetProp(i).DBCode == null || (i == Key && IDL.IsNull(GetPropDirect(i)))) continue;
				Cols.append(Cols.length() == 0 ? "" : ", ").append(MD.GetProp(i).DBCode);
				Params.add(GetPropDirect(i));
			}
			Conn.Execute("insert into " + MD.DBCode + " (" + Cols + ") values (" + "?, ".repeat(Params.size() - 1) + "?)", Params.toArray(new IDVariant[0]));
			if (IDL.IsNull(GetPropDirect(Key)))
			{
				IDCachedRowSet RS = Conn.OpenRS("select SCOPE_IDENTITY() as NEWKEY");
				RS.MoveNext();
				aVars[Key - 1] = RS.Get("NEWKEY", 1);
			}
		}
		else
		{
			for (int i = 1; i < MD.Props.length; i++)
			{
				if (MD.GetProp(i) == null || MD.GetProp(i).DBCode == null || GetPropDirect(i).equals(GetPropOrigValue(i), true)) continue;
				Cols.append(Cols.length() == 0 ? "" : ", ").append(MD.GetProp(i).DBCode + " = ?");
				Params.add(GetPropDirect(i));
			}
			Params.add(GetPropOrigValue(Key));
			if (Cols.length() > 0) Conn.Execute("update " + MD.DBCode + " set " + Cols + KeyWhere, Params.toArray(new IDVariant[0]));
		}
		AfterSave(new IDVariant(0L));
		IsInserted = false;
		IsModified = false;
		SetOriginal();
	}

	// Named properties and name

	public IDVariant GetNamedPropertyValue(IDVariant PropertyName)
	{
		IDVariant Value = new IDVariant();
		OnGetNamedPropertyValue(PropertyName, Value);
		return Value;
	}

	public void SetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
	{
		OnSetNamedPropertyValue(PropertyName, PropertyValue);
	}

	public DOMDProp GetNamedPropertyDefinition(IDVariant PropertyName)
	{
		DOMDProp Definition = new DOMDProp();
		Definition.Name = PropertyName.stringValue();
		OnGetNamedPropertyDefinition(PropertyName, Definition);
		return Definition;
	}

	public IDVariant GetName()
	{
		IDVariant Name = new IDVariant(GetMD().UIName);
		OnGetName(Name, new IDVariant(0L), null, new IDVariant(), new IDVariant());
		return Name;
	}

	// Events, raised by the members above; they do nothing here.

	public void BeforeLoad(IDVariant Skip)
	{
	}

	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
	{
	}

	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
	}

	public void AfterSave(IDVariant Cancel)
	{
	}

	public void OnInit()
	{
	}

	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
	{
	}

	public void OnEndTrans()
	{
	}

	public void OnDeleting()
	{
	}

	public void OnDuplicate(IDDocument SourceDocument)
	{
	}

	public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
	{
	}

	public void OnSetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
	{
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
	}

	public void OnGetName(IDVariant Name, IDVariant NameType, IDCollection CallerCollection, IDVariant CallerForm, IDVariant CallerFrame)
	{
	}

	public void OnSQLQuery(IDVariant SQL, IDVariant Kind, IDVariant AddWhere)
	{
	}

	public void OnShow(IDVariant FormClassName)
	{
	}
}
