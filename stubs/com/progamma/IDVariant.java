// Stand-in for the host runtime's class com.progamma.IDVariant: a value of one of the types
// below, converted between them on request.
package com.progamma;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class IDVariant
{
	/**
	 * Type codes: 0 null, 1 integer, 2 float, 3 date-time, 4 decimal, 5 string. A boolean is the
	 * integer -1 (true) or 0 (false). A typed null keeps its type code and holds no value.
	 */
	static final DateTimeFormatter DATEFORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

	public static final IDVariant TRUE = new IDVariant(true);
	public static final IDVariant FALSE = new IDVariant(false);

	int Type = 0;
	Object Value = null;

	public IDVariant()
	{
	}

	public IDVariant(String NewValue)
	{
		Type = 5;
		Value = NewValue;
	}

	public IDVariant(long NewValue)
	{
		Type = 1;
		Value = NewValue;
	}

	public IDVariant(boolean NewValue)
	{
		this(NewValue ? -1L : 0L);
	}

	public IDVariant(IDVariant NewValue)
	{
		if (NewValue != null) set(NewValue);
	}

	/**
	 * 0 into a string gives "", the generated code's empty string.
	 */
	public IDVariant(int NewValue, int NewType)
	{
		this(NewType == 5 && NewValue == 0 ? new IDVariant("") : new IDVariant((long)NewValue), NewType);
	}

	/**
	 * Dates are read as "yyyy/MM/dd HH:mm:ss"; dashes, a "T" or a missing time are accepted too.
	 */
	public IDVariant(String NewValue, int NewType)
	{
		this(new IDVariant(NewValue), NewType);
	}

	/**
	 * Converts the value to the type; a null stays null.
	 */
	public IDVariant(IDVariant NewValue, int NewType)
	{
		Type = NewType;
		if (NewValue == null || NewValue.Value == null) return;
		switch (NewType)
		{
			case 1: Value = NewValue.Number().longValue(); break;
			case 2: Value = NewValue.Number().doubleValue(); break;
			case 3: Value = NewValue.Value instanceof LocalDateTime ? NewValue.Value : ParseDate(NewValue.stringValue()); break;
			case 4: Value = NewValue.Number(); break;
			default: Value = NewValue.stringValue();
		}
	}

	/**
	 * The value a JDBC driver returned, with the type that matches it.
	 */
	static IDVariant FromObject(Object o)
	{
		IDVariant v = new IDVariant();
		if (o instanceof Integer || o instanceof Long) { v.Type = 1; v.Value = ((Number)o).longValue(); }
		else if (o instanceof Double) { v.Type = 2; v.Value = o; }
		else if (o instanceof BigDecimal) { v.Type = 4; v.Value = o; }
		else if (o instanceof Timestamp) { v.Type = 3; v.Value = ((Timestamp)o).toLocalDateTime(); }
		else if (o != null) return new IDVariant(o.toString());
		return v;
	}

	/**
	 * The value as a JDBC parameter.
	 */
	Object ToObject()
	{
		return Value instanceof LocalDateTime ? Timestamp.valueOf((LocalDateTime)Value) : Value;
	}

	private static LocalDateTime ParseDate(String s)
	{
		s = s.trim().replace('-', '/').replace('T', ' ');
		return LocalDateTime.parse(s.length() == 10 ? s + " 00:00:00" : s.substring(0, 19), DATEFORMAT);
	}

	/**
	 * The value as a number; a text that is not one throws.
	 */
	BigDecimal Number()
	{
		if (Value instanceof BigDecimal) return (BigDecimal)Value;
		if (Value instanceof Double) return BigDecimal.valueOf((Double)Value);
		if (Value instanceof Long) return BigDecimal.valueOf((Long)Value);
		return new BigDecimal(stringValue().trim());
	}

	public String stringValue()
	{
		if (Value == null) return "";
		if (Value instanceof LocalDateTime) return DATEFORMAT.format((LocalDateTime)Value);
		if (Value instanceof Double || Value instanceof BigDecimal) return Number().stripTrailingZeros().toPlainString();
		return Value.toString();
	}

	public int intValue()
	{
		try
		{
			return Value == null ? 0 : Number().intValue();
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public boolean booleanValue()
	{
		if (Value == null) return false;
		if (Value instanceof String && stringValue().equalsIgnoreCase("true")) return true;
		return intValue() != 0;
	}

	public void set(IDVariant NewValue)
	{
		Type = NewValue.Type;
		Value = NewValue.Value;
	}

	/**
	 * Numbers compare as numbers, dates as dates, anything else as strings. Null equals only null
	 * and sorts before every value.
	 */
	public int compareTo(IDVariant Other, boolean b)
	{
		boolean OtherNull = Other == null || Other.Value == null;
		if (Value == null || OtherNull) return (Value == null ? 0 : 1) - (OtherNull ? 0 : 1);
		if (Value instanceof Number && Other.Value instanceof Number) return Number().compareTo(Other.Number());
		if (Value instanceof LocalDateTime && Other.Value instanceof LocalDateTime) return Integer.signum(((LocalDateTime)Value).compareTo((LocalDateTime)Other.Value));
		return Integer.signum(stringValue().compareTo(Other.stringValue()));
	}

	public boolean equals(IDVariant Other, boolean b)
	{
		return compareTo(Other, b) == 0;
	}

	public String toString()
	{
		return stringValue();
	}
}
