// Stand-in for the host runtime's class com.progamma.doc.DOMDProp: the metadata of one property.
package com.progamma.doc;

public class DOMDProp
{
	public int Index;
	public String ObjTag;
	public String Name;
	public String UIName;
	public String GUID;
	public String Description;
	public boolean Visible;
	/**
	 * 1 integer, 2 float, 3 decimal, 5 string, 6 date, 8 date-time, 9 text, 10 binary, 11 boolean,
	 * 12 one-character code, 13 object or collection.
	 */
	public int DataType;
	public String DataTypeName;
	public String ChildrenName;
	public int MaxLength;
	public int vScale;
	public String DBCode;
	public boolean PK;
	public boolean FK;
	public boolean Nullable = true;
	public boolean HasDefault;
	public boolean DescribeRow;
	public boolean Transient;
	public boolean Private;
	public String Domain;
	public String Group;
	public String Concept;
	public DOMDLinkedDoc LinkedDoc;
}
