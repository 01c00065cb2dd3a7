/*
 * Sentinel of a circular linked list: it points to itself when empty, and p_GetNode returns null.
 */
package se.galmevik.sprayordye;

class c_HeadNode extends c_Node2 {
	
	public final c_HeadNode m_HeadNode_new() {
		super.m_Node_new2();
		m__succ = this;
		m__pred = this;
		return this;
	}
	
	@Override
	public final c_Node2 p_GetNode() {
		return null;
	}
}
