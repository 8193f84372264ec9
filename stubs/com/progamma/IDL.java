// Stand-in for the host runtime's class com.progamma.IDL: the static functions the documents call
// on variants.
package com.progamma;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

public class IDL
{
	/**
	 * Renders a literal: type 0 a quoted string, 1 a number, 3 {ts 'yyyy-MM-dd HH:mm:ss'}; a null
	 * gives NULL.
	 */
	public static String CSql(IDVariant v, int Type, IDConnection Conn)
	{
		if (IsNull(v)) return "NULL";
		if (Type == 1) return new IDVariant(v, 4).stringValue();
		if (Type == 3) return "{ts '" + new IDVariant(v, 3).stringValue().replace('/', '-') + "'}";
		return "'" + v.stringValue().replace("'", "''") + "'";
	}

	/**
	 * Numbers add, strings concatenate; a null counts as 0 or "".
	 */
	public static IDVariant Add(IDVariant a, IDVariant b)
	{
		if (a.Type == 5 || b.Type == 5) return new IDVariant(a.stringValue() + b.stringValue());
		return Numeric(Num(a).Number().add(Num(b).Number()), NumType(a, b));
	}

	public static IDVariant Sub(IDVariant a, IDVariant b)
	{
		return Numeric(Num(a).Number().subtract(Num(b).Number()), NumType(a, b));
	}

	private static IDVariant Num(IDVariant v)
	{
		return IsNull(v) ? new IDVariant(0L) : v;
	}

	private static IDVariant Numeric(BigDecimal n, int Type)
	{
		IDVariant v = new IDVariant();
		v.Value = n;
		return new IDVariant(v, Type);
	}

	private static int NumType(IDVariant a, IDVariant b)
	{
		if (a.Type == 2 || b.Type == 2) return 2;
		return a.Type == 4 || b.Type == 4 ? 4 : 1;
	}

	public static IDVariant ToString(IDVariant v)
	{
		return new IDVariant(v, 5);
	}

	public static IDVariant ToInteger(IDVariant v)
	{
		return new IDVariant(v, 1);
	}

	public static boolean IsNull(IDVariant v)
	{
		return v == null || v.Value == null;
	}

	public static IDVariant NullValue(IDVariant v, IDVariant Default)
	{
		return IsNull(v) ? Default : v;
	}

	public static IDVariant Year(IDVariant v)
	{
		return IsNull(v) ? new IDVariant() : new IDVariant(((LocalDateTime)new IDVariant(v, 3).Value).getYear());
	}

	public static IDVariant Upper(IDVariant v)
	{
		return IsNull(v) ? new IDVariant(v) : new IDVariant(v.stringValue().toUpperCase());
	}

	/**
	 * Today at midnight.
	 */
	public static IDVariant Today()
	{
		IDVariant v = new IDVariant();
		v.Type = 3;
		v.Value = LocalDate.now().atStartOfDay();
		return v;
	}

	/**
	 * The 1-based position of What in Text from Start, or 0 when absent.
	 */
	public static IDVariant Find(IDVariant Text, IDVariant What, IDVariant Start)
	{
		return new IDVariant(Text.stringValue().indexOf(What.stringValue(), Start.intValue() - 1) + 1);
	}

	/**
	 * Replaces |1, |2, ... in Msg with the parameters.
	 */
	public static IDVariant FormatMessage(IDVariant Msg, IDVariant... Params)
	{
		String s = Msg.stringValue();
		for (int i = Params.length; i > 0; i--) s = s.replace("|" + i, Params[i - 1].stringValue());
		return new IDVariant(s);
	}
}
