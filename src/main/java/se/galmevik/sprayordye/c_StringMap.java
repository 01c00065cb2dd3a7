/*
 * Map keyed by strings, ordering keys by String.compareTo, which is UTF-16 code unit order.
 */
package se.galmevik.sprayordye;

class c_StringMap extends c_Map {
	public final c_StringMap m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
	
	@Override
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
}
