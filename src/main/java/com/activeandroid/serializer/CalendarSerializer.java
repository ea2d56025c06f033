/*
 * Declares Calendar as the deserialized type and a primitive long as its serialized form.
 */
package com.activeandroid.serializer;

import java.util.Calendar;

public final class CalendarSerializer extends TypeSerializer {
	@Override
	public Class<?> getDeserializedType() {
		return Calendar.class;
	}

	@Override
	public Class<?> getSerializedType() {
		return long.class;
	}
}
