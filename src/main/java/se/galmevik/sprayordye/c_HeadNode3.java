/*
 * Sentinel of a c_Node4 ring that links to itself; p_GetNode returns null.
 */
package se.galmevik.sprayordye;

class c_HeadNode3 extends c_Node4 {
	
	public final c_HeadNode3 m_HeadNode_new() {
		super.m_Node_new2();
		m__succ = this;
		m__pred = this;
		return this;
	}
	
	@Override
	public final c_Node4 p_GetNode() {
		return null;
	}
}
